/*
 * Shows the gait coaching screen as a sticky-header list whose rows come from
 * FormCoachingViewModel. When the view is created it copies injected formatters and controllers
 * into the adapter's coachingModuleHelper, registers itself as the adapter's interaction callback
 * and hands the fragment arguments to the view model. LiveData from the view model drives the list
 * contents and the screen-view analytics event. Row interactions come back through onInteraction
 * to open another fragment or the premium upsell, and a view tracking session keyed by
 * analyticsKey runs from onStart to onStop.
 */
package com.velvadex.android.workout.coaching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.ViewTrackingScrollListener
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager
import com.ua.jalriro.api.workout.InsightConfigManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

@AndroidEntryPoint
class FormCoachingFragment : Hilt_FormCoachingFragment(), UiInteractionCallback {

    @Inject
    lateinit var adapter: FormCoachingRecyclerAdapter

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var cadenceFormat: CadenceFormat

    /**
     * Activity-scoped context, passed to StickyLayoutManager; initModuleHelper uses
     * requireContext() instead.
     */
    @Inject
    @ActivityContext
    internal lateinit var context: Context

    @Inject
    internal lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    internal lateinit var eligibilityHelper: FormCoachingEligibilityHelper

    @Inject
    lateinit var formCoachingCalculatorController: FormCoachingCalculatorController

    @Inject
    internal lateinit var formCoachingManager: FormCoachingManager

    @Inject
    lateinit var formCoachingProgressGraphController: FormCoachingProgressGraphController

    @Inject
    internal lateinit var formCoachingRepository: FormCoachingRepository

    @Inject
    lateinit var formCoachingTargetRangeGraphController: FormCoachingTargetRangeGraphController

    @Inject
    internal lateinit var gaitCoachingManager: GaitCoachingManager

    @Inject
    internal lateinit var insightConfigManager: InsightConfigManager

    @Inject
    internal lateinit var premiumManager: PremiumManager

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    @Inject
    internal lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    internal lateinit var userManager: UserManager

    /**
     * Scoped to this fragment through viewModels(), so it outlives view re-creation and init may
     * be called again on a later onCreateViewSafe.
     */
    private val formCoachingViewModel: FormCoachingViewModel by viewModels()

