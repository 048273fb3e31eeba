/*
 * Replays a list of mock GPS fixes into LocationProvider, taken either from a CSV read from a URL
 * or content URI stored in preferences or from a generated random walk. connect picks a loader and
 * runs it as a CoroutineTask. The loader's onSuccess stores the list in data and calls
 * startThread, which creates a MockLocationDispatch. That dispatcher pushes one fix, then reposts
 * itself on uiHandler after the fix's original gap. disconnect clears the loader, stops the
 * dispatcher and resets the flags so connect can load again; data, dataLoader and the flags are
 * shared by all the inner classes.
 */
package com.velvadex.android.sensor.gps.client

import android.content.ContentResolver
import android.content.Context
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.sensor.gps.LocationProvider
import com.velvadex.android.storage.UserInfo
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Random
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

class MockLocationClient @Inject constructor() : LocationClient {

    @ForApplication
    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @ForApplication
    @Inject
    lateinit var context: BaseApplication

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Current dispatcher; replaced on each start and stopped and nulled by disconnect.
     */
    private var mockLocationDispatch: MockLocationDispatch? = null
    private var data: List<Location>? = null

    /**
     * Pending load; each loader's clear nulls this so disconnect only clears a task still in
     * flight.
     */
    private var dataLoader: CoroutineTask<Unit, List<Location>>? = null

    /**
     * Guards connect so repeated calls start no second load until disconnect resets it.
     */
    private var isRunning: Boolean = false
    /**
     * Set when a dispatcher starts, cleared when it runs out of fixes or on disconnect, so
     * startThread never runs two dispatchers at once.
     */
    private var mockLocationRunning = false
    /**
     * Handler() binds to the looper of the thread that constructs the client, and every scheduled
     * fix is posted there.
     */
    private val uiHandler = Handler()

    /**
     * Starts playback only when a list is loaded and no dispatcher is active; otherwise it does
     * nothing beyond the log line.
     */
    private fun startThread() {
        if (data != null) {

            if (!mockLocationRunning) {
                mockLocationRunning = true
                val mockLocationDispatch = MockLocationDispatch()
                mockLocationDispatch.begin()
                this.mockLocationDispatch = mockLocationDispatch
            }

        } else {
            MmfLogger.debug(MockLocationClient::class.java, "MOCK DATA IS NULL")
        }
    }

    /**
     * The Runnable that dispatches the loaded mock locations to the location provider one by one
     */
    private inner class MockLocationDispatch : Runnable {

        /**
         * Index of the next unread fix; updateLocation advances it by one per call.
         */
        private var lineIndex = 0
        private var currentLocation: Location? = null
        /**
         * Original timestamp of the previous fix; 0 means there is no previous fix, so the next
         * fix is stamped with the current time.
         */
        private var currentOriginalTime: Long = 0
        private var stopped = false


        /**
         * Rewrites the next fix's time as now plus its original gap from the previous fix. For
         * original times 1000 and 4000 read when now is N, the second fix gets N+3000, or N+1500
         * with the fast flag. The Location objects in data are changed in place.
         */
        private fun updateLocation(locationList: List<Location>) {
            val now = mmfSystemTime.currentTimeMillis()
            val location = locationList[lineIndex++]
            // Read before location.time is overwritten, so the next gap is measured between
            // original timestamps.
            val thisOriginalTime = location.time
            // A previous original time of 0 is handled like a first fix.
            if (currentOriginalTime != 0L) {
                var elapsedTimeSinceLast = thisOriginalTime - currentOriginalTime

                // PLAYBACK TWICE AS FAST
                elapsedTimeSinceLast = if (UserInfo.getUserInfoDataBoolean(MOCK_GPS_FAST_KEY, false))
                    elapsedTimeSinceLast / 2
                else
                    elapsedTimeSinceLast

                location.time = now + elapsedTimeSinceLast
            } else {
                location.time = now
            }

            // Location.makeComplete is invoked reflectively; a failure is only logged
            try {
                Location::class.java.getMethod("makeComplete").invoke(location)
            } catch (e: Exception) {
                MmfLogger.warn(MockLocationClient::class.java, "failed Location.makeComplete", e)
            }


            currentLocation = location
            currentOriginalTime = thisOriginalTime
        }

        /**
         * Prepares the first fix and dispatches it at once, with no delay.
         */
        fun begin() {
            if (data != null && lineIndex < data!!.size) {
                updateLocation(data!!)
                dispatchCurrentLocation()
            }
        }

        /**
         * Sends the prepared fix, then prepares the following one and posts this Runnable with the
         * remaining time. A 3000 ms original gap yields roughly a 3000 ms delay, measured from the
         * same now used in updateLocation.
         */
        fun dispatchCurrentLocation() {

            // A run already taken off the queue before stop still returns here without sending.
            if (stopped) {
                return
            }

            MmfLogger.debug(MockLocationClient::class.java, "MockLocationClient next location " + lineIndex + " of " + data?.size.toString())
            locationProvider.update(currentLocation)

            if (data != null && lineIndex < data!!.size) {
                updateLocation(data!!)
                var timeTillNextPointInMillis = currentLocation!!.time - mmfSystemTime.currentTimeMillis()

                // but don't schedule in the past!
                if (timeTillNextPointInMillis < 0) {
                    timeTillNextPointInMillis = 0
                }

                uiHandler.postDelayed(this, timeTillNextPointInMillis)
            } else {
                // End of the list; clearing the flag lets a later startThread begin a new pass.
                mockLocationRunning = false
            }
        }

        /**
         * The flag covers a callback already running, and removeCallbacks drops the one still
         * pending.
         */
        fun stop() {
            stopped = true
            uiHandler.removeCallbacks(this)
        }

        override fun run() {
            dispatchCurrentLocation()
        }
    }



