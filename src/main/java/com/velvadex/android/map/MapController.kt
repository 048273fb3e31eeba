/*
 * Keeps a map view in step with the app's data in one of two modes, set by setMapViewForRecord or
 * setMapViewForRoute. One of these must come before the lifecycle methods and register, since
 * every call goes through the nullable mapView. In record mode, register subscribes listeners to
 * the studio, map, record and permission consumers, friends' live tracking and the rotation
 * sensor. Raw locations move the user's dot and camera, record events switch path drawing on and
 * off, and a coroutine scope loads the recorded path and friends' marker pictures; unregister
 * undoes all of it. A stored route and last location are reapplied once the map reports ready.
 */
package com.velvadex.android.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionResult
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.dal.workouts.WorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dataconsumer.consumers.MapConsumer
import com.velvadex.android.dataconsumer.consumers.MapDataListener
import com.velvadex.android.dataconsumer.consumers.PermissionDataConsumer
import com.velvadex.android.dataconsumer.consumers.PermissionResultListener
import com.velvadex.android.dataconsumer.consumers.RecordConsumer
import com.velvadex.android.dataconsumer.consumers.RecordDataEventListener
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.android.map.data.MapPadding
import com.velvadex.android.map.plugin.google.GoogleMapCameraPlugin
import com.velvadex.android.map.plugin.google.GoogleMapHeatmapPlugin
import com.velvadex.android.map.plugin.google.GoogleMapLiveTrackingPlugin
import com.velvadex.android.map.plugin.google.GoogleMapLocationPlugin
import com.velvadex.android.map.plugin.google.GoogleMapRecordingPlugin
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin
import com.velvadex.android.map.plugin.google.GoogleMapRouteTrimPlugin
import com.velvadex.android.map.view.MapType
import com.velvadex.android.map.view.MapView
import com.velvadex.android.map.view.google.GoogleMapView
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.studio.config.StudioDataConsumer
import com.velvadex.android.studio.config.StudioDataListener
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives a map view: on the record screen the user's position, the path being recorded, the
 * route to follow and friends tracking live; on a workout's details the workout's route. The
 * screen hands over its map view and passes its lifecycle on; the map view does the drawing
 * through its plugins.
 */
