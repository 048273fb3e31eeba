/*
 * Drives the dashboard's training-plan tab: it fills a RecyclerView backed by an injected
 * TrainingPlanInProgressAdapter and redraws that adapter's header, calendar and session view
 * holders whenever TrainingPlanTabViewModel's LiveData changes. The inner listener classes turn
 * taps into view-model changes. Paging, expanding and day selection update selectedDate and
 * isCalExpanded and then call fetchCal. The calendar is redrawn only from the calendarWeek and
 * calendarMonth observers. Most shared state lives in the view model, plus startsOnSunday here.
 * Observers are registered in onCreateSafe, views are bound in onCreateViewSafe and the first week
 * fetch runs from onAttachSafe. Screens started with a request code report back through
 * onActivityResultSafe.
 */
package com.velvadex.android.activity.dashboard.tab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment
import com.velvadex.android.activity.trainingplan.calendar.view.DayView
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView
import com.velvadex.android.activity.trainingplan.calendar.view.WeekView
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanPairWorkoutListener
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.gymworkouts.entrypoints.CollectionId
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.internal.Precondition
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import dagger.hilt.android.AndroidEntryPoint
import java.util.GregorianCalendar
import javax.inject.Inject

/**
 * Hilt injects the fields below before the fragment's own lifecycle code uses them, through the
 * generated base class this fragment extends.
 */