    /**
     * Reads the mock CSV in doWork. Values starting with http go through OkHttp synchronously;
     * anything else is opened through the ContentResolver from the context.
     */
    private inner class MockGpsUrlLoader(c: Context,
                                         private val dataUrl: String?) : CoroutineTask<Unit, List<Location>>(dispatcherProvider) {

        private val cr: ContentResolver = c.contentResolver

        override fun clear() {
            super.clear()
            dataLoader = null
        }


        override suspend fun doWork(input: Unit?): List<Location>? {

            val returnValue = ArrayList<Location>()
            var inputStream : InputStream? = null
            try {
                if (dataUrl == null) {
                    MmfLogger.error(MockGpsUrlLoader::class.java, "Mock GPS URL is empty, aborting data mock data load.")
                    // Returns whatever list is already loaded, which is null on a first load, so
                    // onSuccess then shows the failure toast.
                    return data
                } else {
                    MmfLogger.info(MockGpsUrlLoader::class.java, "Importing mock data from URI " + dataUrl)
                }

                // The http prefix also matches https URLs.
                if (dataUrl.startsWith("http")) {
                    val request = Request.Builder()
                            .get()
                            .url(dataUrl)
                            .build()

                    val response = okHttpClient.newCall(request).execute()
                    inputStream = response.body?.byteStream()
                } else {
                    inputStream = cr.openInputStream(Uri.parse(dataUrl))
                }

                val reader = BufferedReader(InputStreamReader(inputStream))
                var line: String? = reader.readLine()
                var forAndroid = false

                // A first line starting with #Android marks the Android column order and is
                // skipped as a header.
                if (line != null && line!!.startsWith("#Android")) {
                    forAndroid = true
                }

                // default to our CSV format with no headers
                var latIdx = 1
                var lonIdx = 0
                var timeIdx = 3
                var accuracyIdx = 2
                // support android csv files
                if (forAndroid) {
                    // Android rows are lat,lon,time,accuracy.
                    latIdx = 0
                    lonIdx = 1
                    timeIdx = 2
                    accuracyIdx = 3
                    line = reader.readLine()
                }

                while (line != null) {
                    // Each column is trimmed of whitespace and control characters. A short row or
                    // an unparsable number throws, and the whole load then fails.
                    val pieces = line.split((",").toRegex()).toTypedArray()
                    val lon = java.lang.Double.parseDouble(pieces[lonIdx].trim { it <= ' ' })
                    val lat = java.lang.Double.parseDouble(pieces[latIdx].trim { it <= ' ' })
                    val accuracy = java.lang.Float.parseFloat(pieces[accuracyIdx].trim { it <= ' ' })
                    val time = java.lang.Long.parseLong(pieces[timeIdx].trim { it <= ' ' })
                    val location = Location("mock")
                    location.latitude = lat
                    location.longitude = lon
                    location.accuracy = accuracy
                    location.time = time
                    returnValue.add(location)
                    line = reader.readLine()
                }
            } catch (e: Exception) {
                MmfLogger.error(MockLocationClient::class.java, "Exception during Mock GPS URL load.", e)
                try {
                    inputStream?.close()
                } catch (ignored: IOException) {
                }

                // Failure returns null, so onSuccess shows the toast rather than keeping a partial
                // list.
                return null
            } finally {
                try {
                    inputStream?.close()
                } catch (ignored: IOException) {
                }

            }

            return returnValue
        }

        /**
         * Shared by both loaders in the same form: a non-null list replaces data and starts
         * playback, and clear always runs last so dataLoader is reset.
         */
        override fun onSuccess(result: List<Location>?) {

            if (result != null) {
                data = result
                startThread()
            } else {
                Toast.makeText(context, "Mock GPS load failed.", Toast.LENGTH_LONG).show()
            }

            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

    }

    /**
     * Builds 86400 fixes one second apart from the current time, a 24-hour walk that plays back in
     * real time, or at half the gaps with the fast flag.
     */
    private inner class MockGpsRandomLoader : CoroutineTask<Unit, List<Location>>(dispatcherProvider) {

        override fun clear() {
            super.clear()
            dataLoader = null
        }

        override suspend fun doWork(input: Unit?): List<Location>? {

            val maxSecondsInTwentyFourHours = 86400
            val returnValue = ArrayList<Location>(maxSecondsInTwentyFourHours)

            try {
                // start in downtown Austin, Texas
                var currentLon = -97.7549268
                var currentLat = 30.2681608
                var longMercatorSpeed = 0.00005
                var latMercatorSpeed = 0.00005
                val random = Random()
                val startTime = mmfSystemTime.currentTimeMillis()

                // generate one location point per second with a randomly drifting mercator speed
                for (i in 0 until maxSecondsInTwentyFourHours) {
                    // Each speed moves by ±0.00001 degrees per step; abs keeps it non-negative and
                    // the cap keeps it at most 0.0001. For example, 0.00005 becomes 0.00004 or
                    // 0.00006, and 0.0 becomes 0.00001. Longitude and latitude therefore never
                    // decrease.
                    longMercatorSpeed = Math.min(Math.abs(longMercatorSpeed + if (random.nextBoolean()) 0.00001 else -0.00001), MERCATOR_SPEED_MAX)
                    latMercatorSpeed = Math.min(Math.abs(latMercatorSpeed + if (random.nextBoolean()) 0.00001 else -0.00001), MERCATOR_SPEED_MAX)

                    currentLon += longMercatorSpeed
                    currentLat += latMercatorSpeed

                    val location = Location("mock")
                    location.latitude = currentLat
                    location.longitude = currentLon
                    location.accuracy = 3f
                    // i*1000 is Int arithmetic but peaks at 86,399,000, which fits.
                    location.time = startTime + i * 1000

                    returnValue.add(location)
                }

            } catch (e: Exception) {
                MmfLogger.error(MockGpsRandomLoader::class.java, "Exception during Random Mock generation.", e)
                return null
            }

            return returnValue
        }

        override fun onSuccess(result: List<Location>?) {

            if (result != null) {
                data = result
                startThread()
            } else {
                Toast.makeText(context, "Mock GPS load failed.", Toast.LENGTH_LONG).show()
            }

            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }
    }

    /**
     * Reads the URL from the MMFPreferences shared preferences; a missing value or the literal
     * "random" selects the random generator.
     */
    override fun connect() {
        if (!isRunning) {
            isRunning = true

            val mockGpsUrl = context.getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE)
                .getString(MOCK_GPS_URL_KEY, null)

            val loader: CoroutineTask<Unit, List<Location>> = if (mockGpsUrl != null && mockGpsUrl != "random") {
                MockGpsUrlLoader(context, mockGpsUrl)
            } else {
                MockGpsRandomLoader()
            }

            loader.execute()
            // Stored after execute, so the loader's clear only nulls this once the task has
            // finished.
            dataLoader = loader
        }
    }

    /**
     * Stops loading and playback and resets both flags, so a later connect reloads from scratch;
     * data itself is kept.
     */
    override fun disconnect() {
        dataLoader?.clear()
        dataLoader = null

        mockLocationDispatch?.stop()
        mockLocationDispatch = null
        mockLocationRunning = false
        isRunning = false
    }

    companion object {

        const val MOCK_GPS_URL_KEY = "mockGpsUrl"
        const val MOCK_GPS_ENABLED_KEY = "mockGpsEnabled"
        const val MOCK_GPS_FAST_KEY = "mockGpsFast"
        /**
         * Upper bound, in degrees per one-second step, on the random walk's speed on each axis.
         */
        const val MERCATOR_SPEED_MAX = 0.0001

        /**
         * Read from UserInfo, unlike the URL, which connect reads from shared preferences.
         */
        @JvmStatic
        val isMockLocationEnabled: Boolean
            get() = UserInfo.getUserInfoDataBoolean(MOCK_GPS_ENABLED_KEY, false)
    }
}
