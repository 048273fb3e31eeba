/*
 * Runs the workout settings screen: it inflates the view binding, creates a RecyclerView adapter,
 * registers itself as that adapter's interaction callback and hands the adapter's module helper
 * the injected managers. The view model publishes a UI object, and its model list is pushed into
 * the adapter whenever the list is non-empty. Item interactions come back through onInteraction,
 * where four command ids open a fragment, activity, dialog or premium screen through the host
 * activity and every other id goes to the view model. Results from launched screens arrive in
 * onActivityResultSafe, which maps each request code to a view model refresh or a support screen
 * launch.
 */
package com.velvadex.android.activity.settings.workoutsettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController
import com.velvadex.android.activity.settings.workoutsettings.adapter.WorkoutSettingsRecyclerAdapter
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.FragmentWorkoutSettingsBinding
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.support.SupportManager
import com.velvadex.android.workout.ActivityLaunchParams
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.dalnelia.DeviceLog
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Fragment for workout settings menu
 */
@AndroidEntryPoint
class WorkoutSettingsFragment : Hilt_WorkoutSettingsFragment(), UiInteractionCallback {
    /**
     * onInteraction matches the four command ids against its id argument, and any other id is
     * forwarded to the view model.
     */
    companion object {
        private val TAG = WorkoutSettingsFragment::class.java.name
        const val LAUNCH_FRAGMENT_COMMAND = "launchFragment"
        const val LAUNCH_ACTIVITY_COMMAND = "launchActivity"
        const val LAUNCH_DIALOG_COMMAND = "launchDialog"
        const val LAUNCH_PREMIUM_UPSELL_COMMAND = "launchPremiumUpsellFragment"

        /**
         * onActivityResultSafe matches these request codes, and each one selects which view model
         * module is refreshed.
         */
        const val REQUEST_ALL_ACTIVITIES = 1
        const val REQUEST_FORM_COACHING = 3
        const val REQUEST_COACHING = 4
        const val REQUEST_VOICE_FEEDBACK = 5
        const val REQUEST_DELAY_TIMER = 6

        /**
         * Create bundle for arguments
         *
         * @return the args bundle
         */
        fun createArgs(): Bundle {
            // This fragment reads no arguments, so the bundle stays empty.
            return Bundle()
        }

        /**
         * The observable callback that updates the recycler adapter
         */
        private fun updateAdapterData(
            fragment: WorkoutSettingsFragment,
            uiObject: WorkoutSettingsUiObject
        ) {
            // An empty list is ignored, so the adapter keeps its previous rows instead of being
            // cleared.
            if (uiObject.modelList.isNotEmpty()) {
                fragment.adapter.setData(uiObject.modelList)
            }
        }
    }

    @Inject
    @ActivityContext
    lateinit var baseContext: Context

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var workoutSettingsHelper: WorkoutSettingsHelper

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var hwSensorController: HwSensorController

    @Inject
    lateinit var hwSensorManager: HwSensorManager

    @Inject
    lateinit var supportManager: SupportManager

    @Inject
    lateinit var atlasSupportHelper: AtlasSupportHelper

    /**
     * _binding is set in onCreateViewSafe and cleared in onDestroySafe; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentWorkoutSettingsBinding? = null
    private val binding: FragmentWorkoutSettingsBinding
        get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    private val viewModel: WorkoutSettingsViewModel by viewModels()

    /**
     * The adapter is created in onCreateViewSafe; initModuleHelper and onViewCreatedSafe must run
     * after that, or lateinit access throws.
     */
    private lateinit var adapter: WorkoutSettingsRecyclerAdapter

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun getAnalyticsKey(): String {
        return "record_settings"
    }

    /**
     * Init module helper with resources & controllers
     */
    private fun initModuleHelper() {
        // The helper needs the Hilt fields already injected and the adapter already created, which
        // holds when onViewCreatedSafe calls this.
        adapter.workoutSettingsModuleHelper.apply {
            setActivityTypeManagerHelper(activityTypeManagerHelper)
            setAnalyticsManager(analyticsManager)
            setDeviceManagerWrapper(deviceManagerWrapper)
            setFormCoachingManager(formCoachingManager)
            setImageCache(imageCache)
            setPremiumManager(premiumManager)
            setUserManager(userManager)
            setWorkoutSettingsHelper(workoutSettingsHelper)
            setHwSensorManager(hwSensorManager)
            setHwSensorController(hwSensorController)
        }
    }

    /**
     * Launch activity callback
     */
    private fun launchActivity(params: ActivityLaunchParams) {
        // A request code of -1 means no result is wanted, so a plain startActivity is used; any
        // other value goes to startActivityForResult with that code. If hostActivity is null,
        // nothing is launched.
        if (params.requestCode == -1) {
            hostActivity?.startActivity(params.intent)
        } else {
            hostActivity?.startActivityForResult(params.intent, params.requestCode)
        }
    }

    /**
     * Launch dialog callback
     */
    private fun launchDialog(params: DialogLaunchParams) {
        // The dialog is attached to the parent fragment manager under the tag the params carry.
        params.dialog.show(parentFragmentManager, params.tag)
    }

    /**
     * Launch fragment callback
     */
    private fun launchFragment(params: FragmentLaunchParams) {
        // The same -1 rule applies: -1 shows the fragment with no target, and any other code
        // passes this fragment and the code to the host activity.
        if (params.requestCode == -1) {
            hostActivity?.show(params.fragmentClass, params.bundle, false)
        } else {
            hostActivity?.show(
                params.fragmentClass, params.bundle,
                this, params.requestCode
            )
        }
    }