    /**
     * Assigned in onCreateViewSafe; showLoading reads both views, so it must not run before they
     * are set.
     */
    private lateinit var loadingView: View
    private lateinit var recyclerView: RecyclerView

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) : View {
        val view: View = inflater.inflate(R.layout.fragment_post_workout_form_coaching, container, false)

        // LiveData delivers to a viewLifecycleOwner observer only once that lifecycle is started,
        // after this method returns, so the views assigned below exist by the first
        // updateModelList call.
        observeLiveData()

        // Helper fields and the callback are set before the adapter is attached to the recycler
        // below.
        initModuleHelper()
        adapter.uiInteractionCallback = this

        // With no arguments the view model is never initialised, so no list arrives and
        // showLoading(false) is never called.
        arguments?.let {
            formCoachingViewModel.init(formCoachingRepository, it)
        }

        loadingView = view.findViewById(R.id.loading_view)
        recyclerView = view.findViewById(R.id.gait_coaching_recycler)

        // StickyLayoutManager takes the adapter so it can find which rows act as sticky headers.
        recyclerView.layoutManager = StickyLayoutManager(context, adapter)
        // No item animator, so replacing the whole list in setData does not animate rows.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // Scroll events are tracked under the same "gait_coaching" key used for the view tracking
        // session.
        recyclerView.addOnScrollListener(ViewTrackingScrollListener(analyticsKey))

        return view
    }

    private fun updateModelList(uiObject: FormCoachingUIObject) {
        // An empty list is ignored: the loading state stays and the adapter keeps whatever data it
        // already had.
        if (uiObject.modelList.isNotEmpty()) {
            showLoading(false)
            adapter.setData(uiObject.modelList)
        }
    }

    private fun trackScreenViewed(params: HashMap<String, Any>) {
        // The event name matches getAnalyticsKey(); params come unchanged from the view model's
        // screenViewedProperties.
        analytics.trackGenericEvent("gait_coaching", params)
    }

    /**
     * Sets the adapter's coachingModuleHelper fields one by one; requireContext() throws if the
     * fragment is not attached.
     */
    private fun initModuleHelper() {
        adapter.coachingModuleHelper.context = requireContext()
        adapter.coachingModuleHelper.formCoachingManager = formCoachingManager
        adapter.coachingModuleHelper.userManager = userManager
        adapter.coachingModuleHelper.rolloutManager = rolloutManager
        adapter.coachingModuleHelper.dateTimeFormat = dateTimeFormat
        adapter.coachingModuleHelper.strideLengthFormat = strideLengthFormat
        adapter.coachingModuleHelper.cadenceFormat = cadenceFormat
        adapter.coachingModuleHelper.formCoachingCalculatorController = formCoachingCalculatorController
        adapter.coachingModuleHelper.formCoachingTargetRangeGraphController = formCoachingTargetRangeGraphController
        adapter.coachingModuleHelper.formCoachingProgressGraphController = formCoachingProgressGraphController
    }

    /**
     * Shows the requested fragment; a request code other than -1 shows it for a result.
     */
    private fun launchFragment(fragmentLaunchParams: FragmentLaunchParams) {
        // For example, requestCode -1 shows the fragment plainly, while 42 shows it with this
        // fragment as result target and code 42; nothing happens when hostActivity is null.
        if (fragmentLaunchParams.requestCode == -1) {
            hostActivity?.show(fragmentLaunchParams.fragmentClass, fragmentLaunchParams.bundle, false)
        } else {
            hostActivity?.show(fragmentLaunchParams.fragmentClass, fragmentLaunchParams.bundle, this, fragmentLaunchParams.requestCode)
        }
    }

    private fun observeLiveData() {
        formCoachingViewModel.formCoachingUIObject.observe(viewLifecycleOwner) {
            updateModelList(it)
        }

        formCoachingViewModel.screenViewedProperties.observe(viewLifecycleOwner) {
            trackScreenViewed(it)
        }
    }

    private fun showLoading(show: Boolean) {
        loadingView.visibility = if (show) View.VISIBLE else View.GONE
        recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /// Dispatches a UI command; the expected type of the data argument depends on the command.
    override fun onInteraction(id: Int, command: String, data: Any?) {
        // Unknown commands and data of the wrong type are ignored without error, e.g.
        // LAUNCH_FRAGMENT_COMMAND with a Bundle does nothing.
        when (command) {
            LAUNCH_FRAGMENT_COMMAND -> when (data) {
                is FragmentLaunchParams -> launchFragment(data)
            }
            LAUNCH_PREMIUM_UPSELL_COMMAND ->  when (data) {
                is Bundle -> hostActivity?.showPremiumFragment(data)
            }
        }
    }

    override fun getAnalyticsKey(): String = "gait_coaching"

    override fun isShoeConnectionStateGradientBarRequired() = false

    /**
     * Paired with onStopSafe so each visible period gets its own tracking session.
     */
    override fun onStartSafe() {
        adapter.startViewTrackingSession(analyticsKey)
    }

    override fun onStopSafe() {
        adapter.stopViewTrackingSession(analyticsKey)
    }

    companion object {
        /**
         * Bundle key under which createArgs stores the screen model.
         */
        const val MODEL_KEY = "model_key"

        const val LAUNCH_FRAGMENT_COMMAND = "launchFragment"

        const val LAUNCH_PREMIUM_UPSELL_COMMAND = "launch_premium_upsell"

        /**
         * The let block runs for a null model too, so MODEL_KEY is always written, holding null
         * when no model is given.
         */
        fun createArgs(model: FormCoachingScreenModel?): Bundle {
            return Bundle().apply {
                model.let {
                    this.putParcelable(MODEL_KEY, model)
                }
            }
        }
    }
}
