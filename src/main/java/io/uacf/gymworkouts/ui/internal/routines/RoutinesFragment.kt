/*
 * Shows the user's saved workout routines in a list, or sample routine cards when the list is
 * empty, plus a button to build a new routine. The view model publishes data and one-off events,
 * and this fragment observes them to toggle containers, fill the adapter, share routines, switch
 * tabs or open the routine details screen. Before any navigation, routineSelected seeds the shared
 * GymWorkoutTemplateModelManager builder, which the details screen then edits. When a build
 * started here returns RESULT_OK, the user is offered a dialog to log the workout.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.RoutinesConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.base.BackwardNavigationHelper
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.FitnessSessionTemplateBuilderEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsRouter
import io.uacf.gymworkouts.ui.internal.routinesharing.RoutineShareManager
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.internal.views.SharedContentNotFoundDialog
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Implements the adapter's styling callback, so the adapter can hand its row TextViews back here
 * to be styled via onItemStyled.
 */
internal class RoutinesFragment : BaseFragment<RoutinesViewModel>(), RoutinesRecyclerAdapter.RoutineStylesCallback {

    companion object {
        /**
         * Each routines emission writes the list size into the shared preferences file named by
         * LAST_TAB_SHARED_PREFS, under GYM_WORKOUTS_ROUTINES_COUNT.
         */
        const val LAST_TAB_SHARED_PREFS = "LAST_TAB_SHARED_PREFS"
        const val GYM_WORKOUTS_ROUTINES_COUNT = "GYM_WORKOUTS_ROUTINES_COUNT"

        /**
         * Only the build-new flow starts details with this code, so onActivityResult reacts to
         * that flow alone.
         */
        private const val BUILD_ROUTINE_REQUEST_CODE = 1001

        @JvmStatic
        fun newInstance(data: Bundle? = null): RoutinesFragment {
            val fragment = RoutinesFragment()
            val args = Bundle()
            if (data != null) {
                args.putBundle("extra_data_key", data)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var config: RoutinesConfig

    @Inject
    lateinit var adapterProvider: Provider<RoutinesRecyclerAdapter>

    @Inject
    lateinit var rolloutManager: GymWorkoutsRolloutManager

    private lateinit var buildButton: Button
    private lateinit var routinesRecyclerView: RecyclerView

    override fun getLayoutResourceId() = R.layout.fragment_routines

    override fun getViewModelClass() = RoutinesViewModel::class.java

    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraData = arguments?.getBundle("extra_data_key")
        // A missing extra bundle yields null and a missing key defaults to true, so enableAppBar
        // becomes true only when SHOW_RECOMMENDED_ROUTINES was explicitly put as false.
        val showRecommendedRoutines: Boolean? = extraData?.getBoolean("SHOW_RECOMMENDED_ROUTINES", true)
        enableAppBar = showRecommendedRoutines == false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any draft this finds comes back through the unsavedDraft observer registered in
        // setupObservables below.
        viewModel.runCheckUnsavedDraftFlow()
        setActionBarTitleText(R.string.workout_routines)
        setActionBarTitleCentered(false)

        val adapter = adapterProvider.get()
        // Row events from the adapter go to the view model, not to this fragment.
        adapter.setListener(viewModel)
        val routinesContainerView = view.findViewById<FrameLayout>(R.id.routines_container)
        val emptyContainerView = view.findViewById<FrameLayout>(R.id.empty_routines_container)
        // The sample cards are filled once here and only become visible when the routines observer
        // sees an empty list.
        showEmptyStateDefaultValues(emptyContainerView)
        routinesRecyclerView = view.findViewById(R.id.routines)
        routinesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        routinesRecyclerView.adapter = adapter

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // The refresh spinner is cleared in the routines observer, in its non-empty branch.
        swipeRefreshLayout.setOnRefreshListener { viewModel.fetchRoutines() }

        setupObservables(emptyContainerView, routinesContainerView, adapter, swipeRefreshLayout)

        buildButton = view.findViewById(R.id.btnBuild)
        buildButton.setOnClickListener {
            viewModel.analyticsManager.reportBuildRoutineTapped()
            // A null routine with FROM_BUILD_NEW_ROUTINE makes routineSelected create a fresh
            // builder and open details for a result.
            routineSelected(selectedRoutineModel = SelectedRoutineModel(null, RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE))
        }

        val styleProvider = styleProvider
        // Must run after buildButton is assigned above, since configTextStyles reads that lateinit
        // field and would throw if it were still unset.
        configTextStyles(styleProvider)

        // The action bar is hidden when the rollout manager enables recommended routines, and
        // shown otherwise.
        if (rolloutManager.shouldShowRecommendedRoutines()) {
            hideActionBar()
        } else {
            showActionBar()
        }
    }

    /**
     * Left empty; the build button gets its style through configTextStyles instead.
     */
    override fun configButtons(buttonStyle: UacfButtonStyle) {}

    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        // Normal Style Types
        styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_LIST_BUILD_BUTTON).let { buildButton.applyStyles(it) }
    }

