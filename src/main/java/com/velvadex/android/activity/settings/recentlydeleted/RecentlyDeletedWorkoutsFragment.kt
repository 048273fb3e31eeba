/*
 * Shows the user's recently deleted workouts and lets them select some and restore them.
 * onCreateViewSafe builds the adapter, gets the view model, registers the LiveData observers, asks
 * for the list and then binds the views. Each workoutList emission, whether from the first load or
 * from a restore, refills the list or shows the empty view, hides the progress bar and restore
 * button, and clears the selection. The adapter reports when selection mode starts or ends, which
 * shows or hides the restore button. A click on that button shows progress and passes the selected
 * workouts to restoreWorkout.
 */
package com.velvadex.android.activity.settings.recentlydeleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.internal.Precondition

import javax.inject.Inject

class RecentlyDeletedWorkoutsFragment : BaseFragment() {

    private var recyclerView: RecyclerView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dateDurationDistanceSpeedFormat: DateDurationDistanceSpeedFormat

    private var emptyView: EmptyView? = null
    private var restoreButton: Button? = null
    private var saveWorkoutsButton: Button? = null
    private var progressBar: ProgressBar? = null
    private var saveWorkoutsProgressBarLayout: RelativeLayout? = null

    private lateinit var viewModel: RecentlyDeletedWorkoutViewModel

    /**
     * Created before observeLiveData runs, because both observers and the click listener use it.
     */
    private lateinit var mAdapter: RecentlyDeletedWorkoutAdapter

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.recently_deleted_workouts, container, false)

        mAdapter = RecentlyDeletedWorkoutAdapter(dateDurationDistanceSpeedFormat)
        mAdapter.setSelectionModeListener(MySelectionModeListener())

        hostActivity?.setContentTitle(R.string.recently_deleted_workout)

        // Must be assigned before observeLiveData, which reads viewModel. LiveData only delivers
        // values once the lifecycle is at least started, so the views looked up below are already
        // set when the callbacks run.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecentlyDeletedWorkoutViewModel::class.java)
        observeLiveData()
        viewModel.getRecentlyDeletedWorkouts()

        recyclerView = view.findViewById(R.id.deleted_workout_list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter

        emptyView = view.findViewById(R.id.empty_view)
        emptyView?.configureText(R.string.no_recently_deleted_workout, R.string.emptyString)
        emptyView?.configureButton(0, null)

        progressBar = view.findViewById(R.id.save_workouts_progress_bar)

        restoreButton = view.findViewById(R.id.restore_button)
        restoreButton?.setOnClickListener(MyRestoreRecentlyDeletedWorkout())

        saveWorkoutsProgressBarLayout = view.findViewById(R.id.save_workouts_progress_layout)

        return view
    }

    private fun observeLiveData() {
        viewModel.workoutList.observe(viewLifecycleOwner, object : Observer<List<DeletedWorkoutListItem>> {
            override fun onChanged(list: List<DeletedWorkoutListItem>) {
                // A non-empty list is copied into a new ArrayList before the adapter gets it. An
                // empty list hides the recycler view and shows the empty view instead.
                if (!list.isEmpty()) {
                    mAdapter.setDeletedWorkoutList(ArrayList(list))
                    recyclerView?.visibility = View.VISIBLE
                } else {
                    recyclerView?.visibility = View.GONE
                    emptyView?.visibility = View.VISIBLE
                    saveWorkoutsButton?.visibility = View.GONE
                }
                // Runs for both empty and non-empty results. Any pending restore has finished by
                // then, so progress and the restore button are hidden and the old selection is
                // dropped. notifyDataSetChanged then redraws every row.
                restoreButton?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                mAdapter.clearSelectedWorkouts()
                mAdapter.notifyDataSetChanged()
            }
        })

        viewModel.errorHandler.observe(viewLifecycleOwner, object : Observer<RecentlyDeletedWorkoutViewModel.NetworkError> {
            override fun onChanged(e: RecentlyDeletedWorkoutViewModel.NetworkError) {
                // Only NO_WORKOUTS_SYNCED shows a message, and any other error value is ignored.
                // The connectivity check picks the text: the generic error if the device is
                // online, the no-internet text if not.
                if (e === RecentlyDeletedWorkoutViewModel.NetworkError.NO_WORKOUTS_SYNCED) {
                    // isConnected throws when the device is offline
                    try {
                        Precondition.isConnected(context)
                        Toast.makeText(appContext, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
                    } catch (e1: Exception) {
                        Toast.makeText(appContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })
    }

    inner class MyRestoreRecentlyDeletedWorkout : View.OnClickListener {
        override fun onClick(v: View?) {
            // The bar stays visible until the next workoutList emission hides it.
            progressBar?.visibility = View.VISIBLE
            viewModel.restoreWorkout(mAdapter.selectedWorkouts)
        }
    }

    inner class MySelectionModeListener : RecentlyDeletedWorkoutAdapter.SelectionModeListener {
        override fun selectionModeUpdate(isActive: Boolean) {
            // The adapter calls this when selection mode turns on or off, so the button is visible
            // only while workouts can be selected.
            restoreButton?.visibility = if (isActive) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fixed key that identifies this screen for analytics.
     */
    override fun getAnalyticsKey(): String = "restore_deleted_workouts"
}
