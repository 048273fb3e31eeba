/*
 * Shows the stats summary for the workout held in WorkoutHolder. onCreateView inflates the layout,
 * builds the view model from the injected factory and sends the ok button back to the start
 * screen. onActivityCreated asks the wear side for stats, attaches the injected adapter to the
 * list, sets the title and observes the view model. Each workoutSummary value rebuilds and sorts
 * the adapter's items through addSummaryItems, hides the spinner and redraws the list.
 */
package com.velvadex.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.ResourceIds
import com.velvadex.android.model.stats.WorkoutSummary
import com.velvadex.android.livestats.WearListener.ListenerRegistry
import com.velvadex.android.livestats.WorkoutSummaryViewModel
import com.velvadex.android.view.MainActivity
import com.velvadex.android.view.metrics.types.HeartRateSummaryItem
import com.velvadex.android.view.metrics.types.MetricSummaryItem
import com.velvadex.android.view.metrics.types.SingleValueSummaryItem
import com.velvadex.android.view.metrics.types.SummaryGroupItem
import com.velvadex.android.view.metrics.types.SummaryStat
import com.velvadex.android.view.switchmaps.SummaryAdapter
import com.velvadex.viewmodel.ViewModelFactory
import com.velvadex.android.data.WorkoutHolder
import com.torvano.android2.R

/**
 * Shows the stats summary of a workout.
 */
class WkoSummaryFragment : Fragment() {

    /**
     * Must be set before onCreateView, and the adapter and appContext before onActivityCreated, or
     * the lateinit reads throw.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var summaryRecyclerViewAdapter: SummaryAdapter
    lateinit var appContext: Context
    private lateinit var rootView: View
    private lateinit var viewModel: WorkoutSummaryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_wko_summary, container, false)
        // Scoped to this fragment, so the provider returns the same WorkoutSummaryViewModel
        // instance while the fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[WorkoutSummaryViewModel::class.java]

        val okButton = rootView.findViewById<ImageButton>(ResourceIds.ViewIds.ok_button)
        // Requires the host activity to be MainActivity, since the click handler casts to it.
        okButton.setOnClickListener {
            (activity as MainActivity).showStartScreen()
        }

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Ask the wear side for the stats of the workout
        val remoteManager = viewModel.wearRemoteManager
        Log.d(remoteManager.tag, "Get wko stats")
        // The request goes out before the list and observers are wired up, and nothing here waits
        // for a reply.
        remoteManager.sendMessage("/action", "GET_WORKOUT_STATS")

        val statsListView = rootView.findViewById<RecyclerView>(ResourceIds.ViewIds.stats_recyclerview)
        statsListView.layoutManager = LinearLayoutManager(appContext)
        statsListView.adapter = summaryRecyclerViewAdapter

        val titleView = rootView.findViewById<TextView>(ResourceIds.ViewIds.wko_title)
        titleView.text = WorkoutHolder.getWorkout().name
        // A TextView set to marquee only scrolls long text while selected, so this lets a long
        // workout name scroll.
        titleView.isSelected = true

        // Only a true value shows the error; false values are ignored.
        viewModel.workoutMissing.observe(this, Observer { workoutMissing ->
            if (workoutMissing) {
                (activity as MainActivity).showError("NULL_WORKOUT")
            }
        })

        viewModel.workoutSummary.observe(this, Observer { workoutSummary ->
            summaryRecyclerViewAdapter.summaryData = workoutSummary
            val dateTimeView = rootView.findViewById<TextView>(ResourceIds.ViewIds.wko_date_time)
            dateTimeView.text = workoutSummary.dateTime
            // Items replace whatever the adapter already holds and are then reordered by
            // the comparator, so the add order in addSummaryItems does not decide the final order.
            summaryRecyclerViewAdapter.summaryItems.clear()
            addSummaryItems(this, workoutSummary)
            val sortedData = summaryRecyclerViewAdapter.summaryItems
            // Lists with zero or one item are already in order, so the sort is skipped.
            if (sortedData.size > 1)
                sortedData.sortWith(SummaryAdapter.SummaryItemComparator())
            // The spinner stays visible until the first summary arrives.
            rootView.findViewById<ProgressBar>(ResourceIds.ViewIds.progress_circular).visibility = View.GONE
            summaryRecyclerViewAdapter.notifyDataSetChanged()
        })
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so registration repeats each time the fragment returns to the
        // foreground.
        ListenerRegistry.registerAll(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // Fills the adapter with the stats that apply to the current activity type
        private fun addSummaryItems(fragment: WkoSummaryFragment, summary: WorkoutSummary) {

            // Items depend on the workout type. A workout without distance gets 4 items: duration,
            // calories, the cardio group and heart rate. A paced workout that counts steps and has
            // cadence "170" gets 9: duration, distance, avg pace, steps, form group, cadence,
            // calories, cardio group and heart rate.
            with(fragment.summaryRecyclerViewAdapter) {
                addItem(MetricSummaryItem(SummaryStat.DURATION))
                if (WorkoutHolder.getWorkout().usesDistance) {
                    addItem(MetricSummaryItem(SummaryStat.DISTANCE))
                    if (WorkoutHolder.getWorkout().usesSpeed) {
                        addItem(MetricSummaryItem(SummaryStat.AVG_SPEED))
                    } else {
                        addItem(MetricSummaryItem(SummaryStat.AVG_PACE))
                    }
                    if (fragment.viewModel.countsSteps()) {
                        addItem(MetricSummaryItem(SummaryStat.STEPS))
                    }
                    if (WorkoutHolder.getWorkout().usesRevPerMin || fragment.viewModel.countsSteps() || WorkoutHolder.getWorkout().isRun) {
                        // "-" marks a missing cadence. The FORM group header is added only
                        // together with its cadence row, so it never appears empty.
                        if (summary.avgCadence != "-") {
                            addItem(SummaryGroupItem(SummaryStat.FORM))
                            addItem(SingleValueSummaryItem(SummaryStat.AVG_CADENCE))
                        }
                    }
                }
                addItem(MetricSummaryItem(SummaryStat.CALORIES))
                addItem(SummaryGroupItem(SummaryStat.CARDIO))
                addItem(HeartRateSummaryItem(SummaryStat.AVG_MAX_HR))
            }

        }
    }


}
