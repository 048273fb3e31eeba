/*
 * Wires the record screen's views to injected controllers and drives them through the lifecycle.
 * Views are handed over in onCreateViewSafe, and the controllers register in onStartSafe and
 * unregister in onStopSafe in reverse order; some controllers also follow resume, pause, saved
 * state and destroy. The optional activity type and route from createArgs are passed to
 * RecordController once, when the view is built. RecordController calls back through the listener
 * interfaces implemented here: a finish opens the save screen, an outside caller is sent to its
 * callback URL or given RESULT_OK, and a dropped route is removed from the arguments. While
 * started, a coroutine scope re-enables shoe home when uiDataEmitter reports the shoe drawer
 * closed.
 */
package com.velvadex.android.activity.record

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.activity.record.shoehomebutton.AtlasShoeHomeButton
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentRecordBinding
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.map.MapController
import com.velvadex.android.record.CameraManager
import com.velvadex.android.record.GpsStatusController
import com.velvadex.android.record.RecordButtonsController
import com.velvadex.android.record.RecordController
import com.velvadex.android.record.RecordHeaderController
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.finish.fragment.RecordSaveFragment
import com.velvadex.android.record.popups.PopupCoordinator
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.stats.record.RecordStatsController
import com.velvadex.android.stats.record.StatsActionCallback
import com.velvadex.android.ui.UIDataEmitter
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.RouteRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import javax.inject.Inject

/**
 * The record screen: the map, the stats, the start / pause / hold-to-finish buttons and the
 * header with the activity type. It is the signed-in home screen. The controllers do the work;
 * this fragment hands them its views and passes the lifecycle on to them.
 */
