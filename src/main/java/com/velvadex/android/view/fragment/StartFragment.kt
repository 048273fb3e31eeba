/*
 * Drives the workout start screen by binding an ActivityTypeViewModel from the injected factory
 * and showing its activity name. It reports recording starts and lost login or connection to the
 * hosting MainActivity. The start button marks the session as started and then calls the view
 * model, and the exercise selector swaps in ActivityPickerFragment on the back stack. The view
 * model is created in onActivityCreated and registered with WearListener in onStart, which the
 * lifecycle runs afterwards, so the lateinit field is set before registration.
 */
package com.velvadex.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvadex.android.ResourceIds.ViewIds
import com.velvadex.android.livestats.ActivityTypeViewModel
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.view.MainActivity
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

class StartFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ActivityTypeViewModel
    private lateinit var rootView: View
    /**
     * Passed to onWorkoutActive when recording turns on; it stays false unless the start button
     * was tapped, and nothing in this class sets it back to false.
     */
    private var started = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_start, container, false)
        rootView.findViewById<ScrollView>(ViewIds.scroll_view).requestFocus()
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ActivityTypeViewModel::class.java)

        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added afresh each time onActivityCreated runs with a new view.
        viewModel.activityTypeTextLive.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                rootView.findViewById<TextView>(ViewIds.tv_activity).setText(t)
            }
        })

        viewModel.recordingLive.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Only a true value is reported; false is ignored here, and the cast fails if the
                // host activity is not MainActivity.
                if (t) {
                    (activity as MainActivity).onWorkoutActive(started)
                }
            }
        })

        viewModel.loggedInLive.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (!t) {
                    (activity as MainActivity).showError("NOT_LOGGED_IN")
                }
            }
        })

        viewModel.connectedLive.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // A false value here reports a connection problem to the host activity.
                if (!t) {
                    (activity as MainActivity).showError("NOT_CONNECTED")
                }
            }
        })

        rootView.findViewById<TextView>(ViewIds.tv_activity).isSelected = true

        rootView.findViewById<Button>(ViewIds.button_start).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                // The flag is set before the view model call so a recording change caused by it
                // sees true.
                started = true
                viewModel.onRecording(false)
            }
        })

        val selector = rootView.findViewById<TextView>(ViewIds.select_exercise)
        selector.isSelected = true

        selector.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val activity = getActivity() as MainActivity
                val transaction = activity.supportFragmentManager.beginTransaction()
                // The picker replaces whatever sits in the activity's root content container, not
                // just this fragment's container, and the back stack entry lets Back return to
                // this screen.
                transaction.replace(android.R.id.content, ActivityPickerFragment())
                transaction.addToBackStack(null)
                transaction.commit()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onActivityCreated, so viewModel is initialised by now; registration
        // happens again on every start.
        WearListener.ListenerRegistry.registerAll(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