    override fun reportScreenViewedEvent(onScreenTimeMillis: Long) {}

    override fun onResume() {
        super.onResume()
        // Also re-run by the retry-connection observer in setupObservables.
        viewModel.onResume()
    }

    override fun onItemStyled(textView: TextView, type: UacfTextStyle.Type) {
        // Forwards adapter rows to the base class's shared text styling.
        super.styleTextInputLayout(textView, type)
    }

    override fun onBackPressed(): Boolean {
        // Passes the navigation path stored in the fragment arguments, which is null when no such
        // list was put there.
        return BackwardNavigationHelper.navigateBack(arguments?.getParcelableArrayList("backward_navigation_path"),
            activity, true)
    }

    private fun routineSelected(selectedRoutineModel: SelectedRoutineModel, isDraftRestored: Boolean = false) {
        // Returns without doing anything if the fragment is no longer attached.
        val context: Context = context ?: return

        if (selectedRoutineModel.routine != null) {
            // Required to update the builder when duplicating or user selected a previous existing routine
            if (selectedRoutineModel.routineMode == RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE && !isDraftRestored) {
                // A duplicate request that is not a restored draft copies the routine through the
                // manager; a restored draft in duplicate mode takes the other branch, so it is not
                // duplicated a second time.
                GymWorkoutTemplateModelManager.initByDuplicatingRoutine(selectedRoutineModel.routine)
            } else {
                GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(
                    UacfFitnessSessionTemplateBuilder().init(selectedRoutineModel.routine)
                )
            }
        } else {
            // With no routine, the previous server copy is cleared and a blank builder gets the
            // user's default privacy and the owner id.
            GymWorkoutTemplateModelManager.serverVersionOfTemplate = null
            val builder = UacfFitnessSessionTemplateBuilder()
            builder.privacyLevel = viewModel.gymWorkoutsCurrentUserPreferences.getDefaultSessionPrivacy()
            builder.ownerId = viewModel.ownerId
            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(builder)
        }

        // Only the build-new mode is started for a result; every other mode goes through the
        // router, so the log-workout prompt follows new builds only.
        when (selectedRoutineModel.routineMode) {
            RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE ->
                RoutineDetailsActivity.showForResult(this, selectedRoutineModel.routineMode, BUILD_ROUTINE_REQUEST_CODE)
            else -> {
                val routineDetailsRouter = RoutineDetailsRouter(context)
                routineDetailsRouter.showRoutineDetails(selectedRoutineModel.routineMode)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled builds or other request codes do nothing here.
        if (requestCode == BUILD_ROUTINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            showLogWorkoutDialog()
        }
    }

    /**
     * The offline view is used only when routines have loaded and the list is empty; before any
     * value arrives, value is null and this gives false.
     */
    override fun showOfflineViewOnNetworkError(): Boolean = viewModel.routines.value?.isEmpty() == true

    private fun setupObservables(emptyContainerView: FrameLayout, routinesContainerView: FrameLayout,
                                 adapter: RoutinesRecyclerAdapter, swipeRefreshLayout: SwipeRefreshLayout) {
        // Not unwrapped through contentIfNotHandled, unlike the draft and pending-routine events,
        // so each value delivered here opens details.
        viewModel.selectedRoutine.observe(viewLifecycleOwner) { selectedRoutineModel ->
            routineSelected(selectedRoutineModel)
        }

        viewModel.routines.observe(
            viewLifecycleOwner,
        ) { routines ->
            if (routines.isNullOrEmpty()) {
                // Empty list: sample cards shown, list hidden.
                emptyContainerView.visibility = View.VISIBLE
                routinesContainerView.visibility = View.GONE
            } else {
                emptyContainerView.visibility = View.GONE
                routinesContainerView.visibility = View.VISIBLE
                adapter.setRoutines(routines)
                swipeRefreshLayout.isRefreshing = false
            }

            // Store how many routines the user has
            val prefs = activity?.getSharedPreferences(LAST_TAB_SHARED_PREFS, Context.MODE_PRIVATE)
            if (prefs != null) {
                val editor = prefs.edit()
                // Written on every emission, including 0 when the list is empty.
                editor.putInt(GYM_WORKOUTS_ROUTINES_COUNT, routines.size)
                editor.apply()
            }
        }

        // contentIfNotHandled lets each draft event open details at most once; isDraftRestored is
        // passed as true.
        viewModel.unsavedDraft.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { selectedRoutineModel ->
                routineSelected(selectedRoutineModel, true)
            }
        }

        viewModel.pendingUnauthRoutine.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { pendingUnauthRoutine ->
                (activity as? TabsActivityListener)?.showTab()
                viewModel.savePendingUnauthRoutineAndFetch(pendingUnauthRoutine)
            }
        }

        // Dropped when the fragment has no context.
        viewModel.shareRoutineAction.observe(viewLifecycleOwner) { config ->
            context?.let { context ->
                RoutineShareManager.shareRoutine(context, config)
            }
        }

        viewModel.retryInternetConnectionButtonEvent.observe(viewLifecycleOwner) {
            // A retry runs the same path as resuming the screen.
            viewModel.onResume()
        }
    }

