/*
 * Shows the user's recently deleted workouts and lets them select some and restore them. When the
 * view is created, the fragment builds the adapter, connects it to the selection listener, starts
 * observing the view model and requests the list. Each list the view model emits switches between
 * the list and the empty view, and resets the selection, the restore button and the progress
 * layout. When the adapter enters selection mode the restore button appears; tapping it shows
 * progress and passes the selected workouts to the view model, whose next list emission hides the
 * progress again.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutViewModel.NetworkError
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.internal.Precondition
import com.fennora.baselayer.component.button.Button
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecentlyDeletedWorkoutsFragment : Hilt_RecentlyDeletedWorkoutsFragment() {
    @Inject
    lateinit var dateDurationDistanceSpeedFormat: DateDurationDistanceSpeedFormat
    /**
     * Assigned in onCreateViewSafe before any observer or click can reach it, so later callbacks
     * can use it without a null check.
     */
    private lateinit var mAdapter: RecentlyDeletedWorkoutAdapter
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var deletedWorkoutHeader: TextView? = null
    private var restoreButton: Button? = null
    private var saveWorkoutsProgressBarLayout: RelativeLayout? = null
    private var saveWorkoutsButton: Button? = null
    private val viewModel: RecentlyDeletedWorkoutViewModel by viewModels()

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.recently_deleted_workouts, container, false)
        mAdapter = RecentlyDeletedWorkoutAdapter(dateDurationDistanceSpeedFormat)
        // Selection mode in the adapter is what makes the restore button visible, through
        // MySelectionModeListener.
        mAdapter.setSelectionModeListener(MySelectionModeListener())
        hostActivity?.setContentTitle(R.string.recently_deleted_workout)
        observeLiveData()
        // The result comes back through workoutList rather than a return value, and LiveData
        // delivers it only once the view lifecycle is started, after the view fields below are
        // assigned.
        viewModel.getRecentlyDeletedWorkouts()
        recyclerView = view.findViewById(R.id.deleted_workout_list)
        deletedWorkoutHeader = view.findViewById(R.id.recently_deleted_workouts_title)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter

        // Get layout child views
        emptyView = view.findViewById(R.id.empty_view)
        restoreButton = view.findViewById(R.id.restore_button)
        restoreButton?.setOnClickListener(MyRestoreRecentlyDeletedWorkout())
        saveWorkoutsProgressBarLayout = view.findViewById(R.id.progress_layout)
        return view
    }

    private fun observeLiveData() {
        // Observing with the view's lifecycle owner keeps these callbacks tied to the view's
        // lifecycle, not the fragment's.
        viewModel.workoutList.observe(viewLifecycleOwner) { list: List<DeletedWorkoutListItem> ->
            updateWorkoutList(
                list
            )
        }
        // Errors use a separate stream so a failed request produces a toast without touching the
        // list state.
        viewModel.errorHandler.observe(viewLifecycleOwner) { e: NetworkError ->
            showNetworkError(e)
        }
    }

    private fun showNetworkError(e: NetworkError) {
        // Only NO_WORKOUTS_SYNCED is reported; every other error value is ignored.
        when (e) {
            NetworkError.NO_WORKOUTS_SYNCED -> {
                try {
                    // If this connectivity check throws, the catch block shows the no-internet
                    // message instead of the generic error.
                    Precondition.isConnected(context)
                    Toast.makeText(appContext, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
                } catch (exception: Exception) {
                    Toast.makeText(appContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    override fun getAnalyticsKey(): String {
        return "restore_deleted_workouts"
    }

    /**
     * Runs on every emission, including the one after a restore, so it must leave the screen with
     * no selection and no progress showing.
     */
    private fun updateWorkoutList(deletedWorkouts: List<DeletedWorkoutListItem>) {
        if (deletedWorkouts.isNotEmpty()) {
            // The adapter receives its own ArrayList copy rather than the list the view model
            // emitted.
            mAdapter.setDeletedWorkoutList(ArrayList(deletedWorkouts))
            recyclerView?.visibility = View.VISIBLE
            deletedWorkoutHeader?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
            deletedWorkoutHeader?.visibility = View.GONE
            saveWorkoutsButton?.visibility = View.GONE
        }
        // Restore stays hidden until the user selects again; for example, after restoring two
        // workouts the refreshed list arrives with nothing selected.
        restoreButton?.visibility = View.GONE
        saveWorkoutsProgressBarLayout?.visibility = View.GONE
        mAdapter.clearSelectedWorkouts()
        mAdapter.notifyDataSetChanged()
    }

    inner class MyRestoreRecentlyDeletedWorkout : View.OnClickListener {
        override fun onClick(view: View?) {
            // The progress layout stays visible until the next list emission reaches
            // updateWorkoutList, which hides it.
            saveWorkoutsProgressBarLayout?.visibility = View.VISIBLE
            viewModel.restoreWorkout(mAdapter.getSelectedWorkouts())
        }
    }

    inner class MySelectionModeListener : RecentlyDeletedWorkoutAdapter.SelectionModeListener {
        override fun selectionModeUpdate(selectionMode: Boolean) {
            // A true selectionMode shows the button and false hides it; the button may be null
            // before the view is created.
            restoreButton?.let {
                it.visibility = if (selectionMode) View.VISIBLE else View.GONE
            }
        }
    }
}
