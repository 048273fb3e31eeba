package com.velvadex.android.sensor.gps

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.location.LocationManager as AndroidLocationManager

/**
 * The state of the GPS signal, worked out from the locations the device reports: whether GPS is
 * on, whether there is a recent fix, and how accurate it is. Each new state also goes to
 * [SensorDataEmitter.gpsStatus].
 */
@Singleton
class GpsStatusManager @Inject constructor(
    @ApplicationContext private val context: Context,
    locationDataEmitter: LocationDataEmitter,
    private val sensorDataEmitter: SensorDataEmitter,
    dispatcherProvider: DispatcherProvider
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.default())

    private val androidLocationManager: AndroidLocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager?

    @Volatile
    private var lastFix: Location? = null

    @Volatile
    private var lastFixElapsedMs = 0L

    @Volatile
    private var fixTimeoutJob: Job? = null

    init {
        locationDataEmitter.unfilteredLocationFlow.launchAndConsume(scope) { location ->
            onLocation(location)
        }
    }

    fun isGpsEnabled(): Boolean =
        try {
            androidLocationManager?.isProviderEnabled(AndroidLocationManager.GPS_PROVIDER) == true
        } catch (e: SecurityException) {
            false
        }

    /**
     * The current state; a fix older than [FIX_TIMEOUT_MS] no longer counts.
     */
    fun getGpsStatus(): GpsStatusData {
        val fix = lastFix
        val hasFix = fix != null && SystemClock.elapsedRealtime() - lastFixElapsedMs <= FIX_TIMEOUT_MS
        return if (fix != null && hasFix) {
            GpsStatusData(
                gpsEnabled = isGpsEnabled(),
                gpsFix = true,
                accuracy = fix.accuracy,
                grade = LocationAccuracyGrade.gradeForAccuracy(fix.accuracy)
            )
        } else {
            GpsStatusData(gpsEnabled = isGpsEnabled())
        }
    }

    /**
     * Drops the GPS assistance data the device keeps, so the next fix is worked out anew. With
     * [reinject] the assistance data (time and satellite orbits) is fetched again straight away,
     * which gets a fix sooner; without it the receiver makes a cold start.
     */
    fun clearGpsCache(reinject: Boolean) {
        val manager = androidLocationManager ?: return
        try {
            manager.sendExtraCommand(AndroidLocationManager.GPS_PROVIDER, "delete_aiding_data", null)
            if (reinject) {
                manager.sendExtraCommand(AndroidLocationManager.GPS_PROVIDER, "force_time_injection", Bundle())
                manager.sendExtraCommand(AndroidLocationManager.GPS_PROVIDER, "force_xtra_injection", Bundle())
            }
        } catch (e: SecurityException) {
            MmfLogger.error(GpsStatusManager::class.java, "clearGpsCache not permitted", e)
        }
        lastFix = null
        sensorDataEmitter.updateGpsStatus(getGpsStatus())
    }

    private fun onLocation(location: Location) {
        lastFix = location
        lastFixElapsedMs = SystemClock.elapsedRealtime()
        sensorDataEmitter.updateGpsStatus(getGpsStatus())
        fixTimeoutJob?.cancel()
        fixTimeoutJob = scope.launch {
            delay(FIX_TIMEOUT_MS + 1)
            sensorDataEmitter.updateGpsStatus(getGpsStatus())
        }
    }

    companion object {
        private const val FIX_TIMEOUT_MS = 10_000L
    }
}
