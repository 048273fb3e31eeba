package com.velvadex.android.time

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.core.content.edit
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.ua.zenvenix.internal.Precondition
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Holds one clock offset for the whole process; currentTimeMillis keeps running from the last
 * sample using elapsedRealtime, so later wall-clock changes on the device do not move it.
 */
@Singleton
class NtpSystemTime @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val recordTimerStorage: RecordTimerStorage
) {

    /**
     * The time value of when the device last took ntp time sample, ms
     */
    private var cachedNtpTime: Long = 0
    private var cachedNtpElapsedRealtime: Long = 0

    /**
     * The flag indicates whether the application has pulled it's first
     * time from NTP.
     */
    private var hasNtpTime: Boolean = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // The older screens reach the singleton through getInstance().
        instance = this
    }

    private fun fetchNtpTime(): Boolean {
        // Returns early once a sample succeeded, so at most one successful request per process.
        if (hasNtpTime) {
            // Already have NTP time.
            return true
        }
        // Checking the recording flag only after the request succeeds means a sync started
        // mid-workout costs a network round trip but still leaves the clock untouched, so an
        // in-progress timer never jumps.
        val client = SntpClient()
        if (client.requestTime(SERVER, TIMEOUT.toInt())) {
            if (recordTimerStorage.getIsRecordingWorkout()) {
                MmfLogger.debug(NtpSystemTime::class.java, "Already recording workout, skip NTP sync")
                return false
            }
            hasNtpTime = true

            // Store NTP time and its elapsed time reference
            synchronized(this) {
                cachedNtpTime = client.ntpTime
                // The elapsedRealtime recorded with the sample lets currentTimeMillis add only the
                // time passed since, e.g. sample 1,000,000 taken at elapsed 50,000, read at elapsed
                // 53,000 gives 1,003,000.
                cachedNtpElapsedRealtime = client.ntpTimeReference
            }

            // On every successfully we override the last difference between the system time and
            // NTP time
            val now = currentTimeDiffMillis()
            prefs.edit {
                putLong(PREF_LAST_SYSTEM_CLOCK_DIFF, now)
            }
            MmfLogger.debug("NtpSystemTime success. difference=${currentTimeDiffMillis()}")
            return true
        }

        MmfLogger.debug("NtpSystemTime failed. difference=${currentTimeDiffMillis()}")
        return false
    }

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Loads the fallback type to try to avoid pulling 0 time. Once the NTP call
     * logic call completes successfully it will simply overwrite the fall back time
     * with NTP time as it is avaliable.
     */
    private fun loadFallback() {
        // Defaults to 0 when no sync ever succeeded, which makes the fallback equal the device
        // clock.
        val diff = prefs.getLong(PREF_LAST_SYSTEM_CLOCK_DIFF, 0)
        hasNtpTime = false
        // A stored diff of 300 with the device clock at 10,000 gives a cached time of 9,700.
        synchronized(this) {
            cachedNtpTime = System.currentTimeMillis() - diff
            cachedNtpElapsedRealtime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Positive when the device clock runs ahead of the synced time.
     */
    fun currentTimeDiffMillis(): Long {
        return System.currentTimeMillis() - currentTimeMillis()
    }

    /**
     * Get the time synchronized with NTP server
     * @return a long UTC timestamp based in NTP
     */
    @Synchronized
    fun currentTimeMillis(): Long {
        // Zero means no sample or fallback has been loaded, so the device clock is returned
        // unchanged.
        return if (cachedNtpTime == 0L) {
            System.currentTimeMillis()
        } else cachedNtpTime + (SystemClock.elapsedRealtime() -
            cachedNtpElapsedRealtime)
    }

    /**
     * Indicates whether NTP sync is done or not
     * @return true if the NTP call already successfully synced
     */
    fun hasNtpTime(): Boolean {
        return hasNtpTime
    }

    fun initAsync() {
        MmfLogger.debug(
            NtpSystemTime::class.java,
            "init NtpSystemTime using $SERVER"
        )
        // Must be called off the main thread because the fallback reads SharedPreferences from
        // disk.
        Precondition.isInBackground()
        // The fallback is loaded before the network request starts, so readers get the last known
        // offset while the request is in flight.
        loadFallback()
        scope.launch {
            try {
                // The result is ignored; failures leave the fallback in place and exceptions are
                // only logged.
                fetchNtpTime()
            } catch (e: Exception) {
                MmfLogger.error("NtpSystemTime failed.", e)
            }
        }
    }

    /**
     * Same as initAsync(), callable from the main thread.
     */
    fun init() {
        scope.launch { initAsync() }
    }

    companion object {
        private var instance: NtpSystemTime? = null

        /**
         * The singleton once it has been created by injection.
         */
        @JvmStatic
        fun getInstance(): NtpSystemTime = instance!!

        private const val PREF_NAME = "ntpSystemTime"
        private const val PREF_LAST_SYSTEM_CLOCK_DIFF = "lastSystemClockDiff"

        private const val SERVER = "2.android.pool.ntp.org"
        /**
         * Milliseconds, narrowed to Int for the request.
         */
        private const val TIMEOUT: Long = 10000
    }
}
