/*
 * Shows one workout routine as a scrolling list and lets the user view, build, edit, duplicate,
 * log or save it. The mode comes from the host RoutineDetailsActivity and decides the action
 * button, the options menu and which adapter listeners get wired. The view model is scoped to the
 * activity and shared with it; its LiveData events flow into observers that drive
 * RoutineDetailsRecyclerAdapter, the custom RoutinesKeyboardView and the action button.
 * onViewCreated must assign the adapter and actionButton before it registers those observers. It
 * then pushes the mode into the view model, which fires the mode observer that sets the button's
 * label and click handler.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.fennora.core.util.Ln

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.RoutinesKeyboardView
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity
import io.uacf.gymworkouts.ui.internal.base.BackwardNavigationHelper
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.base.UacfItemAnimator
import io.uacf.gymworkouts.ui.internal.brandroutines.ImageCache
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActiveStatRowItem
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActivityHeaderItem
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.EndScrollLayoutManager
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.RoutineDetailsRecyclerAdapter
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.SimpleItemTouchHelperCallback
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.WorkoutTitleAndNotesItem
import io.uacf.gymworkouts.ui.internal.routinesharing.RoutineShareManager
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.internal.util.configureDialogButtons
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.views.ConfirmJoinDialog
import io.uacf.gymworkouts.ui.internal.views.DeleteTemplateDialog
import io.uacf.gymworkouts.ui.internal.views.ModifyRoutineBeforeLoggingDialog
import io.uacf.gymworkouts.ui.internal.views.UpdateRoutineBeforeLoggingDialog
import io.uacf.gymworkouts.ui.internal.views.UpdateRoutinePrivacyDialog
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Most work is delegated to the activity-scoped view model. This fragment owns only view wiring,
 * dialogs, navigation and scroll-position bookkeeping.
 */
internal class RoutineDetailsFragment : BaseFragment<RoutineDetailsFragmentViewModel>() {

    /**
     * Callbacks the hosting context may implement. Calls go through `context as?
     * ActivityListener`, so they are silently skipped when the context does not implement this
     * interface. The instructions and modify-stat paths instead cast the activity to
     * RoutineDetailsActivity directly.
     */
    interface ActivityListener {
        fun addActivityToRoutine()
        fun onViewModeChanged(routineDetailsMode: RoutineDetailsMode)

        fun onInstructionsClicked(segmentGroup: UacfTemplateSegmentGroup)
        fun onModifyStatsClicked(segmentGroup: UacfTemplateSegmentGroup)
        fun onEstimatedDurationClicked()
        fun onInfoClicked()
    }

    /**
     * Filled by injectMembers through the SdkComponent. onViewCreated, the privacy dialogs and the
     * menu all read it, so it must be injected before the view is created.
     */
    @Inject
    lateinit var config: RoutineDetailsConfig
    /**
     * Assigned in onViewCreated from addExerciseButton. configTextStyles, every observer and the
     * keyboard listener read it, so none of them may run before that assignment.
     */
    private lateinit var actionButton: Button
    /**
     * Inflated in onCreateView and used only to show the brand hero image. It stays null until
     * onCreateView runs.
     */
    private var collapsingHeader: View? = null

    /**
     * Built in onViewCreated; setupRecycler, the observers and the scroll and touch helpers all
     * reuse this one instance.
     */
    internal lateinit var detailsAdapter: RoutineDetailsRecyclerAdapter

    /**
     * A blank user id opens ConfirmJoinDialog instead of saving. The isAdded check matters because
     * parentFragmentManager throws when the fragment is not attached. Otherwise the tap is
     * reported with the routine name and the branded routine is saved.
     */
    private val onBrandRoutineSaveClicked = View.OnClickListener {
        if (viewModel.getUserId().isBlank()) {
            if (isAdded) {
                val dialog = ConfirmJoinDialog(
                    styleProvider,
                    confirmJoinListener(this))
                dialog.show(parentFragmentManager, "ConfirmJoinDialog")
            }
        } else {
            viewModel.routineDetailsAnalyticsManager.recommendedRoutineDetailSavedTapped(viewModel.getName())
            viewModel.saveBrandedRoutine()
        }
    }

    /**
     * Same gate as the save handler, but on success it reports the current mode value and logs the
     * branded routine instead of saving it.
     */
    private val onBrandRoutineLogClicked = View.OnClickListener {
        if (viewModel.getUserId().isBlank()) {
            if (isAdded) {
                val dialog = ConfirmJoinDialog(
                    styleProvider,
                    confirmJoinListener(this))
                dialog.show(parentFragmentManager, "ConfirmJoinDialog")
            }
        } else {
            viewModel.routineDetailsAnalyticsManager.recommendedRoutineDetailLogTapped(viewModel.routineDetailsMode.value, viewModel.getName())
            viewModel.logBrandedRoutine()
        }
    }

    override fun getViewModelClass() = RoutineDetailsFragmentViewModel::class.java

    override fun getLayoutResourceId(): Int = R.layout.fragment_routine_details

    override fun configButtons(buttonStyle: UacfButtonStyle) {
        // This fragment does not implement any button configs
    }