class MapController @Inject constructor() : BaseController() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var googleMapHeatmapPlugin: GoogleMapHeatmapPlugin

    @Inject
    lateinit var googleMapLiveTrackingPlugin: GoogleMapLiveTrackingPlugin

    @Inject
    lateinit var googleMapLocationPlugin: GoogleMapLocationPlugin

    @Inject
    lateinit var googleMapRecordingPlugin: GoogleMapRecordingPlugin

    @Inject
    lateinit var googleMapRoutePlugin: GoogleMapRoutePlugin

    @Inject
    lateinit var googleMapRouteTrimPlugin: GoogleMapRouteTrimPlugin

    @Inject
    lateinit var googleMapCameraPlugin: GoogleMapCameraPlugin

    @Inject
    lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var sensorManager: SensorManager

    @Inject
    lateinit var recordLiveTrackingManager: RecordLiveTrackingManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var studioDataConsumer: StudioDataConsumer

    @Inject
    lateinit var mapConsumer: MapConsumer

    @Inject
    lateinit var mapDataEmitter: MapDataEmitter

    @Inject
    lateinit var recordConsumer: RecordConsumer

    @Inject
    lateinit var permissionDataConsumer: PermissionDataConsumer

    /**
     * Null before a setMapViewFor call and after onDestroy; all calls use ?. so at those times
     * they do nothing.
     */
    private var mapView: MapView? = null

    /**
     * True for the record screen's map, which follows the user; false for a route's map.
     */
    private var isRecordMap = false
    private var isMapReady = false
    /**
     * Null until the first raw location. onLocation uses this to spot the first fix, and map-ready
     * and find-me use it to re-center. onDestroy does not reset it.
     */
    private var lastLocation: Location? = null
    /**
     * Kept apart from the view so onMapReady and a discarded recording can draw it again; cleared
     * by clearRoute and onRecycled.
     */
    private var route: List<Location>? = null
    private var onMapClickedListener: OnMapClickedListener? = null
    /**
     * Exists only between register and unregister of a record map; the launches in
     * loadRecordedLocations and loadMarkers are skipped while it is null.
     */
    private var scope: CoroutineScope? = null

    /**
     * The user ids whose marker picture is loaded or loading, so each is fetched once.
     */
    private val markerUserIds = HashSet<String>()

    /**
     * One instance of each listener lives as long as the controller, so unregister removes the
     * same object register added.
     */
    private val studioDataListener = MyStudioDataListener()
    private val mapDataListener = MyMapDataListener()
    private val recordDataEventListener = MyRecordDataEventListener()
    private val permissionResultListener = MyPermissionResultListener()
    private val liveTrackingListener = MyLiveTrackingListener()
    private val compassListener = MyCompassListener()

    /**
     * The record screen's map: the user's position, the recorded path, the route and friends.
     */
    fun setMapViewForRecord(mapView: GoogleMapView): MapController {
        this.mapView = mapView
        isRecordMap = true
        // The record map gets five plugins; setMapViewForRoute includes only the route and camera
        // ones.
        mapView.include(
            googleMapLocationPlugin,
            googleMapRecordingPlugin,
            googleMapRoutePlugin,
            googleMapLiveTrackingPlugin,
            googleMapCameraPlugin
        )
        mapView.setCallback(MyMapCallback())
        mapView.setFindMeButtonVisibility(true)
        // While following, each new location moves the camera in onLocation; the find-me button
        // turns it back on.
        mapView.setFollowingLocationUpdates(true)
        return this
    }

    /**
     * A map that shows a route only, such as a workout's path on its details.
     */
    fun setMapViewForRoute(mapView: MapView): MapController {
        this.mapView = mapView
        isRecordMap = false
        // Only the route and camera plugins, so this map draws no user position, recorded path or
        // friends.
        mapView.include(googleMapRoutePlugin, googleMapCameraPlugin)
        mapView.setCallback(MyMapCallback())
        mapView.setFindMeButtonVisibility(false)
        mapView.setGesturesEnabled(false)
        return this
    }

    /**
     * With the override on, the map takes touches itself, such as inside a scrolling list.
     */
    fun setTouchOverride(touchOverride: Boolean): MapController {
        // Before a setMapViewFor call this does nothing, so it belongs after one in the chain.
        mapView?.setTouchOverride(touchOverride)
        return this
    }

    fun setMapOnClickListener(listener: OnMapClickedListener?): MapController {
        onMapClickedListener = listener
        return this
    }

    fun onCreate(savedInstanceState: Bundle?): MapController {
        // Must follow setMapViewFor..., or the map view never gets its onCreate.
        mapView?.onCreate(savedInstanceState)
        return this
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onLowMemory() {
        mapView?.onLowMemory()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
    }

    fun onDestroy() {
        // Pairs with mapDataEmitter.mapReady, which only record maps send in onMapReady.
        if (isRecordMap) {
            mapDataEmitter.mapGone()
        }
        mapView?.onDestroy()
        // From here every map call is a no-op until a new view is set; the next view starts again
        // with isMapReady false.
        mapView = null
        isMapReady = false
    }

    override fun register(): BaseController {
        // Route maps subscribe to nothing, so this register and unregister pair is a no-op for
        // them. The mode must be set before register is called.
        if (!isRecordMap) {
            return this
        }
        // A new scope per register on the main dispatcher, so results reach the map view on the
        // main thread.
        scope = CoroutineScope(Job() + dispatcherProvider.main())

        // Each listener is registered before its consumer's initialize call, in the same way for
        // all four consumers.
        studioDataConsumer.register(studioDataListener)
        studioDataConsumer.initialize()
        mapConsumer.register(mapDataListener)
        mapConsumer.initialize()
        recordConsumer.register(recordDataEventListener)
        recordConsumer.initialize()
        permissionDataConsumer.register(permissionResultListener)
        permissionDataConsumer.initialize()

        // Friends' live tracking shows only for a signed-in user.
        if (userManager.currentUser != null) {
            recordLiveTrackingManager.startFetchTrackers(liveTrackingListener)
        }

        // Devices without a rotation vector sensor get no compass bearing; SENSOR_DELAY_UI sets
        // the delivery rate.
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(compassListener, it, SensorManager.SENSOR_DELAY_UI)
        }

        // Before a workout the map shows where the user is; while one records, the record
        // manager keeps the updates running anyway.
        if (hasLocationPermission()) {
            // Without permission now, MyPermissionResultListener starts the updates once fine
            // location is granted.
            locationManager.startLocationUpdates()
        }
        // Matches path drawing to a workout that may already be recording or paused when the
        // screen opens.
        updateRecordingLocationUpdates()
        return this
    }

    override fun unregister(): BaseController {
        if (!isRecordMap) {
            return this
        }
        // Updates are stopped only when no workout is recording, so a recording keeps receiving
        // locations after the map leaves.
        if (!recordTimer.isRecordingWorkout) {
            locationManager.stopLocationUpdates()
        }
        sensorManager.unregisterListener(compassListener)
        recordLiveTrackingManager.stopFetchTrackers(liveTrackingListener)
        permissionDataConsumer.unregister(permissionResultListener)
        recordConsumer.unregister(recordDataEventListener)
        mapConsumer.unregister(mapDataListener)
        studioDataConsumer.unregister(studioDataListener)
        // Cancels loads still running; a marker load cut off here frees its user id so the next
        // register fetches it again.
        scope?.cancel()
        scope = null
        return this
    }

    fun setMapType(mapType: MapType?) {
        // A null type leaves the map type as it was.
        mapType?.let { mapView?.setMapType(it) }
    }

    /**
     * Whether the path drawn grows with the new locations; on while a workout records and is not
     * paused.
     */
    fun setRecordingLocationUpdates(recordingLocationUpdates: Boolean) {
        mapView?.setRecordingLocationUpdates(recordingLocationUpdates)
    }

    fun setRoute(locations: List<Location>?): MapController {
        // Saved before the view check, so a route set before the view exists or before the map is
        // ready is drawn in onMapReady.
        route = locations
        val view = mapView ?: return this
        // Null and an empty list both clear the drawn route.
        if (locations.isNullOrEmpty()) {
            view.clearRoute()
        } else {
            view.setRoute(locations)
            if (!isRecordMap) {
                // A route's map frames the route's start; the record map stays with the user.
                view.setCameraLocation(locations[0], ROUTE_ZOOM, false)
            }
        }
        return this
    }

    fun clearRoute() {
        route = null
        mapView?.clearRoute()
    }

    /**
     * Blurs the map behind an overlay, such as the hold-to-finish screen; blurring needs
     * Android 12, older versions dim the map instead.
     */
    fun setMapBlurred(blurred: Boolean) {
        val view = mapView ?: return
        // RenderEffect needs API 31 (S). The blur uses a 25-pixel radius on both axes with clamped
        // edges; passing null removes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.setRenderEffect(
                if (blurred) RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP) else null
            )
        } else {
            // Below API 31 the map is drawn at 40% opacity while blurred and fully opaque
            // otherwise.
            view.alpha = if (blurred) DIMMED_ALPHA else 1f
        }
    }

    /*
     * A route map in a list: bound, recycled, shown and hidden with its row.
     */

    fun onBind() {
        // Clears what the previous row drew; the caller sets the new row's route after this.
        mapView?.reset()
    }

    fun showMapView(): MapController {
        mapView?.visibility = View.VISIBLE
        return this
    }

    fun hideMapView() {
        mapView?.visibility = View.GONE
    }

    fun onRecycled() {
        // Dropping the listener stops taps on a reused map from reaching the row it used to show.
        route = null
        onMapClickedListener = null
        mapView?.reset()
    }

    private fun updateRecordingLocationUpdates() {
        // The path grows only while recording and not paused. Recording and paused gives false,
        // recording and running gives true, and no workout gives false.
        setRecordingLocationUpdates(recordTimer.isRecordingWorkout && !recordTimer.isPaused)
    }

    /**
     * Only fine location counts; a coarse-only grant reads as no permission.
     */
    private fun hasLocationPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Draws the path recorded before the screen came, such as after the app was closed during a
     * workout.
     */
    private fun loadRecordedLocations() {
        // With no workout recording there is no saved path to draw.
        if (!recordTimer.isRecordingWorkout) {
            return
        }
        scope?.launch {
            // The database read runs on the io dispatcher; the result returns to the scope's main
            // dispatcher for the map view.
            val locations = withContext(dispatcherProvider.io()) {
                val localId = PendingWorkoutManager.getRecordLocalId()
                // Reads the whole recording with the time window from 0 to Long.MAX_VALUE, and
                // drops points missing either coordinate. The !! below hold because of this
                // filter.
                workoutManager.getRecordTimeSeriesLocations(localId, 0L, Long.MAX_VALUE).timeSeries
                    .filter { it.latitude != null && it.longitude != null }
                    .map { point ->
                        Location(RECORDED_PROVIDER).apply {
                            // Each rebuilt Location carries only latitude and longitude under the
                            // fixed provider name.
                            latitude = point.latitude!!
                            longitude = point.longitude!!
                        }
                    }
            }
            // mapView is read again after the load, so a view destroyed in the meantime gets
            // nothing.
            mapView?.setRecordedLocations(locations)
        }
    }

    private fun onLocation(location: Location) {
        val view = mapView ?: return
        // The first fix snaps the camera to zoom 16 without animation. Later fixes animate, and
        // only while the view follows location updates.
        val first = lastLocation == null
        lastLocation = location
        view.setLocation(location)
        // Locations without an accuracy leave the previous accuracy drawn.
        if (location.hasAccuracy()) {
            view.setAccuracy(location.accuracy)
        }
        if (first) {
            view.setCameraLocation(location, RECORD_ZOOM, false)
        } else if (view.isFollowingLocationUpdates) {
            // In tracking-up mode a fix with a bearing also rotates the camera. Otherwise the
            // camera re-centers, and the null zoom keeps the current zoom.
            if (view.isCameraTrackingUp && location.hasBearing()) {
                view.setCameraBearing(location, location.bearing, true)
            } else {
                view.setCameraLocation(location, null, true)
            }
        }
    }

    /**
     * Starts at most one picture load per user id. For example, two updates that both list the
     * same user start one load; if it fails, the next update retries it.
     */
    private fun loadMarkers(liveTrackings: List<LiveTracking>) {
        for (liveTracking in liveTrackings) {
            // Trackers without a user id or a small profile photo URL get no marker picture.
            val userId = liveTracking.userRef?.id ?: continue
            val url = liveTracking.userProfilePhoto?.small ?: continue
            // add returns false when the id is already loading or loaded, so the user is skipped.
            if (!markerUserIds.add(userId)) {
                continue
            }
            scope?.launch {
                val bitmap: Bitmap? = try {
                    withContext(dispatcherProvider.io()) {
                        // A load failure becomes null with a logged warning instead of ending the
                        // coroutine.
                        runCatching { imageCache.loadImage(url) }
                            .onFailure { MmfLogger.warn(MapController::class.java, "live tracking marker not loaded", it) }
                            .getOrNull()
                    }
                } catch (e: CancellationException) {
                    // On cancellation, for example by unregister, the id is freed so a later
                    // update can fetch it again; the exception is rethrown so cancellation goes
                    // on.
                    markerUserIds.remove(userId)
                    throw e
                }
                if (bitmap != null) {
                    mapView?.setLiveTrackingMarker(userId, bitmap)
                } else {
                    // A failed load frees the id so the next tracker update tries again.
                    markerUserIds.remove(userId)
                }
            }
        }
    }

    /**
     * Told when a route's map is tapped.
     */
    interface OnMapClickedListener {
        fun onMapClicked()
    }

    private inner class MyMapCallback : MapView.Callback {
        override fun onMapReady() {
            isMapReady = true
            // Draws a route that was set before the map was ready.
            route?.let { mapView?.setRoute(it) }
            if (isRecordMap) {
                // Centers on the last known fix, if any, without animation.
                lastLocation?.let { mapView?.setCameraLocation(it, RECORD_ZOOM, false) }
                loadRecordedLocations()
                // Tells listeners the record map is up; onDestroy sends the matching mapGone.
                mapDataEmitter.mapReady()
            }
        }

        override fun onFindMeButtonClicked() {
            val view = mapView ?: return
            // Re-enables following and animates to the last fix at zoom 16; with no fix yet, only
            // following is turned on.
            view.setFollowingLocationUpdates(true)
            lastLocation?.let { view.setCameraLocation(it, RECORD_ZOOM, true) }
        }

        override fun onMapClicked(latitude: Double, longitude: Double) {
            // The tapped coordinates are dropped; the listener only learns that the map was
            // tapped.
            onMapClickedListener?.onMapClicked()
        }
    }

    private inner class MyStudioDataListener : StudioDataListener() {
        override fun updateRawLocation(location: Location) {
            onLocation(location)
        }
    }

    private inner class MyMapDataListener : MapDataListener() {
        override fun mapPaddingUpdated(padding: MapPadding) {
            // Only left and right padding are applied; top and bottom are always 0.
            mapView?.setMapPadding(padding.left, 0, padding.right, 0)
        }
    }

    private inner class MyRecordDataEventListener : RecordDataEventListener() {
        override fun onRecordStartedEvent(isFirstStart: Boolean) {
            // Asks the timer rather than assuming a start means running, since the timer may
            // already report a pause.
            updateRecordingLocationUpdates()
        }

        override fun onRecordPausedEvent() {
            setRecordingLocationUpdates(false)
        }

        override fun onRecordResumedEvent() {
            updateRecordingLocationUpdates()
        }

        override fun onRecordStoppedEvent() {
            setRecordingLocationUpdates(false)
        }

        override fun onRecordDiscardEvent() {
            // The discarded path goes from the map with the workout.
            mapView?.reset()
            // The planned route is drawn again after the reset.
            route?.let { mapView?.setRoute(it) }
        }
    }

    private inner class MyPermissionResultListener : PermissionResultListener() {
        override fun permissionResultsReceived(mPermissionResult: PermissionResult) {
            // Fine location may sit anywhere in the request. For example, with permissions
            // [COARSE, FINE] and results [0, -1], index 1 holds -1 (denied), so nothing starts;
            // getOrNull guards a results array shorter than the list.
            val index = mPermissionResult.permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
            if (index >= 0 && mPermissionResult.grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                locationManager.startLocationUpdates()
            }
        }
    }

    private inner class MyLiveTrackingListener : RecordLiveTrackingManager.Listener {
        override fun onFriendLiveTrackersUpdated(friendLiveTracking: List<LiveTracking>?) {
            // A null list counts as empty, which clears all friends from the map.
            val liveTrackings = friendLiveTracking ?: emptyList()
            mapView?.setLiveTrackings(liveTrackings)
            loadMarkers(liveTrackings)
        }
    }

    private inner class MyCompassListener : SensorEventListener {
        /**
         * Reused for every event so readings allocate nothing: a 3x3 rotation matrix and azimuth,
         * pitch and roll.
         */
        private val rotationMatrix = FloatArray(9)
        private val orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            SensorManager.getOrientation(rotationMatrix, orientation)
            // The azimuth comes in radians from -π to π. For example, -90° becomes (-90 + 360) %
            // 360 = 270 and 45° stays 45, so the bearing is always in 0 to 360.
            val degrees = Math.toDegrees(orientation[0].toDouble()).toFloat()
            mapView?.setBearing((degrees + 360f) % 360f)
        }

        /**
         * Accuracy changes are ignored; every reading is used as it comes.
         */
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    companion object {
        /**
         * Zoom for the user's position, on the first fix and on find-me.
         */
        private const val RECORD_ZOOM = 16f
        /**
         * Zoom used to frame a route's first point on a route map.
         */
        private const val ROUTE_ZOOM = 14f
        private const val BLUR_RADIUS = 25f
        private const val DIMMED_ALPHA = 0.4f
        private const val RECORDED_PROVIDER = "recorded"
    }
}
