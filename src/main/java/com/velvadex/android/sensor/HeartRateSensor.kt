/*
 * Reads the heart-rate sensor. On each reading it stores the value in one reused LocalHeartRate,
 * passes it to the static listener and sends it as an urgent data item at "/heart_rate" through
 * the Wearable data client. No readings arrive until startListening is called; stopListening
 * removes this instance from every sensor. One listener serves all instances until it is replaced
 * or cleared with null.
 */
package com.velvadex.android.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.remote.WearRemoteManager

class HeartRateSensor(val sensorManager: SensorManager,
                      val wearRemoteManager: WearRemoteManager) : SensorEventListener {

    companion object {
        /**
         * Shared by every instance; while it is null, readings are still sent through the data
         * client.
         */
        private var heartRateListener : WearListener? = null

        @JvmStatic
        fun setHeartRateListener (listener: WearListener?){
            heartRateListener = listener
        }
    }

    private val tag: String = HeartRateSensor::class.java.simpleName
    /**
     * Changed in place on each event, so the listener always gets the same object, and a kept
     * reference shows later readings.
     */
    private val heartRateReading: LocalHeartRate = LocalHeartRate(0)
    val heartRateSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE)

    fun startListening() {
        sensorManager.registerListener(this, heartRateSensor, SensorManager.SENSOR_DELAY_FASTEST)
    }

    fun stopListening() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        Log.d(tag, "onAccuracyChanged - accuracy: $accuracy")
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { sensorEvent ->
            when (sensorEvent.sensor?.type) {
                Sensor.TYPE_HEART_RATE -> {
                    // For TYPE_HEART_RATE, values[0] holds the rate in beats per minute.
                    heartRateReading.heartRate = sensorEvent.values[0]
                    heartRateListener?.onLocalHeartRate(heartRateReading)
                    // Forward the reading to the paired device
                    val putDataMapReq = PutDataMapRequest.create("/heart_rate")
                    putDataMapReq.dataMap.putFloat("heart_rate", heartRateReading.heartRate)
                    val putDataReq: PutDataRequest = putDataMapReq.asPutDataRequest()
                    // An urgent item is synced at once rather than batched.
                    putDataReq.setUrgent()
                    wearRemoteManager.dataClient.putDataItem(putDataReq)
                            .addOnFailureListener(WearRemoteManager.HeartRateFailureListener)
                }
            }
        }
    }

}
