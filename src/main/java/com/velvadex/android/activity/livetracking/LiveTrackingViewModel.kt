/*
 * Keeps an observable live tracking list and user for observers, refreshing the list while
 * tracking is on. startTracking fetches once at once, then posts a runnable that fetches again and
 * reposts itself every 15 seconds until stopTracking clears the handler. Each fetch reads the
 * repository on the IO dispatcher and publishes on the main dispatcher.
 */
package com.velvadex.android.activity.livetracking

import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class LiveTrackingViewModel @Inject constructor(
    private val liveTrackingRepository: LiveTrackingRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {


    @VisibleForTesting
    val handler = Handler()
    var liveTracking: LiveTracking? = null
    @VisibleForTesting
    private val mutableLiveTrackingList = MutableLiveData<List<LiveTracking>>()
    val liveTrackingList: LiveData<List<LiveTracking>> = mutableLiveTrackingList

    @VisibleForTesting
    private var mutableUser = MutableLiveData<User>()
    val user: LiveData<User> = mutableUser

    fun startTracking() {
        // Clears any earlier schedule first so repeated calls don't stack several 15-second loops.
        stopTracking()
        viewModelScope.launch {
            fetchLiveTrackingList()
        }
        runPostDelay()
    }

    private fun runPostDelay() = handler.postDelayed(fetchLiveTrackingRunnable, 15000L)

    // Re-fetches the live tracking list and reschedules itself every 15 seconds
    private val fetchLiveTrackingRunnable: Runnable = object : Runnable {
        override fun run() {
            viewModelScope.launch { fetchLiveTrackingList() }
            handler.postDelayed(this, 15000L)
        }
    }

    fun fetchLiveTracking(): Job = viewModelScope.launch { fetchLiveTrackingList() }

    suspend fun fetchLiveTrackingList() {
        withContext(dispatcherProvider.io()) {
            val list = liveTrackingRepository.fetchLiveTracking()
            withContext(dispatcherProvider.main()) {
                // Setting value directly must happen on the main thread, hence the switch back
                // from IO before publishing.
                mutableLiveTrackingList.value = list
            }
        }
    }

    fun fetchUser(userRef: EntityRef<User>): Job =
        viewModelScope.launch {
            val user = liveTrackingRepository.fetchUser(userRef)
            mutableUser.postValue(user)
        }


    fun setUser(user: User) {
        mutableUser.value = user
    }

    fun stopTracking() {
        // A null token removes every queued callback and message, including the self-rescheduling
        // runnable; fetches already launched in viewModelScope still run to completion.
        handler.removeCallbacksAndMessages(null)
    }

}