@AndroidEntryPoint
class TrainingTabFragment :
    Hilt_TrainingTabFragment() {

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager
    @Inject
    internal lateinit var imageCache: ImageCache
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    /**
     * The adapter is both the RecyclerView's adapter and the owner of the header, calendar and
     * session view holders that most methods here write into directly. The header and calendar
     * holders are null-checked before use.
     */
    @Inject
    lateinit var tpAdapter: TrainingPlanInProgressAdapter

    @Inject
    lateinit var durationFormat: DurationFormat
    @Inject
    lateinit var distanceFormat: DistanceFormat
    @Inject
    lateinit var trainingPlanAnalyticHelper: TrainingPlanAnalyticHelper
    @Inject
    lateinit var localDateUtil: LocalDateUtil

    /**
     * The listener instances are created once per fragment and handed to the view holders again on
     * every calendar redraw.
     */
    private val nextClickListener = MyNextMonthClickListener()
    private val previousClickListener = MyPrevMonthClickListener()
    private val dayClickListener = MyDaySelectedListener()
    private val expandClickListener = MyExpandCalendarClickListener()
    private val sessionClickListener = MySessionListItemSelectedListener()

    /**
     * The view model is scoped to this fragment, so its selectedDate, isCalExpanded and fetched
     * data live as long as the fragment does.
     */
    private val viewModel: TrainingPlanTabViewModel by viewModels()

    /**
     * Read from TrainingPlanSettings in onAttachSafe and false until then. It is passed to every
     * week and month built here, so week and month views start weeks on the same day.
     */
    private var startsOnSunday = false
    /**
     * Both views stay null until onCreateViewSafe runs, which is why hideProgress, showProgress
     * and setupInProgressAdapter guard against null.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null

    /**
     * The Nothing? return type allows only null, so this fragment never reports an analytics key.
     */
    override fun getAnalyticsKey(): Nothing? = null

    /**
     * Observer for trainingPlanTitle. The title is not stored here, so a value that arrives while
     * the header holder is null is not shown by this method.
     */
    private fun updatePlanTitle(title: String?) {
        val tpHeaderViewHolder = tpAdapter.tpHeaderViewHolder
        if(tpHeaderViewHolder!=null){
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "TrainingPlanTabViewModel TrainingPlanTitle onChange")

            tpHeaderViewHolder.setHeaderTitle(title)
        }

    }

    /**
     * Observer for calendarWeek, used in collapsed (week) mode. The progress bar is hidden only
     * when both the calendar holder and the week exist. The holder is fed calendarWeek.value,
     * which is the same object as week when this runs from the observer.
     */
    private fun updateCalendarWeek(week: TrainingPlanCalendarWeek?) {
        val viewHolder = tpAdapter.tpCalendarViewHolder
        if (viewHolder != null && week != null) {
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "TrainingPlanTabViewModel CalendarWeek onChange")
            hideProgress()
            viewHolder.updateCalHeaderWithWeek(viewModel.calendarWeek.value)
            viewHolder.setupCalendar(
                false,
                viewModel.calendarWeek.value,
                dayClickListener,
                viewModel.selectedDate
            )
            viewHolder.setPreviousMonthOnClickListener(previousClickListener)
            viewHolder.setNextMonthOnClickListener(nextClickListener)
            viewHolder.setCalendarMonthContainerOnClickListener(expandClickListener)
            // getDayFromWeek picks the day of this week that matches selectedDate. A new
            // bottom-sheet listener is built on each redraw so pairing actions on the shown
            // sessions reach MyTrainingPlanBottomSheetDialogListener.
            showSessionPlansForDay(
                viewModel.getDayFromWeek(week, viewModel.selectedDate),
                MyTrainingPlanBottomSheetDialogListener(),
                sessionClickListener
            )
        }
    }

    /**
     * Observer for trainingPlansRetrieved; the Boolean itself is not read. A title refresh is
     * requested every time. Then either the empty-state screen opens or the list is shown and a
     * sponsor offering is requested.
     */
    private fun onTrainingPlansRetrieved(plans: Boolean?) {
        viewModel.fetchPlanTitleFromDataBase()
        // The conditions short-circuit, so the parent is cast to DashboardFragment only when the
        // fragment is attached and has no plans. The empty state opens only if the parent's
        // selected tab is MY_PLAN.
        if (isAdded && shouldShowEmptyState() && (parentFragment as DashboardFragment).tabSelected.value == DashboardTabType.MY_PLAN.index) {
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "TrainingPlansRetrieved no training plans showing empty state")
            hostActivity?.show(
                TrainingPlanEmptyStateCreateFragment::class.java,
                null,
                parentFragment as DashboardFragment,
                DashboardFragment.REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE)
        } else {
            recyclerView?.setVisibility(ViewGroup.VISIBLE)

            //Fetch offering to display sponsor ad
            fetchPlanOffering()
        }
    }

    /**
     * Observer for calendarMonth, used in expanded mode. Unlike the week path, progress is hidden
     * even when the holder or month is null, so a failed month fetch still removes the spinner.
     */
    private fun updateCalendarMonth(month: TrainingPlanCalendarMonth?) {
        MmfLogger.debug(
            TrainingTabFragment::class.java,
            "TrainingPlanTabViewModel CalendarMonth onChange")
        val viewHolder = tpAdapter.tpCalendarViewHolder
        hideProgress()
        if (viewHolder != null && month != null) {
            // The session list under the month grid is filled from calendarWeek.value, not from
            // the month, so it shows the week the view model currently holds.
            tpAdapter.tpSessionViewHolder.setSelectedDate(viewModel.selectedDate)
            tpAdapter.tpSessionViewHolder.showSessionPlanForWeek(
                viewModel.calendarWeek.value,
                sessionClickListener
            )
            viewHolder.updateCalHeader(viewModel.calendarMonth.value?.yearMonth)
            viewHolder.updateCalendarWithCalendar(month, viewModel.selectedDate)
            viewHolder.setupCalendar(false, month, dayClickListener, viewModel.selectedDate)
        }
    }

    // Show sponsor ad in my plan calendar view
    private fun showSponsorAd(trainingPlanOffering: TrainingPlanOffering?) {
        // The sponsor image is shown only for a non-null offering that does not require premium,
        // and only if the calendar holder exists. Nothing in this fragment hides it again.
        if (trainingPlanOffering != null) {
            //Not show for premium users
            if (tpAdapter.tpCalendarViewHolder != null && !trainingPlanOffering.premiumRequired) {
                tpAdapter.tpCalendarViewHolder.sponsorAd.visibility = View.VISIBLE
                imageCache.loadImage(
                    tpAdapter.tpCalendarViewHolder.sponsorAd,
                    trainingPlanOffering.getProfileImageTemplate(),
                    R.drawable.tp_img_loading
                )
            }
        }
    }

    //Fetch the plan offering to display the sponsor ad
    private fun fetchPlanOffering() {
        // An offering is requested only for a dynamic plan that is not stopped and has an
        // offeringId. Recurring-only users never get one. Any result comes back through the
        // trainingPlanOffering observer to showSponsorAd.
        val dynamicPlan = viewModel.getDynamicPlanFromRepository()
        if (dynamicPlan != null) {
            if (!dynamicPlan.isStopped) {
                val offeringId = dynamicPlan.offeringId
                if (offeringId != null) {
                    viewModel.fetchOfferingWithId(offeringId)
                }
            }
        }
    }

    /**
     * The view model emits a triple of fragment class, argument bundle and request code. A nonzero
     * code opens the screen with this fragment as the result target, so its result reaches
     * onActivityResultSafe. Zero uses the show overload that takes true. A null or non-Int third
     * element makes the cast throw.
     */
    private fun openFragmentFromBundle(bundleTriple: Triple<*, *, *>) {
        if ((bundleTriple.third as Int) != 0) {
            hostActivity
                ?.show(
                    bundleTriple.first as Class<out Fragment>?,
                    bundleTriple.second as Bundle?,
                    this,
                    bundleTriple.third as Int
                )
        } else {
            hostActivity?.show(bundleTriple.first as Class<out Fragment>?, bundleTriple.second as Bundle?, true)
        }
    }

    /**
     * Runs on every change of the parent's selected tab. The empty state opens only when there are
     * no plans and the newly selected index is MY_PLAN, so switching to other tabs does nothing
     * here.
     */
    private fun onTabSelected(integer: Int?) {
        if (isAdded && shouldShowEmptyState()) {
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "TrainingTabSelected no training plans showing empty state")
            if (integer == DashboardTabType.MY_PLAN.index) {
                hostActivity?.show(
                    TrainingPlanEmptyStateCreateFragment::class.java,
                    null,
                    parentFragment as DashboardFragment,
                    DashboardFragment.REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE)
            }
        }
    }

    /**
     * Safe to call before onCreateViewSafe, because progressBar is null until then and the call is
     * then skipped.
     */
    private fun hideProgress(){
        if(progressBar!=null) {
            progressBar!!.visibility = View.GONE
        }
    }

    /**
     * An empty list is ignored: the spinner stays visible and the adapter keeps whatever routines
     * it already had.
     */
    private fun updateBrandRoutines(routines: List<*>) {
        MmfLogger.debug(
            TrainingTabFragment::class.java,
            "TrainingPlanTabViewModel BrandRoutines onChange")
        if (!routines.isEmpty()) {
            hideProgress()
            tpAdapter.brandRoutines = routines
        }
    }

    /**
     * A false value does nothing, so clearing the error LiveData causes no toast.
     */
    private fun showError(b: Boolean) {
        if (b) {
            try {
                // Precondition.isConnected is expected to throw when there is no connection. If it
                // returns, the device is connected and the generic error toast is shown. If it
                // throws, the no-internet toast is shown.
                Precondition.isConnected(context)
                Toast.makeText(appContext, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(appContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * All view Models observe LiveData
     */
    private fun observerLiveDataObjects(){
        // Every observer uses the fragment itself as lifecycle owner, not the view's lifecycle.
        // They stay registered until the fragment is destroyed and can fire before a view exists,
        // which is why the handlers check the view holders. The parent-tab observer below
        // force-casts parentFragment, so this method requires a DashboardFragment parent when
        // onCreateSafe runs.
        viewModel.calendarWeek.observe(this) { week: TrainingPlanCalendarWeek? ->
            updateCalendarWeek(
                week
            )
        }
        viewModel.calendarMonth.observe(this) { month: TrainingPlanCalendarMonth? ->
            updateCalendarMonth(
                month
            )
        }
        viewModel.brandRoutines.observe(this) { routines ->
            updateBrandRoutines(
                routines
            )
        }
        // The LiveData value is cast to an untyped Triple, and openFragmentFromBundle casts each
        // element.
        viewModel.fragmentBundle.observe(this) { bundleTriple ->
            openFragmentFromBundle(bundleTriple = bundleTriple as Triple<*, *, *>)
        }
        // Each emission, true or false, re-runs the empty-state check and the offering fetch.
        viewModel.trainingPlansRetrieved.observe(this) { plans: Boolean? ->
            onTrainingPlansRetrieved(
                plans
            )
        }
        viewModel.trainingPlanTitle.observe(this) { title: String? ->
            updatePlanTitle(
                title
            )
        }

        (parentFragment as DashboardFragment?)!!.tabSelected.observe(
            this
        ) { tabIndex: Int? ->
            onTabSelected(
                tabIndex
            )
        }
        viewModel.error.observe(this) { error ->
            showError(
                error
            )
        }

        // A null offering reaches showSponsorAd and is ignored there.
        viewModel.trainingPlanOffering.observe(this) { trainingPlanOffering: TrainingPlanOffering? ->
            showSponsorAd(
               trainingPlanOffering
            )
        }

    }


    /**
     * Runs on every resume. Each callback detaches the listener after one tap, so repeated taps
     * before the next resume do nothing. Returning to this tab installs a new listener.
     */
    private fun setupAdapterListeners(){
        tpAdapter.setRoutineEntryPointAdapterListener(object: EntryPointsPagerListener {
            override fun onExploreAllClicked() {
                // Both callbacks log the same event name and differ only in the extra key,
                // explore_all or collection_title.
                analytics.trackGenericEvent("collection_entrypoint_tapped",
                    AnalyticsManager.mapOf("screen_name", "my_plan",
                    "explore_all", true)
                )

                activity?.let {
                    GymWorkouts.getInstance().showExploreRoutinesTab(it)
                }
                tpAdapter.setRoutineEntryPointAdapterListener(null)
            }

            override fun onItemClicked(collectionId: CollectionId) {
                analytics.trackGenericEvent("collection_entrypoint_tapped",
                    AnalyticsManager.mapOf("screen_name", "my_plan",
                        "collection_title", collectionId.title)
                )
                // The uid is the text after the last colon, for example "collection:abc" gives
                // cutoff 10, substring ":abc" and uid "abc". The id must contain a colon, because
                // lastIndexOf returns -1 otherwise and substring(-1) throws.
                val cutoff = collectionId.id.lastIndexOf(":")
                val collectionUid = collectionId.id.substring(cutoff).replace(":", "")
                activity?.let {
                    GymWorkouts.getInstance().showExploreRoutinesTab(it, collectionUid)
                }
                tpAdapter.setRoutineEntryPointAdapterListener(null)
            }

        })
    }
    /**
     * Must run after recyclerView is found in onCreateViewSafe. Before that, the null-safe calls
     * skip the layout manager and adapter.
     */
    private fun setupInProgressAdapter() {
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.setAdapter(tpAdapter)
        tpAdapter.setEditPlaClickListener(MyLaunchEditTpFragmentListener())
    }
    /**
     * Observers are registered once per fragment creation rather than per view, matching the
     * fragment-scoped owner used in observerLiveDataObjects.
     */
    override fun onCreateSafe(savedInstanceState: Bundle?) {
        observerLiveDataObjects()
    }

    /**
     * The layout and views are rebuilt on each view creation, and the same injected adapter
     * instance is attached to the new RecyclerView.
     */
    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Show all Training Plans in Training Tab
        val view: View = inflater.inflate(R.layout.fragment_training_plan, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        recyclerView = view.findViewById(R.id.training_plan_recycler)
        setupInProgressAdapter()
        return view
    }

    /**
     * launchWhenCreated delays the body until the lifecycle has reached CREATED, so requireContext
     * has a context. The first fetch is always for the week containing today, not the stored
     * selectedDate.
     */
    override fun onAttachSafe(context: Context?) {
        super.onAttachSafe(context)
        lifecycleScope.launchWhenCreated {
            startsOnSunday = TrainingPlanSettings.getInstance(requireContext()).weekStartsOnSunday
            val today = GregorianCalendar()
            viewModel.fetchCal(TrainingPlanCalendarWeek(today, startsOnSunday), true)
        }
    }

    /**
     * The view model's plans are cleared when the fragment is destroyed.
     */
    override fun onDestroySafe() {
        super.onDestroySafe()
        viewModel.clearPlans()
    }

    /**
     * True only after trainingPlansRetrieved has emitted any value, including false, and only when
     * the repository has no dynamic plan and an empty recurring list. For example, no retrieval
     * yet gives false, so the empty state cannot open before the first fetch completes.
     */
    private fun shouldShowEmptyState(): Boolean {
        return viewModel.trainingPlansRetrieved.value != null && viewModel.getDynamicPlanFromRepository() == null && viewModel.getRecurringPlanFromRepository().size == 0
    }

    /**
     * Shown on paging and skipping. It is hidden again by the calendar and brand-routine
     * observers.
     */
    private fun showProgress() {
        progressBar?.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the host's floating button and reinstalls the routine listeners, which a previous tap
     * may have removed.
     */
    override fun onResumeBase() {
        hostActivity?.setToolbarScrollBehaviour(true)
        hostActivity?.getFab()?.let { it.hide() }
        setupAdapterListeners()
    }

    /**
     * Pairing results are handled whatever the resultCode is. Every other request code triggers a
     * refresh only on RESULT_OK.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        //If a workout was paired or unpaired then update the item in the DB
        if (requestCode == DashboardFragment.REQUEST_WORKOUT_MANUAL_PAIRING ||
            requestCode == DashboardFragment.REQUEST_WORKOUT_PREVIOUS_PAIRING
        ) {
            // A missing intent or extra yields 0, and so does a non-positive id; in those cases
            // nothing is updated.
            val planId = data?.getLongExtra("UPDATED_TRAINING_PLAN", 0) ?: 0L
            if (planId > 0L) {
                // The Boolean distinguishes manual pairing from pairing with a previous workout,
                // and both then mark the plan's session COMPLETED.
                viewModel.sendWorkoutPairedEvent(requestCode == DashboardFragment.REQUEST_WORKOUT_MANUAL_PAIRING)
                viewModel.updateSessionStatus(TrainingPlanSessionStatus.COMPLETED, planId)
            }
        } else {
            //Else fetch a full refresh
            if (resultCode == Activity.RESULT_OK) {
                // The refresh jumps back to the week containing today, not to selectedDate, and it
                // passes true, unlike the paging listeners.
                val today = GregorianCalendar()
                viewModel.fetchCal(TrainingPlanCalendarWeek(today, startsOnSunday), true)
            }
        }
    }
    /**
     * Launch plan editor for current selected training plan
     */
    inner class MyLaunchEditTpFragmentListener : View.OnClickListener {
        /**
         * Repository reads happen before the isAdded check. If the user has recurring plans, the
         * selection screen opens with the dynamic and recurring plans. If there is only a dynamic
         * plan, its editor opens directly. With neither, the tap does nothing.
         */
        override fun onClick(v: View?) {
            val recurring = viewModel.getRecurringPlanFromRepository()
            val dynamic = viewModel.getDynamicPlanFromRepository()
            if (!isAdded) return
            if (!recurring.isEmpty()) {
                hostActivity?.let {
                    it.show(SelectEditTrainingPlanFragment::class.java,
                        SelectEditTrainingPlanFragment.createArgs(dynamic, recurring),
                        this@TrainingTabFragment,
                        3333)
                }

            } else if (dynamic != null) {
                hostActivity?.let {
                    it.show(
                        EditDynamicPlanFragment::class.java,
                        EditDynamicPlanFragment.createArgs(dynamic),
                        this@TrainingTabFragment,
                        2121
                    )
                }
            }
        }
    }

    /**
     * Expands or collapse the calendar
     */
    inner class MyExpandCalendarClickListener :
        View.OnClickListener {
        /**
         * Toggles between week and month mode. Brand routines are always hidden first and come
         * back only when collapsing to week mode.
         */
        override fun onClick(v: View?) {
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "MyExpandCalendarClickListener")
            viewModel.isCalExpanded = !viewModel.isCalExpanded
            tpAdapter.tpSessionViewHolder.setIsCalendarExpanded(viewModel.isCalExpanded)
            tpAdapter.hideBrandRoutines()
            if (viewModel.isCalExpanded) {
                // Expanding fetches the month that contains selectedDate, for example a selected
                // date in June fetches June.
                val yearMonth = TrainingPlanCalendarYearMonth(
                    viewModel.selectedDate.year, viewModel.selectedDate.month
                )
                viewModel.fetchCal(TrainingPlanCalendarMonth(yearMonth, startsOnSunday), false)
            } else {
                // Collapsing copies year, month and day from selectedDate into a calendar, so the
                // week fetched is the one containing the selected date.
                val calendar = GregorianCalendar()
                calendar[GregorianCalendar.YEAR] = viewModel.selectedDate.year
                calendar[GregorianCalendar.MONTH] = viewModel.selectedDate.month
                calendar[GregorianCalendar.DAY_OF_MONTH] = viewModel.selectedDate.dayOfMonth
                viewModel.fetchCal(TrainingPlanCalendarWeek(calendar, startsOnSunday), false)
                tpAdapter.showBrandRoutines()
            }
        }
    }

    /**
     * Updates the cal view when the user selects a day
     */
    inner class MyDaySelectedListener : DayView.DaySelectedListener {

        // Previously selected views, cleared when another one is selected
        private var dayView: DayView? = null
        /**
         * Remembered so that selecting a different week can clear the old week view's state.
         */
        private var weekView: WeekView? = null

        /**
         * Selecting a different DayView clears the previously remembered one. Tapping the same
         * view again leaves it unchanged. The selection is stored in the view model before the
         * session list is redrawn.
         */
        override fun onDaySelected(trainingPlanCalendarDay: TrainingPlanCalendarDay, dayView: DayView) {
            if (this.dayView != null && this.dayView != dayView) {
                this.dayView!!.clear()
            }

            this.dayView = dayView
            viewModel.selectedDate = trainingPlanCalendarDay.date
            tpAdapter.tpSessionViewHolder.setSelectedDate(viewModel.selectedDate)
            tpAdapter.tpSessionViewHolder.showSessionPlansForDay(
                trainingPlanCalendarDay,
                MySessionListItemSelectedListener()
            )
            // if the day does not have training plans then show brand routines.
            if (!viewModel.isCalExpanded) {
                // In week mode, routines are shown only when the chosen day has no sessions (null
                // or empty). Month mode always hides them.
                val sessions = trainingPlanCalendarDay.sessions
                if (sessions == null || sessions.isEmpty()) {
                    tpAdapter.showBrandRoutines()
                } else {
                    tpAdapter.hideBrandRoutines()
                }
            } else {
                tpAdapter.hideBrandRoutines()
            }
        }

        /**
         * The week's session list is shown only in month mode. In week mode the list comes from
         * updateCalendarWeek instead.
         */
        override fun onWeekSelected(week: TrainingPlanCalendarWeek, weekView: WeekView) {
            if (this.weekView != null && this.weekView != weekView) {
                this.weekView!!.clear()
            }
            this.weekView = weekView
            if (viewModel.isCalExpanded) {
                tpAdapter.tpSessionViewHolder.showSessionPlanForWeek(
                    week,
                    MySessionListItemSelectedListener()
                )
            }
            this.weekView?.clear()
        }

        /**
         * Logs analytics only; selection handling happens in onDaySelected.
         */
        override fun onDayClicked() {
            analytics.trackGenericEvent(
                "training_plan_day_tapped",
                AnalyticsManager.mapOf("screen_name", "my_plan")
            )
        }
    }

    /**
     * Show next month
     */
    inner class MyNextMonthClickListener : View.OnClickListener {
        /**
         * Shows progress, which the calendar observers later hide. If the current month or week
         * value is null, nothing is fetched and the spinner stays visible.
         */
        override fun onClick(v: View?) {
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "MyNextMonthClickListener")
            showProgress()
            tpAdapter.hideBrandRoutines()
            //If the calendar is expanded then we need to fetch a full month
            if (viewModel.isCalExpanded) {
                // Worked example: while April is shown, nextYearMonth is May, selectedDate becomes
                // May 1 and May is fetched.
                val nextCalendarMonth =
                    (viewModel.calendarMonth.value?.yearMonth)?.nextYearMonth
                if (nextCalendarMonth != null) {
                    // In month mode, the selected date moves to the first day of the next month
                    // before the next month is fetched.
                    viewModel.selectedDate = LocalDate.fromCalendar(nextCalendarMonth.firstDay)
                    val calendarMonth =
                        TrainingPlanCalendarMonth(nextCalendarMonth, startsOnSunday)
                    viewModel.fetchCal(calendarMonth, false)
                }
            } else {
                //Otherwise move by a week
                val nextWeek = (viewModel.calendarWeek.value)?.getNextWeek(true, startsOnSunday)
                if (nextWeek != null) {
                    viewModel.selectedDate = localDateUtil.getNextWeek(viewModel.selectedDate)
                    viewModel.fetchCal(nextWeek, false)
                    // Brand routines stay visible only when the new week reports no session today.
                    if (!nextWeek.hasSessionToday()) {
                        tpAdapter.showBrandRoutines()
                    } else {
                        tpAdapter.hideBrandRoutines()
                    }
                }
            }
            analytics.trackGenericEvent(
                "training_plan_next_month_tapped",
                AnalyticsManager.mapOf("screen_name", "my_plan")
            )
        }
    }

    /**
     * Show Previous month or week
     */
    inner class MyPrevMonthClickListener : View.OnClickListener {
        /**
         * Mirrors the next-page listener but moves backwards. It also leaves the spinner visible
         * if there is no current month or week to move from.
         */
        override fun onClick(v: View?) {
            MmfLogger.debug(
                TrainingTabFragment::class.java,
                "MyPrevMonthClickListener")
            showProgress()
            tpAdapter.hideBrandRoutines()
            //If the calendar is expanded then we need to fetch a full month
            if (viewModel.isCalExpanded) {
                // Worked example: while March is shown, prevYearMonth is February, selectedDate
                // becomes the last day of February (the 28th, or the 29th in a leap year) and
                // February is fetched.
                val previousCalendarMonth =
                    (viewModel.calendarMonth.value?.yearMonth)?.prevYearMonth
                if (previousCalendarMonth != null) {
                    // In month mode, the selected date moves to the last day of the previous month
                    // before the previous month is fetched.
                    viewModel.selectedDate = localDateUtil.getLastDayOfMonth(
                        LocalDate.fromCalendar(previousCalendarMonth.firstDay))
                    val calendarMonth =
                        TrainingPlanCalendarMonth(previousCalendarMonth, startsOnSunday)
                    viewModel.fetchCal(calendarMonth, false)
                }
            } else {
                //Otherwise move by a week
                val previousWeek = (viewModel.calendarWeek.value)?.getNextWeek(false, startsOnSunday)
                if (previousWeek != null) {
                    viewModel.selectedDate = localDateUtil.getPreviousWeek(viewModel.selectedDate)
                    viewModel.fetchCal(previousWeek, false)
                    if (!previousWeek.hasSessionToday()) {
                        tpAdapter.showBrandRoutines()
                    } else {
                        tpAdapter.hideBrandRoutines()
                    }
                }
            }
            analytics.trackGenericEvent(
                "training_plan_previous_month_tapped",
                AnalyticsManager.mapOf("screen_name", "my_plan")
            )
        }
    }

    /**
     * Handle session click events for each session in the list
     */
    inner class MySessionListItemSelectedListener : SessionListItemView.SessionListItemSelected {
        /**
         * The list items get their formatters and activity-type helpers from this fragment's
         * injected fields through these accessors.
         */
        override fun durationFormat(): DurationFormat = this@TrainingTabFragment.durationFormat

        override fun distanceFormat(): DistanceFormat = this@TrainingTabFragment.distanceFormat

        override fun activityTypeManager(): ActivityTypeManager = this@TrainingTabFragment.activityTypeManager

        override fun activityTypeManagerHelper(): ActivityTypeManagerHelper =  this@TrainingTabFragment.activityTypeManagerHelper

        /**
         * Opens the session details screen with the session's href and a plan base path that
         * always ends in a slash. For example, a dynamic session with planId 17 gets
         * "/v7.2/training/dynamic_plan/17/". Recurring sessions use the URL from TrainingPlanUtil
         * instead.
         */
        override fun onSessionListItemSelected(trainingPlanSession: TrainingPlanSession) {
            // Only a debug string built from the session's toString; it is not used in the
            // navigation below.
            val test = trainingPlanSession.toString() + ".date"
            MmfLogger.debug(TrainingTabFragment::class.java, "---> session date: $test")

            var base: String = if(trainingPlanSession.type==TrainingPlanType.RECURRING){
                TrainingPlanUtil.getTrainingPlanRecurringUrl() + trainingPlanSession.planId
            }else{
                val apiTPDynamic =
                    "/v7.2/training/dynamic_plan/" + trainingPlanSession.planId
                apiTPDynamic
            }

            hostActivity?.show(
                SessionDetailsFragment::class.java,
                SessionDetailsFragment.createArgs(
                    trainingPlanSession.ref.href,
                    "$base/"
                ),
                this@TrainingTabFragment,
                42
            )
        }

        /**
         * Dynamic sessions are handed to setCurrentSession. Other sessions go through
         * getActivityTypeForSession with false, whereas manual logging from the bottom sheet
         * passes true.
         */
        override fun onSessionListItemTrackWorkoutClicked(trainingPlanSession: TrainingPlanSessionImpl) {
            trainingPlanAnalyticHelper.sendWorkoutPairedEvent("scheduled_workout_started", viewModel.getDynamicPlanFromRepository(), "my_plan", trainingPlanSession.weekNumber)

            if (trainingPlanSession.type == TrainingPlanType.DYNAMIC){
                viewModel.setCurrentSession(trainingPlanSession)
            }else
            {
                viewModel.getActivityTypeForSession(trainingPlanSession, false)
            }
        }
        /**
         * Asks for confirmation before unpairing. Nothing opens when there is no host activity.
         * The dialog uses the activity's fragment manager, not this fragment's.
         */
        override fun onSessionListItemStatusClicked(trainingPlanSession: TrainingPlanSessionImpl) {
            val manager = (this@TrainingTabFragment.hostActivity)?.supportFragmentManager

            if (manager != null) {
                val trainingPlanEditWorkoutDialogFragment =
                    TrainingPlanEditWorkoutDialogFragment()
                trainingPlanEditWorkoutDialogFragment.setMessage(getString(R.string.tp_session_unpair_description))
                trainingPlanEditWorkoutDialogFragment.setListener(
                    TrainingPlanUnPairWorkoutDialogListener(trainingPlanSession)
                )
                trainingPlanEditWorkoutDialogFragment.show(manager, TrainingPlanEditWorkoutDialogFragment::class.java.name)
            }
        }
    }

    /**
     * Patch session with status
     */
    interface OnSessionSkippedDialogListener {
        /**
         * Called by the skip dialog with the status the user chose.
         */
        fun reasonSkipped(trainingPlanSessionStatus: TrainingPlanSessionStatus)
    }

    /**
     * Accepting sets the session back to PLANNED, which undoes a pairing. Cancelling leaves the
     * session as it is.
     */
    inner class TrainingPlanUnPairWorkoutDialogListener(trainingPlanSession: TrainingPlanSession) : TrainingPlanEditWorkoutDialogFragment.TrainingPlanEditWorkoutDialogFragmentListener {
        private val trainingPlanSession : TrainingPlanSession = trainingPlanSession

        override fun onAccept() {
            viewModel.patchSessionWithStatus(trainingPlanSession, TrainingPlanSessionStatus.PLANNED)
        }
        override fun onCancel() {
           //Do nothing
        }

    }

    /**
     * The skip dialog is built with this listener. The chosen status is patched onto the captured
     * session, with the spinner shown meanwhile.
     */
    inner class MyDialogSkipListener(private val session: TrainingPlanSession) : OnSessionSkippedDialogListener {
        override fun reasonSkipped(trainingPlanSessionStatus: TrainingPlanSessionStatus) {
            showProgress()
            viewModel.patchSessionWithStatus(session, trainingPlanSessionStatus)
        }

        fun getSession(): TrainingPlanSession {
            return session
        }
    }

    //
    //Training Plan Bottom Sheet
    //
    /**
     * Bottom sheet dialog listener
     */
    inner class MyTrainingPlanBottomSheetDialogListener : TrainingPlanPairWorkoutListener {
        /**
         * Each pairing option logs which method the user picked before acting.
         */
        override fun onSkipWorkout(session: TrainingPlanSessionImpl) {
            analytics.trackGenericEvent(
                "training_plan_pairing_method_selected",
                AnalyticsManager.mapOf("pairing_type", "skip")
            )
            showSkippedFragment(session)
        }

        override fun onPairWorkout(session: TrainingPlanSessionImpl) {
            analytics.trackGenericEvent(
                "training_plan_pairing_method_selected",
                AnalyticsManager.mapOf("pairing_type", "match_previous_workout")
            )
            // The session is stored so the previous-workout pairing result can be matched to it.
            viewModel.selectedSession = session
            // Opens a dashboard on the workouts tab with the session href, using
            // REQUEST_WORKOUT_PREVIOUS_PAIRING so the result reaches the pairing branch of
            // onActivityResultSafe.
            showWorkoutsTabWitSessionHref(session.ref.href)
        }

        override fun onLogManualWorkout(session: TrainingPlanSessionImpl) {
            analytics.trackGenericEvent(
                "training_plan_pairing_method_selected",
                AnalyticsManager.mapOf("pairing_type", "manual_log")
            )
            // Manual logging goes through getActivityTypeForSession with true.
            viewModel.getActivityTypeForSession(session, true)
        }

        override fun onDialogOpened(session: TrainingPlanSessionImpl, pairingEntryPoint: String) {
            // The base analytics map is built from the dynamic plan and the session's week, and
            // the entry point is added before sending.
            val event = trainingPlanAnalyticHelper.buildBaseMap(viewModel.getDynamicPlanFromRepository(), "my_plan", session.weekNumber)
            event.put("pairing_workout_entry", pairingEntryPoint)
            analytics.trackGenericEvent("training_plan_workout_pairing_tapped", event)
        }
    }

    /**
     * setSelectedDate returns the holder for chaining. The date and the bottom-sheet listener are
     * set before the day's sessions are shown.
     */
    private fun showSessionPlansForDay(
        day: TrainingPlanCalendarDay,
        listener: TrainingPlanPairWorkoutListener,
        selected: SessionListItemView.SessionListItemSelected
    ) {
        tpAdapter.tpSessionViewHolder.setSelectedDate(viewModel.selectedDate)
            .setBottomSheetDialogListener(listener)
            .showSessionPlansForDay(day, selected)
    }

    /**
     * Skips a session when the proper message is selected
     */
    private fun showSkippedFragment(session: TrainingPlanSession) {
        // Uses this fragment's fragmentManager and requires the fragment to be attached. If either
        // check fails, no dialog is shown.
        val manager = fragmentManager
        if (isAdded && manager != null) {
            val trainingPlanSessionSkipDialogFragment =
                TrainingPlanSessionSkipDialogFragment(
                    MyDialogSkipListener(session)
                )
            trainingPlanSessionSkipDialogFragment
                .show(manager, TrainingPlanSessionSkipDialogFragment::class.java.name)
        }
    }

    /**
     * The target is a new DashboardFragment rather than a tab switch inside the parent. The
     * pairing result comes back to this fragment by request code.
     */
    private fun showWorkoutsTabWitSessionHref(sessionHref: String) {
        hostActivity?.show(
            DashboardFragment::class.java,
            DashboardFragment.createArgs(DashboardTabType.WORKOUTS, sessionHref),
            this,
            DashboardFragment.REQUEST_WORKOUT_PREVIOUS_PAIRING
        )
    }
}