    /**
     * Picks the button text style by mode: the log-workout style for read-only modes and the
     * add-exercise style for editing modes, including FROM_UNDEFINED. If the provider has no style
     * for that type, the button keeps its layout styling.
     */
    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        when (routineDetailsMode) {
            RoutineDetailsMode.ROUTINE_DETAILS,
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
            RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE -> {
                styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_LOG_WORKOUT)?.let { actionButton.applyStyles(it) }
            }
            RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE,
            RoutineDetailsMode.FROM_UNDEFINED -> {
                styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ADD_EXERCISE)?.let { actionButton.applyStyles(it) }
            }
            else -> Ln.e(TAG, "Invalid routineDetailsMode: $routineDetailsMode")
        }
    }

    /**
     * An expanded collapsing header shows the close icon. A collapsed one shows the configured
     * clear icon, and only if config supplies one.
     */
    override fun onOffsetChanged(isExpanded: Boolean) {
        super.onOffsetChanged(isExpanded)
        if (isExpanded) {
            setUpArrowAs(R.drawable.mfp_close)
        } else {
            config.clearButtonResourceId?.let { setUpArrowAs(it) }
        }
    }

    override fun injectMembers(component: SdkComponent) = component.injectFragment(this)

    override fun reportScreenViewedEvent(onScreenTimeMillis: Long) = viewModel.reportScreenViewedEvent(routineDetailsMode, onScreenTimeMillis)

    companion object {
        const val TAG = "RoutineDetailsFragment "
        const val ANIMATION_LENGTH = 250L

        val ACTIVITY_OPTIONS_MENU_MODE = arrayOf(
            RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE)

        // The caller's bundle is nested under "extra_data_key". The entry-point flag is stored
        // only when true, which is enough because isFromEntryPoint defaults to false when the key
        // is missing.
        @JvmStatic
        fun newInstance(fromEntryPoint: Boolean, data: Bundle? = null): RoutineDetailsFragment {
            val fragment = RoutineDetailsFragment()
            val bundle = Bundle()
            data?.let {
                bundle.putBundle("extra_data_key", it)
            }
            // only set value if true
            if (fromEntryPoint) bundle.putBoolean("extra_from_entry_point", fromEntryPoint)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Setup order matters here. The adapter is built first, then its listeners, then the recycler,
     * then actionButton, and only after that the observers and text styles that use both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitleCentered(false)

        val routineDetailsRecyclerView: RecyclerView = requireView().findViewById(R.id.routineDetailsRecyclerView)
        val routineDetailsKeyboardView: RoutinesKeyboardView = requireView().findViewById(R.id.keyboard)
        detailsAdapter = RoutineDetailsRecyclerAdapter(
            routineDetailsRecyclerView,
            routineDetailsKeyboardView,
            styleProvider,
            config,
            routineDetailsMode,
            viewModel
        )
        // Formats are copied only while a context exists. Without one, the adapter keeps whatever
        // defaults it has.
        context?.let {
            detailsAdapter.durationFormat = viewModel.durationFormat
            detailsAdapter.caloriesFormat = viewModel.caloriesFormat
            detailsAdapter.weightFormat = viewModel.weightFormat
        }
        // The weight is converted to Double for the adapter. When the view model returns null,
        // userWeight stays unset.
        viewModel.getUsersWeight()?.let { detailsAdapter.userWeight = it.toDouble() }
        // The privacy-icon tap reports whether the adapter was opened in any mode other than
        // ROUTINE_DETAILS. It then shows the privacy dialog with listeners built from this
        // fragment.
        detailsAdapter.setOnPrivacyIconListener {
            context?.let {
                viewModel.routineDetailsAnalyticsManager.reportRoutinePrivacyIconTapped(detailsAdapter.openMode != RoutineDetailsMode.ROUTINE_DETAILS)
                if (isAdded) {
                    val dialog = RoutineDetailsPrivacyDialog(
                        it,
                        styleProvider,
                        config.privacyDialogConfig,
                        privacyLevelListener(this),
                        privacyCanceledListener(this)
                    )
                    dialog.show(parentFragmentManager, "RoutineDetailsPrivacyDialog")
                }
            }
        }
        // Starting a new set dismisses the custom keyboard so that no stat entry stays in edit
        // state.
        detailsAdapter.setOnAddSetListener { requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).hide() }
        detailsAdapter.setListener(viewModel)
        // Instruction editing is forwarded only outside the three read-only modes:
        // ROUTINE_DETAILS, BRAND_ROUTINE_DETAILS and FROM_UNAUTH_FLOW_BROWSE.
        detailsAdapter.setOnInstructionsEditListener {
            if (!listOf(
                    RoutineDetailsMode.ROUTINE_DETAILS,
                    RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
                    RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE).contains(routineDetailsMode)) {
                (activity as RoutineDetailsActivity).onInstructionsClicked(it)
            }
        }
        // Only ROUTINE_DETAILS is excluded here; every other mode forwards the modify-stats
        // request to the activity.
        detailsAdapter.setOnModifyStatListener {
            if (routineDetailsMode != RoutineDetailsMode.ROUTINE_DETAILS) {
                (activity as RoutineDetailsActivity).onModifyStatsClicked(it)
            }
        }

        // Tapping the title/notes row opens info only in the four editing modes. In other modes no
        // item click listener is set at all.
        if (listOf(
            RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE
            ).contains(routineDetailsMode)) {
            detailsAdapter.setOnItemClickListener { item, _ ->
                if (item is WorkoutTitleAndNotesItem) {
                    viewModel.routineDetailsAnalyticsManager.reportInfoTapped()
                    (context as? ActivityListener)?.onInfoClicked()
                }
            }
        }

        // For brand routines, the key art is loaded into the pre-inflated header, and the header
        // is then handed to the base class as collapsing content. Nothing happens if the template
        // event has no value yet or the header was never inflated.
        if (routineDetailsMode == RoutineDetailsMode.BRAND_ROUTINE_DETAILS) {
            viewModel.templateBuilderEvent.value?.brandRoutine?.let { model ->
                collapsingHeader?.let { view ->
                    val cache = ImageCache()
                    val image: ImageView =  view.findViewById(R.id.brandRoutineHeroImage)
                    cache.loadImage(image, model.getKeyArtURLString())
                    addCollapsingContent(view)
                }
            }
        }
        // The estimated-duration tap is forwarded to the host context when that context implements
        // ActivityListener.
        detailsAdapter.setEstimatedDurationClickListener { (context as? ActivityListener)?.onEstimatedDurationClicked() }
        // Opening an item menu hides the keyboard and clears the selected stat, so the menu never
        // acts on a half-edited entry.
        detailsAdapter.setItemMenuClickListener {
            requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).hide()
            detailsAdapter.clearSelectedData(true)
        }
        setupRecycler()

        // Assigned here, after the adapter exists and before configureObservables and
        // configTextStyles, both of which dereference this lateinit field.
        actionButton = view.findViewById(R.id.addExerciseButton)
        actionButton.visibility = View.VISIBLE

        configureObservables(detailsAdapter)
        configTextStyles(styleProvider)

        config.actionBarTitle?.let { setActionBarTitleText(it) }
        config.clearButtonResourceId?.let { setUpArrowAs(it) }

        // Observers are already registered, so setting the mode here immediately triggers the mode
        // observer that sets the button text and click handler.
        viewModel.routineDetailsMode.value = routineDetailsMode

        // keyboard setup
        requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).defaultMeasurementSystem = viewModel.getUsersMeasurementSystem()
        // When the keyboard hides, the action button reappears and the stat selection is cleared.
        // onNext moves to the next stat entry and hides the keyboard when no entry is left to
        // edit.
        requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).setListener(object : RoutinesKeyboardView.KeyboardListener {
            override fun onHide() {
                actionButton.visibility = View.VISIBLE
                detailsAdapter.clearSelectedData(true)
            }

            override fun onUnitChanged() {
                detailsAdapter.updateStatUnit()
            }

            override fun onNext() {
                detailsAdapter.selectNextStatEntry()
                // if selectNextStatEntry did not find a stat entry to edit then dismiss the keyboard like any other editor.
                if (detailsAdapter.getCurrentlySelectedItem() == null) {
                    requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).hide()
                }
            }
        })

        // Started last, after the mode has been pushed into the view model.
        viewModel.startDraftAutoSaveLoop()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and re-added on the next onViewCreated.
     */
    private fun configureObservables(adapter: RoutineDetailsRecyclerAdapter) {
        // Each new template rebinds the adapter and invalidates the options menu. That re-runs
        // onPrepareOptionsMenu, so the Done item's enabled state tracks whether the routine is
        // empty.
        viewModel.templateBuilderEvent.observe(viewLifecycleOwner, Observer {
            adapter.setRoutine(it)
            activity?.invalidateOptionsMenu()
        })

        // contentIfNotHandled yields each event only once, so a re-delivered value after view
        // recreation does not reopen the keyboard. The system keyboard is hidden first, and the
        // action button is hidden while the custom keyboard is shown; the keyboard's onHide
        // restores it.
        viewModel.selectedStatItemData.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { item ->
                UiUtils.hideKeyboard(activity!!)
                detailsAdapter.selectStatEntry(item)
                actionButton.visibility = View.GONE
                requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).show()
            }
        })

        // The mode decides the button's label and action. The four editing modes keep the layout's
        // label and open activity search.
        viewModel.routineDetailsMode.observe(viewLifecycleOwner, Observer {
            when (it) {
                RoutineDetailsMode.ROUTINE_DETAILS -> {
                    // In ROUTINE_DETAILS, a tap first asks through
                    // ModifyRoutineBeforeLoggingDialog whether to change the routine before
                    // logging it.
                    actionButton.setText(R.string.log_workout)
                    actionButton.setOnClickListener {
                        viewModel.routineDetailsAnalyticsManager.reportLogTapped()
                        if (isAdded) {
                            val dialog = ModifyRoutineBeforeLoggingDialog(
                                styleProvider,
                                modifyRoutineBeforeLoggingListener(this))
                            dialog.show(parentFragmentManager, "RoutineDetailsFragment")
                        }
                    }
                }
                RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG,
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT,
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE -> {
                    actionButton.setOnClickListener {
                        // Cached units are cleared before the search screen opens, and request
                        // code 111 is matched in onActivityResult to add the picked activities.
                        detailsAdapter.clearCachedUnits()
                        viewModel.routineDetailsAnalyticsManager.reportAddExerciseTapped()
                        context?.let {
                            val activityCreator = ActivitySearchActivity.createIntent(it)
                            startActivityForResult(activityCreator, 111)
                        }
                    }
                }
                RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> updateCtaForBrandRoutines()
                // In the unauthenticated browse flow, a blank user id asks the user to join.
                // Otherwise the shared routine is saved, the tabs activity is restarted on tab 1
                // with top cleared, and this activity finishes.
                RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE -> {
                    actionButton.setText(R.string.save_routine)

                    actionButton.setOnClickListener {
                        if (viewModel.getUserId().isBlank()) {
                            if (isAdded) {
                                val dialog = ConfirmJoinDialog(
                                    styleProvider,
                                    confirmJoinListener(this))
                                dialog.show(parentFragmentManager, "ConfirmJoinDialog")
                            }
                        } else {
                            viewModel.saveSharedRoutine()

                            val extras = bundleOf(
                                "SHOW_RECOMMENDED_ROUTINES" to viewModel.gymWorkoutsRolloutManager.shouldShowRecommendedRoutines(),
                                "GYM_WORKOUTS_SELECTED_TAB" to 1)
                            context?.let { ctx ->
                                val activityCreator = GymWorkoutsTabsActivity.createIntent(ctx, extras)
                                activityCreator.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(activityCreator)
                                activity?.finish()
                            }

                        }
                    }
                }
                else -> Ln.e(TAG,"Invalid routineDetailsMode: ${it.name}")
            }
        })

        // The event index is shifted by 2 before the group lookup; for example, new segment index
        // 3 scrolls toward adapter group 5.
        viewModel.newSegmentIndex.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                scrollToSegmentGroupIfNeeded(it + 2)
            }
        })

        // Each share action is handed to RoutineShareManager, but only while a context exists.
        viewModel.shareRoutineAction.observe(viewLifecycleOwner, Observer {
            context?.let { ctx -> RoutineShareManager.shareRoutine(ctx, it) }
        })

        // A single-use event; each removal request shows exactly one confirmation dialog.
        viewModel.removeExerciseData.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { item ->
                showConfirmDeleteLastSetDialog(item)
            }
        })

        // Each saved-branded-routine event shows the confirmation snackbar anchored to the action
        // button.
        viewModel.savedBrandedRoutineEvent.observe(viewLifecycleOwner, Observer {
            displaySnackBar(actionButton)
        })
    }

    /**
     * The snackbar gets white action text, a view-now action that opens the tabs activity, and
     * rounded corners. With dpToPx(8) = 24 and original margins 0, the margins become left 24, top
     * 0, right 24, bottom 24.
     */
    private fun displaySnackBar(anchorView: View) {
        val snackbar = Snackbar.make(
            anchorView,
            R.string.routine_saved_toast_title,
            Snackbar.LENGTH_SHORT)

        context?.let {
            snackbar.setActionTextColor(ContextCompat.getColor(it, R.color.white))
        }

        snackbar.setAction(
            R.string.routine_saved_toast_view
         ) {
            viewModel.routineDetailsAnalyticsManager.recommendedRoutineDetailViewNowTapped()
            navigateToGymWorkoutsActivity()
        }

        val snackbarLayout = snackbar.view
        // The cast assumes the snackbar's view uses margin layout params; only the existing
        // margins are increased, never replaced.
        val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
        val pxMargin = UiUtils.dpToPx(8)
        params.setMargins(
            params.leftMargin + pxMargin,
            params.topMargin,
            params.rightMargin + pxMargin,
            params.bottomMargin + pxMargin)
        snackbarLayout.layoutParams = params
        snackbarLayout.background = resources.getDrawable(R.drawable.snackbar_corners, null)
        snackbar.show()
    }

    /**
     * Read fresh from the host activity on every access. It falls back to FROM_UNDEFINED when the
     * fragment is detached or hosted elsewhere, and onCreateStyledOptionsMenu throws on that
     * value.
     */
    private val routineDetailsMode
        get() = (activity as? RoutineDetailsActivity)?.routineDetailsMode ?: RoutineDetailsMode.FROM_UNDEFINED

    /**
     * Opens the tabs activity on tab 1 with a new task and cleared top. The flags are nested under
     * "extra_data_key", the same layout newInstance uses. shouldShowLogWorkoutDialog is stored as
     * "extra_from_entry_point".
     */
    private fun navigateToGymWorkoutsActivity(shouldShowLogWorkoutDialog: Boolean = false) {
        context?.let { ctx ->
            val activityCreator = GymWorkoutsTabsActivity.createIntent(ctx)
            activityCreator.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val shouldShowRecommendedRoutines = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
                .gymWorkoutsRolloutManager.shouldShowRecommendedRoutines()
            val bundle = Bundle()
            bundle.putBoolean("extra_from_entry_point", shouldShowLogWorkoutDialog)
            bundle.putBoolean("SHOW_RECOMMENDED_ROUTINES", shouldShowRecommendedRoutines)
            bundle.putInt("GYM_WORKOUTS_SELECTED_TAB", 1)
            activityCreator.putExtra("extra_data_key", bundle)
            startActivity(activityCreator)
        }
    }

    /**
     * Hides the keyboard, then posts a smooth scroll to the top. After 100 ms it jumps straight to
     * position 0, so the list is at the top even if the smooth scroll has not finished. The
     * callback is posted after that jump, so it runs only after the jump has been queued.
     */
    private fun scrollRecyclerToTop(doAfterScroll: () -> Unit) {
        requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).hide()
        val recycler = requireView().findViewById<RecyclerView>(R.id.routineDetailsRecyclerView)
        recycler.post {
            recycler.smoothScrollToPosition(0)
        }
        recycler.postDelayed({
            recycler.scrollToPosition(0)
            recycler.post {
                doAfterScroll.invoke()
            }
        }, 100)
    }

    /**
     * Scrolls so that the last item of the target group comes into view. It sums the measured
     * heights of attached views from the last fully visible position up to that item. For example,
     * last visible 7 and group end 9 adds the heights at 7, 8 and 9; unattached positions add
     * nothing.
     */
    private fun scrollToSegmentGroupIfNeeded(itemIndex: Int) {
        val layoutManager = (requireView().findViewById<RecyclerView>(R.id.routineDetailsRecyclerView).layoutManager as LinearLayoutManager)
        val group = detailsAdapter.getGroup(itemIndex)
        // Holds the last fully visible adapter position, so scrolling happens only when the
        // group's last item lies below it.
        val firstVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        val groupPosition = detailsAdapter.getAdapterPosition(group.getItem(group.itemCount - 1))
        val shouldScroll = firstVisiblePosition < groupPosition
        if (shouldScroll) {
            var height = 0
            if (firstVisiblePosition <= groupPosition) {
                var i = firstVisiblePosition
                while (true) {
                    layoutManager.findViewByPosition(i)?.let {
                        height += it.measuredHeight
                    }
                    if (i == groupPosition) {
                        break
                    } else {
                        i++
                    }
                }
            }
            // The smooth scroll is posted so it runs after any pending layout triggered by the new
            // segment.
            requireView().findViewById<RecyclerView>(R.id.routineDetailsRecyclerView).post {
                requireView().findViewById<RecyclerView>(R.id.routineDetailsRecyclerView).smoothScrollBy(0, height)
            }
        }
    }

    /**
     * Fixed size, the end-scroll layout manager, the custom item animator, a unit-reset scroll
     * listener and touch handling are set up here. The adapter must already exist when this runs.
     */
    private fun setupRecycler() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.routineDetailsRecyclerView)
        recyclerView.setHasFixedSize(true)
        val layoutManager = EndScrollLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = detailsAdapter
        recyclerView.itemAnimator = UacfItemAnimator()
        // On vertical scroll, the stat row four positions outside the fully visible range, on the
        // side moving off screen, gets its unit switch reset. For example, fully visible 10 to 20
        // checks rows 6 and 24; scrolling down (dy > 0) resets row 6, and scrolling up resets row
        // 24.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0) {
                    var firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    var lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // look at the rows just outside the fully visible range
                    firstVisible -= 4
                    lastVisible += 4
                    // Both widened ends must fall inside the adapter, so near either end of a
                    // short list nothing is reset.
                    if (firstVisible >= 0 && lastVisible < detailsAdapter.itemCount) {
                        val itemToRevert = if (dy <= 0) { lastVisible } else { firstVisible }
                        if (detailsAdapter.getItem(itemToRevert) is ActiveStatRowItem) {
                            val statRowItem = detailsAdapter.getItem(itemToRevert) as ActiveStatRowItem
                            // Every stat in the row loses its switched unit. The first stat's
                            // group and segment ids identify which cached units to clear.
                            if (!statRowItem.stats.isNullOrEmpty()) {
                                for (stat in statRowItem.stats) { stat.isUnitSwitched = false }
                                statRowItem.stats.first().let {
                                    detailsAdapter.clearCachedUnits(it.segmentGroupId, it.segmentId)
                                }
                            }
                        }
                    }
                }
            }
        })

        // ItemTouchHelper routes drag and swipe gestures to the callback, which gets the view
        // model and adapter. It is attached only while a context exists.
        context?.let {
            val callback = SimpleItemTouchHelperCallback(it, styleProvider, viewModel, detailsAdapter)
            ItemTouchHelper(callback).attachToRecyclerView(requireView().findViewById(R.id.routineDetailsRecyclerView))
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Yes removes the exercise from its
     * segment group; Cancel rebinds every row from the adapter's data before dismissing. The
     * positive button is styled through configureDialogButtons.
     */
    private fun showConfirmDeleteLastSetDialog(activityHeaderItem: ActivityHeaderItem) {
        val confirmDeleteDialog =
            AlertDialog.Builder(context!!).setTitle(R.string.delete_last_set_title).setMessage(R.string.delete_last_set_description)
                .setPositiveButton(R.string.yes) { _, _ ->
                    detailsAdapter.removeExercise(activityHeaderItem.segmentGroup, activityHeaderItem)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    detailsAdapter.notifyDataSetChanged()
                    dialog.dismiss()
                }.setCancelable(false).create()
        confirmDeleteDialog.configureDialogButtons(detailsAdapter.styleProvider, null, DialogInterface.BUTTON_POSITIVE).show()
    }

    private fun updateCtaForBrandRoutines() {
        // onStart calls this in every mode through verifyPremiumBrandRoutines, so this guard keeps
        // other modes' buttons untouched.
        if (RoutineDetailsMode.BRAND_ROUTINE_DETAILS != routineDetailsMode) return

        // The choice is checked in order: premium overlay with a trial available shows the trial
        // text, premium overlay without a trial shows the premium text, then the rollout flag
        // picks log, and save is the fallback. Both premium cases use updatePremiumUser.
        if (viewModel.shouldShowPremiumRoutineOverlay() && viewModel.userProvider.isTrialAvailable()) {
            actionButton.setText(R.string.trial_button_text)
            actionButton.setOnClickListener {
                updatePremiumUser()
            }
        } else if (viewModel.shouldShowPremiumRoutineOverlay() && !viewModel.userProvider.isTrialAvailable()) {
            actionButton.setText(R.string.premium_button_text)
            actionButton.setOnClickListener {
                updatePremiumUser()
            }
        } else if (viewModel.gymWorkoutsRolloutManager.shouldShowRecommendedLogWorkoutFlow()) {
            actionButton.setText(R.string.log_workout)
            actionButton.setOnClickListener(onBrandRoutineLogClicked)
        } else {
            actionButton.setText(R.string.save_routine)
            actionButton.setOnClickListener(onBrandRoutineSaveClicked)
        }
    }

    /**
     * A blank user id stores the premium routine id and asks the host to show sign-up. Otherwise
     * the host is asked to show the premium upgrade for this routine's name.
     */
    private fun updatePremiumUser() {
        context?.let {
            if (viewModel.getUserId().isBlank()) {
                viewModel.savePremiumRoutineId(it)
                viewModel.showHostSignUp()
            } else {
                viewModel.gymWorkoutsUiSdkCallback.showUpgradeToPremium(viewModel.getName())
            }
        }
    }

    /**
     * Runs on every start so the button and blur state follow premium changes made while the
     * fragment was stopped. Cached units are cleared only when the overlay decision differs from
     * what the adapter currently shows.
     */
    private fun verifyPremiumBrandRoutines() {
        updateCtaForBrandRoutines()
        if (viewModel.shouldShowPremiumRoutineOverlay() != detailsAdapter.isBlurredRoutinesShowing()) {
            detailsAdapter.clearCachedUnits()
        }
    }

    /**
     * The draft is saved before the sign-up screen is requested, so edits are kept across the
     * sign-up flow.
     */
    internal fun saveDraftAndShowSignUpScreen() {
        viewModel.saveRoutineDraft()
        viewModel.showHostSignUp()
    }

    /**
     * The base handling runs first; then a visible keyboard is hidden.
     */
    override fun onHardwareBackPressed() {
        super.onHardwareBackPressed()
        if (requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).visibility == View.VISIBLE) {
            requireView().findViewById<RoutinesKeyboardView>(R.id.keyboard).hide()
        }
    }

    /**
     * The view model is scoped to the activity, so the activity and this fragment share one
     * instance and its state survives view recreation. The base factory is used only when
     * detached.
     */
    override fun createViewModel(): RoutineDetailsFragmentViewModel {
        val ourActivity = this.activity
        return if (ourActivity != null) {
            ViewModelProvider(ourActivity).get(getViewModelClass())
        } else {
            super.createViewModel()
        }
    }

    /**
     * The ids match those added in onCreateStyledOptionsMenu: 64001 edit, 64002 done, 64003
     * delete, 64004 duplicate, 64006 share.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            64001 -> {
                viewModel.routineDetailsAnalyticsManager.reportActionEditTapped()
                (context as? ActivityListener)?.onViewModeChanged(RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT)
                return true
            }
            64003 -> {
                viewModel.routineDetailsAnalyticsManager.reportActionDeleteTapped()
                if (isAdded) {
                    val deleteTemplateDialog = DeleteTemplateDialog(
                        styleProvider,
                        object : DeleteTemplateDialog.DeleteTemplateDialogListener {
                            override fun onConfirm() {
                                // runBlocking holds the calling thread until the template deletion
                                // completes, so the activity finishes only after it returns.
                                runBlocking { deleteRoutineTemplate(this@RoutineDetailsFragment) }
                                activity?.finish()
                            }

                            override fun onCancel() {
                                viewModel.routineDetailsAnalyticsManager.reportActionDeleteTapped()
                            }
                        })
                    deleteTemplateDialog.show(parentFragmentManager, "DeleteTemplateDialog")
                }
                return true
            }
            64004 -> {
                viewModel.routineDetailsAnalyticsManager.reportActionDuplicateTapped()
                (context as? ActivityListener)?.onViewModeChanged(RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE)
                return true
            }
            // Done acts by mode. A new routine first records My Routines as the last tab, then
            // goes through the coachmark check; edit goes through the same check; duplicate saves
            // and navigates.
            64002 -> {
                viewModel.routineDetailsAnalyticsManager.reportDoneTapped()
                when (routineDetailsMode) {
                    RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE -> {
                        updateSelectedCachedTabToMyRoutines()
                        verifyCoachmarkBeforeSave()
                    }
                    RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG -> {
                        // Only a modified routine triggers the dialog. Yes saves and then logs, No
                        // logs the unchanged stored routine, and an unmodified routine is logged
                        // directly.
                        if (viewModel.isRoutineModified()) {
                            viewModel.routineDetailsAnalyticsManager.reportLogMakeChangesFirstTapped()
                            if (isAdded) {
                                val dialog = UpdateRoutineBeforeLoggingDialog(styleProvider, object : UpdateRoutineBeforeLoggingDialog.UpdateRoutineDialogListener {
                                    override fun onNo() {
                                        viewModel.logRoutine()
                                        viewModel.routineDetailsAnalyticsManager.reportEditUpdateCancelTapped()
                                    }

                                    override fun onYes() {
                                        viewModel.saveRoutine()
                                        viewModel.logRoutine()
                                        viewModel.routineDetailsAnalyticsManager.reportEditUpdateConfirmTapped()
                                    }
                                })
                                dialog.show(parentFragmentManager, TAG)
                            }
                        } else {
                            viewModel.logRoutine()
                        }
                    }
                    RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT -> verifyCoachmarkBeforeSave()
                    RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE -> saveDuplicatedRoutine()
                    else -> Log.d(TAG, "Option item save selected on invalid routine details mode: $routineDetailsMode")
                }
            }
            // Sharing a public routine starts right away. Otherwise the user is first asked
            // through UpdateRoutinePrivacyDialog to change its privacy.
            64006 -> {
                viewModel.routineDetailsAnalyticsManager.reportActionShareTapped()
                viewModel.getTemplate()?.let {
                    isPublicRoutine(it, {
                        viewModel.shareGymWorkout()
                    }, {
                        if (isAdded) {
                            val dialog = UpdateRoutinePrivacyDialog(styleProvider, updatePrivacyListener(this), updatePrivacyCancelListener(this))
                            dialog.show(parentFragmentManager, "UpdateRoutinePrivacyDialog")
                        }
                    })
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Duplicate mode passes true to isRoutineModified. A modified routine shows a discard dialog
     * and the back press is consumed (returns true). Otherwise the model is discarded and the
     * result of navigateBack is returned.
     */
    override fun onBackPressed(): Boolean {
        viewModel.updateOnBackPressedAnalytics(routineDetailsMode)
        if (viewModel.isRoutineModified(routineDetailsMode == RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE)) {
            activity?.let {
                val dialog = AlertDialog.Builder(it).apply {
                    // Title and message depend on whether the routine is new: "discard routine"
                    // for new ones and "discard changes" for existing ones.
                    setTitle(if (viewModel.isNewRoutine()) R.string.discard_routine else R.string.discard_changes)
                    setMessage(
                        if (viewModel.isNewRoutine()) R.string.this_routine_will_not_be_saved
                        else R.string.changes_made_to_this_routine
                    )
                    setNegativeButton(R.string.cancel) { _, _ -> viewModel.routineDetailsAnalyticsManager.reportDiscardCancelTapped() }
                    setPositiveButton(R.string.discard) { _, _ ->
                        viewModel.routineDetailsAnalyticsManager.reportDiscardConfirmTapped()
                        // The discard is finished on this thread before the activity closes.
                        runBlocking { discardRoutineDetails(this@RoutineDetailsFragment) }
                        it.finish()
                    }
                }.create()
                dialog.configureDialogButtons(styleProvider).show()
            }
        } else {
            runBlocking {
                viewModel.discardModel()
            }
            // The path comes from the fragment arguments. The last flag tells the helper whether
            // the user id is non-blank.
            return BackwardNavigationHelper.navigateBack(arguments?.getParcelableArrayList("backward_navigation_path"), activity, viewModel.getUserId().isNotBlank())
        }
        return true
    }

    /**
     * Only editing modes add the Done item (64002), so all other modes return early here.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (routineDetailsMode == RoutineDetailsMode.ROUTINE_DETAILS) {
            viewModel.routineDetailsAnalyticsManager.reportActionTapped()
        }
        val saveMenuItem = menu.findItem(64002) ?: return

        // disable saving an empty routine
        saveMenuItem.isEnabled = !GymWorkoutTemplateModelManager.isEmptyRoutine()
        // A disabled Done item is dimmed to alpha 130 out of 255.
        saveMenuItem.icon.alpha = if (saveMenuItem.isEnabled) 255 else 130
    }

    /**
     * Only new, edited or duplicated routines save a draft here; FROM_EXISTING_ROUTINE_LOG and the
     * read-only modes save nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // keep unsaved edits of an editable routine as a draft
        val mode = viewModel.routineDetailsMode.value
        if (mode != null && arrayOf(
                RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT,
                RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE).contains(mode)) {
            viewModel.saveRoutineDraft()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with container for layout params but not attached; addCollapsingContent later
        // places it for brand routines only.
        collapsingHeader = inflater.inflate(R.layout.brand_routine_details_collapsing_header, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * ROUTINE_DETAILS gets delete, duplicate, edit and, if enabled in config, share, ordered 1 to
     * 4. Editing modes get a single always-shown Done checkmark. FROM_UNDEFINED throws; the other
     * modes add nothing.
     */
    override fun onCreateStyledOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        when (routineDetailsMode) {
            RoutineDetailsMode.ROUTINE_DETAILS -> {
                menu?.add(0, 64003, 1, R.string.delete)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                menu?.add(0, 64004, 2, R.string.duplicate)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                menu?.add(0, 64001, 3, R.string.edit)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                if (config.isRoutineShareAvailable) {
                    menu?.add(0, 64006, 4, R.string.share)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                }
            }
            RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT,
            RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE -> {
                val saveMenuItem = menu?.add(0, 64002, 1, R.string.done)
                saveMenuItem?.setIcon(R.drawable.checkmark)
                saveMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            RoutineDetailsMode.FROM_UNDEFINED -> throw IllegalStateException("RoutineDetailsMode.FROM_UNDEFINED")
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()

        verifyPremiumBrandRoutines()
    }

    /**
     * Stores the first visible position and its top offset minus list padding in the
     * activity-scoped view model. For example, a child top of -40 with padding 16 stores -56.
     * Nothing is stored when the list has no children.
     */
    override fun onPause() {
        super.onPause()
        val recycler = requireView().findViewById<RecyclerView>(R.id.routineDetailsRecyclerView)
        val v = recycler.getChildAt(0)
        if (v != null) {
            viewModel.positionIndex = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            viewModel.topView = v.top - recycler.paddingTop
        }
    }

    /**
     * Restores the pair saved in onPause. NO_POSITION means nothing was saved, so the list keeps
     * its default position.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (viewModel.positionIndex != RecyclerView.NO_POSITION) {
            val linearLayoutManager = requireView().findViewById<RecyclerView>(R.id.routineDetailsRecyclerView)
                .layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(viewModel.positionIndex, viewModel.topView)
        }
    }

    /**
     * Unlike saveRoutineInternal, this does not finish the current activity; it only opens the
     * tabs activity.
     */
    private fun saveDuplicatedRoutine() {
        viewModel.saveRoutine()
        navigateToGymWorkoutsActivity()
    }

    /**
     * After saving, an entry-point launch finishes and reopens the tabs activity with the
     * log-workout flag set. Any other launch returns RESULT_OK to its caller and finishes.
     */
    private fun saveRoutineInternal() {
        viewModel.saveRoutine()
        activity?.let { activity ->
            if (isFromEntryPoint()) {
                activity.finish()
                navigateToGymWorkoutsActivity(true)
            } else {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * Writes tab 1 under the same key name the tabs intents use, into private preferences.
     */
    private fun updateSelectedCachedTabToMyRoutines() {
        activity?.getSharedPreferences("LAST_TAB_SHARED_PREFS", Context.MODE_PRIVATE)?.let {
            val editor = it.edit()
            editor.putInt("GYM_WORKOUTS_SELECTED_TAB", 1)
            editor.apply()
        }
    }

    /**
     * `and` evaluates both sides. The `?:` runs only when takeIf yields null, meaning no context
     * or a false condition; after the coachmark branch, showCoachmarkDialog returns Unit, so the
     * save is not reached here.
     */
    private fun verifyCoachmarkBeforeSave() {
        context?.takeIf {
            GymWorkoutsPrivacyCoachmarkDialogActivity.shouldShowCoachmark(it) and config.showPrivacyOption
        }?.let {
            showCoachmarkDialog()
        } ?: saveRoutineInternal()
    }

    /**
     * The coachmark is shown only after the list is back at the top and the adapter can supply an
     * anchor. With no anchor, nothing is shown and nothing is saved on this path.
     */
    private fun showCoachmarkDialog() {
        scrollRecyclerToTop {
            detailsAdapter.getCoachmarkAnchor()?.let {
                GymWorkoutsPrivacyCoachmarkDialogActivity.show(it, this)
            }
        }
    }

    /**
     * Missing arguments or a missing key both read as false.
     */
    private fun isFromEntryPoint(): Boolean = arguments?.getBoolean("extra_from_entry_point", false) ?: false

    /**
     * Request 111 returns the picked activities. Entries that are not UacfFitnessSessionActivity
     * are dropped, and a missing extra passes null to addActivities. Results other than RESULT_OK
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedActivities =
                        ((data?.getSerializableExtra("selectedActivities") as? ArrayList<*>)?.mapNotNull { it as? UacfFitnessSessionActivity }?.let {
                            ArrayList(it)
                        })
                    viewModel.addActivities(selectedActivities)
                }
            }
            // For request 850, result 2 saves directly and result 1 asks for a privacy level, then
            // applies it and saves. Other result codes do nothing.
            850 -> {
                when (resultCode) {
                    2 -> saveRoutineInternal()
                    1 -> {
                        context?.let {
                            if(isAdded) {
                                val dialog = RoutineDetailsPrivacyDialog(
                                    it,
                                    styleProvider,
                                    config.privacyDialogConfig,
                                    { routinePrivacy ->
                                        viewModel.routineDetailsAnalyticsManager.reportRoutinePrivacySelected(detailsAdapter.openMode != RoutineDetailsMode.ROUTINE_DETAILS, routinePrivacy)
                                        detailsAdapter.onPrivacyLevelSelected(routinePrivacy)
                                        saveRoutineInternal()
                                    }
                                ) { viewModel.routineDetailsAnalyticsManager.reportRoutinePrivacyDialogCanceled(detailsAdapter.openMode != RoutineDetailsMode.ROUTINE_DETAILS) }
                                dialog.show(parentFragmentManager, "RoutineDetailsPrivacyDialog")
                            }
                        }
                    }
                }
            }
        }
    }
}
