/*
 * Loads the live trackers visible to the current user, leaving out the user's own, and publishes
 * each result through LiveData for the screen to observe. fetchLiveTrackers runs on a background
 * dispatcher. It walks every page of the tracker list, then loads the owners' profiles in one
 * call. At the end it posts message 1 to a Handler, which calls fetchLiveTrackers again after 60
 * seconds. The refresh repeats until onCleared removes the pending message and drops the handler.
 * trackAnalytics reports an upsell view whose entry point depends on the last posted list.
 */
package com.velvadex.android.activity.livetracking

import android.os.Handler
import android.os.Message
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.user.UserManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.premium.livetracking.LiveTrackingListRef
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
@StabilityInferred(parameters = 0)
class LiveTrackingListViewModel @Inject constructor() : BaseViewModel() {
    private val _liveTrackers = MutableLiveData<LiveTrackingDataModel>()

    val liveTrackers: LiveData<LiveTrackingDataModel>
        get() = _liveTrackers

    /**
     * Runs the given callback only for message code 1 and logs any other code as a warning; the
     * no-argument Handler constructor binds it to the looper of the thread that creates it.
     */
    class MyMsgHandler(function: () -> Unit) : Handler() {
        private val parent = function

        override fun handleMessage(msg: Message) {
            // The handler holds the callback strongly. Pending messages are removed in onCleared
            // so the view model is not kept alive after clearing.
            val ref = parent

            when (msg.what) {
                1 -> {
                    // Execute functional ref that fetches the data
                    ref()
                }
                else -> {
                    // print diagnostic
                    MmfLogger.warn(
                        LiveTrackingListViewModel::class.java,
                        "Unknown msg: " + msg.what
                    )
                }
            }
        }
    }

    @Inject
    lateinit var liveTrackingManager: LiveTrackingManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userManagerHelper: UserManagerHelper

    @Inject
    lateinit var uaExceptionHandler: UaExceptionHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    private var liveTrackersJob: Job? = null

    private var handler: Handler? =
        MyMsgHandler { fetchLiveTrackers() }

    /*
    This routine fetches all the live trackers visible to the current user, excluding the user's own.
    Once it has retrieved this list, it will perform an additional call to retrieve the profiles of
    the live trackers. Routine will be running on a 60 sec interval.
     */
    fun fetchLiveTrackers() {
        // Returning while a job is active keeps a manual call and a scheduled one from fetching at
        // the same time; a null or finished job lets a new fetch start.
        if (liveTrackersJob?.isActive == true) {
            return
        }
        liveTrackersJob = viewModelScope.launch(dispatcherProvider.default()) {
            // postValue is used because this block runs on the default dispatcher, not the main
            // thread; status 1 is posted before any page is requested.
            _liveTrackers.postValue(LiveTrackingDataModel(status = 1))
            val list: MutableList<LiveTracking> = ArrayList()
            val profileRefList: MutableList<EntityRef<User>> = ArrayList()
            try {
                var builder =
                    LiveTrackingListRef.getBuilder().setUser(userManager.currentUserRef)
                var next = builder.build()
                // Follows page refs until a page is null or empty, or a page has no next ref; two
                // pages where the second has no next ref take two fetches.
                while (true) {
                    if (next == null) {
                        break
                    } else {
                        val page = liveTrackingManager.fetchLiveTrackerList(next)
                        if (page == null || page.isEmpty) {
                            next = null
                        } else {
                            val ret = page.all
                            for (liveTracking in ret
                                .filter { (it.userRef.id != userManager.currentUser?.id) }) {
                                list.add(liveTracking)
                                profileRefList.add(liveTracking.userRef)
                            }
                            next = page.nextPage as LiveTrackingListRef?
                        }
                    }
                }
                // Profiles are fetched only after the loop, so one call covers the owners of every
                // page; requireNonNull throws if the helper returns null.
                _liveTrackers.postValue(
                    LiveTrackingDataModel(
                        liveTrackersList = list,
                        liveTrackersMap = Objects.requireNonNull(
                            userManagerHelper.fetchAllMapById(profileRefList)
                        )
                    )
                )
            } catch (e: UaException) {
                // Only UaException is caught, so any other exception ends the coroutine before the
                // next refresh is scheduled.
                uaExceptionHandler.handleException(
                    LiveTrackingListViewModel::class.java,
                    "error fetching live trackers",
                    e
                )
                _liveTrackers.postValue(
                    LiveTrackingDataModel(status = -1)
                )
            }
            // Reached after a successful post or a handled UaException. The message arrives on the
            // handler's looper thread 60000 ms later. After onCleared the handler is null, so
            // nothing is scheduled.
            handler?.sendEmptyMessageDelayed(1, 60000)
        }
    }

    fun trackAnalytics() {
        analyticsManager.trackMvpUpsellEvent(
            eventName = "premium_upgrade_viewed",
            entryPoint = entryPoint,
            screenName = "live_tracking_friends",
            freeTrialStatus = premiumManager.isTrialEligible,
            freeTrialDuration = if (premiumManager.isTrialEligible) {
                AnalyticsKeys.TRIAL_DURATION
            } else {
                null
            }
        )
    }

    /**
     * Gives "live_tracking" only when the last posted value has a non-empty list; no value yet, or
     * a value without a list, gives the empty-state name.
     */
    val entryPoint: String
        get() = if (liveTrackers.value != null &&
            liveTrackers.value?.liveTrackersList?.isNotEmpty() == true
        ) {
            "live_tracking"
        } else {
            "live_tracking_empty_state"
        }

    override fun onCleared() {
        // Removing message 1 stops the refresh loop, and nulling the handler turns any later send
        // from a still-running fetch into a no-op.
        handler?.removeMessages(1)
        handler = null
        super.onCleared()
    }
}