    /**
     * Start observing live data
     */
    private fun observeLiveData() {
        // The observer is bound to the view's lifecycle and registered on each onViewCreatedSafe,
        // so a recreated view replaces it.
        viewModel.workoutSettingsUiObject.observe(viewLifecycleOwner) {
            updateAdapterData(this, it)
        }
    }

    /**
     * Handles results for request code 1001 and acts only when resultCode is 2002; a null intent
     * does nothing.
     */
    private fun onShoeHomeSupportRequest(resultCode: Int, data: Intent?) {
        DeviceLog.info(
            listOf(LogTags.GENERAL),
            ShoeHomeController::class.java.simpleName,
            "support requested -> result code: %s",
            resultCode
        )
        if (resultCode == 2002) {
            if (data != null) {
                val dataExtras = data.extras
                if (dataExtras != null) {
                    val shoeData = dataExtras.getParcelable<AtlasShoeData>("atlasShoeData")
                    // A missing shoe parcelable or a null device address falls back to "noGear".
                    // For example, result 2002 with extras but no "atlasShoeData" calls
                    // init("noGear") and then shows the support screen.
                    atlasSupportHelper.init(shoeData?.deviceAddress ?: "noGear")
                    supportManager.showSupportScreen(hostActivity, arrayOf("android_atlas"))
                } else {
                    // Even without extras, the support screen is still shown, only without
                    // initializing the helper.
                    DeviceLog.error(TAG + ": Support request data was null")
                    supportManager.showSupportScreen(hostActivity, arrayOf("android_atlas"))
                }
            }
        }
    }

    /**
     * Setup the fragment's user interface
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the framework adds the returned root view to the
        // container itself.
        _binding = FragmentWorkoutSettingsBinding.inflate(inflater, container, false)

        hostActivity?.setContentTitle(getString(R.string.workoutSetupHeader))

        // init runs on every view creation; onResumeSafe and onPauseSafe check isInitialized
        // before touching the view model.
        viewModel.init()

        // Each view creation gets a fresh adapter, and the callback routes its item events back to
        // onInteraction.
        adapter = WorkoutSettingsRecyclerAdapter()
        adapter.setUiInteractionCallback(this)
        return binding.root
    }

    override fun onDestroySafe() {
        _binding = null
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        // Both calls rely on the adapter created in onCreateViewSafe.
        observeLiveData()
        initModuleHelper()

        // The RecyclerView gets a vertical, non-reversed linear layout built with the injected
        // activity context.
        view?.let {
            binding.workoutSettingsRecycler.apply {
                layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
                // The qualifier is needed because, inside apply, a bare adapter would mean the
                // RecyclerView's own adapter property.
                adapter = this@WorkoutSettingsFragment.adapter
            }
        }
    }

    override fun onResumeSafe() {
        // Devices are reloaded on every resume, once the view model is initialized.
        if (viewModel.isInitialized()) {
            viewModel.loadDevices()
        }
    }

    override fun onPauseSafe() {
        // Voice settings are saved on every pause, once the view model is initialized.
        if (viewModel.isInitialized()) {
            viewModel.saveVoiceSettings()
        }
    }

    /**
     * Handle RecyclerView item interaction
     */
    override fun onInteraction(code: Int, id: String, param: Any?) {
        // Each command runs only when param has the matching type. For example, "launchDialog"
        // with a Bundle does nothing and is not forwarded to the view model.
        when (id) {
            LAUNCH_FRAGMENT_COMMAND -> {
                if (param is FragmentLaunchParams) {
                    launchFragment(param)
                }
            }
            LAUNCH_ACTIVITY_COMMAND -> {
                if (param is ActivityLaunchParams) {
                    launchActivity(param)
                }
            }
            LAUNCH_DIALOG_COMMAND -> {
                if (param is DialogLaunchParams) {
                    launchDialog(param)
                }
            }
            LAUNCH_PREMIUM_UPSELL_COMMAND -> {
                if (param is Bundle) {
                    hostActivity?.showPremiumFragment(param)
                }
            }
            else -> {
                // Code, id and param are forwarded unchanged.
                viewModel.onInteraction(code, id, param)
            }
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass handles the result first, then this fragment's own request codes are
        // checked.
        super.onActivityResultSafe(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1020 opens the support screen only for result 100; any other result is
            // ignored.
            1020 -> {
                if (resultCode == 100) {
                    // Open the Atlas support screen
                    supportManager.showSupportScreen(hostActivity, arrayOf("android_atlas"))
                }
            }
            1001 -> {
                onShoeHomeSupportRequest(resultCode, data)
            }
            REQUEST_ALL_ACTIVITIES -> {
                // A null intent returns early, so even RESULT_OK updates nothing.
                if (data == null) {
                    return
                }
                // API 33 and later use the typed getParcelableExtra; older versions use the
                // deprecated call with a safe cast, so a parcelable of another type yields null.
                val selectedType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(
                        "ActivityTypesFragment.selectedActivity",
                        ActivityType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
                }

                // selectedType may be null and is passed on as is.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.updateRecentActivitiesModule(selectedType)
                }
            }
            // These three codes share one refresh of the feedback modules, and non-OK results are
            // ignored.
            REQUEST_FORM_COACHING, REQUEST_COACHING, REQUEST_VOICE_FEEDBACK -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.updateFeedbackSettingsModules()
                }
            }
            // The delay timer module is refreshed only when the result is RESULT_OK.
            REQUEST_DELAY_TIMER -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.updateDelayTimerModule()
                }
            }
        }
    }
}
