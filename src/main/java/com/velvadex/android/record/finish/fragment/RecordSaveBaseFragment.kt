/*
 * Abstract base for the workout-save screens that sets up the host activity, the shared injected
 * helpers and the RecordSaveViewModel. onActivityCreatedSafe sets the title and hides the bottom
 * bar. It then creates the view model, lets the subclass attach observers through
 * observerLiveData, and finally asks for the incomplete workout. Subclasses must not use
 * recordSaveViewModel before that call has assigned it.
 */
package com.velvadex.android.record.finish.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.record.finish.PhotoComposerStatHelper
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel
import com.velvadex.android.ui.controller.EditPhotoController
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

abstract class RecordSaveBaseFragment : BaseFragment() {

    // dependencies
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var editPhotoController: EditPhotoController

    @Inject
    lateinit var editPhotoControllerStatHelper: PhotoComposerStatHelper

    // standard
    lateinit var recordSaveViewModel: RecordSaveViewModel

    /**
     * Read only in onActivityCreatedSafe, so it must be changed before then to decide whether the
     * up arrow appears.
     */
    var showNavBar = true

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // common activity set up
        hostActivity?.apply {
            setContentTitle(R.string.record_save_workout)
            setShowBottomNav(false)
            if(showNavBar) {
                setShowUpNav(true)
            } else {
                setShowUpNav(false)

            }
        }
        setHasOptionsMenu(true)

        // setup view model
        editPhotoController.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        recordSaveViewModel = ViewModelProvider(this, viewModelFactory).get(RecordSaveViewModel::class.java)
        // Runs before getWorkoutIncompleteWorkout, so subclass observers are in place when the
        // requested workout data is posted.
        observerLiveData()

        recordSaveViewModel.getWorkoutIncompleteWorkout()
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun getAnalyticsKey(): String {
        return ""
    }

    abstract fun observerLiveData()

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Returns false to agree with setShowBottomNav(false) above.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }
}
