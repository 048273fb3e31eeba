/*
 * Shows the user's workouts in a paged RecyclerView with swipe-to-refresh, scroll-triggered
 * paging, multi-select deletion and separate progress, empty and no-connection states. Loading
 * always restarts through loadFirstPage, which clears the adapter and view model and asks the view
 * model for workouts. Results come back through LiveData observers that feed the adapter and
 * switch the visible state. The adapter calls back through WorkoutsListAdapterInterface for
 * selection, paging and delete mode. isEmptyState links fetch results to the host activity's FAB
 * and toolbar behaviour, which are reapplied on every resume.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.android.workout.DeleteWorkoutDialog
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.ua.zenvenix.workout.Workout
import com.fennora.baselayer.component.ui.widget.UAMessageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WorkoutsTabFragment : Hilt_WorkoutsTabFragment(), WorkoutsListAdapterInterface {

    /**
     * Injected once per fragment instance and reattached to every view the fragment creates;
     * onCreateViewSafe clears it through loadFirstPage before reuse.
     */
    @Inject
    lateinit var workoutsAdapter: WorkoutsListAdapter

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Assigned only in onCreateViewSafe; scrollToTop and the scroll listener read it, so calling
     * them before a view exists throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager

    override fun getAnalyticsKey() = null

    val viewModel: WorkoutsTabViewModel by viewModels()

    /**
     * View references are nullable and assigned in onCreateViewSafe, so every use goes through a
     * safe call.
     */
    private var emptyStateView: UAMessageView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var workoutsList: RecyclerView? = null
    private var emptyView: EmptyView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Set by onFetchedWorkouts and read by setEmptyListUIState, so the host's FAB and toolbar
     * state can be applied again when the fragment next resumes.
     */
    private var isEmptyState = false
    /**
     * Created hidden in onCreateOptionsMenuSafe, shown or hidden by setDeleteMode and hidden again
     * by hideSelectionMode.
     */
    private var deleteMenuItem: MenuItem? = null

    companion object {
        @JvmStatic
        fun createArgs(sessionHref: String?): Bundle = Bundle().apply {
            // The same key is read back in onCreateSafe; a null session href is stored as-is and
            // passed to the view model.
            putString("SESSION_HREF", sessionHref)
        }
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        viewModel.setTrainingPlanSessionRef(arguments?.getString("SESSION_HREF"))
        setHasOptionsMenu(true)
        // Observers are registered once per fragment, before onCreateViewSafe starts the first
        // load, so the first results already have a receiver.
        initializeObservers()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_workouts_list, container, false)

        emptyStateView = view.findViewById(R.id.workouts_empty_state_view)
        swipeRefreshLayout = view.findViewById(R.id.training_workouts_refresh_layout)
        workoutsList = view.findViewById(R.id.training_workouts_list)
        emptyView = view.findViewById(R.id.training_workouts_empty_view)
        progressBar = view.findViewById(R.id.progress_bar)
        // The adapter's callback target is set before it is attached, so its callbacks reach this
        // fragment from the first bind.
        workoutsAdapter.setAdapterInterface(this)
        workoutsList?.adapter = workoutsAdapter
        swipeRefreshLayout?.setOnRefreshListener { refreshWorkouts() }
        layoutManager = LinearLayoutManager(context)
        workoutsList?.layoutManager = layoutManager
        workoutsList?.setHasFixedSize(true)
        workoutsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pages ahead by five rows: with the last visible position at 15 and 20 items, 15
                // + 5 >= 20 requests the next page; at position 14 nothing happens.
                if (viewModel.canLoadMoreWorkouts()) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    if (lastVisibleItemPosition + 5 >= totalItemCount) {
                        workoutsAdapter.loadNext()
                    }
                }
            }
        })
        // Every view creation reloads from the first page, discarding whatever the adapter held.
        loadFirstPage()
        return view
    }

    override fun onCreateOptionsMenuSafe(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenuSafe(menu, inflater)
        // Id 3 is the id matched in onOptionsItemSelectedSafe; the item starts hidden until the
        // adapter turns on delete mode.
        deleteMenuItem = menu?.add(0, 3, 0, context?.getString(R.string.delete))?.apply {
            setIcon(R.drawable.ic_trash_black)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = false
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // The FAB and toolbar belong to the host activity, so their state is applied again each
        // time this fragment resumes.
        setEmptyListUIState()
    }

    override fun onPauseSafe() {
        super.onPauseSafe()
        // Hides the shared FAB so the next screen does not keep this tab's button and description.
        val fab = hostActivity?.fab
        fab?.hide()
        fab?.contentDescription = null
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            3 -> {
                // The dialog's click listener deletes whatever the adapter has selected at the
                // moment of the click.
                DeleteWorkoutDialog(DeleteWorkout()).show(parentFragmentManager, "DELETE_DIALOG")
                return true
            }
        }
        return false
    }

    // 542 is the request code used when opening workout details
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // 542 matches the request code passed in workoutSelected; result codes 1 and 7 reload the
        // list and any other code is ignored.
        if (requestCode == 542) {
            when(resultCode) {
                1, 7 -> {
                    loadFirstPage()
                }
                else -> {}
            }
        } else {
            super.onActivityResultSafe(requestCode, resultCode, data)

        }
    }

    override fun onNavigationReselect() {
        scrollToTop()
    }

    override fun workoutSelected(workoutItem: WorkoutListItem) {
        // When the view model returns no builder for the item, no details screen opens.
        viewModel.workoutDetailBuilderForSelectedItem(workoutItem)?.let { builder ->
            hostActivity?.show(
                WorkoutDetailsFragment::class.java,
                builder.build(),
                this,
                542,
            )
        }
    }

    override fun loadActivityType(workoutListItem: WorkoutListItem) {
        viewModel.loadActivityTypeForWorkout(workoutListItem)
    }

    override fun mvpUpsellTapped() {
        viewModel.mvpUpsellTapped()
        // Records the tap in the view model, then opens the premium screen as a non-root, non-nag
        // entry from "workout_list".
        PremiumUpgradeArgBuilder.getBuilder()
            .setIsRoot(false)
            .setIsNag(false)
            .setEntryPoint("workout_list")
            .build().also { bundle -> hostActivity?.showPremiumFragment(bundle) }
    }

    override fun getWorkoutByWorkoutItem(workoutItem: WorkoutListItem): Workout? {
        return viewModel.getWorkoutByWorkoutItem(workoutItem)
    }

    override fun setDeleteMode(enabled: Boolean) {
        deleteMenuItem?.isVisible = enabled
    }

    override fun loadActivityTypeAndRoute(workoutListItem: WorkoutListItem) {
        viewModel.loadActivityTypeAndRouteForWorkout(workoutListItem)
    }

    /**
     * The return value tells the adapter whether a further page load was started.
     */
    override fun loadMoreWorkouts(): Boolean {
        if (viewModel.canLoadMoreWorkouts()) {
            viewModel.loadWorkouts()
            return true
        }
        return false
    }

    private fun initializeObservers() {
        // A patched training plan id ends the host activity through finishWithTrainingPlanId.
        viewModel.patchedTrainingPlanId.observe(this, this::finishWithTrainingPlanId)
        viewModel.workoutItemUpdated.observe(this, this::onWorkoutItemUpdated)
        viewModel.noInternetConnection.observe(this, this::showNoConnectionState)
        viewModel.workoutFetchStatus.observe(this, this::onWorkoutFetchStatusChanged)
        viewModel.fetchedWorkouts.observe(this, this::onFetchedWorkouts)
        viewModel.deletionStatus.observe(this, this::onDeletionStatusChanged)
    }

    private fun loadFirstPage() {
        // Order matters: the adapter and view model paging state are reset before the request, so
        // the first response lands in an empty list starting at position 0.
        workoutsAdapter.clear()
        viewModel.clearViewModel()
        viewModel.loadWorkouts()
    }

    private fun finishWithTrainingPlanId(id: Long?) {
        // A result is set only for a non-null id, but the host activity finishes in both cases.
        id?.let {
            hostActivity?.let { host ->
                val data = Intent()
                data.putExtra(
                    "UPDATED_TRAINING_PLAN",
                    it,
                )
                host.setResult(Activity.RESULT_OK, data)
            }
        }
        hostActivity?.finish()
    }

    private fun scrollToTop() {
        layoutManager.smoothScrollToPosition(workoutsList, null, 0)
    }

    private fun setEmptyListUIState() {
        // Empty state hides the FAB because the empty view has its own record button, and it stops
        // the toolbar from reacting to scrolling.
        if (isEmptyState) {
            hostActivity?.fab?.apply {
                hide()
                contentDescription = null
            }
            hostActivity?.setToolbarScrollBehaviour(false)
        } else {
            hostActivity?.fab?.apply {
                show()
                setOnClickListener(logWorkoutListener)
                contentDescription = getString(R.string.log_workout)
            }
            hostActivity?.setToolbarScrollBehaviour(true)
        }
    }

    /**
     * Shared by the FAB and the empty-state button, so both open the workout editor.
     */
    private val logWorkoutListener = View.OnClickListener { view ->
        openWorkoutEditor(view)
    }

    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            swipeRefreshLayout?.visibility = View.GONE
            emptyStateView?.visibility = View.VISIBLE
        } else {
            swipeRefreshLayout?.visibility = View.VISIBLE
            emptyStateView?.visibility = View.GONE
        }
    }

    private fun onFetchedWorkouts(workoutItems: List<WorkoutListItem>?) {
        // The empty state is shown only when the adapter holds nothing and the new batch is empty;
        // an empty batch after earlier pages leaves the screen unchanged.
        if (workoutsAdapter.workoutsTabList.isNullOrEmpty() && (workoutItems.isNullOrEmpty())) {
            emptyStateView?.configureText(
                R.string.no_workout_items,
                R.string.start_logging_right_now,
            )
            emptyStateView?.configureButton(R.string.record_workout, logWorkoutListener)
            setEmptyState(true)
            emptyView?.visibility = View.GONE
            isEmptyState = true
            // When the fragment is not resumed, onResumeSafe applies the host UI state later from
            // isEmptyState.
            if (isResumed) {
                setEmptyListUIState()
            }
        } else {
            if (!workoutItems.isNullOrEmpty()) {
                setEmptyState(false)
                emptyView?.visibility = View.GONE
                isEmptyState = false
                if (isResumed) {
                    setEmptyListUIState()
                }
                setInProgress(false)

                // Appended rows are announced from the old count: 20 items plus a batch of 10
                // gives notifyItemRangeInserted(20, 10).
                val prevLastItemIndex = workoutsAdapter.itemCount
                workoutsAdapter.addAllWorkoutItems(workoutItems)
                workoutsAdapter.setLoading(false)
                workoutsAdapter.notifyItemRangeInserted(prevLastItemIndex, workoutItems.size)
                // Any selection is cleared whenever a new page arrives.
                workoutsAdapter.clearSelectedWorkouts()
                swipeRefreshLayout?.let {
                    if (it.isRefreshing) {
                        it.isRefreshing = false
                    }
                }
            }
        }
    }

    private fun onWorkoutFetchStatusChanged(networkState: NetworkState?) {
        // The full-screen spinner replaces the list only while it is empty; later pages load with
        // the list still visible.
        if (networkState == NetworkState.LOADING) {
            with (workoutsAdapter.workoutsTabList) {
                if (this.isNullOrEmpty()) {
                    setInProgress(true)
                }
            }
        } else {
            setInProgress(false)
        }
    }

    private fun setInProgress(isInProgress: Boolean) {
        if (isInProgress) {
            workoutsList?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        } else {
            workoutsList?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun refreshWorkouts() {
        // Refresh goes through loadFirstPage, and the full-screen progress bar is hidden because
        // the swipe indicator already shows progress.
        workoutsList?.isEnabled = false
        loadFirstPage()
        progressBar?.visibility = View.GONE
    }

    private fun showNoConnectionState(noInternetConnection: Boolean?) {
        // The no-connection message appears only when there is nothing to show; an existing list
        // stays visible.
        if (noInternetConnection == true && workoutsAdapter.itemCount == 0) {
            emptyView?.visibility = View.VISIBLE
            emptyView?.showNoConnectionMessage()
        }
    }

    private fun onWorkoutItemUpdated(workoutItem: WorkoutListItem?) {
        workoutItem?.let{
            workoutsAdapter.updateItem(it)
        }
    }

    private fun hideSelectionMode() {
        deleteMenuItem?.isVisible = false
        workoutsAdapter.disableItemSelection()
    }

    private fun onDeletionStatusChanged(status: NetworkState?) {
        when (status) {
            // While a deletion runs, the list is replaced by the spinner and selection mode ends.
            NetworkState.LOADING -> {
                setInProgress(true)
                hideSelectionMode()
            }
            NetworkState.ERROR -> {
                // On failure the list is reloaded from the first page before the error dialog is
                // shown.
                viewModel.clearViewModel()
                workoutsAdapter.clear()
                loadFirstPage()
                val alertDialog: AlertDialog =
                    AlertDialog.Builder(hostActivity).create()
                alertDialog.setTitle(context?.getString(R.string.webViewErrorTitle))
                alertDialog.setMessage(context?.getString(R.string.genericInternetError))
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    context?.getString(R.string.ok),
                    null as DialogInterface.OnClickListener?
                )
                alertDialog.show()
            }
            // On success the list is reloaded from the first page so deleted workouts disappear.
            NetworkState.SUCCESS -> {
                viewModel.clearViewModel()
                workoutsAdapter.clear()
                loadFirstPage()
            }
            else -> {}
        }
    }

    private fun openWorkoutEditor(view: View?) {
        hostActivity?.show(
            WorkoutEditFragment::class.java,
            WorkoutEditFragment.createArgs(true),
            false,
        )
    }

    /**
     * Reads the adapter's selection when the dialog button is clicked, not when the dialog is
     * created.
     */
    inner class DeleteWorkout : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.deleteWorkouts(workoutsAdapter.selectedWorkouts)
        }
    }

}
