/*
 * Drives the record screen for a host activity. A chain of setters wires in views, sub-controllers
 * and external-launch data. Then register() subscribes to location, playback, map, training-plan,
 * record, GPS, permission and wear flows in one coroutine scope, which unregister() cancels. These
 * events feed a few update methods that set the visibility of buttons, banners and bars from the
 * record timer's recording and paused flags, location access and the current activity type.
 * Background jobs run as CoroutineTask inner classes held one per field, so each kind has at most
 * one instance in flight; its clear() frees the slot. Once initHandlers has run, a main-looper
 * handler re-prepares the record manager every 30 seconds between onResume and onPause, and a
 * finished recording is routed to one of three listener callbacks.
 */
package com.velvadex.android.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.dialog.PlaybackSpeedDialog
import com.velvadex.android.activity.record.ClearRouteArgsListener
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.AnimationHelper
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.dataconsumer.consumers.StopResult
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ScreenOnManager
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.map.MapController
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.android.map.view.MapType
import com.velvadex.android.record.intro.WhatsNewHelper
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.remote.wear.WearDataEmitter
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.gps.GpsStatusData
import com.velvadex.android.sensor.gps.GpsStatusManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.stats.record.RecordStatsController
import com.velvadex.android.stats.record.RecordStatsView
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.data.TrainingPlanAction
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable
import com.pelritor.routes.presentation.RoutesActivity
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.Point
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager
import com.ua.jalriro.api.gaitCoaching.model.Recommendation
import com.ua.jalriro.api.workout.InsightConfigManager
import com.ua.jalriro.api.workout.model.InsightConfig
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.playback.PlaybackDataEmitter
import io.uacf.studio.playback.StudioPlayback
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Controls the record screen: map buttons, route selection, GPS state, stats and header.
 */
