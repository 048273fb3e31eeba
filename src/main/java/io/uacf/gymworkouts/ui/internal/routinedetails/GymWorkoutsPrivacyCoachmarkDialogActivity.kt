/*
 * Shows a full-screen coachmark that spotlights a point on the caller's screen and lets the user
 * dismiss it, edit privacy or continue, returning the choice as an activity result. A fragment
 * launches it through show, which puts the centre of a source view into the intent. onCreate fills
 * the texts, icons and button backgrounds from the injected PrivacyDialogConfig and wires the
 * clicks, and onStart aims the spotlight. Back press, a tap on the spotlight view, edit and
 * continue each set a result code and end in finishCoachmarkActivity, which records the coachmark
 * as seen in the shared preferences that shouldShowCoachmark reads and resetCoachmarkAsSeen
 * clears. A layout listener shrinks the scroll view when the dialog would run past the spotlight
 * view's bottom, and the inner AnalyticsManager forwards view time and taps to the SDK's events
 * callback.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import javax.inject.Inject

class GymWorkoutsPrivacyCoachmarkDialogActivity : FragmentActivity() {
    /**
     * Captured when the activity object is built; onStop reports the time elapsed since then, e.g.
     * built at 1000 ms and stopped at 4500 ms gives 3500.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Built with the activity, so it reads the SDK init params before onCreate runs.
     */
    private val analyticsManager = AnalyticsManager()

    /**
     * Set by the injection call in onCreate; reading either lateinit field before that throws.
     */
    @Inject
    lateinit var privacyConfig: PrivacyDialogConfig

    @Inject
    lateinit var styleProvider: UacfStyleProvider

    private var spotlightView: SpotlightView? = null
    private var containerView: View? = null
    private var scrollView: ScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the config is read below, or the lateinit access fails.
        DaggerWrapper.sdkComponent.injectActivity(this)

        with (privacyConfig) {
            // The layout comes from the config, so it must contain every view id looked up below.
            setContentView(cmLayoutRes)
            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_title).setText(cmTitleRes)
            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_description).setText(cmBodyRes)

            // One flag controls all three icons; GONE also removes them from the layout rather
            // than leaving blank space.
            val iconsVisibility = if (cmIsShowingIcons) View.VISIBLE else View.GONE
            findViewById<View>(R.id.icon_public).visibility = iconsVisibility
            findViewById<View>(R.id.icon_friends).visibility = iconsVisibility
            findViewById<View>(R.id.icon_private).visibility = iconsVisibility

            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_everyone).setText(cmPublicLevelRes)
            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_friends).setText(cmFriendsLevelRes)
            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_me).setText(cmPrivateLevelRes)

            // Only overrides the background when the config supplies a value, which is converted
            // with toInt into a drawable resource id; when it is null the layout's own background
            // stays.
            cmEditPrivacyBtnBackgroundRes?.let {
                val drawable = it.toInt()
                findViewById<View>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button).setBackgroundResource(drawable)
            }
            cmContinueBtnBackgroundRes?.let { 
                val drawable = it.toInt()
                findViewById<View>(R.id.gym_workouts_privacy_coachmark_continue_button).setBackgroundResource(drawable)
            }
        }

        spotlightView = findViewById(R.id.gym_workouts_container)
        // Tapping the spotlight area goes through the back dispatcher, so it produces the same
        // dismiss result as the back button.
        spotlightView?.setOnClickListener { onDismissClick(this, it) }

        containerView = findViewById(R.id.gym_workouts_privacy_coachmark_container_view)
        containerView?.setOnClickListener { ignoreClick(it) }
        // Runs after each layout pass until it removes itself, which happens only once it has
        // shrunk the scroll view.
        containerView?.viewTreeObserver?.addOnGlobalLayoutListener(MyGlobalLayoutListener())

        scrollView = findViewById(R.id.gym_workouts_privacy_coachmark_container_scroll)

        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button)
                .setOnClickListener { onEditPrivacyClick(this, it) }
        findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_continue_button)
                .setOnClickListener { onContinueClick(this, it) }

        styleProvider.apply {
            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_edit_privacy_button)
                    .applyStyles(getTextStyle(UacfTextStyle.Type.COACHMARK_EDIT_PRIVACY_BTN))
            findViewById<TextView>(R.id.gym_workouts_privacy_coachmark_continue_button)
                    .applyStyles(getTextStyle(UacfTextStyle.Type.COACHMARK_CONTINUE_BTN))
        }

        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // never finishes the activity without setting a result.
        registerOnBackPressedCallback()
    }

    override fun onStart() {
        super.onStart()
        intent.extras?.let {
            // Both coordinates must be non-zero; a zero on either axis or missing extras skip the
            // spotlight and reach the finishActivity call below. Y is shifted down by the action
            // bar height, e.g. 200 px plus a 168 px bar aims at 368.
            if (it.getFloat(VIEW_TO_FOCUS_X_POS) != 0f && it.getFloat(VIEW_TO_FOCUS_Y_POS) != 0f) {
                spotlightView!!.updateSpotlight(it.getFloat(VIEW_TO_FOCUS_X_POS), it.getFloat(VIEW_TO_FOCUS_Y_POS) + actionBarSize)
                return
            }
        }
        finishActivity(COACHMARK_ACTIONS_DISMISS)
    }

    override fun onStop() {
        super.onStop()
        // Each stop reports the time since construction, not since the last start.
        analyticsManager.reportScreenViewed(System.currentTimeMillis() - startTime)
    }

    private val actionBarSize: Float
        get() {
            // Resolves the theme's action bar height in pixels, truncated to a whole pixel; a
            // theme without the attribute gives 0.
            val attrs = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val size = attrs.getDimension(0, 0f).toInt()
            attrs.recycle()
            return size.toFloat()
        }

    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        setResult(COACHMARK_ACTIONS_DISMISS)
                        finishCoachmarkActivity()
                    }
                }
        )
    }

    private fun finishCoachmarkActivity() {
        // Saved first so the coachmark counts as seen whatever the exit path.
        saveCoachmarkAsSeen()
        spotlightView?.apply {
            // The fade is started but finish() below does not wait for it; clearSpotlight runs
            // only when the fade reaches its end.
            animate().alpha(0f)
                    .setDuration(this@GymWorkoutsPrivacyCoachmarkDialogActivity.resources.getInteger(R.integer.coachmark_anim_duration).toLong())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) { spotlightView?.clearSpotlight() }
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    .start()
        }

        finish()
        // Replaces the default close transition with the coachmark exit animation and no enter
        // animation for the revealed screen.
        overridePendingTransition(0, R.anim.coachmark_exit_anim)
    }

    private fun saveCoachmarkAsSeen() {
        val editor = getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, MODE_PRIVATE).edit()
        editor.putBoolean(COACHMARK_HAS_BEEN_SHOWN, true)
        // apply writes asynchronously; the in-memory value is visible to shouldShowCoachmark
        // immediately.
        editor.apply()
    }

    private fun editPrivacy() {
        analyticsManager.reportEditTapped()
        // The result must be set before finishing so the launching fragment receives it.
        setResult(COACHMARK_ACTIONS_EDIT)
        finishCoachmarkActivity()
    }

    private fun continueRoutine() {
        analyticsManager.reportContinueTapped()
        setResult(COACHMARK_ACTIONS_CONTINUE)
        finishCoachmarkActivity()
    }

    inner class MyGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Example: container bottom 1800 px, spotlight bottom 1700 px, 16 dp at density 2.625
            // is 42 px, so 142 px are taken off a 900 px scroll view, leaving 758.
            val dialogMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    DIALOG_BOTTOM_MARGIN_DP,
                    resources.displayMetrics).toInt()

            val viewToFocusMaxY = spotlightView?.bottom
            val containerLastY = containerView?.bottom

            // Either view missing from the layout leaves the listener attached and doing nothing.
            if (viewToFocusMaxY == null || containerLastY == null) return
            // When the container already fits, the listener stays registered and checks again on
            // the next layout.
            if (containerLastY > viewToFocusMaxY) {
                var lp = scrollView?.layoutParams
                val heightToShrink = containerLastY - viewToFocusMaxY + dialogMargin
                lp?.height = scrollView!!.height - heightToShrink
                
                scrollView?.layoutParams = lp
                containerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }
    }

    inner class AnalyticsManager {
        /**
         * Taken from the SDK init params once per manager, so every event of this activity goes to
         * the same callback.
         */
        private val eventsCallback: UacfClientEventsCallback =
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.uacfClientEventsCallback

        fun reportScreenViewed(duration: Long) {
            eventsCallback.reportEvent("screen_viewed",
                    GymWorkoutsAnalyticsAttributes.RoutinePrivacyCoachmark.screenViewed(duration))
        }

        fun reportEditTapped() {
            eventsCallback.reportEvent("routine_details_privacy_coachmark_edit_tapped",
                    GymWorkoutsAnalyticsAttributes.RoutinePrivacyCoachmark.ScreenNameOnlyEvent())
        }

        fun reportContinueTapped() {
            eventsCallback.reportEvent("routine_details_privacy_coachmark_continue_tapped",
                    GymWorkoutsAnalyticsAttributes.RoutinePrivacyCoachmark.ScreenNameOnlyEvent())
        }
    }

    companion object {
        /**
         * Intent extra keys shared by show, which writes them, and onStart, which reads them.
         */
        private const val VIEW_TO_FOCUS_X_POS = "VIEW_TO_FOCUS_X_POS"
        private const val VIEW_TO_FOCUS_Y_POS = "VIEW_TO_FOCUS_Y_POS"
        private const val DIALOG_BOTTOM_MARGIN_DP = 16f
        private const val LINE_PADDING = 6f

        /**
         * Preference file and key used together by saveCoachmarkAsSeen, shouldShowCoachmark and
         * resetCoachmarkAsSeen.
         */
        const val GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS = "GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS"
        const val COACHMARK_HAS_BEEN_SHOWN = "COACHMARK_HAS_BEEN_SHOWN"

        // Coachmark activity response constants
        const val COACHMARK_ACTIONS_DISMISS = 0
        const val COACHMARK_ACTIONS_EDIT = 1
        const val COACHMARK_ACTIONS_CONTINUE = 2

        /**
         * Request code passed by show to startActivityForResult, for the fragment to match in
         * onActivityResult.
         */
        const val COACHMARK_ACTIONS = 850

        fun shouldShowCoachmark(context: Context): Boolean {
            // A missing key reads as false, so the coachmark shows until it has been finished
            // once.
            return !context.getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, MODE_PRIVATE).getBoolean(COACHMARK_HAS_BEEN_SHOWN, false)
        }

        fun resetCoachmarkAsSeen(context: Context?) {
            // Removing the key makes shouldShowCoachmark true again; a null context makes the call
            // a no-op.
            context?.getSharedPreferences(GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS, MODE_PRIVATE)?.edit()?.remove(COACHMARK_HAS_BEEN_SHOWN)?.apply()
        }

        fun show(sourceView: View, targetFragment: Fragment) {
            // focus the spotlight on the center of the source view
            val centerX = sourceView.x + sourceView.width / 2f - LINE_PADDING
            // Both offsets use LINE_PADDING in raw pixels, X moved left and Y down; x and y are
            // relative to the view's parent. E.g. y 100 and height 40 give 126.
            val centerY = sourceView.y + sourceView.height / 2f + LINE_PADDING
            val intent = Intent(targetFragment.context, GymWorkoutsPrivacyCoachmarkDialogActivity::class.java)
            intent.putExtra(VIEW_TO_FOCUS_X_POS, centerX)
            intent.putExtra(VIEW_TO_FOCUS_Y_POS, centerY)
            // Started from the fragment so the result goes to the fragment's onActivityResult with
            // this request code.
            targetFragment.startActivityForResult(intent, COACHMARK_ACTIONS)
            targetFragment.activity?.overridePendingTransition(R.anim.coachmark_enter_anim, 0)
        }
        
        @JvmStatic
        fun onEditPrivacyClick(activity: GymWorkoutsPrivacyCoachmarkDialogActivity, view: View) {
            activity.editPrivacy()
        }

        @JvmStatic
        fun onDismissClick(activity: GymWorkoutsPrivacyCoachmarkDialogActivity, view: View) {
            // Dispatching back reaches the callback registered in onCreate, which sets the dismiss
            // result and finishes.
            activity.onBackPressedDispatcher.onBackPressed()
        }
        
        @JvmStatic
        fun onContinueClick(activity: GymWorkoutsPrivacyCoachmarkDialogActivity, view: View) {
            activity.continueRoutine()
        }
        
        @JvmStatic
        fun ignoreClick(view: View) {
            // Consumes the click so it doesn't reach the spotlight view behind
        }
    }
}
