/*
 * Fills one error screen and then moves the user on, by way of the host MainActivity. onCreateView
 * picks the message from the "ERROR" argument and sets retryEnabled. onActivityCreated reads
 * retryEnabled, so it relies on onCreateView having run first. The first recordingLive value picks
 * the next screen, while the login and connection streams keep rewriting the message for as long
 * as they are observed. onStart registers the view model with WearListener.ListenerRegistry, and
 * it depends on onActivityCreated having already assigned viewModel.
 */
package com.velvadex.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvadex.android.ResourceIds.ViewIds
import com.velvadex.android.livestats.WearRemoteViewModel as ErrorViewModel
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.view.MainActivity
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

/**
 * Shows one of three error messages chosen by the "ERROR" argument and sends the user to the
 * record or start screen once the recording state is known.
 */
class ErrorScreenFragment : Fragment() {
    @Inject lateinit var viewModelFactory : ViewModelFactory
    @Inject lateinit var appContext: Context
    private lateinit var rootView : View
    private lateinit var viewModel : ErrorViewModel
    /**
     * Becomes false only for "NULL_WORKOUT". It decides whether the retry button sends requests to
     * the phone or simply leaves for the start screen.
     */
    private var retryEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.error_screen, container, false)
        // If there are no arguments, or the key is missing, this is null. That value, like any
        // string other than the three below, matches no branch, so the layout's own text stays.
        when(arguments?.get("ERROR")) {
            "NOT_LOGGED_IN" -> {
                val message = rootView.findViewById<TextView>(ViewIds.message)
                message.text = appContext.getString(R.string.not_logged_in)
            }
            "NOT_CONNECTED" -> {
                val message = rootView.findViewById<TextView>(ViewIds.message)
                message.text = appContext.getString(R.string.not_connected_to_phone)
            }
            "NULL_WORKOUT" -> {
                // A failed workout save is not retried: the button is relabelled "ok", gets a done
                // icon, and later leads only to the start screen.
                retryEnabled = false
                val message = rootView.findViewById<TextView>(ViewIds.message)
                message.text = appContext.getString(R.string.workout_save_error)
                val retryText = rootView.findViewById<TextView>(ViewIds.tv_try_again)
                retryText.text = appContext.getString(R.string.ok)
                val retryButton = rootView.findViewById<ImageButton>(ViewIds.retry_button)
                retryButton.setImageResource(R.drawable.ic_done_white)
            }
        }

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ErrorViewModel::class.java)

        val recordingData = viewModel.recordingLive
        // A true value opens the record screen, passing false to showRecordScreen, and a false
        // value opens the start screen.
        val showScreenForState = Observer<Boolean> { active ->
            when(active) {
                true -> (activity as MainActivity).showRecordScreen(false)
                false -> (activity as MainActivity).showStartScreen()
            }
        }

        // Only the first recording value is used, so a later change cannot switch screens a
        // second time.
        recordingData.observe(this, OneShotObserver(recordingData, showScreenForState))

        // These observers stay attached and replace the message whenever the value turns false, so
        // a NULL_WORKOUT message can be overwritten by a login or connection message.
        viewModel.loggedInLive.observe(this, Observer {
            loggedIn -> if (!loggedIn) {
                val message = rootView.findViewById<TextView>(ViewIds.message)
                message.text = appContext.getString(R.string.not_logged_in)
            }
        })
        viewModel.connectedLive.observe(this, Observer {
            connected -> if (!connected) {
                val message = rootView.findViewById<TextView>(ViewIds.message)
                message.text = appContext.getString(R.string.not_connected_to_phone)
            }
        })

        val retryButton = rootView.findViewById<ImageButton>(ViewIds.retry_button)
        if (retryEnabled) {
            // This handler only sends three requests through the remote manager. It changes no
            // screen itself.
            retryButton.setOnClickListener {
                val remote = viewModel.wearRemoteManager
                remote.requestAppState()
                remote.requestPreferredUnits()
                remote.requestActivityType()
            }
        } else {
            retryButton.setOnClickListener {
                (activity as MainActivity).showStartScreen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. viewModel is already set here because onActivityCreated comes
        // before onStart.
        WearListener.ListenerRegistry.registerAll(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * It must be given the same LiveData it is observing, or removeObserver will not detach it and
     * the wrapped observer could see later values too.
     */
    class OneShotObserver<T> (private val liveData: LiveData<T>, private val observer: Observer<T>) : Observer<T> {
        override fun onChanged(o: T) {
            // detach first so the wrapped observer receives only one value
            liveData.removeObserver(this)
            observer.onChanged(o)
        }
    }
}
