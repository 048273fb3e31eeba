/*
 * Shows a splash screen at launch and sends the user on to HostActivity, or to a FatalError screen
 * if loading failed. onCreate reads applicationLifecycle.isApplicationLoaded to decide whether to
 * wait. If loading is not done, it collects coreAppDataEmitter.appLoadedFlow and navigates on the
 * emitted result; otherwise onResume navigates straight away. A pre-draw listener keeps the splash
 * up while drawing is held back. A refused Google Play Services update also leads to HostActivity.
 */
package com.velvadex.android.activity.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.velvadex.android.R
import com.velvadex.android.activity.FatalError
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.analytics.PerformanceManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.permissions.CheckLatestGooglePlayServicesUtil
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity(), CheckLatestGooglePlayServicesUtil.RequestLatestGooglePlayServicesDialogCallback {

    // data
    @Inject
    lateinit var applicationLifecycle: ApplicationLifecycle
    @Inject
    lateinit var userManager: UserManager


    // state
    private var onStartCalled: Boolean = false
    /**
     * Set only in onCreate, to the opposite of the loaded flag read there; it gates both the
     * navigation in onResume and the pre-draw listener.
     */
    private var waitingForAppLoad: Boolean = true
    @Inject
    lateinit var coreAppDataEmitter: CoreAppDataEmitter

    // ------------------------------------------------------------------
    // Activity Lifecycle & Navigation
    // ------------------------------------------------------------------

    private fun startHostActivity() {
        val intent = Intent(this, HostActivity::class.java)
        // Without a current user, HostActivity opens LoginIntroFragment as its root and the
        // app-start timestamp is invalidated; with a user, the intent carries no extras.
        if (!userManager.hasCurrentUser()) {
            intent.putExtra("fragmentClass", LoginIntroFragment::class.java.name)
            intent.putExtra("fragmentArgs", LoginIntroFragment.createArgs())
            intent.putExtra("hostAsRoot", true)
            PerformanceManager.invalidateAppStartTimestamp()
        }
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from HostActivity does not
        // return to the splash.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setTheme(R.style.Mmf)
        setContentView(R.layout.splash)

        val applicationLoaded = applicationLifecycle.isApplicationLoaded
        // Example: already loaded gives false here, so no collector is started and onResume
        // navigates right away.
        waitingForAppLoad = !applicationLoaded
        if (!applicationLoaded) {
            lifecycleScope.launchWhenCreated {
                coreAppDataEmitter.appLoadedFlow.launchAndConsume(this) { isCoreAppLoadSuccessful ->
                    if (isCoreAppLoadSuccessful) {
                        // Skips navigation if the activity is already finishing, for example after
                        // another path has already called startHostActivity.
                        if (!isFinishing) {
                            startHostActivity()
                        }
                    } else {
                        if (!isFinishing) {
                            startActivity(Intent(this@LaunchActivity, FatalError::class.java))
                            finish()
                        } else {
                            // Failure while finishing cannot show FatalError, so it is only
                            // reported.
                            MmfLogger.reportError(LaunchActivity::class.java, "onApplicationLoadedEvent was not successful and cannot navigate to FatalError screen.")
                        }
                    }
                }
            }
        }

        // Keep splash screen up until the application is loaded
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning false cancels this frame, so the splash stays visible; drawing resumes
                // only when the app is loaded and waitingForAppLoad is false.
                return if (applicationLifecycle.isApplicationLoaded && !waitingForAppLoad) {
                    // Remove listener and proceed to drawing the screen
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    true
                } else {
                    // If app not loaded, don't proceed to drawing the screen
                    false
                }
            }
        })
    }

    public override fun onResume() {
        super.onResume()
        val context: Context? = applicationContext
        if (context != null) {
            val code: Int = CheckLatestGooglePlayServicesUtil.checkGooglePlayServicesStatus(context)
            // Any code other than SUCCESS shows the update dialog with this activity as the
            // callback; the navigation check below still runs in the same call.
            if (code != ConnectionResult.SUCCESS) {
                /* Check that Google Play Services is installed and up to date. */
                CheckLatestGooglePlayServicesUtil.showRequestLatestGooglePlayServicesDialog(code, this, this)
            }
        }

        // Start fragment if there's no need to wait for the app to load
        if (!waitingForAppLoad) {
            startHostActivity()
        }
    }

    override fun onStart() {
        super.onStart()
        // Every onStart after the first invalidates the app-start timestamp, so only the first
        // start keeps it.
        if (onStartCalled) {
            PerformanceManager.invalidateAppStartTimestamp()
        }
        onStartCalled = true
    }

    // ------------------------------------------------------------------
    // Callbacks
    // ------------------------------------------------------------------

    /* The user refused to update Google Play Services. */
    override fun onUserRefusedGooglePlayServicesUpdate() {
        // Refusing the update still continues into the app.
        startHostActivity()
    }
}