class RecordController @Inject constructor() : BaseController() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var trainingPlanManager: TrainingPlanManager

    @Inject
    lateinit var locationDataEmitter: LocationDataEmitter

    @Inject
    lateinit var playbackDataEmitter: PlaybackDataEmitter

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    lateinit var mapDataEmitter: MapDataEmitter

    @Inject
    lateinit var trainingPlanDataEmitter: TrainingPlanDataEmitter

    @Inject
    lateinit var sHealthConnectManager: SHealthConnectManager

    @Inject
    lateinit var wearDataEmitter: WearDataEmitter

    @Inject
    lateinit var sensorDataEmitter: SensorDataEmitter

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var popupSettings: PopupSettings

    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter

    @Inject
    lateinit var cameraManager: CameraManager

    @Inject
    lateinit var gaitCoachingManager: GaitCoachingManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var gpsStatusManager: GpsStatusManager

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var whatsNewHelper: WhatsNewHelper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var workoutManager: WorkoutManager

    /**
     * Only read in this class. Its isRecordingWorkout and isPaused flags decide the camera, GPS,
     * route and banner visibility, whether the map receives recording location updates, and
     * whether the training-plan check runs.
     */
    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage

    @Inject
    lateinit var routeManager: RouteManager

    @Inject
    lateinit var userRouteManager: UserRoutePreferenceManager

    @Inject
    lateinit var insightConfigManager: InsightConfigManager

    /**
     * Receives the route id to attach to the recording. It gets prepareRecord calls from register,
     * unregister, the prepare-timeout event and the renew handler.
     */
    @Inject
    lateinit var recordManager: RecordManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var selectedGearManager: SelectedGearManager

    @Inject
    internal lateinit var studioPlayback: StudioPlayback

    @Inject
    lateinit var systemSettings: SystemSettings

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var gymWorkouts: GymWorkouts

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var screenOnManager: ScreenOnManager

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * The activity context. Code throughout casts it to HostActivity, so the controller must be
     * created for a HostActivity or those casts throw ClassCastException.
     */
    @Inject
    @ActivityContext
    lateinit var context: Context

    private var mapController: MapController? = null

    /**
     * Stays null until initHandlers runs. Until then onPause and onResume return without doing
     * anything.
     */
    private var recordPrepareHandler: MyRecordPrepareHandler? = null

    // For playback
    private var playbackType: Int = 0
    /**
     * Passed unchanged, with playbackType, to StudioPlayback.startPlayback when the user picks a
     * speed in the playback dialog.
     */
    private var playbackStartTime: Int = 0

    /**
     * The grade from the latest GPS status that had a fix. It is set to null when GPS is disabled
     * or no status is available, and left unchanged when GPS is on but has no fix.
     */
    private var locationAccuracyGrade: LocationAccuracyGrade? = null

    private var checkWhatsNewTask: MyCheckWhatsNewTask? = null

    private var checkTrainingPlansTask: MyCheckTrainingPlansTask? = null

    /**
     * The Uri returned by the camera manager when the camera opens. It is written to and read from
     * the saved-state bundle under URI, so a pending photo survives activity recreation, and is
     * handed to saveCameraData.
     */
    private var photoUri: Uri? = null

    private var activityType: ActivityType? = null

    /**
     * Copied from the activity type in initWorkoutActivityType. When false, updateMapButtons hides
     * the GPS icon and route selector whatever the recording state.
     */
    private var isLocationAware: Boolean = false

    // View references
    private var selectRouteLayout: View? = null
    private var selectRouteView: TextView? = null
    private var cancelRouteView: TextView? = null
    private var gpsIcon: ImageView? = null
    private var noGpsContainer: ViewGroup? = null
    private var cameraIcon: ImageView? = null

    private var cameraBadgeIcon: ImageView? = null

    /**
     * The badge view passed to setCameraBadgeIcon. Its child TextView photo_badge_number shows the
     * saved photo count while recording.
     */
    private var vrCameraBadgeIcon: FrameLayout? = null

    private var recordStatsController: RecordStatsController? = null

    private var recordHeaderController: RecordHeaderController? = null

    /**
     * Each task field holds the one in-flight instance of that job. The starter methods create a
     * task only while the field is null, and the task's own clear() sets the field back to null,
     * so a later call can start a new one.
     */
    private var saveWorkoutActivityTask: MySaveWorkoutActivityTask? = null
    private var fetchWorkoutActivityTask: MyFetchWorkoutActivityTask? = null
    private var fetchRouteTask: MyFetchRouteTask? = null
    private var fetchCoachingTipTask: MyFetchCoachingTipTask? = null
    private var checkNotReadyPendingSaveTask: MyCheckNotReadyPendingSaveTask? = null
    private var requestAdTask: RequestAdTask? = null

    // Optional screen background
    private var fullStatsHoldToFinishBackground: View? = null

    // External
    private var externalName: String? = null
    private var externalCallbackUrl: String? = null
    private var isExternalActivityForResult: Boolean = false
    /**
     * The route passed in by the host. fetchRoute uses it on map ready and, when it is null, falls
     * back to the route id stored in UserRoutePreferenceManager.
     */
    private var routeRef: RouteRef? = null

    // Callbacks
    interface OnRecordFinishListener {
        fun onFinish()
        /**
         * Takes priority over the other two callbacks whenever externalCallbackUrl is set; see
         * navigateToRecordFinished.
         */
        fun onExternalCallbackUrl(externalName: String, externalCallbackUrl: String)
        fun onExternalForResult(externalName: String)
    }

    private var onRecordFinishListener: OnRecordFinishListener? = null
    private var clearRouteArgsListener: ClearRouteArgsListener? = null
    private var loadRouteClickListener: LoadRouteClickListener? = null

    // CoRoutine scope for Record lifecycle
    private var recordScope: CoroutineScope? = null
    /**
     * Both playback sources are cleared when playback reaches STOPPED or FAILED. A later speed
     * change then finds neither and starts nothing.
     */
    private var playbackFileUri: Uri? = null
    private var playbackFilePath: String? = null

    /*
     * Set
     */

    fun setPlaybackFilePath(playbackFilePath: String?): RecordController {
        this.playbackFilePath = playbackFilePath
        return this
    }

    fun setPlaybackFileUri(playbackFileUri: Uri?): RecordController {
        this.playbackFileUri = playbackFileUri
        return this
    }

    fun setPlaybackType(playbackType: Int): RecordController {
        this.playbackType = playbackType
        return this
    }

    fun setPlaybackStartTime(playbackStartTime: Int): RecordController {
        this.playbackStartTime = playbackStartTime
        return this
    }

    fun setRecordHeaderController(recordHeaderController: RecordHeaderController?): RecordController {
        this.recordHeaderController = recordHeaderController
        return this
    }

    fun setRouteRef(routeRef: RouteRef?): RecordController {
        this.routeRef = routeRef
        // A null ref or a ref with a null id clears the recording route. Otherwise the id must
        // parse as a Long, or toLong throws NumberFormatException.
        recordManager.setRouteIdForRecording(
            if (routeRef?.id != null)
                routeRef.id?.toLong()
            else
                null
        )

        return this
    }

    fun setOnRecordFinishListener(onRecordFinishListener: OnRecordFinishListener?): RecordController {
        this.onRecordFinishListener = onRecordFinishListener
        return this
    }

    fun setClearRouteArgsListener(clearRouteArgsListener: ClearRouteArgsListener?): RecordController {
        this.clearRouteArgsListener = clearRouteArgsListener
        return this
    }

    fun setMapController(mapController: MapController?): RecordController {
        this.mapController = mapController
        return this
    }

    fun setStatView(statsView: RecordStatsView?): RecordController {
        // Does nothing when no stats controller has been set yet. Once one exists, statsView must
        // be non-null because of the !! dereference.
        recordStatsController?.let {
            it.setStatsView(statsView!!)
        }
        return this
    }

    fun setRecordStatsController(recordStatsController: RecordStatsController?): RecordController {
        this.recordStatsController = recordStatsController
        // The argument is stored before the !!, so passing null stores null and then throws.
        // Callers must pass a real controller. It receives a callback that routes the last-insight
        // and range-calculator actions back here.
        recordStatsController!!.setInteractionCallback(RecordUiInteractionCallback())
        return this
    }

    fun setSensorsView(layout: LinearLayout?): RecordController {
        // setRecordStatsController must be called first, because the controller is dereferenced
        // with !!.
        recordStatsController!!.setSensorsView(layout)
        return this
    }

    fun setRouteView(view: LinearLayout): RecordController {
        selectRouteLayout = view
        // The loadRoute and cancelLoadRoute views share one click listener that opens the routes
        // screen. The cancel view also gets a touch listener that can consume a tap on its
        // trailing drawable before the click fires.
        selectRouteView = view.findViewById<View>(R.id.loadRoute) as TextView?
        cancelRouteView = view.findViewById<View>(R.id.cancelLoadRoute) as TextView?

        loadRouteClickListener = LoadRouteClickListener()

        selectRouteView?.let {
            it.setOnClickListener(loadRouteClickListener)
        }
        cancelRouteView?.setOnClickListener(loadRouteClickListener)
        cancelRouteView?.setOnTouchListener(CancelRouteTouchListener())

        return this
    }

    fun setGpsIcon(gpsIcon: ImageView?): RecordController {
        this.gpsIcon = gpsIcon
        this.gpsIcon?.let {
            it.setOnClickListener(GpsIconClickListener())
        }
        // Calls updateGpsIcon(null) at once so the icon image and its Int tag come from the
        // current GPS status. GpsIconClickListener reads that tag with an unchecked cast, so the
        // tag has to be set before the first tap.
        updateGpsIcon(null)
        return this
    }

    fun setNoGpsContainer(noGpsContainer: ViewGroup): RecordController {
        this.noGpsContainer = noGpsContainer
        val textView = noGpsContainer.findViewById<TextView>(R.id.no_gps_request_access_text_view)
        // The banner text is the gps_help_banner_message string formatted with the app_name
        // string.
        textView.setText(context.getString(R.string.gps_help_banner_message, context.getString(R.string.app_name)))
        this.noGpsContainer?.let {
            it.setOnClickListener(NoGpsClickListener())
        }

        return this
    }

    fun setCameraIcon(cameraIcon: ImageView?): RecordController {
        this.cameraIcon = cameraIcon
        this.cameraIcon?.let {
            it.setOnClickListener(CameraIconClickListener())
        }
        return this
    }

    fun setCameraBadgeIcon(cameraBadgeIcon: FrameLayout?): RecordController {
        // Stored in vrCameraBadgeIcon. This is the field updateVrCameraBadgeIcon reads. Tapping
        // the badge opens the camera, as the camera icon does.
        this.vrCameraBadgeIcon = cameraBadgeIcon
        this.vrCameraBadgeIcon?.let {
            it.setOnClickListener(CameraIconClickListener())
        }
        return this
    }

    fun setMapType(mapType: MapType?): RecordController {
        // Has no effect unless setMapController ran first.
        mapController?.setMapType(mapType)

        return this
    }

    fun setFullStatHoldToFinishBlurBackground(blurBackgroundView: View?): RecordController {
        this.fullStatsHoldToFinishBackground = blurBackgroundView
        return this
    }

    fun setExternalName(externalName: String?): RecordController {
        this.externalName = externalName
        return this
    }

    fun setExternalCallbackUrl(externalCallbackUrl: String?): RecordController {
        this.externalCallbackUrl = externalCallbackUrl
        return this
    }

    fun setExternalActivityForResult(isExternalActivityForResult: Boolean): RecordController {
        this.isExternalActivityForResult = isExternalActivityForResult
        return this
    }

    fun setActivityType(activityType: ActivityType?): RecordController {
        // A null type is ignored. A non-null type updates the UI at once through
        // initWorkoutActivityType and is saved by MySaveWorkoutActivityTask. While an earlier save
        // is still pending, a new call updates the UI but starts no second save.
        if (activityType != null) {
            this.activityType = activityType
            initWorkoutActivityType()
            if (saveWorkoutActivityTask == null) {
                saveWorkoutActivityTask = MySaveWorkoutActivityTask(activityType)
                saveWorkoutActivityTask?.execute()
            }
        }
        return this
    }

    fun setAds(adCode: String?): RecordController {
        // While one RequestAdTask is pending, further calls do nothing. The task's clear() reopens
        // the slot, so every showSpeed event that arrives after that adds one to the counter.
        if (requestAdTask == null) {
            requestAdTask = RequestAdTask(adCode)
            requestAdTask?.execute()
        }

        return this
    }

    /*
     * Init
     */

    fun initHandlers(): RecordController {
        // The handler keeps only a weak reference to this controller. It starts renewing only when
        // onResume is called.
        recordPrepareHandler = MyRecordPrepareHandler(this)
        return this
    }

    /*
     * LifeCycle
     */

    fun onCreate(savedInstanceState: Bundle?): RecordController {
        // Runs before any saved state is read, on every creation, including recreation.
        gymWorkouts.initialize()

        // Restores the camera Uri saved by onSaveInstanceState so that a later saveCameraData
        // after recreation still has the photo's location.
        if (savedInstanceState != null && savedInstanceState.containsKey(URI)) {
            photoUri = savedInstanceState.getParcelable(URI)
        }

        // The speed dialog appears only when a playback file path or Uri was supplied through the
        // setters. Playback itself starts only from its listener.
        if (!TextUtils.isEmpty(playbackFilePath) || playbackFileUri != null) {
            val playbackSpeedDialog = PlaybackSpeedDialog()
            playbackSpeedDialog.setListener(PlaybackSpeedTypeChangeListener())
            val fragmentManager = (context as HostActivity).supportFragmentManager
            playbackSpeedDialog.show(fragmentManager, "PlaybackSpeedDialog")
        }

        return this
    }

    override fun register(): RecordController {
        // The scope pairs a fresh Job with the main dispatcher, so every collector below runs on
        // the main thread. Cancelling this one scope in unregister stops them all.
        val scope = CoroutineScope(Job() + dispatcherProvider.main())

        // Block: Location
        locationDataEmitter.locationSwitchToggled.launchAndConsume(scope) {
            // Toggling the location switch can change whether the no-GPS banner should show when
            // not recording.
            updateRecordingUiStates()
        }

        // Block: Replay
        playbackDataEmitter.playbackState.launchAndConsume(scope) {
            // Only STOPPED and FAILED clear the playback sources. Other states leave them in
            // place.
            if ((it == PlaybackRecordingState.STOPPED) || (it == PlaybackRecordingState.FAILED)) {
                playbackFilePath = null
                playbackFileUri = null
            }
        }

        // Block: Map
        mapDataEmitter.getMapReady().launchAndConsume(scope) {
            // On map ready, in this order: map location updates are set from the timer, the GPS
            // icon is refreshed, and the route is loaded. Then the activity type is either
            // fetched, when none is known yet, or reapplied to the views, which now exist.
            updateRecordingLocationsUpdates()
            fetchGpsStatus()
            fetchRoute(routeRef)
            if (activityType == null) {
                fetchWorkoutActivityType()
            } else {
                initWorkoutActivityType()
            }
        }

        // Block: TP On record
        trainingPlanDataEmitter.trainingPlanTodayAction.launchAndConsume(scope) {action ->
            if (action.action == TrainingPlanAction.VIEW) {
                // A VIEW action with no href opens the dashboard on the MY_PLAN tab. One with an
                // href opens that session's details, passing false as the second argument.
                if (action.href.isNullOrEmpty()) {
                    (context as HostActivity).show(
                        DashboardFragment::class.java,
                        DashboardFragment.createArgs(DashboardTabType.MY_PLAN)
                    )
                }
                else {
                    (context as HostActivity).show(
                        SessionDetailsFragment::class.java,
                        SessionDetailsFragment.createArgs(
                            action.href,
                            false
                        )
                    )
                }
            }
        }

        // Block: Record
        recordEmitter.showSpeed.launchAndConsume(scope) {
            // Each showSpeed event adds one to the upsell counter and then refreshes the bars,
            // banner and map location updates.
            setAds(null)
            updateRecordingUiStates()
            updateRecordingLocationsUpdates()
        }

        recordEmitter.stopResult.launchAndConsume(scope) {
            // Map location updates are switched off before checking the result. On failure, the
            // two update calls below switch them back on from the timer state.
            mapController?.setRecordingLocationUpdates(false)
            when(it) {
                is StopResult.Success -> {
                    navigateToRecordFinished()
                }
                is StopResult.Failure -> {
                    // On failure the user sees a snackbar, and the hold-to-finish blur is hidden
                    // because no finish follows.
                    showStopFailedSnackbar()
                    fullStatsHoldToFinishBackground?.setVisibility(View.GONE)
                    updateRecordingUiStates()
                    updateRecordingLocationsUpdates()
                }
            }
        }

        recordEmitter.holdToFinishStarted.launchAndConsume(scope) {
            // Shown for the length of the hold. holdToFinishEnded hides it again only when the
            // hold did not complete.
            fullStatsHoldToFinishBackground?.setVisibility(View.VISIBLE)
        }

        recordEmitter.holdToFinishEnded.launchAndConsume(scope) {
            // A hold that ended without finishing hides the blur background and keeps the
            // external target for the later finish.
            if (!it) {
                fullStatsHoldToFinishBackground?.setVisibility(View.GONE)
            }
        }

        // Prepares the recording again whenever the record emitter reports a prepare timeout.
        recordEmitter.recordManagerPrepareTimeout.launchAndConsume(scope) {
            recordManager.prepareRecord()
        }

        recordEmitter.pauseEvent.launchAndConsume(scope) {
            updateRecordingUiStates()
            updateRecordingLocationsUpdates()
        }

        recordEmitter.resumeEvent.launchAndConsume(scope) {
            updateRecordingUiStates()
            updateRecordingLocationsUpdates()
        }

        recordEmitter.statsViewChange.launchAndConsume(scope) {
            // The event carries whether full stats are now showing. This decides whether the GPS
            // icon and route selector stay visible.
            updateMapButtons(it)
        }

        // Block: GPS
        sensorDataEmitter.gpsStatus.launchAndConsume(scope) {
            // Each new GPS status replaces the icon and may change the no-GPS banner when not
            // recording.
            updateGpsIcon(it)
        }

        // Block: Permissions
        permissionsManager.permissionResultFlow.launchAndConsumeNullable(scope) { permissionResult ->

            // Null check
            if (permissionResult == null) {
                return@launchAndConsumeNullable
            }

            // Check if all granted
            val isGranted = permissionsManager.areResultsGranted(permissionResult.grantResults)

            // If not granted, only show the camera and storage rationale where needed
            if (!isGranted) {
                // The camera-and-storage request is the only one that shows a denial rationale.
                if (permissionResult.requestCode == PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS) {
                    permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary(context as HostActivity)
                }
                return@launchAndConsumeNullable
            }

            when (permissionResult.requestCode) {
                // Location permission granted
                PermissionsManager.REQUEST_LOCATION_PERMISSIONS -> {
                    // Marks the location-permission popup as finished and redraws the GPS icon
                    // from the current status, since access has just changed.
                    popupDataEmitter.updatePopupFinished("LOCATION_PERMISSIONS")
                    updateGpsIcon(gpsStatusManager.getGpsStatus())
                }
                // Both camera requests lead to the camera once granted, and the returned Uri is kept
                // so it can survive recreation through onSaveInstanceState.
                PermissionsManager.REQUEST_CAMERA_PERMISSIONS,
                PermissionsManager.REQUEST_CAMERA_STORAGE_PERMISSIONS ->
                    photoUri = cameraManager.openCamera()
            }
        }

        // Handle activity type selection from wear
        wearDataEmitter.getActivityTypeChanged().launchAndConsume(scope){
            // An activity type picked on the watch goes through the same path as one set by the
            // host, so it is applied and saved.
            setActivityType(it)
        }

        // Store record scope
        recordScope = scope

        if (!sHealthConnectManager.isConnected) {
            sHealthConnectManager.connect()
        }

        // Prepares the recording as soon as the screen registers, before the background checks
        // below start.
        recordManager.prepareRecord()

        // The what's-new and training-plan checks each start only when none is already pending.
        if (checkWhatsNewTask == null) {
            checkWhatsNewTask = MyCheckWhatsNewTask()
            checkWhatsNewTask?.execute()
        }

        if (checkTrainingPlansTask == null) {
            checkTrainingPlansTask = MyCheckTrainingPlansTask()
            checkTrainingPlansTask?.execute()
        }

        screenOnManager.setScreenOnFromSettings()

        // Also called on map ready. The null-field guard means whichever call comes second, while
        // the first is still running, does nothing.
        fetchWorkoutActivityType()

        checkNotReadyPendingSave()

        // Logs, at info level, the state of location permission, location services and
        // background-refresh restriction when the screen registers.
        val permissionState = String.format(
            "Location Permission Enabled? %s; Location Services Enabled? %s; Power Save Mode Enabled? %s",
            permissionsManager.areLocationPermissionsGranted(),
            systemSettings.isLocationServiceEnabled(),
            systemSettings.isBackgroundRefreshRestricted()
        )
        MmfLogger.info(
            RecordController::class.java,
            permissionState + String.format(
                "; Background refresh disabled %s",
                systemSettings.isBackgroundRefreshRestricted()
            )
        )

        return this
    }

    fun onPause(): RecordController {
        // A no-op until initHandlers has created the handler.
        if (recordPrepareHandler == null) {
            return this
        }

        // Removes the pending renew message so that prepareRecord stops repeating while paused.
        recordPrepareHandler!!.onPause()

        return this
    }

    fun onResume(): RecordController {
        if (recordPrepareHandler == null) {
            return this
        }

        // Prepares at once and schedules the next renew 30 seconds later.
        recordPrepareHandler!!.onResume()

        return this
    }

    fun onSaveInstanceState(outState: Bundle): RecordController {
        // Only a non-null Uri is saved. onCreate restores it only when the key is present.
        if (photoUri != null) {
            outState.putParcelable(URI, photoUri)
        }

        return this
    }

    override fun unregister(): RecordController {
        // Cancel record scope
        recordScope?.cancel()
        recordScope = null

        // After the flows are cancelled, the record manager is prepared once more.
        recordManager.prepareRecord()

        // Each task's clear() calls the base clear and also nulls its own field. This leaves every
        // slot empty for the next register.
        if (saveWorkoutActivityTask != null) {
            saveWorkoutActivityTask?.clear()
        }
        saveWorkoutActivityTask = null

        if (fetchWorkoutActivityTask != null) {
            fetchWorkoutActivityTask?.clear()
        }
        fetchWorkoutActivityTask = null

        if (fetchRouteTask != null) {
            fetchRouteTask?.clear()
        }
        fetchRouteTask = null

        if (checkNotReadyPendingSaveTask != null) {
            checkNotReadyPendingSaveTask?.clear()
        }
        checkNotReadyPendingSaveTask = null

        if (checkWhatsNewTask != null) {
            checkWhatsNewTask?.clear()
        }
        checkWhatsNewTask = null

        if (checkTrainingPlansTask != null) {
            checkTrainingPlansTask?.clear()
        }
        checkTrainingPlansTask = null

        if (fetchCoachingTipTask != null) {
            fetchCoachingTipTask?.clear()
        }
        fetchCoachingTipTask = null

        return this
    }

    override fun reset(): RecordController {
        // Hides the hold-to-finish blur and forgets the external callback target. A following
        // finish then goes to onExternalForResult or onFinish, depending on
        // isExternalActivityForResult.
        if (fullStatsHoldToFinishBackground != null) {
            fullStatsHoldToFinishBackground?.setVisibility(View.GONE)
        }

        externalName = null
        externalCallbackUrl = null

        return this
    }

    /*
     * Fetch
     */

    fun fetchGpsStatus(): RecordController {
        // Redraws the GPS icon from the manager's current status rather than waiting for the next
        // emission.
        updateGpsIcon(gpsStatusManager.getGpsStatus())

        return this
    }

    fun fetchRoute(routeRef: RouteRef?): RecordController {
        // The parameter is copied into a local var so that the stored-route fallback below can
        // replace it.
        var routeRef = routeRef

        if (routeRef == null) {
            // With no ref and no stored route id, no route is loaded and the view is left as it
            // is.
            val routeId = userRouteManager.getUserRouteId()
            if (routeId == null) {
                return this
            } else {
                recordManager.setRouteIdForRecording(routeId)
                // A stored route id also becomes the recording's route before the fetch starts.
                routeRef = RouteRef.getBuilder()
                    .setFieldSet("detailed").setId(routeId.toString()).build()
            }
        }

        if (fetchRouteTask == null) {
            // The ref is always rebuilt with the "detailed" field set and the same id, whatever
            // field set the caller's ref had. Only one route fetch runs at a time, so a call made
            // while one is pending is dropped.
            val ref =
                RouteRef.getBuilder().setFieldSet("detailed").setId(routeRef!!.id).build()
            fetchRouteTask = MyFetchRouteTask(ref)
            fetchRouteTask?.execute()
        }

        return this
    }

    fun fetchWorkoutActivityType(): RecordController {
        // Only one activity-type fetch runs at a time. Its success handler applies the type to the
        // views.
        if (fetchWorkoutActivityTask == null) {
            fetchWorkoutActivityTask = MyFetchWorkoutActivityTask()
            fetchWorkoutActivityTask?.execute()
        }

        return this
    }

    fun saveCameraData(): RecordController {
        // Hands the last camera Uri to the camera manager and then refreshes the badge count.
        cameraManager.saveCameraData(photoUri)
        updateVrCameraBadgeIcon()
        return this
    }

    /*
     * Update
     */

    fun updateRecordingLocationsUpdates(): RecordController {
        // Send location updates to map
        if (mapController != null) {
            // The map gets recording location updates only while a workout is recording and not
            // paused. For example, recording and paused gives false, and recording and running
            // gives true.
            mapController?.setRecordingLocationUpdates(recordTimer.isRecordingWorkout && !recordTimer.isPaused)
        }

        return this
    }

    fun updateRecordingUiStates(): RecordController {
        // Handle whether we are actually recording
        if (recordTimer.isRecordingWorkout) {
            // Hide app bar
            if (context != null) {
                (context as HostActivity)?.setShowAppBar(false)
            }
            if (context != null) {
                (context as HostActivity)?.setShowBottomNav(false)
            }
            // While recording, the app bar and bottom nav are hidden and the no-GPS banner is
            // collapsed, whatever the location access.
            adjustNoGpsContainerVisibility(View.GONE)
        } else {
            // Show app bar
            if (context != null) {
                (context as HostActivity)?.setShowAppBar(true)
            }
            if (context != null) {
                (context as HostActivity)?.setShowBottomNav(true)
            }
            // Handle no GPS container
            val isGpsEnabled =
                systemSettings.isLocationServiceEnabled() && permissionsManager.areLocationPermissionsGranted()
            // When not recording, the banner is collapsed only if location services are on and
            // location permission is granted. If either is missing, it expands.
            if (isGpsEnabled) {
                adjustNoGpsContainerVisibility(View.GONE)
            } else {
                adjustNoGpsContainerVisibility(View.VISIBLE)
            }
        }
        // Falls back to false for "showing full stats" when no stats controller is set.
        updateMapButtons(if (recordStatsController != null) recordStatsController!!.isShowingFullStats else false)
        return this
    }

    /**
     * Redraws the GPS icon from the given status, or from the manager's current status when null
     * is passed. It also records the accuracy grade and, when not recording, expands or collapses
     * the no-GPS banner.
     */
    fun updateGpsIcon(gpsData: GpsStatusData?) {

        // Does nothing, not even to the banner, until setGpsIcon has supplied a view.
        if (gpsIcon != null) {
            val data = gpsData ?: gpsStatusManager.getGpsStatus()
            var iconResId = R.drawable.gps_bar_off
            var visibility = View.GONE

            // Hide no gps container if we have gps service and location permissions
            val isLocationAccessGranted = systemSettings.isLocationServiceEnabled() &&
                    permissionsManager.areLocationPermissionsGranted()
            // The banner defaults to GONE. It can become VISIBLE only when GPS is disabled or no
            // status exists, and location access is also missing.
            val hideNoGpsContainer = isLocationAccessGranted

            if (data != null) {
                // Location/gps services enabled
                if (data.gpsEnabled) {
                    // With GPS on but no fix, the icon shows ic_vr_gps_off and the stored grade
                    // keeps its last value.
                    if (data.gpsFix) {
                        locationAccuracyGrade = data.grade

                        // The checks run from strictest to loosest, and the first one that passes
                        // picks the icon. A grade that fails the GOOD check but passes the FAIR
                        // check gets ic_vr_gps_good, and one that passes none gets ic_vr_gps_low.
                        if (locationAccuracyGrade?.isAtLeastAsAccurateAs(LocationAccuracyGrade.GOOD) == true) {
                            iconResId = R.drawable.ic_vr_gps_strong
                        } else if (locationAccuracyGrade?.isAtLeastAsAccurateAs(LocationAccuracyGrade.FAIR) == true) {
                            iconResId = R.drawable.ic_vr_gps_good
                        } else if (locationAccuracyGrade?.isAtLeastAsAccurateAs(LocationAccuracyGrade.POOR) == true) {
                            iconResId = R.drawable.ic_vr_gps_acceptable
                        } else {
                            iconResId = R.drawable.ic_vr_gps_low
                        }
                    } else {
                        iconResId = R.drawable.ic_vr_gps_off
                    }
                } else {
                    locationAccuracyGrade = null
                    // GPS disabled leaves the icon as gps_bar_off and clears the grade.
                    visibility = if (hideNoGpsContainer) View.GONE else View.VISIBLE
                }
            } else {
                locationAccuracyGrade = null
                visibility = if (hideNoGpsContainer) View.GONE else View.VISIBLE
            }
            gpsIcon?.setImageResource(iconResId)
            // The drawable id is stored as the view's tag because GpsIconClickListener maps it to
            // an analytics label.
            gpsIcon?.setTag(iconResId)
            // During a recording the banner is left alone, because updateRecordingUiStates keeps
            // it collapsed then.
            if (!recordTimer.isRecordingWorkout) {
                adjustNoGpsContainerVisibility(visibility)
            }
        }
    }

    /*
     * Helpers
     */

    private fun clearRoute() {
        // Clear route
        userRouteManager.clearUserRoute()
        // Clears the stored user route and the route drawn on the map, then restores the "load
        // route" prompt.
        if (mapController != null) {
            mapController?.clearRoute()
        }

        // Reset views
        if (selectRouteView != null) {
            selectRouteView!!.visibility = View.VISIBLE
            selectRouteView!!.setText(R.string.load_route)
            selectRouteView!!.setTextColor(
                ContextCompat.getColor(context, R.color.black)
            )
        }

        if (cancelRouteView != null) {
            cancelRouteView!!.visibility = View.GONE
        }

        // Clears the recording's route id so that the recording is no longer tied to the cleared
        // route.
        recordManager.setRouteIdForRecording(null)

        // Lets the host drop its route arguments so that the cleared route is not loaded again
        // from them.
        if (clearRouteArgsListener != null) {
            clearRouteArgsListener!!.onClear()
        }
    }

    /**
     * Applies the current activity type to the stats and header controllers, the map buttons and
     * the coaching tip. Both controllers, the GPS icon and the route layout must have been set,
     * because they are dereferenced with !!.
     */
    private fun initWorkoutActivityType() {
        val activityType = activityType
        if (activityType == null) {
            MmfLogger.info(
                RecordController::class.java,
                "unable to update all things related to activity type"
            )
            return
        }

        // Update distance stats view
        isLocationAware = activityType.isLocationAware()
        // Stats are locked for activity types that are not location-aware.
        recordStatsController!!.setActivityType(activityType).setLocked(
            !activityType.isLocationAware()
        )

        // Update header
        recordHeaderController!!.setActivityType(this.activityType)

        // Restore stat screen state
        if (isLocationAware) {
            // The saved stat-screen state is restored only for location-aware types.
            recordStatsController!!.fetchStatStatePref()
        }

        // Update buttons
        updateMapButtons(recordStatsController!!.isShowingFullStats)

        // Runs after the stats controller has its activity type, because whether form coaching
        // stats show is asked of that controller.
        fetchLastCoachingTip()
    }

    /**
     * The camera icon shows only while recording. For a location-aware type, the GPS icon and
     * route selector show only when neither recording nor showing full stats; for other types they
     * are always hidden.
     */
    private fun updateMapButtons(isShowingFullStats: Boolean) {
        val isRecording = recordTimer.isRecordingWorkout

        if (cameraIcon != null) {
            cameraIcon!!.visibility = if (isRecording) View.VISIBLE else View.GONE
        }

        updateVrCameraBadgeIcon()

        // gpsIcon and selectRouteLayout are dereferenced with !!, so setGpsIcon and setRouteView
        // must run before any call that reaches here.
        if (!isLocationAware) {
            gpsIcon!!.visibility = View.GONE
            selectRouteLayout!!.visibility = View.GONE
        } else {
            gpsIcon!!.visibility = if (isRecording || isShowingFullStats) View.GONE else View.VISIBLE
            selectRouteLayout!!.visibility = if (isRecording || isShowingFullStats) View.GONE else View.VISIBLE
        }
    }

    private fun updateCameraBadgeIcon() {
        if (recordTimer.isRecordingWorkout && cameraManager.getSavedPhotoCount() != 0) {
            if (cameraBadgeIcon != null) {
                cameraBadgeIcon!!.visibility = View.VISIBLE
            }
            val totalPhotoCount = if (cameraManager.getSavedPhotoCount() > 5)
                5
            else
                cameraManager.getSavedPhotoCount()
            val resId = context.resources.getIdentifier(
                "photo_badge_$totalPhotoCount", "drawable", context.packageName
            )
            if (cameraBadgeIcon != null) {
                cameraBadgeIcon!!.setImageResource(resId)
            }
        } else if (cameraBadgeIcon != null) {
            cameraBadgeIcon!!.visibility = View.GONE
        }
    }

    /**
     * The badge shows only while recording and after at least one photo has been saved. Otherwise
     * it is hidden.
     */
    private fun updateVrCameraBadgeIcon() {
        if (recordTimer.isRecordingWorkout && cameraManager.getSavedPhotoCount() != 0) {
            if (vrCameraBadgeIcon != null) {
                vrCameraBadgeIcon!!.visibility = View.VISIBLE
            }
            // The count shown is capped at 5. For example, 7 saved photos show "5" and 3 show "3".
            val totalPhotoCount = if (cameraManager.getSavedPhotoCount() > 5)
                5
            else
                cameraManager.getSavedPhotoCount()
            val badge = (vrCameraBadgeIcon?.findViewById(R.id.photo_badge_number) as TextView?)
            badge?.let {
                it.text = totalPhotoCount.toString()
            }
        } else if (vrCameraBadgeIcon != null) {
            vrCameraBadgeIcon!!.visibility = View.GONE
        }
    }

    /**
     * Animates the no-GPS banner open or closed to the target visibility, using the banner height
     * dimension as the open height.
     */
    private fun adjustNoGpsContainerVisibility(newVisibility: Int) {
        val currentVisibility = if (noGpsContainer != null) noGpsContainer!!.visibility else View.VISIBLE

        // Returns early only when the banner exists and already has the target visibility. A
        // missing banner counts as VISIBLE and does not return here.
        if (noGpsContainer != null && currentVisibility == newVisibility) {
            return
        }

        // The banner is made VISIBLE before animating so that a collapse runs from the shown
        // state. The animation type depends only on the target: VISIBLE expands, and anything else
        // collapses.
        noGpsContainer?.setVisibility(View.VISIBLE)

        val openHeight = context.resources.getDimension(R.dimen.gps_overview_banner_height).toInt()
        val animationType =
            if (newVisibility == View.VISIBLE) AnimationHelper.Type.EXPANDED else AnimationHelper.Type.COLLAPSED
        AnimationHelper(openHeight).start(noGpsContainer, animationType)
    }

    /**
     * Starts the pending-save check unless one is already running.
     */
    private fun checkNotReadyPendingSave() {
        if (checkNotReadyPendingSaveTask == null) {
            checkNotReadyPendingSaveTask = MyCheckNotReadyPendingSaveTask()
            checkNotReadyPendingSaveTask?.execute()
        }
    }

    /**
     * Looks for pending workouts that are not yet ready. If any exist, it sends the user straight
     * to the finish flow instead of the record screen.
     */
    inner class MyCheckNotReadyPendingSaveTask : CoroutineTask<Void, Long>(dispatcherProvider) {
        override suspend fun doWork(param: Void?): Long? {
            return pendingWorkoutManager.getNotReadyPendingWorkoutCount()
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "MyCheckNotReadyPendingSaveTask Error", exception)
            clear()
        }

        override fun onSuccess(result: Long?) {
            if (result != null) {
                // A count above zero clears the route and goes to record-finished. A null or zero
                // count changes nothing.
                if (result > 0) {
                    clearRoute()
                    navigateToRecordFinished()
                }
            }
            clear()
        }

        public override fun clear() {
            super.clear()
            checkNotReadyPendingSaveTask = null
        }
    }

    /**
     * Returns the first workout, in list order, whose insights are non-null and non-empty. It
     * returns null for an empty list or when none has insights.
     */
    internal fun findLastWorkoutWithInsight(workouts: List<Workout>): Workout? {
        for (tempWorkout in workouts) {
            if (tempWorkout.getInsights() != null && !tempWorkout.getInsights().isEmpty()) {
                return tempWorkout
            }
        }
        return null
    }

    /**
     * When form coaching stats are not shown, it stores an empty analytics state and starts no
     * fetch. Otherwise only one tip fetch runs at a time.
     */
    private fun fetchLastCoachingTip(): RecordController {
        if (!recordStatsController!!.shouldShowFormCoachingStats()) {
            coachingInsightStorage.setAnalyticsState("")
            return this
        }

        if (fetchCoachingTipTask == null) {
            fetchCoachingTipTask = MyFetchCoachingTipTask()
            fetchCoachingTipTask?.execute()
        }

        return this
    }

    inner class MyCheckWhatsNewTask : CoroutineTask<Void, Boolean>(dispatcherProvider) {
        override suspend fun doWork(param: Void?): Boolean? {
            return false
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "MyCheckWhatsNewTask Error", exception)
            clear()
        }

        /**
         * The record-intro carousel popup is flagged only for a true result. False or null changes
         * nothing.
         */
        override fun onSuccess(shouldShowWhatsNew: Boolean?) {
            if (shouldShowWhatsNew == true) {
                popupSettings.setShouldShowPopup(PopupSettings.PopupType.RECORD_INTRO_CAROUSEL)
            }
            clear()
        }

        public override fun clear() {
            super.clear()
            checkWhatsNewTask = null
        }
    }

    inner class MyFetchWorkoutActivityTask :
        CoroutineTask<Void, ActivityType>(dispatcherProvider) {

        /**
         * When nothing is cached, the helper is asked to ensure a location-aware selection, which
         * is then read back. If it is still null, the failure is passed to onError, so
         * activityType is left unchanged.
         */
        override suspend fun doWork(param: Void?): ActivityType? {
            // Get cached local activity type
            var localActivityType = activityTypeManagerHelper.getSelectedRecordActivityType()

            if (localActivityType == null) {
                activityTypeManagerHelper.ensureSelectedRecordActivityIsLocationAware()
                localActivityType = activityTypeManagerHelper.getSelectedRecordActivityType()
            }
            return localActivityType!!
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "MyFetchWorkoutActivityTask Error", exception)
            clear()
        }

        /**
         * A successful fetch replaces the current activity type, even one set earlier through
         * setActivityType, and reapplies it to the views.
         */
        override fun onSuccess(result: ActivityType?) {
            activityType = result

            // Update ui
            initWorkoutActivityType()

            clear()
        }

        override fun clear() {
            super.clear()
            fetchWorkoutActivityTask = null
        }
    }

    inner class MyFetchCoachingTipTask : CoroutineTask<Void, Void>(dispatcherProvider) {

        override suspend fun doWork(param: Void?): Void? {
            // loadCoachingTip is called with this controller on the IO dispatcher. The result
            // handlers then run without a return value.
            withContext(dispatcherProvider.io()) {
                loadCoachingTip(this@RecordController)
            }
            return null
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "MyFetchCoachingTipTask Error", exception)
            coachingInsightStorage.setLoadingInsight(false)

            // Update UI
            recordEmitter.updateCoachingInsight()

            clear()
        }

        override fun onSuccess(result: Void?) {
            coachingInsightStorage.setLoadingInsight(false)

            // Update UI
            recordEmitter.updateCoachingInsight()

            clear()
        }

        /**
         * Marks the insight as loading with analytics state "Unknown" before any work, so the UI
         * can show a placeholder. onSuccess and onError both clear the loading flag.
         */
        override fun onPreExecute() {
            coachingInsightStorage.setLoadingInsight(true)
            coachingInsightStorage.setAnalyticsState("Unknown")
            // Update UI
            recordEmitter.updateCoachingInsight()
        }

        public override fun clear() {
            super.clear()
            fetchCoachingTipTask = null
        }
    }

    inner class MyCheckTrainingPlansTask : CoroutineTask<Void, Void>(dispatcherProvider) {

        override suspend fun doWork(param: Void?): Void? {
            // Fetch or pull from cache
            if (!recordTimer.isRecordingWorkout) {
                // The training-plan check runs only when no workout is being recorded.
                trainingPlanManager.onRecordCheck()
            }
            return null
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "MyCheckTrainingPlansTask Error", exception)
            clear()
        }

        override fun onSuccess(result: Void?) {
            clear()
        }

        public override fun clear() {
            super.clear()
            checkTrainingPlansTask = null
        }
    }

    inner class MyFetchRouteTask(private val routeRef: RouteRef) :
        CoroutineTask<Void, Route>(dispatcherProvider) {

        override suspend fun doWork(param: Void?): Route? {
            var route: Route? = null
            try {
                // A UaException from the fetch is logged and gives a null route. onSuccess then
                // skips all updates.
                route = routeManager.fetchRoute(routeRef)
            } catch (exception: UaException) {
                MmfLogger.error(MyFetchRouteTask::class.java, "unable to fetch route!", exception)
            }
            return route
        }

        /**
         * Other exceptions are not logged here. They only free the slot.
         */
        override fun onError(exception: Exception) {
            clear()
        }

        override fun onSuccess(result: Route?) {
            if (result != null) {

                // Update map
                val locs = ArrayList<Location>()
                // Converts each route point, by index from 0 up to totalPoints minus 1, into a
                // Location for the map.
                for (i in 0 until result.totalPoints) {
                    val point = result.getPointAt(i)
                    locs.add(toLocation(point))
                }
                if (mapController != null) {
                    mapController?.setRoute(locs)
                }

                if (selectRouteView != null) {
                    selectRouteView!!.visibility = View.GONE
                    if (cancelRouteView != null) {
                        cancelRouteView!!.isAllCaps = false
                        cancelRouteView!!.text = result.name
                        // The selector is swapped for the cancel view, which shows the route name
                        // as typed (not all caps) with a trailing cancel drawable.
                        // CancelRouteTouchListener hit-tests that drawable.
                        cancelRouteView!!.setTextColor(cancelRouteView!!.context.resources.getColor(R.color.black, null))
                        cancelRouteView!!.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_cancel_black,
                            0
                        )
                    }

                    if (cancelRouteView != null) {
                        cancelRouteView!!.visibility = View.VISIBLE
                    }
                }

                // Store user route
                val routeId = result.ref.id.toLong()
                // The loaded route becomes both the stored user route and the recording's route,
                // so a later fetchRoute(null) loads it again.
                userRouteManager.setUserRouteIdAndName(routeId, result.name)
                recordManager.setRouteIdForRecording(routeId)
            }

            clear()
        }

        /**
         * Copies only the coordinates the point has. A missing one stays at the Location default
         * of 0.0.
         */
        private fun toLocation(point: Point): Location {
            // The provider name is empty because these locations describe route geometry, not live
            // fixes.
            val location = Location("")
            if (point.getLongitude() != null) {
                location.longitude = point.getLongitude().toDouble()
            }
            if (point.getLatitude() != null) {
                location.latitude = point.getLatitude().toDouble()
            }
            if (point.getElevation() != null) {
                location.altitude = point.getElevation().toDouble()
            }

            return location
        }

        public override fun clear() {
            super.clear()
            fetchRouteTask = null
        }
    }

    /**
     * A main-looper handler that prepares the recording and schedules the next renew 30 seconds
     * later, repeating until onPause removes the pending message.
     */
    class MyRecordPrepareHandler(layout: RecordController) :
        Handler(Looper.getMainLooper()) {
        /**
         * Holding the controller weakly lets it be garbage-collected while messages are queued.
         * Once it is gone, the next renew does nothing and schedules nothing, so the chain stops.
         */
        private val parent = WeakReference(layout)

        private fun renewAndReschedule() {
            val lp = parent.get()
            if (null != lp) {
                lp.recordManager.prepareRecord()
                sendEmptyMessageDelayed(MSG_RECORD_RENEW, RECORD_PREPARE_RENEW_MS.toLong())
            }
        }

        /**
         * Every message counts as a renew. The message contents are ignored.
         */
        override fun handleMessage(msg: Message) {
            renewAndReschedule()
        }

        fun onPause() {
            removeMessages(MSG_RECORD_RENEW)
        }

        fun onResume() {
            renewAndReschedule()
        }

        companion object {
            private const val MSG_RECORD_RENEW = 0x1
            /**
             * Milliseconds between prepareRecord calls, converted to Long where the message is
             * sent.
             */
            private const val RECORD_PREPARE_RENEW_MS = 30000
        }
    }

    inner class LoadRouteClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val activity: Activity = context as HostActivity
            // Make sure the Activity is available
            if (activity != null) {
                // With no stored route, the routes screen opens in pre-workout mode to pick one.
                // With a stored route, its detail screen opens for that id.
                if (userRouteManager.getUserRouteId() == null) {
                    // Start the routes activity in Pre-Workout mode
                    val intent = RoutesActivity.createPreWorkoutIntent(activity)
                    activity.startActivity(intent)
                } else {
                    // Start the route detail activity
                    val intent = RoutesActivity.createRouteDetailIntent(
                        activity, userRouteManager.getUserRouteId().toString()
                    )
                    activity.startActivity(intent)
                }
            }
        }
    }

    inner class GpsIconClickListener : View.OnClickListener {
        var analyticsLabel: String? = null

        /**
         * analyticsLabel is a field, so a tag that matches no branch sends the label from the
         * previous tap, or null on the first.
         */
        override fun onClick(v: View) {
            // The tag is the drawable id written by updateGpsIcon. The old gps_bar drawables map
            // to the same labels as their ic_vr counterparts.
            val iconId = v.tag as Int
            if (iconId == R.drawable.gps_bar04 || iconId == R.drawable.ic_vr_gps_strong) {
                analyticsLabel = "bar4"
            } else if (iconId == R.drawable.gps_bar03 || iconId == R.drawable.ic_vr_gps_good) {
                analyticsLabel = "bar3"
            } else if (iconId == R.drawable.gps_bar02 || iconId == R.drawable.ic_vr_gps_acceptable) {
                analyticsLabel = "bar2"
            } else if (iconId == R.drawable.gps_bar01 || iconId == R.drawable.ic_vr_gps_low) {
                analyticsLabel = "bar1"
            } else if (iconId == R.drawable.gps_no_bar || iconId == R.drawable.gps_bar00 ||
                iconId == R.drawable.ic_vr_gps_off) {
                analyticsLabel = "bar0"
            } else if (iconId == R.drawable.gps_bar_off) {
                analyticsLabel = "off"
            }

            (context as HostActivity).show(
                GpsOverviewFragment::class.java,
                null,
                false
            )

            // The event is tracked after the GPS overview screen is shown, labelled with the
            // signal level the icon showed at the time of the tap.
            analyticsManager.trackGenericEvent(
                AnalyticsManager.EventCategory.RECORD_WORKOUT,
                "gps",
                analyticsLabel
            )
        }
    }

    inner class NoGpsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val activity: Activity = context as HostActivity
            val enabledLocationServices = systemSettings.isLocationServiceEnabled()
            val grantedLocationPermission = permissionsManager.areLocationPermissionsGranted()

            // Location services are checked before permission. If both are missing, only the
            // system location settings open; the app-details screen needs a second tap after
            // services are turned on.
            when {
                !enabledLocationServices -> {
                    activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    analyticsManager.trackGenericEvent("gps_native_settings_opened")
                }
                !grantedLocationPermission -> {
                    // Opens this app's system details page, where location permission can be
                    // granted, using a package-scheme Uri built from the activity's package name.
                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    i.data = uri
                    activity.startActivity(i)
                    analyticsManager.trackGenericEvent("gps_native_settings_opened")
                }
                else -> MmfLogger.info(
                    RecordController::class.java,
                    "NoGps cell clicked with location services enabled and location permission granted"
                )
            }
        }
    }

    inner class CameraIconClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            photoUri = cameraManager.openCamera()
            val properties = HashMap<String, Any>()
            // Duration is whole seconds, from integer division. For example, 65,432 ms gives 65.
            properties["current_duration"] = recordTimer.totalMsec / 1000L
            properties["current_distance"] = recordTimer.recordStatsManager.getTotalDistanceMeters()
            properties["workout_state"] = if (recordTimer.isPaused) "paused" else "active"
            analyticsManager.trackGenericEvent(
                AnalyticsManager.EventCategory.RECORD_WORKOUT,
                "camera_icon_tapped",
                null,
                properties
            )
        }
    }

    inner class CancelRouteTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Only ACTION_UP on the trailing drawable clears the route. Returning true
                // consumes the tap, so LoadRouteClickListener does not also fire. Taps elsewhere
                // return false and open the routes screen as usual.
                MotionEvent.ACTION_UP -> {
                    // Check for cancel route touch
                    if (cancelRouteView!!.compoundDrawables[2] == null) {
                        return false
                    }
                    // The hit zone runs from the view width minus the right padding minus the
                    // drawable width up to the view width. For example, with view width=500,
                    // totalPaddingRight=60 and drawable width=48, taps at x 392..500 count.
                    // event.x and the zone are both relative to the view.
                    if (event.x >= cancelRouteView!!.width - cancelRouteView!!.totalPaddingRight
                        - cancelRouteView!!.compoundDrawables[2].bounds.width()
                        && event.x <= cancelRouteView!!.width
                    ) {
                        clearRoute()
                        analyticsManager.trackGenericEvent(
                            AnalyticsManager.EventCategory.RECORD_WORKOUT,
                            "route_cancel",
                            null
                        )
                        return true
                    }
                    return false
                }
                // Returning false on down lets the view continue the gesture, so the later up
                // still reaches this listener and the click listener.
                MotionEvent.ACTION_DOWN -> return false
                else -> return false
            }
        }
    }

    /**
     * Without a listener nothing happens beyond a debug log, so setOnRecordFinishListener must run
     * before a recording can finish here.
     */
    private fun navigateToRecordFinished() {
        if (onRecordFinishListener == null) {
            MmfLogger.debug(
                RecordController::class.java,
                "unable to navigate to RecordFinishFragment. must set OnRecordFinishListener"
            )
            return
        }

        // Priority is callback URL first, then for-result, then a plain finish. In both external
        // branches externalName must be non-null, because it is dereferenced with !!.
        if (externalCallbackUrl != null) {
            onRecordFinishListener?.let {
                onRecordFinishListener!!.onExternalCallbackUrl(
                    externalName!!,
                    externalCallbackUrl!!
                )
            }
        } else if (isExternalActivityForResult) {
            onRecordFinishListener?.let {
                onRecordFinishListener!!.onExternalForResult(externalName!!)
            }
        } else {
            onRecordFinishListener?.let {
                onRecordFinishListener!!.onFinish()
            }
        }
    }

    inner class MySaveWorkoutActivityTask(val activityType: ActivityType) :
        CoroutineTask<Void, ActivityType>(dispatcherProvider) {

        override suspend fun doWork(param: Void?): ActivityType? {
            // Persists the chosen type as the selected record activity type, so that
            // MyFetchWorkoutActivityTask reads it back later.
            activityTypeManagerHelper.setSelectedRecordActivityType(activityType)
            return activityType
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "MySaveWorkoutActivityTask Error", exception)
            clear()
        }

        override fun onSuccess(result: ActivityType?) {
            clear()
        }

        public override fun clear() {
            super.clear()
            saveWorkoutActivityTask = null
        }
    }

    inner class RequestAdTask(private val adCode: String?) : CoroutineTask<Int, Void>(dispatcherProvider) {
        override suspend fun doWork(param: Int?): Void? {
            // Add one to the sharedPreferences Upsell Ad Counter
            val upSellAdCounterPrefs = context.getSharedPreferences(UPSELL_AD_COUNTER, Context.MODE_PRIVATE)
            // The counter lives in a private preferences file named after its own key. It starts
            // at 0, so the first increment stores 1.
            val adCount = upSellAdCounterPrefs.getInt(UPSELL_AD_COUNTER, 0) + 1
            upSellAdCounterPrefs.edit().putInt(UPSELL_AD_COUNTER, adCount).apply()
            return null
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordController::class.java, "RequestAdTask Error", exception)
            clear()
        }

        override fun onSuccess(result: Void?) {
            clear()
        }

        public override fun clear() {
            super.clear()
            requestAdTask = null
        }
    }
    /*
     * Helpers
     */

    private fun showLastInsight() {
        // Only runs when a last-insight workout id has been stored. It opens that workout's
        // details with entry point "pre_workout_tip", removed from the back stack.
        if (coachingInsightStorage.getLastInsightWorkoutId().isNotEmpty()) {
            val lastWorkoutRef: WorkoutRef =
                WorkoutRef.getBuilder()
                    .setId(coachingInsightStorage.getLastInsightWorkoutId())
                    .build()

            (context as HostActivity).show(
                WorkoutDetailsFragment::class.java,
                WorkoutDetailsBundleBuilder()
                    .setWorkoutRef(lastWorkoutRef)
                    .setInsightEntryPoint("pre_workout_tip")
                    .setRemoveFromBackStack(true)
                    .build()
            )
        }
    }

    /**
     * Stores the workout id, its updated time, a pace derived from average speed, the percent in
     * range and the last insight description for the pre-workout tip.
     */
    internal fun updateLastInsightDetails(
        workout: Workout,
        insightConfig: InsightConfig,
        recommendations: Recommendation
    ) {

        val workoutId = workout.getRef().getId()
        coachingInsightStorage.setLastInsightWorkoutId(workoutId)
        coachingInsightStorage.setLastInsightDate(workout.getUpdatedTime().getTime())

        val avgSpeed = workout.getAggregates().getSpeedAvg().toDouble()
        // Pace is the reciprocal of average speed. For example, 2.5 gives 0.4, and a speed of 0.0
        // gives Infinity under Double division.
        coachingInsightStorage.setLastInsightPace(1.0 / avgSpeed)

        val percentInRange = recommendations.getPercentInRange()
        coachingInsightStorage.setLastInsightPercentInRange(percentInRange)

        val lastInsightText: String
        val insightDescriptions = insightConfig.getInsightDetail().getDescriptions()
        // The last description is kept. For example, ["a", "b", "c"] stores "c", and a null or
        // empty list stores "".
        if (insightDescriptions != null && !insightDescriptions.isEmpty()) {
            lastInsightText = insightDescriptions[insightDescriptions.size - 1]
        } else {
            lastInsightText = ""
        }
        coachingInsightStorage.setLastInsightText(lastInsightText)
    }

    /**
     * Shown on the activity's content view. It does nothing when the context is not a HostActivity
     * or that view is missing.
     */
    private fun showStopFailedSnackbar() {
        val activity = context as? HostActivity
        val view = activity?.findViewById<View>(android.R.id.content)
        if (view != null) {
            Snackbar.make(view, R.string.record_save_failed_toast, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /*
     * Classes
     */

    inner class PlaybackSpeedTypeChangeListener : PlaybackSpeedDialog.PlaybackSpeedListener {

        override fun onPlaybackSpeedChanged(playbackSpeed: String) {

            val hasDebugFile = !TextUtils.isEmpty(playbackFilePath)
            val hasUri = playbackFileUri != null

            // With neither source set, the speed choice is ignored. When both are set, the file
            // path wins and the Uri is not used.
            if (!hasDebugFile && !hasUri) {
                // no debug file so return
            } else if (hasDebugFile) {
                studioPlayback.startPlayback(
                    context,
                    playbackFilePath,
                    null,
                    playbackSpeed,
                    playbackType,
                    playbackStartTime
                )
            } else {
                studioPlayback.startPlayback(
                    context,
                    null,
                    playbackFileUri,
                    playbackSpeed,
                    playbackType,
                    playbackStartTime
                )
            }
        }
    }

    inner class RecordUiInteractionCallback : UiInteractionCallback {
        override fun onInteraction(id: Int, action: String, extraData: Any?) {
            // Routes the two stats-controller actions. SHOW_LAST_INSIGHT_COMMAND opens the last
            // insight's workout, and SHOW_RANGE_CALCULATOR shows the form coaching education
            // modal. Any other action is ignored.
            if (action == RecordController.SHOW_LAST_INSIGHT_COMMAND) {
                showLastInsight()
            } else if (action == RecordController.SHOW_RANGE_CALCULATOR) {
                val fragment = FormCoachingEducationModalFragment().also {
                    it.show(
                        (context as HostActivity).supportFragmentManager,
                        "FormCoachingEducationModalFragment"
                    )
                }
            }

        }
    }

    companion object {

        /**
         * Bundle key for photoUri, shared by onSaveInstanceState and onCreate.
         */
        private const val URI = "Uri"
        private const val UPSELL_AD_COUNTER = "Upsell Ad Counter"

        const val SHOW_LAST_INSIGHT_COMMAND = "showLastInsight"
        const val SHOW_RANGE_CALCULATOR = "showRangeCalculator"

        const val WHATS_NEW_PREF_NAME = "Whats_New"
        const val WHATS_NEW_VERSION_SEEN_PREF = "versionSeen"
    }
}