class RecordFragment : BaseFragment(),
    RecordController.OnRecordFinishListener,
    ClearRouteArgsListener,
    RecordButtonsController.ScreenViewedAnalyticsTrigger,
    StatsActionCallback {

    /**
     * Every lateinit field below is set by inject; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var recordController: RecordController

    @Inject
    lateinit var recordHeaderController: RecordHeaderController

    @Inject
    lateinit var recordButtonsController: RecordButtonsController

    @Inject
    lateinit var recordStatsController: RecordStatsController

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var atlasShoeHomeLoader: AtlasShoeHomeLoaderImpl

    @Inject
    lateinit var popupCoordinator: PopupCoordinator

    @Inject
    lateinit var shoeHomeController: ShoeHomeController

    @Inject
    lateinit var existingUserConsentNavigationController: ExistingUserConsentNavigationController

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var gpsStatusController: GpsStatusController

    @Inject
    lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    lateinit var postWorkoutContentManager: PostWorkoutContentManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var uiDataEmitter: UIDataEmitter

    private var _binding: FragmentRecordBinding? = null
    /**
     * Non-null only from onCreateViewSafe until onDestroyView; using binding outside that span
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set in onViewCreatedSafe and cleared in onDestroyView; the options menu and onDestroyView
     * touch shoe home only while it is set.
     */
    private var atlasShoeHomeButton: AtlasShoeHomeButton? = null

    /**
     * Lives from onStart to onStop, like the controllers' own collectors.
     */
    private var startedScope: CoroutineScope? = null

    override fun getAnalyticsKey(): String = AnalyticsKeys.RECORD_SETUP

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // The shoe home button sits in the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the root is returned from this method and
        // added by the fragment framework.
        _binding = FragmentRecordBinding.inflate(inflater, container, false)

        // The map view receives the saved state, matching what mapController writes in
        // onSaveInstanceStateSafe.
        mapController
            .setMapViewForRecord(binding.mapView)
            .onCreate(savedInstanceState)

        recordHeaderController
            .setHeaderLayout(binding.headerLayout)
            .setHeaderTitle(binding.headerTitle)
            .setChooseActivityLabel(binding.chooseActivityLabel)

        // The stats controller must be set before the stats and sensor views, which are handed
        // on to it, and its action callback before the stats view, which is given it.
        recordStatsController.setStatsActionCallback(this)
        // initHandlers and onCreate come last in the chain, after every view, controller and
        // listener has been handed over; onCreate receives the state written by
        // onSaveInstanceStateSafe.
        recordController
            .setRecordHeaderController(recordHeaderController)
            .setMapController(mapController)
            .setRecordStatsController(recordStatsController)
            .setStatView(binding.statsView)
            .setSensorsView(binding.actionButtons)
            .setRouteView(binding.routeLayout)
            .setGpsIcon(binding.gpsIcon)
            .setNoGpsContainer(binding.noGpsContainer)
            .setCameraIcon(binding.cameraIcon)
            .setCameraBadgeIcon(binding.vrCameraBadgeIcon.root)
            .setFullStatHoldToFinishBlurBackground(binding.fullStatsHoldToFinishBlur)
            .setOnRecordFinishListener(this)
            .setClearRouteArgsListener(this)
            .initHandlers()
            .onCreate(savedInstanceState)

        recordButtonsController
            .setHoldToFinishButton(binding.holdToFinishButton)
            .setHoldToFinishLayout(binding.holdToFinishLayout)
            .setRecordActionButton(binding.recordActionButton)
            .setRecordActionLayout(binding.recordActionLayout)
            .setStudioPlaybackButtonLayout(binding.studioPlaybackButtons)
            .setStudioPlaybackPauseResumeButton(binding.studioPlaybackPauseButton)
            .setStudioPlaybackFinishButton(binding.studioPlaybackFinishButton)
            .setStudioPlaybackChangeSpeedButton(binding.studioPlaybackChangeSpeedButton)
        recordButtonsController.setScreenViewedAnalyticsTrigger(this)

        binding.settingIcon.setOnClickListener {
            // When the fragment has no host activity, the click does nothing.
            hostActivity?.show(WorkoutSettingsFragment::class.java, WorkoutSettingsFragment.createArgs())
        }
        // Closing the banner only hides it; it shows again when the GPS state is next updated.
        binding.noGpsXImageView.setOnClickListener {
            binding.noGpsContainer.visibility = View.GONE
        }

        // The route and activity type the screen was opened with. Both are optional; without
        // them the controller loads the last used activity type and no route.
        val args = arguments
        // getParcelable gives null for a missing key, and the safe call gives null for missing
        // arguments, so the controller is handed null in either case.
        recordController.setRouteRef(args?.getParcelable(ARG_ROUTE_REF))
        recordController.setActivityType(args?.getParcelable(ARG_ACTIVITY_TYPE))

        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        // The shoe controller observes with the view's lifecycle, which exists only from here.
        val button = AtlasShoeHomeButton(requireContext())
        atlasShoeHomeButton = button
        shoeHomeController.setAtlasShoeButton(button, this)
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenuSafe(menu, inflater)
        if (atlasShoeHomeButton != null) {
            // Skipped when no button has been made for the current view.
            shoeHomeController.addShoeHomeToToolbar(menu)
        }
    }

    override fun onStartSafe() {
        super.onStartSafe()
        // Controllers register in this order and unregister in onStopSafe in the reverse order.
        mapController.register()
        recordController.register()
        recordHeaderController.register()
        recordButtonsController.register()
        recordStatsController.register()
        gpsStatusController.register()
        shoeHomeController.register()
        popupCoordinator.register()

        // A new scope on each start, since a cancelled Job cannot be reused; Dispatchers.Main
        // makes the collector run on the UI thread.
        val scope = CoroutineScope(Job() + Dispatchers.Main)
        // The drawer takes over the shoe button while it is open.
        uiDataEmitter.shoeDrawerClosed.launchAndConsume(scope) {
            shoeHomeController.enableShoeHome()
        }
        // Kept so onStopSafe can cancel it.
        startedScope = scope
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        mapController.onResume()
        recordController.onResume()
        recordStatsController.onResume()
        // After the controllers resume, the recording UI states are refreshed so the buttons and
        // views match the current recording.
        recordController.updateRecordingUiStates()
        recordButtonsController.updateRecordingUiStates()
        // The consent check needs a host activity and is skipped without one.
        hostActivity?.let { hostActivity ->
            existingUserConsentNavigationController.checkIfUserConsentInformationNeeded(hostActivity, false)
        }
    }

    override fun onPauseSafe() {
        super.onPauseSafe()
        // The reverse of the order used in onResumeSafe.
        recordController.onPause()
        mapController.onPause()
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Cancelled first, so the drawer collector cannot call shoeHomeController after it has
        // been unregistered.
        startedScope?.cancel()
        startedScope = null

        // Reverse of the registration order in onStartSafe.
        popupCoordinator.unregister()
        shoeHomeController.unregister()
        gpsStatusController.unregister()
        recordStatsController.unregister()
        recordButtonsController.unregister()
        recordHeaderController.unregister()
        recordController.unregister()
        mapController.unregister()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        // Both controllers write into the same bundle, which comes back to their onCreate calls
        // when the view is rebuilt.
        recordController.onSaveInstanceState(outState)
        mapController.onSaveInstanceState(outState)
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)
        when (requestCode) {
            // Camera data is saved only on RESULT_OK; a cancelled camera leaves nothing to save.
            CameraManager.REQUEST_START_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                recordController.saveCameraData()
            }
            // Every result code is forwarded here, and data may be null.
            REQUEST_SHOE_HOME -> shoeHomeController.onShoeHomeSupportRequest(resultCode, data)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Only the map is told about low memory.
        mapController.onLowMemory()
    }

    override fun onDestroyView() {
        // The map is destroyed while its view is still held by the binding, before the binding is
        // cleared.
        mapController.onDestroy()
        // Mirrors the check in onCreateOptionsMenuSafe: the shoe controller is destroyed only if a
        // button was given to it for this view.
        if (atlasShoeHomeButton != null) {
            shoeHomeController.onDestroy()
        }
        atlasShoeHomeButton = null
        _binding = null
        super.onDestroyView()
    }

    /*
     * RecordController.OnRecordFinishListener
     */

    override fun onFinish() {
        // Opens the save screen with the arguments from its own createArgs.
        hostActivity?.show(RecordSaveFragment::class.java, RecordSaveFragment.createArgs(), true)
    }

    /**
     * An outside app asked to be called back on its own url once the workout is done.
     */
    override fun onExternalCallbackUrl(externalName: String, externalCallbackUrl: String) {
        // If no installed app handles the URL, startActivity throws and the activity is not
        // finished.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(externalCallbackUrl))
        startActivity(intent)
        // activity is null once the fragment is detached; then only the URL is opened.
        activity?.finish()
    }

    /**
     * An outside app started the recording for a result; it gets it now.
     */
    override fun onExternalForResult(externalName: String) {
        activity?.let {
            // RESULT_OK is set with no data before the activity finishes.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /*
     * ClearRouteArgsListener
     */

    override fun onClear() {
        // Without this, a recreated screen would load the dropped route again.
        arguments?.remove(ARG_ROUTE_REF)
    }

    /*
     * RecordButtonsController.ScreenViewedAnalyticsTrigger
     */

    override fun triggerScreenViewedAnalytics() {
        // Tracked under RECORD_WORKOUT, while the fragment's own analytics key is RECORD_SETUP.
        analyticsManager.trackView(AnalyticsKeys.RECORD_WORKOUT)
    }

    /*
     * StatsActionCallback
     */

    override fun onSwitchViewClicked(expanded: Boolean) {
        // The stats view's own buttons switch only the view; the controller keeps the rest in step.
        recordStatsController.updateStatViews(expanded)
    }

    /**
     * Locking the stats needs no action from this screen.
     */
    override fun onStatsLocked(locked: Boolean) {
    }

    companion object {
        /**
         * Keys shared by createArgs and onCreateViewSafe; onClear removes ARG_ROUTE_REF.
         */
        private const val ARG_ACTIVITY_TYPE = "activityType"
        private const val ARG_ROUTE_REF = "routeRef"

        /**
         * The request code ShoeHomeController opens shoe home with; its result comes back here.
         */
        private const val REQUEST_SHOE_HOME = 1001

        /**
         * JvmOverloads gives Java callers createArgs(), createArgs(type) and createArgs(type,
         * route).
         */
        @JvmStatic
        @JvmOverloads
        fun createArgs(activityType: ActivityType? = null, routeRef: RouteRef? = null): Bundle {
            val args = Bundle()
            // A null value leaves its key out, which onCreateViewSafe reads back as null.
            activityType?.let { args.putParcelable(ARG_ACTIVITY_TYPE, it) }
            routeRef?.let { args.putParcelable(ARG_ROUTE_REF, it) }
            return args
        }
    }
}
