/*
 * Shows the entry screen of the login flow, with a full-bleed background image and two buttons.
 * Each button records an analytics tap and then asks the host activity to show either the login
 * screen or the sign-up screen. The fragment needs no authentication and hides the app bar and
 * bottom navigation. Setup is split in two: the view callback wires the buttons and background,
 * and the activity-created callback locks navigation and configures the window and keyboard
 * handling.
 */
package com.velvadex.android.activity.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.login.view.LoginFragment
import com.velvadex.android.activity.login.view.SignUpFragment
import com.velvadex.android.common.KeyboardLayoutAdjustment
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.device.DeviceManagerWrapper
import com.fennora.baselayer.component.button.Button
import javax.inject.Inject

class LoginIntroFragment : BaseFragment() {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var keyboardLayoutAdjustment: KeyboardLayoutAdjustment

    public override fun isAuthRequired(): Boolean {
        return false
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        hostActivity?.setShowAppBar(false)
        hostActivity?.setShowBottomNav(false)
        hostActivity?.setDarkSystemUI()

        // ADJUST_RESIZE lets the window shrink for the soft keyboard, and STATE_ALWAYS_HIDDEN
        // keeps the keyboard closed when the window gains focus.
        getHostActivity()?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // The frame is looked up on the host activity, not on this fragment's view; with no host
        // activity both arguments are null.
        keyboardLayoutAdjustment.init(hostActivity, hostActivity?.findViewById(R.id.root_content_frame))
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.login_intro, container, false)
        hostActivity?.setShowAppBar(false)
        hostActivity?.setShowBottomNav(false)

        val loginBtn = v.findViewById<Button>(R.id.loginButton)
        loginBtn.setOnClickListener {
            // "existing" and "new" tell the two buttons apart; analyticsKey is null because
            // getAnalyticsKey returns null.
            analytics.trackLoginTapped("existing", analyticsKey)
            hostActivity?.show(LoginFragment::class.java, LoginFragment.createArgs())
        }

        val joinBtn = v.findViewById<Button>(R.id.joinButton)
        joinBtn.setOnClickListener {
            analytics.trackLoginTapped("new", analyticsKey)
            hostActivity?.show(SignUpFragment::class.java, SignUpFragment.createArgs())
        }

        // The image is built in code and handed to the host activity, which places it outside this
        // fragment's layout; CENTER_CROP fills the area by cropping rather than letterboxing.
        var image = ImageView(hostActivity)
        image.setImageResource(R.drawable.entry_screen_bg)
        image.setAdjustViewBounds(true)
        image.setScaleType(ImageView.ScaleType.CENTER_CROP)

        hostActivity?.addSpecialBackgroundView(image)

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun isLoginFlowFragment(): Boolean {
        return true
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    companion object {
        /**
         * The bundle stays empty because this screen reads no arguments.
         */
        fun createArgs(): Bundle {
            val args = Bundle()
            return args
        }
    }
}
