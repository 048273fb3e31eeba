/*
 * Shows a paged leaderboard for the group challenge passed in the fragment arguments, with
 * pull-to-refresh, endless scrolling and an invite button. The group is read in onCreateSafe, and
 * onActivityCreatedSafe then gets the view model, registers the result observer, checks the group
 * and starts the first fetch. Each fetch sends the current nextPage ref to the view model. The
 * observer stores the ref that comes back in nextPage, then either appends rows or shows the empty
 * view. Refresh and retry cancel any running fetch, reset to the first page and clear the adapter,
 * while the scroll listener asks for more rows near the end of the list.
 */
package com.velvadex.android.activity.challenge.leaderboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.groupchallengecreate.view.ChallengeFriendSelectionFragment
import com.velvadex.android.activity.challenge.leaderboard.viewmodel.LeaderBoardListViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.leaderboard.GroupLeaderboard
import com.ua.zenvenix.group.leaderboard.GroupLeaderboardListRef
import com.ua.zenvenix.premium.user.UserManager
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider

/**
 * Registered as the SwipeRefreshLayout listener in onCreateViewSafe, so a pull gesture calls
 * onRefresh.
 */
class LeaderBoardListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var leaderBoardRecyclerView: RecyclerView? = null
    private var emptyView: EmptyView? = null
    private var progressBar: ProgressBar? = null
    private var adapter: LeaderBoardAdapter? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Assigned in onActivityCreatedSafe, so onRefresh, fetchNextPage and onStopSafe rely on that
     * having run first.
     */
    private lateinit var viewModel: LeaderBoardListViewModel
    private var group: Group? = null
    private var buttonView: View? = null
    private var button: Button? = null

    /**
     * Whether the leaderboard list can be scrolled; starts as false.
     */
    private var isScrollable = false


    /**
     * Used to set scroll behavior only once.
     */
    private var isScrollBehaviorSet = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    lateinit var exceptionHandler: UaExceptionHandler

    @Inject
    lateinit var adapterProvider: Provider<LeaderBoardAdapter>

    /**
     * Ref of the page to request next; it is replaced by the ref delivered with each non-cancelled
     * result, and while it is null the scroll listener stops asking for pages and fetchNextPage
     * sends nothing.
     */
    private var nextPage: EntityListRef<GroupLeaderboard>? = null


    /**
     * Whether the leaderboard list can be scrolled, used for the toolbar scroll behaviour.
     */
    fun isScrollable(): Boolean {
        return isScrollable
    }

    override fun getAnalyticsKey() = "friend_challenge_leaderboard"

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_leaderboard_list, container, false)
        // Views are kept nullable and every later access uses a safe call.
        refreshLayout = view.findViewById(R.id.refresh_layout) as SwipeRefreshLayout?
        leaderBoardRecyclerView = view.findViewById(R.id.leader_board_list) as RecyclerView?
        emptyView = view.findViewById(R.id.empty_view) as EmptyView?
        progressBar = view.findViewById(R.id.progress_bar) as ProgressBar?
        buttonView = view.findViewById(R.id.button_layout) as View?
        button = view.findViewById(R.id.button_end) as Button?
        refreshLayout?.setOnRefreshListener(this)
        leaderBoardRecyclerView?.setHasFixedSize(true)
        val layoutManager: LeaderBoardLinearLayoutManager =
            LeaderBoardLinearLayoutManager(context)
        leaderBoardRecyclerView?.setLayoutManager(layoutManager)
        // The listener gets the same layout manager so it can read the last visible position and
        // the item count.
        leaderBoardRecyclerView?.setOnScrollListener(EndlessScrollListener(layoutManager))
        // Each view creation takes a fresh adapter, but it is only attached to the list in
        // onActivityCreatedSafe when the group is valid.
        adapter = adapterProvider.get()
        nextPage = createFirstPage()
        return view
    }

    /**
     * [LinearLayoutManager] which performs calculations after each [RecyclerView] layout pass.
     *
     * This is being used to determine if the [RecyclerView] view can be scrolled.
     *
     * When the [RecyclerView] is at its top, this class sets [isScrollable] to whether
     * it can still be scrolled down.
     */
    private inner class LeaderBoardLinearLayoutManager(context: Context?) :
        LinearLayoutManager(context) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)
            val recyclerView = leaderBoardRecyclerView

            // Final determination to prevent scrolling.
            if (recyclerView != null) {
                // Only while the list sits at its top is isScrollable updated, to whether it can
                // move down; for example, three rows that fit on screen give false.
                if (!recyclerView.canScrollVertically(-1)) {
                    isScrollable = recyclerView.canScrollVertically(1)
                }
            }
        }
    }

    private fun initializeObservers() {
        viewModel.fetchGroupLeaderBoardResult.observe(viewLifecycleOwner, {
            result -> val (leaderboards, users, ref, error) = result
            // A cancelled fetch keeps the current page ref and the list already shown.
            if (error != null && error.code == UaException.Code.CLIENT_CANCELED) {
                refreshLayout?.isRefreshing = false
                return@observe
            }
            // Stored even when an error came back, so later scrolling requests whatever ref the
            // result carried.
            nextPage = ref

            if (error != null) {
                exceptionHandler.handleException("Failed to fetch leaderboard.", error)
                emptyView?.showNoConnectionMessage()
                showEmptyView()
            }

            // A non-null list is appended and shown even if an error was also reported; a null
            // list switches to the unavailable message with its retry button.
            if (leaderboards != null){
                adapter?.addLeaderBoard(leaderboards, users)
                showLeaderBoardList()
            }else{
                setLeaderBoardUnavailableMessage()
            }
            refreshLayout?.isRefreshing = false
        })
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        viewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(
                LeaderBoardListViewModel::class.java
            )
        // Observers are added once per view, each bound to the view lifecycle.
        initializeObservers()
        // Rebuilt here because onCreateSafe has loaded the group by now.
        nextPage = createFirstPage()
        if (isValidGroup) {
            val measurementSystem = userManager.currentUser.displayMeasurementSystem
            adapter?.init(group, measurementSystem)
            leaderBoardRecyclerView?.adapter = adapter
            showProgressBar()
            fetchNextPage()
            setEndButton()
        } else {
            setLeaderBoardUnavailableMessage()
            showEmptyView()
        }
    }

    private fun createFirstPage(): GroupLeaderboardListRef {
        // Falls back to iteration 0 when the group or its objective is missing; such groups fail
        // isValidGroup, so that ref is never fetched from onActivityCreatedSafe.
        val iteration = group?.groupObjective?.iteration ?: 0
        val groupLeaderboardListRef = GroupLeaderboardListRef.getBuilder().setGroup(group?.ref)
            .setIteration(iteration).build()
        return groupLeaderboardListRef
    }

    /**
     * Checks whether the group has everything needed to show a leaderboard.
     *
     * @return true if group is valid, false otherwise.
     */
    private val isValidGroup: Boolean
        get() {
            val isGroupNull = group == null
            val isObjectiveNull =
                group == null || group?.groupObjective == null
            val objectiveDataFieldType = group?.groupObjective?.dataField?.type
            val challengeType =
                ChallengeType.getType(group?.groupObjective?.dataField)
            val iteration = group?.groupObjective?.iteration
            val ref = group?.ref
            MmfLogger.info(
                LeaderBoardListFragment::class.java,
                "Group Leaderboard is valid: is group null $isGroupNull, is objective null $isObjectiveNull, objective datafield = $objectiveDataFieldType, ChallengeType = $challengeType, Iteration = $iteration, Ref = $ref"
            )
            // Valid only when the objective data field is present and maps to a ChallengeType, and
            // the iteration and group ref are non-null; the logged values above are the same
            // checks.
            return group?.groupObjective?.dataField != null && ChallengeType.getType(
                group?.groupObjective?.dataField
            ) != null && group?.groupObjective?.iteration != null && group?.ref != null
        }

    override fun onRefresh() {
        // Cancelling first means a late cancelled result is dropped by the observer and cannot
        // overwrite the first-page ref set next.
        viewModel.cancelFetchGroupLeaderBoard()
        nextPage = createFirstPage()
        adapter?.clearLeaderBoard()
        fetchNextPage()
    }

    private fun fetchNextPage() {
        // Scroll events fire repeatedly, so this guard keeps a second request from starting while
        // one is running.
        if (viewModel.isLeaderBoardFetching()) {
            return
        }
        refreshLayout?.isRefreshing = true
        nextPage?.let { viewModel.fetchGroupLeaderBoard(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A fetch still running when the fragment stops is cancelled; its cancelled result only clears
     * the refresh spinner.
     */
    override fun onStopSafe() {
        viewModel.cancelFetchGroupLeaderBoard()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // The group comes from the arguments on first creation and from the saved state after
        // recreation; both use GROUP_ARG, which onSaveInstanceStateSafe writes.
        group = if (savedInstanceState == null) {
            MmfLogger.info(
                LeaderBoardListFragment::class.java,
                "Leaderboard pulled from bundle"
            )
            arguments?.getParcelable<Group>(GROUP_ARG)
        } else {
            MmfLogger.info(
                LeaderBoardListFragment::class.java,
                "Leaderboard pulled from savedInstanceState"
            )
            savedInstanceState.getParcelable<Group>(GROUP_ARG)
        }
        MmfLogger.info(
            LeaderBoardListFragment::class.java,
            "group after onCreateSafe = $group"
        )
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        outState.putParcelable(GROUP_ARG, group)
    }

    private inner class EndlessScrollListener(
        private val layoutManager: LeaderBoardLinearLayoutManager
    ) :
        RecyclerView.OnScrollListener() {
        /**
         * Sets "LOAD_MORE_THRESHOLD" to trigger when "LOAD_MORE_THRESHOLD" items are left in the
         * adapter.
         */
        private val LOAD_MORE_THRESHOLD = 5
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Runs once per fragment instance, since nothing shown resets the flag, and reports to
            // the host toolbar whether the list can scroll down.
            if (!isScrollBehaviorSet) {
                isScrollable =
                    recyclerView.canScrollVertically(1)
                isScrollBehaviorSet = true

                hostActivity?.setToolbarScrollBehaviour(
                    isScrollable()
                )
            }
            if (nextPage != null) {
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.getItemCount()
                // With 20 items, a last visible position of 15 gives 15 + 5 >= 20 and fetches
                // more, while 14 gives 19 and does not.
                if (lastVisibleItem + LOAD_MORE_THRESHOLD >= totalItemCount) {
                    fetchNextPage()
                }
            }
        }
    }

    private fun setEndButton() {
        val currentTime = Calendar.getInstance()
        // The challenge counts as complete only when an end date exists and the current time is
        // past it.
        val missionComplete: Boolean =
            (group?.groupObjective?.endDate != null) && (currentTime.timeInMillis) > (group?.groupObjective?.endDate!!.time)
        val authorId = group?.groupOwnerRef?.id
        val isAuthor = authorId == userManager.currentUserRef.id
        // The invite button shows only for the group owner while the challenge has not ended.
        if (missionComplete || !isAuthor) {
            buttonView?.visibility = View.GONE
        } else {
            buttonView?.visibility = View.VISIBLE
            button?.setOnClickListener(MyInviteMoreClickListener())
        }
    }

    private inner class MyInviteMoreClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val hostActivity = hostActivity
            hostActivity?.show(
                ChallengeFriendSelectionFragment::class.java,
                ChallengeFriendSelectionFragment.createArgs(group)
            )
        }
    }

    private fun setLeaderBoardUnavailableMessage() {
        showEmptyView()
        emptyView?.configureText(R.string.leader_board_error, R.string.leader_board_error_desc)
        emptyView?.configureButton(R.string.try_again, MyOnRetryClickListener())
    }

    private fun showEmptyView() {
        refreshLayout?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        // An empty view leaves nothing to scroll, so the toolbar state reads unscrollable.
        isScrollable = false
    }

    private fun showLeaderBoardList() {
        refreshLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    private fun showProgressBar() {
        refreshLayout?.visibility = View.GONE
        emptyView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    private inner class MyOnRetryClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Retry does nothing for an invalid group; otherwise it shows the spinner and reloads
            // from the first page.
            if (isValidGroup) {
                showProgressBar()
                onRefresh()
            }
        }
    }

    companion object {
        private const val GROUP_ARG = "group"
        fun createArgs(group: Group?): Bundle {
            // Capacity of one entry, holding the group under the key onCreateSafe reads back.
            val args = Bundle(1)
            args.putParcelable(GROUP_ARG, group)
            return args
        }
    }
}
