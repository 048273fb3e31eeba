/*
 * Sends workout commands and requests as short text messages to one paired Wear OS node, chosen
 * from the reachable nodes that advertise CAPABILITY. Construction starts a capability lookup, and
 * its result stores the chosen node id in the companion, so every instance shares one target and
 * one status listener. Workout commands sent before a node is known are dropped. The permission,
 * units and activity-type requests rerun the lookup first when no node is known, and the app-state
 * request always reruns it, sending once it completes. A failed send reports to the shared status
 * listener.
 */
package com.velvadex.android.remote

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Node
import com.velvadex.android.livestats.WearListener

class WearRemoteManager(
  private val messageClient: MessageClient,
  private val capabilityClient: CapabilityClient,
  val dataClient: DataClient
) {

  val tag = WearRemoteManager::class.java.simpleName

  init {
    // Starting the lookup at construction means later sends usually already have a node id, but
    // the lookup is asynchronous, so calls made right after construction can still find nodeId
    // null.
    watchCapability()
  }

  private fun watchCapability(): Task<CapabilityInfo> {
    // Only reachable nodes are returned, and returning the Task lets callers chain a send after
    // the lookup finishes.
    return capabilityClient.getCapability(CAPABILITY, CapabilityClient.FILTER_REACHABLE).apply {
      addOnSuccessListener(OnSuccessListener<CapabilityInfo> {
        selectNode(it.nodes)
      })
    }
  }

  fun startWorkout() {
    sendMessage(WEAR_WORKOUT_PATH, "START")
    Log.d(tag, "Wko started")
  }

  fun sendMessage(path: String, message: String) {
    // With no node selected the message is discarded without logging and without notifying the
    // status listener.
    val nodeId = nodeId ?: return
    // The payload is the message string's bytes in Kotlin's default UTF-8 encoding.
    messageClient.sendMessage(nodeId, path, message.toByteArray()).apply {
      addOnSuccessListener(OnSuccessListener<Int> {
        Log.d(tag, "Message sent: $message")
      })
      addOnFailureListener(OnFailureListener {
        Log.d(tag, "Message failed to send")
        // A failed send tells the shared status listener, if one was set, that the phone cannot
        // be reached; a null listener is skipped.
        getStatusListener()?.onPhoneUnreachable()
      })
    }
  }

  fun sendHeartRatePermission(hasPermission: Boolean) {
    val status = if (hasPermission) "enabled" else "disabled"
    if (nodeId == null) {
      // A complete listener fires on success and on failure alike; if the lookup still found no
      // node, relayMessage reaches sendMessage with nodeId null and the status is dropped.
      watchCapability().addOnCompleteListener(OnCompleteListener<CapabilityInfo> {
        relayMessage(this@WearRemoteManager, WEAR_HR_PERMISSION_PATH, status)
      })
    } else {
      sendMessage(WEAR_HR_PERMISSION_PATH, status)
    }
  }

  fun finishWorkout() {
    sendMessage(WEAR_WORKOUT_PATH, "FINISH")
    Log.d(tag, "Wko finished")
  }

  fun pauseWorkout() {
    sendMessage(WEAR_WORKOUT_PATH, "PAUSE")
    Log.d(tag, "Wko paused")
  }

  fun resumeWorkout() {
    sendMessage(WEAR_WORKOUT_PATH, "RESUME")
    Log.d(tag, "Wko resumed")
  }

  fun saveWorkout() {
    sendMessage(WEAR_WORKOUT_PATH, "SAVE")
    Log.d(tag, "Wko saved")
  }

  fun discardWorkout() {
    sendMessage(WEAR_WORKOUT_PATH, "DISCARD")
    Log.d(tag, "Wko discarded")
  }

  fun requestPreferredUnits() {
    Log.d(tag, "Get preferred units")
    if (nodeId == null) {
      watchCapability().addOnCompleteListener(OnCompleteListener<CapabilityInfo> {
        relayMessage(this@WearRemoteManager, WEAR_PREF_PATH, "UNITS")
      })
    } else {
      sendMessage(WEAR_PREF_PATH, "UNITS")
    }
  }

  fun requestActivityType() {
    Log.d(tag, "Get current selected activity type")
    if (nodeId == null) {
      watchCapability().addOnCompleteListener(OnCompleteListener<CapabilityInfo> {
        relayMessage(this@WearRemoteManager, WEAR_ACTIVITY_PATH, "GET_ACTIVITY_TYPE")
      })
    } else {
      sendMessage(WEAR_ACTIVITY_PATH, "GET_ACTIVITY_TYPE")
    }
  }

  fun requestAppState() {
    // Unlike the other requests, this one always refreshes the node selection before sending, even
    // when a node is already known.
    watchCapability().addOnCompleteListener(OnCompleteListener<CapabilityInfo> {
      relayMessage(this@WearRemoteManager, WEAR_ACTION_PATH, "GET_APP_STATE")
    })
  }

  object HeartRateFailureListener: OnFailureListener {
    override fun onFailure(exception: Exception) {
      Log.d(WearRemoteManager::class.java.simpleName, "Failed to send heart rate data")
    }
  }

  companion object {
    private const val WEAR_WORKOUT_PATH = "/action"
    private const val WEAR_HR_PERMISSION_PATH = "/hr_permission"
    private const val WEAR_ACTION_PATH = "/action"
    private const val WEAR_PREF_PATH = "/pref"
    private const val WEAR_ACTIVITY_PATH = "/activity"
    private var statusListener: WearListener? = null
    /**
     * Shared by all instances, set only by selectNode and read by sendMessage and the request
     * methods.
     */
    private var nodeId: String? = null

    const val CAPABILITY = "mmf_app"

    fun relayMessage(wearRemoteManager: WearRemoteManager, path: String, message: String) {
      wearRemoteManager.sendMessage(path, message)
    }

    /**
     * An empty set leaves nodeId null, so later sends do nothing until another lookup finds a
     * node.
     */
    fun selectNode(nodes: MutableSet<Node>) {
      // Define a node by prioritizing the device that is nearby
      nodeId = nodes.find { it.isNearby }?.id ?: nodes.firstOrNull()?.id
    }

    fun getStatusListener(): WearListener? {
      return statusListener
    }

    @JvmStatic
    fun setStatusListener(listener: WearListener) {
      statusListener = listener
    }
  }
}
