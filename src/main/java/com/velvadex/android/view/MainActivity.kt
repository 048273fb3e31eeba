package com.velvadex.android.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.livestats.RecordProvider
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.view.fragment.ConfirmationFragment
import com.velvadex.android.view.fragment.ErrorScreenFragment
import com.velvadex.android.view.fragment.RecordFragment
import com.velvadex.android.view.fragment.SplashFragment
import com.velvadex.android.view.fragment.StartFragment
import com.velvadex.android.view.fragment.WkoSummaryFragment
import com.velvadex.viewmodel.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The watch app's only activity: shows the splash screen while it asks the phone for the app
 * state, then hosts one screen at a time in its content view.
 */
class MainActivity : FragmentActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var status: RecordProvider

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityTracker injects the members during super.onCreate.
        super.onCreate(savedInstanceState)
        show(SplashFragment())

        status = ViewModelProvider(this, viewModelFactory).get(RecordProvider::class.java)
        // The first answer of the phone leaves the splash screen: a state for the start screen,
        // no signed-in user or no phone for the error screen.
        status.recordingLive.observe(this, Observer { if (isSplashShown()) showStartScreen() })
        status.loggedInLive.observe(this, Observer { loggedIn -> if (!loggedIn && isSplashShown()) showError("NOT_LOGGED_IN") })
        status.connectedLive.observe(this, Observer { connected -> if (!connected && isSplashShown()) showError("NOT_CONNECTED") })
        WearListener.ListenerRegistry.registerAll(status)
        status.remote.requestAppState()
        status.remote.requestPreferredUnits()
        status.remote.requestActivityType()
    }

    fun showStartScreen() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(StartFragment())
    }

    fun showRecordScreen(isFromWear: Boolean) {
        show(RecordFragment().apply { arguments = Bundle().apply { putBoolean("isFromWear", isFromWear) } })
    }

    fun showError(error: String) {
        show(ErrorScreenFragment().apply { arguments = Bundle().apply { putString("ERROR", error) } })
    }

    /**
     * The start screen saw the workout recording: started is true when the watch started it.
     */
    fun onWorkoutActive(started: Boolean) {
        showRecordScreen(started)
    }

    /**
     * The record screen's workout is live; the screen stays.
     */
    fun onWorkoutLive() {
    }

    /**
     * The record screen's workout was finished: it is saved or discarded from the confirmation
     * screen.
     */
    fun onWorkoutFinished() {
        show(ConfirmationFragment())
    }

    fun onSaveComplete() {
        show(WkoSummaryFragment())
    }

    fun onDiscardComplete() {
        showStartScreen()
    }

    private fun isSplashShown(): Boolean =
        supportFragmentManager.findFragmentById(android.R.id.content) is SplashFragment

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