    private fun showLogWorkoutDialog() {
        // parentFragmentManager throws when the fragment is not attached, so the dialog is skipped
        // then.
        if (isAdded) {
            val builder = LogWorkoutDialog(
                styleProvider,
                {
                    // Confirm reports analytics and logs the updated routine; decline only reports
                    // analytics.
                    viewModel.analyticsManager.reportDecisionLogWorkout()
                    viewModel.logUpdatedRoutine()
                },
                {
                    viewModel.analyticsManager.reportDecisionNoLogWorkout()
                }
            )
            builder.show(parentFragmentManager, LogWorkoutDialog.TAG)
        }
    }

    override fun processCustomParams(data: Bundle) {
        super.processCustomParams(data)

        // Shows the not-found dialog only while attached; the entry-point flag below can still
        // open the log dialog in the same call.
        if (data.getBoolean("extra_shared_content_not_found")) {
            if (isAdded) {
                val dialog = SharedContentNotFoundDialog(styleProvider)
                dialog.show(parentFragmentManager, "SharedContentNotFoundDialog")
            }
        }
        if (data.getBoolean("extra_from_entry_point", false)) {
            showLogWorkoutDialog()
        }
    }

    /**
     * Fills the four sample cards with string resources and fixed literal strings, passed in kcal,
     * time, cals order; for example the core card receives "25", "20:00" and "285".
     */
    private fun showEmptyStateDefaultValues(emptyContainerView: FrameLayout) {
        val coreRoutine = emptyContainerView.findViewById<CardView>(R.id.empty_routine_coreplus)
        val coreTitle = getString(R.string.routines_empty_card_core_title)
        val coreDescription = getString(R.string.routines_empty_card_core_description)
        updateTextViews(coreRoutine, coreTitle, coreDescription, "25", "20:00", "285")

        val mobilityRoutine = emptyContainerView.findViewById<CardView>(R.id.empty_routine_lowermobility)
        val mobilityTitle = getString(R.string.routines_empty_card_mobility_title)
        val mobilityDescription = getString(R.string.routines_empty_card_mobility_description)
        updateTextViews(mobilityRoutine, mobilityTitle, mobilityDescription, "15", "18:00", "165")

        val kb30Routine = emptyContainerView.findViewById<CardView>(R.id.empty_routine_kettle)
        val kb30Title = getString(R.string.routines_empty_card_kb30_title)
        val kb30Description = getString(R.string.routines_empty_card_kb30_description)
        updateTextViews(kb30Routine, kb30Title, kb30Description, "95", "45:00", "400")

        val cooldownRoutine = emptyContainerView.findViewById<CardView>(R.id.empty_routine_cooldown)
        val cooldownTitle = getString(R.string.routines_empty_card_cool_down_title)
        val cooldownDescription = getString(R.string.routines_empty_card_cool_down_description)
        updateTextViews(cooldownRoutine, cooldownTitle, cooldownDescription, "10", "10:00", "68")
    }

    private fun updateTextViews(
        routineView: CardView,
        title: String,
        description: String,
        kcal: String,
        time: String,
        cals: String,
    ) {
        // Each view lookup is optional, so a card layout missing one of these ids simply skips
        // that field.
        routineView.findViewById<TextView>(R.id.txtRoutineRowItemTitle)?.let {
            it.text = title
            // context!! throws if the fragment is detached; this is reached from onViewCreated,
            // where a context is present.
            it.typeface = ResourcesCompat.getFont(context!!, R.font.neue_plak_black)
        }
        routineView.findViewById<TextView>(R.id.txtRoutineRowItemSubTitle)?.let {
            it.text = description
            it.typeface = ResourcesCompat.getFont(context!!, R.font.neue_plak)
        }
        routineView.findViewById<TextView>(R.id.txtRoutineRowItemVolume)?.let {
            // The kcal argument goes into the volume view, not the calories view.
            it.text = kcal
            it.typeface = ResourcesCompat.getFont(context!!, R.font.neue_plak_bold)
        }
        routineView.findViewById<TextView>(R.id.txtRoutineRowItemDuration)?.let {
            it.text = time
            it.typeface = ResourcesCompat.getFont(context!!, R.font.neue_plak_bold)
        }
        routineView.findViewById<TextView>(R.id.txtRoutineRowItemCalories)?.let {
            it.text = cals
            it.typeface = ResourcesCompat.getFont(context!!, R.font.neue_plak_bold)
        }
    }

    /**
     * The host activity may implement this so a pending unauthenticated routine can bring the
     * routines tab forward; it is looked up with a safe cast.
     */
    interface TabsActivityListener {
        fun showTab()
    }
}
