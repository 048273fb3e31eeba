package com.velvadex.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.wear.widget.SwipeDismissFrameLayout
import androidx.wear.widget.WearableLinearLayoutManager
import androidx.wear.widget.WearableRecyclerView
import com.velvadex.android.ResourceIds.ViewIds
import com.velvadex.android.livestats.WearSessionViewModel as ActivityPickerViewModel
import com.velvadex.android.view.MainActivity
import com.velvadex.android.view.switchmaps.ActivityTypeAdapter
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

/**
 * Wear screen that lists activity types and leaves itself, through the host activity's back
 * handling, when an activity type is picked (the view model's activityTypePicked turns true) or
 * when the user swipes it away.
 */
class ActivityPickerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var activityPickerAdapter: ActivityTypeAdapter
    @Inject
    lateinit var appContext: Context
    private lateinit var rootView: View
    private lateinit var viewModel: ActivityPickerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_activity_picker, container, false)
        val swipeDismissFrameLayout = rootView.findViewById<SwipeDismissFrameLayout>(ViewIds.swipe_dismiss_layout)
        // The swipe-to-dismiss callback pops this screen the same way the back button does.
        swipeDismissFrameLayout.addCallback(swipeListener)

        val recyclerView = rootView.findViewById<WearableRecyclerView>(ViewIds.activity_picker_recycler_view)
        // Centering the first and last rows lets them scroll to the middle of a round display.
        recyclerView.isEdgeItemsCenteringEnabled = true
        recyclerView.layoutManager = WearableLinearLayoutManager(appContext)
        recyclerView.adapter = activityPickerAdapter
        // Focus goes to the list so rotary input scrolls it as soon as the screen opens.
        recyclerView.requestFocus()
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ActivityPickerViewModel::class.java)
        // The picked flag is reset to false before observing, so a true value from an earlier
        // visit cannot close the picker at once.
        viewModel.activityTypePicked.value = false
        // The adapter reports selections through this view model, so it must be set before any row
        // is tapped.
        activityPickerAdapter.viewModel = viewModel
        // Assumes the host is always MainActivity; any other host throws a ClassCastException.
        viewModel.activityTypePickedLive.observe(this, Observer { picked -> if (picked) (activity as MainActivity).onBackPressed() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val swipeListener = object : SwipeDismissFrameLayout.Callback() {
        override fun onDismissed(layout: SwipeDismissFrameLayout) {
            super.onDismissed(layout)
            (activity as MainActivity).onBackPressed()
        }
    }
}
