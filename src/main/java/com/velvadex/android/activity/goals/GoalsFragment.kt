/*
 * Shows the goal list in a RecyclerView added to the fragment_goals layout, fed by GoalsViewModel.
 * Each resume and each favorite tap recomputes the days left in the week and asks the view model
 * to rebuild the list. Row taps open the detail screen, and the host's floating button opens goal
 * creation.
 */
package com.velvadex.android.activity.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.viewmodel.GoalsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's weekly goals with their progress this week, the favorite first; with no goals,
 * suggestions for a first one. The floating button creates a goal.
 */
@AndroidEntryPoint
class GoalsFragment : Hilt_GoalsFragment(), GoalInteractionListener {

    @Inject
    lateinit var goalsRepository: GoalsRepository

    @Inject
    lateinit var goalHelper: GoalHelper

    /**
     * Set in onCreateSafe, which has to run before onCreateViewSafe uses it.
     */
    private lateinit var viewModel: GoalsViewModel
    /**
     * Created with the fragment, so it outlives each view; every new RecyclerView reuses it and
     * the observer refills it.
     */
    private val adapter = GoalsAdapter()

    override fun getAnalyticsKey(): String = "goals"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // ViewModelProvider returns the GoalsViewModel already stored for this fragment when there
        // is one, so the factory and its arguments are used only on first creation.
        viewModel = ViewModelProvider(this, GoalsViewModel.provideFactory(goalsRepository, goalHelper))
            .get(GoalsViewModel::class.java)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(R.string.goals)
        val root = inflater.inflate(R.layout.fragment_goals, container, false) as ViewGroup
        val recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoalsFragment.adapter
        }
        root.addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Both observers follow viewLifecycleOwner and stop with the view; a goals-present change
        // only re-runs updateFab and ignores the value.
        viewModel.listLiveData.observe(viewLifecycleOwner) { items -> adapter.submit(items) }
        viewModel.containsGoalsLiveData.observe(viewLifecycleOwner) { updateFab() }
        return root
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        val daysLeft = GoalModelHelper.getDaysLeftInWeek()
        // With 3 days left, 3 is passed both as the plural quantity and as the format argument;
        // recomputing on each resume keeps the label in step with the current day.
        viewModel.showGoals(resources.getQuantityString(R.plurals.goals_days_left_in_week, daysLeft, daysLeft))
        updateFab()
    }

    private fun updateFab() {
        // Returns when there is no host activity or it has no fab; otherwise each call replaces
        // the click listener and shows the button.
        val fab = hostActivity?.getFab() ?: return
        fab.setOnClickListener {
            // Passes null to createArgs and registers this fragment, with REQUEST_CREATE_GOAL, for
            // the result.
            hostActivity?.show(CreateGoalFragment::class.java, CreateGoalFragment.createArgs(null), this, REQUEST_CREATE_GOAL)
        }
        fab.show()
    }

    override fun goalSelected(goalId: String) {
        val (goal, progress) = viewModel.extractUserGoalAndProgress(goalId)
        // When no goal matches the id, goal is null and nothing opens.
        if (goal != null) {
            hostActivity?.show(GoalDetailFragment::class.java, GoalDetailFragment.createArgs(goal, progress), false)
        }
    }

    override fun goalFavorited(goalId: String) {
        // Saved before the list is rebuilt, which uses the same days-left label as onResumeSafe.
        goalHelper.saveFavoriteGoalId(goalId)
        val daysLeft = GoalModelHelper.getDaysLeftInWeek()
        viewModel.showGoals(resources.getQuantityString(R.plurals.goals_days_left_in_week, daysLeft, daysLeft))
    }

    private inner class GoalsAdapter : RecyclerView.Adapter<GoalsViewHolder>() {
        private var items: List<GoalItemModel> = emptyList()

        fun submit(items: List<GoalItemModel>) {
            this.items = items
            // Replaces the whole list and redraws every row, with no diffing.
            notifyDataSetChanged()
        }

        /**
         * The row's layout id serves as its view type, so onCreateViewHolder can inflate it
         * directly.
         */
        override fun getItemViewType(position: Int): Int = items[position].layoutId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return GoalsViewHolder(view, this@GoalsFragment)
        }

        override fun onBindViewHolder(holder: GoalsViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val ARG_FROM_DRAWER = "fromDrawer"
        /**
         * Request code sent along with this fragment when goal creation is opened.
         */
        private const val REQUEST_CREATE_GOAL = 301

        /** Arguments for opening the list from the navigation drawer. */
        @JvmStatic
        fun fromDrawer(): Bundle = Bundle().apply { putBoolean(ARG_FROM_DRAWER, true) }

        /** Arguments for opening the list from the dashboard. */
        @JvmStatic
        fun fromDashboard(): Bundle = Bundle().apply { putBoolean(ARG_FROM_DRAWER, false) }
    }
}
