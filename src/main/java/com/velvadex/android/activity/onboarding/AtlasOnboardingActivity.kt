/*
 * Drives a short run of coaching screens, then completes shoe onboarding. onCreate sets up the
 * animated next button, restores the saved screen index and calls showCoaching, which adds the
 * coaching fragment and shows the first screen. Each updateCoachingView posts a title, body and
 * video Uri to the shared view model, then increments onboardingCoachingPosition. Next clicks
 * advance until the count is passed; the button then becomes a completion button. The completion
 * button, the back button and onOnboardingComplete all track an analytics event, may open shoe
 * home, and finish with RESULT_OK. Time spent on each screen is reported as the user moves on.
 */
package com.velvadex.android.activity.onboarding

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AnyRes
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.util.ColorUtil
import com.velvadex.android.databinding.ActivityOnboardingBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.record.prefs.ConnectedShoeUserTypeStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.FontStyle
import com.velvadex.android.ui.widget.TypefaceHelper
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import javax.inject.Inject

@AndroidEntryPoint
class AtlasOnboardingActivity : Hilt_AtlasOnboardingActivity(), OnboardingListener,
    AtlasOnboardingCoachingFragment.OnboardingCoachingListener {

    companion object {

        /**
         * Bundle key for the index of the screen on display, so a recreated activity shows the
         * same screen again.
         */
        private const val ONBOARDING_COACHING_POSITION = "onboarding_coaching_position"

        /**
         * Number of coaching screens. The check against it uses `<=`, so once the last screen
         * has been shown the next button turns into the "I Will" completion button.
         */
        private const val ATLAS_ONBOARDING_COACHING_COUNT = 3
    }

    @Inject
    public lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    public lateinit var connectedShoeUserTypeStorage: ConnectedShoeUserTypeStorage

    @Inject
    public lateinit var analytics: AnalyticsManager

    /**
     * Index of the next screen to show; once a screen is displayed it is one past that screen's
     * index.
     */
    private var onboardingCoachingPosition = 0

    private lateinit var onboardingActivityViewModel: AtlasOnboardingActivityViewModel

    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Builds the TextViews that the switcher swaps between when its text changes.
     */
    private lateinit var nextButtonFactory: ViewSwitcher.ViewFactory

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Zero means the timer has not started yet; otherwise it holds the elapsedRealtime at which
     * the current screen appeared.
     */
    private var screenViewStartTime = 0L

    @Inject
    lateinit var studioFormCoachingStateStorage: FormCoachingStateStorage

    /**
     * Helper to get the Uri for local resources
     */
    private fun getResourceUri(@AnyRes resourceId: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(packageName)
            .path(resourceId.toString())
            .build()
    }

    /**
     * When the coaching fragment reports an error, the remaining screens are skipped and the
     * button goes straight to its completion state.
     */
    override fun onCoachingError() {
        updateButtonToComplete()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onboardingActivityViewModel =
            ViewModelProvider(this)[AtlasOnboardingActivityViewModel::class.java]

        nextButtonFactory = ViewSwitcher.ViewFactory { createNextButtonView() }

        val nextButton = binding.onboardingNextButton

        // The factory must be set before the first setText so the switcher has child views, and
        // the animations are set only afterwards so the first label appears without a fade.
        with(nextButton) {
            setFactory(nextButtonFactory)
            // initial setup without animation
            setText(getString(R.string.next))
            // this will make sure that the next setText will have an animation.
            inAnimation = AnimationUtils.loadAnimation(nextButton.context, android.R.anim.fade_in)
            outAnimation =
                AnimationUtils.loadAnimation(nextButton.context, android.R.anim.fade_out)
        }
        // Restores the index of the screen that was on display; showCoaching then shows that
        // screen again.
        if (savedInstanceState != null) {
            onboardingCoachingPosition = savedInstanceState.getInt(ONBOARDING_COACHING_POSITION)
        }
        showCoaching()

        registerOnBackPressedCallback()
    }

    /**
     * Called through the factory for each child the switcher creates, so every child gets the same
     * caps, typeface, inverse foreground colour and 16sp size.
     */
    private fun createNextButtonView(): View {
        val textView = TextView(applicationContext)
        textView.context.setTheme(R.style.Mmf)
        textView.isAllCaps = true
        textView.typeface =
            TypefaceHelper.getTypefaceByStyle(applicationContext, FontStyle.BUTTON1)
        textView.setTextColor(
            ColorUtil.getColorFromAttribute(
                textView.context,
                R.attr.baselayer_foreground_inverse
            )
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return textView
    }

    override fun onOnboardingComplete(userType: String?) {
        // A null userType falls back to the stored connected shoe user type, so the event always
        // carries a value.
        val userTypeForAnalytics: String =
            userType ?: connectedShoeUserTypeStorage.connectedShoeUserType

        analytics.trackGenericEvent(
            "shoe_onboarding_completed",
            AnalyticsManager.mapOf(
                "user_type",
                userTypeForAnalytics
            )
        )

        // One-shot flag: it is cleared before launching, so a later completion does not open shoe
        // home again. CLEAR_TOP reuses an existing shoe home in the task and closes the activities
        // above it.
        if (ShoeUiManager.getShouldOpenShoeHomeOnConnect()) {
            ShoeUiManager.setShouldOpenShoeHomeOnConnect(false)
            val intent = Intent(this, ShoeHomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }
        setResult(RESULT_OK)
        finish()
    }

    private fun onNextButtonClicked(view: View) {
        // Trace: start at 0, which shows screen 0 and sets position 1. Clicks at 1 and 2 pass
        // (2<=3 and 3<=3) and show screens 1 and 2. At 3 the check 4<=3 fails and the completion
        // label appears.
        if (onboardingCoachingPosition + 1 <= ATLAS_ONBOARDING_COACHING_COUNT) {
            updateCoachingView()
        } else {
            updateButtonToComplete()
        }
    }

    /**
     * General logic to register the `onBackPressedDispatcher` so that the
     * Atlas Onboarding calls `onOnBoardingComplete()` upon user back button pressed.
     */
    private fun registerOnBackPressedCallback() {
        // The callback is enabled from the start and bound to this activity's lifecycle, so back
        // always completes onboarding instead of leaving it.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onOnboardingComplete()
                }
            }
        )
    }

    private fun onCompleteButtonClicked(view: View) {
        onOnboardingComplete()
    }

    private fun sendScreenTimeAnalytics() {
        // The first call only starts the timer.
        if (screenViewStartTime == 0L) {
            screenViewStartTime = SystemClock.elapsedRealtime()
            return
        }

        // The per-view metadata map, holding only the elapsed time.
        val screenAnalyticsMetaData: MutableMap<String, Any> = ArrayMap()

        // Now we calculate the amount of time spent on this screen
        val timeElapsedOnThisScreen = SystemClock.elapsedRealtime() - screenViewStartTime
        screenAnalyticsMetaData["time_on_screen"] =
            timeElapsedOnThisScreen

        // we need the screen view analytics to depend on the current position, but we have already
        // incremented the onboardingCoachingPosition value before getting to this point so we specifically
        // look at the value prior to being incremented, and that's the onboarding coaching
        // position we care about.
        val analyticsScreen = when (onboardingCoachingPosition - 1) {
            0 -> "rtfc_intro_screen_1"
            1 -> "rtfc_intro_screen_2"
            2 -> "rtfc_intro_screen_3"
            else -> return
        }
        analytics.trackView(
            analyticsScreen,
            screenAnalyticsMetaData
        )

        // And the current moment in time becomes the new screenViewStartTime
        screenViewStartTime = SystemClock.elapsedRealtime()
    }

    /**
     * The user can click the next button to progress through each of the coaching screens.
     */
    private fun showCoaching() {
        // Each call replaces the container's fragment with a new coaching fragment, using slide
        // animations.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.animator.slide_from_left, R.animator.slide_to_right)
            .replace(R.id.onboarding_container, AtlasOnboardingCoachingFragment())
            .commit()

        binding.onboardingNextButton.setOnClickListener { view ->
            onNextButtonClicked(
                view
            )
        }

        // Shows the screen at the current position: index 0 on a fresh start, or the restored
        // index.
        updateCoachingView()
    }

    private fun updateButtonToComplete() {
        // Reports the time on the last screen: at position 3 the index is 2, so
        // rtfc_intro_screen_3 is tracked.
        sendScreenTimeAnalytics()

        binding
            .onboardingNextButton
            .setText(
                getString(R.string.onboarding_achievements_i_will_button_label)
            )

        binding
            .onboardingNextButton
            .setOnClickListener { view -> onCompleteButtonClicked(view) }
    }

    private fun updateCoachingView() {
        sendScreenTimeAnalytics()
        // All three resource arrays are indexed by the same position, so the title, body and video
        // of a screen stay together.
        val titleId =
            AtlasOnboardingCoachingResources.titleResources[onboardingCoachingPosition]
        val bodyId = AtlasOnboardingCoachingResources.bodyResources[onboardingCoachingPosition]
        val videoId =
            AtlasOnboardingCoachingResources.videoResources[onboardingCoachingPosition]

        onboardingActivityViewModel.updateCoachingModel(
            titleText = getString(titleId),
            bodyText = getString(bodyId),
            videoResource = getResourceUri(videoId)
        )

        // Incremented only after posting, so this value is one past the screen now displayed; the
        // save overrides subtract one to undo that.
        onboardingCoachingPosition++
    }

    /**
     * Stores the same value as the single-argument overload, so either save path restores the same
     * screen.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putInt(ONBOARDING_COACHING_POSITION, onboardingCoachingPosition - 1)
    }

    // Saves the index of the screen on display, since showCoaching shows that index and then
    // increments the position.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ONBOARDING_COACHING_POSITION, onboardingCoachingPosition - 1)
    }
}
