package com.velvadex.android.sensor.gps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.velvadex.android.common.MmfLogger
import com.ua.alvanex.tags.UaLogTags
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import android.location.LocationManager as AndroidLocationManager

/**
 * Device location for the app: the GPS updates while a workout is prepared or recorded, the best
 * location known at any time, and the places (address, postal code) around it.
 */
@Singleton
class LocationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationProvider: LocationProvider
) {
    private val prefs by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    private val androidLocationManager: AndroidLocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager?

    private var receivingUpdates = false

    private val gpsListener = LocationListener { location -> locationProvider.update(location) }

    /**
     * The most useful location known now: the newest fix unless an older one is far more
     * accurate. Null when the device knows none or location permission is missing.
     */
    val bestLocation: Location?
        get() {
            var best: Location? = locationProvider.lastLocation
            if (hasLocationPermission()) {
                val manager = androidLocationManager
                if (manager != null) {
                    for (provider in LAST_KNOWN_PROVIDERS) {
                        val candidate = try {
                            if (manager.isProviderEnabled(provider)) manager.getLastKnownLocation(provider) else null
                        } catch (e: SecurityException) {
                            null
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (candidate != null && isBetter(candidate, best)) {
                            best = candidate
                        }
                    }
                }
            }
            return best
        }

    /**
     * Starts GPS updates into the studio; repeated calls keep one request.
     */
    fun startLocationUpdates() {
        if (receivingUpdates || !hasLocationPermission()) {
            return
        }
        val manager = androidLocationManager ?: return
        try {
            manager.requestLocationUpdates(
                AndroidLocationManager.GPS_PROVIDER,
                UPDATE_INTERVAL_MS,
                0f,
                gpsListener,
                Looper.getMainLooper()
            )
            receivingUpdates = true
        } catch (e: SecurityException) {
            MmfLogger.error(LocationManager::class.java, "location updates not permitted", e, UaLogTags.LOCATION)
        } catch (e: IllegalArgumentException) {
            MmfLogger.error(LocationManager::class.java, "no GPS provider", e, UaLogTags.LOCATION)
        }
    }

    fun stopLocationUpdates() {
        if (!receivingUpdates) {
            return
        }
        androidLocationManager?.removeUpdates(gpsListener)
        receivingUpdates = false
    }

    /**
     * The address at [location], looked up over the network, so not on the main thread; null when
     * there is no location, no geocoder or no match. Its postal code becomes [getLastZip].
     */
    @Suppress("DEPRECATION")
    fun getAddressForLocation(context: Context, location: Location?): Address? {
        if (location == null || !Geocoder.isPresent()) {
            return null
        }
        val address = try {
            Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
        } catch (e: IOException) {
            MmfLogger.error(LocationManager::class.java, "geocoder lookup failed", e, UaLogTags.LOCATION)
            null
        }
        address?.postalCode?.let { zip ->
            prefs.edit().putString(LAST_ZIP_KEY, zip).apply()
        }
        return address
    }

    /**
     * The postal code of the last address looked up, null before the first.
     */
    fun getLastZip(): String? = prefs.getString(LAST_ZIP_KEY, null)

    /**
     * A rough position for the country of the device locale, for a map that has no location yet;
     * null when the geocoder cannot place it. Looks up over the network.
     */
    @Suppress("DEPRECATION")
    fun getLatLngFromLocale(): LatLng? {
        if (!Geocoder.isPresent()) {
            return null
        }
        val country = Locale.getDefault().getDisplayCountry(Locale.ENGLISH)
        if (country.isNullOrEmpty()) {
            return null
        }
        return try {
            Geocoder(context, Locale.ENGLISH).getFromLocationName(country, 1)
                ?.firstOrNull()
                ?.takeIf { it.hasLatitude() && it.hasLongitude() }
                ?.let { LatLng(it.latitude, it.longitude) }
        } catch (e: IOException) {
            MmfLogger.error(LocationManager::class.java, "geocoder lookup failed", e, UaLogTags.LOCATION)
            null
        }
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun isBetter(candidate: Location, current: Location?): Boolean {
        if (current == null) {
            return true
        }
        val timeDelta = candidate.time - current.time
        if (timeDelta > STALE_MS) {
            return true
        }
        if (timeDelta < -STALE_MS) {
            return false
        }
        val accuracyDelta = candidate.accuracy - current.accuracy
        return when {
            accuracyDelta < 0 -> true
            timeDelta > 0 && accuracyDelta <= MAX_ACCURACY_LOSS_METERS -> true
            else -> false
        }
    }

    companion object {
        private const val PREFS_NAME = "LocationManager"
        private const val LAST_ZIP_KEY = "lastZip"
        private const val UPDATE_INTERVAL_MS = 1000L
        private const val STALE_MS = 2 * 60 * 1000L
        private const val MAX_ACCURACY_LOSS_METERS = 200f
        private val LAST_KNOWN_PROVIDERS = listOf(
            AndroidLocationManager.GPS_PROVIDER,
            AndroidLocationManager.NETWORK_PROVIDER,
            AndroidLocationManager.PASSIVE_PROVIDER
        )
    }
}
