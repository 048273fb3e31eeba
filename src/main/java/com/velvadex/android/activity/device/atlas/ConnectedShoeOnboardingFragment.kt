/*
 * Runs a multi-step onboarding card sequence for a connected shoe inside one inflated layout,
 * changing the visibility, texts and click handlers of the same views rather than switching
 * layouts. Once the view exists, it loads the shoe image and background gradient from the pairing
 * cache, then shows a short info card whose next button leads to a fuller, animated card. A
 * boolean argument decides whether that card ends onboarding or leads into a goal question and
 * then a frequency question. Each step replaces the next button's click listener, so only the
 * handler set by the latest step is live. Answers, skips and completion are reported to the host
 * through the listener captured in onAttach.
 */
package com.velvadex.android.activity.device.atlas

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.velvadex.android.R
import com.velvadex.android.activity.onboarding.OnboardingListener
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.ua.qualevel.ui.AtlasShoeImageUtil
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache
import com.ua.qualevel.ui.shoehome.utils.AtlasShoeBackgroundGradientUtil
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion
import com.ua.qualevel.ui.versioning.AtlasShoeDevicePodVersionUtil

class ConnectedShoeOnboardingFragment : Fragment() {
    /**
     * Assigned in onAttach to the host context; it is nullable, so callers use safe calls, but
     * onAttach throws rather than leave it null.
     */
    var onboardingListener: OnboardingListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_connected_shoe_onboarding, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Runs here rather than in onCreateView because it and updateCard find views through
        // requireView, which only succeeds after onCreateView has returned the view.
        updateShoeViews()
        // With no arguments bundle the first card is never set up, so its texts and next handler
        // stay as the layout defines them; a bundle without the key counts as false.
        arguments?.let { updateCard(it.getBoolean(SHOW_QUESTION_PREF_KEY, false)) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context being attached must implement OnboardingListener; any other context throws
        // here and fails the attach.
        onboardingListener =
            if (context is OnboardingListener) {
                context
            } else {
                throw RuntimeException("$context must implement OnboardingAchievementsListener")
            }
    }

    private fun updateCard(showQuestionCard: Boolean) {
        showShortInfoCard(showQuestionCard)
    }

    /**
     * First step: shows the info card with the logo in place of the card image. The question flag
     * is only carried forward into the next button, which opens the full card.
     */
    private fun showShortInfoCard(showQuestionCard: Boolean) {
        requireView().findViewById<View>(R.id.info_card).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.question_card).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ua_logo).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.card_image).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.card_title_text).setText(R.string.shoe_onboarding_card_title_1)
        requireView().findViewById<TextView>(R.id.card_body_text).setText(R.string.shoe_onboarding_body_text_1)
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener { showFullInfoCard(showQuestionCard) }
    }

    /**
     * Second step. animateToFullCard runs first, so the visibility, text and padding changes below
     * are made after the delayed transition has started and fall in the same transition.
     */
    private fun showFullInfoCard(showQuestionCard: Boolean = true) {
        animateToFullCard()
        requireView().findViewById<View>(R.id.info_card).visibility = View.VISIBLE
        // INVISIBLE, unlike the GONE used on the first card, keeps the question card occupying its
        // layout space while hidden.
        requireView().findViewById<View>(R.id.question_card).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.ua_logo).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.card_image).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.card_title_text).setText(R.string.shoe_onboarding_card_title_2)
        // Converts dp to pixels: at density 2.0, 24 dp becomes 48 px and 12 dp becomes 24 px;
        // toInt truncates, so 12 dp at density 1.33 gives 15 px.
        val density = resources.displayMetrics.density
        if (showQuestionCard) {
            requireView().findViewById<ImageView>(R.id.card_image).setPadding(0, 0, 0, (24 * density).toInt())
            requireView().findViewById<TextView>(R.id.card_body_text).setText(R.string.shoe_onboarding_body_text_2)
            requireView().findViewById<Button>(R.id.next_button).setText(R.string.next)
        } else {
            requireView().findViewById<ImageView>(R.id.card_image).setPadding(0, 0, 0, (12 * density).toInt())
            requireView().findViewById<TextView>(R.id.card_body_text).setText(R.string.shoe_onboarding_body_text_no_question)
            requireView().findViewById<Button>(R.id.next_button).setText(R.string.im_ready)
        }
        // Replaces the first card's handler. With questions enabled it opens the goal question;
        // otherwise the host is told onboarding is complete.
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
            if (showQuestionCard) {
                showGoalQuestionCard()
            } else {
                onboardingListener?.onOnboardingComplete()
            }
        }
    }

    /**
     * Third step, reached only when the question flag is true. The next button starts as skip and
     * reports the tag "motivation_question". One GoalQuestionClickListener instance is shared by
     * all three options and tells them apart by view id.
     */
    private fun showGoalQuestionCard() {
        requireView().findViewById<View>(R.id.info_card).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.question_card).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.next_button).setText(R.string.skip_text)
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener { onboardingListener?.onOnboardingSkipped("motivation_question") }
        requireView().findViewById<TextView>(R.id.question).setText(R.string.shoe_onboarding_question)
        requireView().findViewById<TextView>(R.id.coaching_option_1).setText(R.string.coaching_option_1)
        requireView().findViewById<TextView>(R.id.coaching_option_2).setText(R.string.coaching_option_2)
        requireView().findViewById<TextView>(R.id.coaching_option_3).setText(R.string.coaching_option_3)

        // Clear selections by default.
        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = false
        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = false
        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = false
        val clickListener = GoalQuestionClickListener()
        requireView().findViewById<TextView>(R.id.coaching_option_1).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.coaching_option_2).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.coaching_option_3).setOnClickListener(clickListener)
    }

    /**
     * Fourth step, reached from the goal question's next button. It reuses the same question card
     * with frequency texts; skip reports "rtfc_frequency", and picking an option turns the button
     * into the ready button.
     */
    fun showFrequencyQuestionCard() {
        requireView().findViewById<View>(R.id.info_card).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.question_card).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.next_button).setText(R.string.skip_text)
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener { onboardingListener?.onOnboardingSkipped("rtfc_frequency") }
        requireView().findViewById<TextView>(R.id.question).setText(R.string.coaching_frequency_question)
        requireView().findViewById<TextView>(R.id.coaching_option_1).setText(R.string.coaching_frequency_option_1)
        requireView().findViewById<TextView>(R.id.coaching_option_2).setText(R.string.coaching_frequency_option_2)
        requireView().findViewById<TextView>(R.id.coaching_option_3).setText(R.string.coaching_frequency_option_3)

        // Clear selections by default.
        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = false
        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = false
        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = false
        val clickListener = FrequencyQuestionClickListener()
        requireView().findViewById<TextView>(R.id.coaching_option_1).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.coaching_option_2).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.coaching_option_3).setOnClickListener(clickListener)
    }

    /**
     * Clones the root's current constraints and edits the copy into the target layout. Passing 0
     * as the end id equals ConstraintSet.PARENT_ID, so both tops are pinned to the parent's top;
     * at density 3.0 the margins are 48 and 180 px. The card wrapper is set to 80% of the parent
     * height. The root must be a ConstraintLayout, or the casts throw.
     */
    private fun animateToFullCard() {
        val rod = ConstraintSet()
        rod.clone(requireView() as ConstraintLayout)
        val density = resources.displayMetrics.density
        val polo = ConstraintSet()
        polo.clone(requireView() as ConstraintLayout)
        polo.connect(R.id.shoe_image, ConstraintSet.TOP, 0, ConstraintSet.TOP, (16 * density).toInt())
        polo.connect(R.id.card_background, ConstraintSet.TOP, 0, ConstraintSet.TOP, (60 * density).toInt())
        val newHeight = .8f
        polo.constrainPercentHeight(R.id.card_wrapper, newHeight)
        // Must come before applyTo: the transition records the current bounds first, so the new
        // constraints animate instead of jumping.
        TransitionManager.beginDelayedTransition(requireView() as ConstraintLayout)
        polo.applyTo(requireView() as ConstraintLayout)
    }

    private fun updateShoeViews() {
        val urls = AtlasOobePairingCache.getModelImageUrls()
        // Only the first URL is used. A null or empty list falls back to the placeholder drawable,
        // loaded through Glide tied to this fragment.
        if (urls == null || urls.isEmpty()) {
            Glide.with(this).load(R.drawable.shoe_placeholder).into(requireView().findViewById<ImageView>(R.id.shoe_image))
        } else {
            AtlasShoeImageUtil.loadShoeImage(
                context,
                urls[0],
                requireView().findViewById<ImageView>(R.id.shoe_image),
                R.drawable.shoe_placeholder,
            )
        }
        // The hardware version and device name give a device version, which selects the background
        // gradient together with the cached gradient color.
        val version = shoeVersion
        val gradientColor = AtlasOobePairingCache.getGradient()
        AtlasShoeBackgroundGradientUtil.setAtlasDeviceBackgroundGradient(
            requireView().findViewById<FrameLayout>(R.id.background_gradient).context,
            version,
            gradientColor,
            requireView().findViewById<FrameLayout>(R.id.background_gradient),
        )
    }

    /**
     * Recomputed from the pairing cache on every read; the device name is null when the cache
     * holds no device, and that null is passed to the version lookup unchanged.
     */
    private val shoeVersion: AtlasDeviceVersion
        get() {
            val deviceName = AtlasOobePairingCache.getDevice()?.name
            return AtlasShoeDevicePodVersionUtil.getAtlasDeviceVersion(
                AtlasOobePairingCache.getHardwareVersion(),
                deviceName,
            )
        }

    /**
     * Marks exactly one of the three options as selected, maps it to a user type, and rearms the
     * next button. A click from an unrecognized id leaves all selections as they were and the type
     * null, but still swaps the button, so that null would reach setUserType.
     */
    inner class GoalQuestionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            var selectedUserType: String? = null
            if (v != null) {
                when (v.id) {
                    R.id.coaching_option_1 -> {
                        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = true
                        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = false
                        selectedUserType = "beginner"
                    }

                    R.id.coaching_option_2 -> {
                        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = true
                        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = false
                        selectedUserType = "non_beginner"
                    }

                    R.id.coaching_option_3 -> {
                        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = true
                        selectedUserType = "just_staying_active"
                    }

                    else -> {}
                }
                // Copied into a val so the button lambda keeps the value chosen by this click; a
                // later option click installs a new lambda with its own copy.
                val finalSelectedUserType = selectedUserType
                requireView().findViewById<Button>(R.id.next_button).setText(R.string.next)
                // Pressing next stores the user type before showing the frequency card. Changing
                // the option before pressing only replaces this handler.
                requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
                    onboardingListener?.setUserType(finalSelectedUserType)
                    showFrequencyQuestionCard()
                }
            }
        }
    }

    /**
     * Follows the same pattern as the goal listener. An unrecognized id keeps the default
     * "recommended", the same value option 2 gives.
     */
    inner class FrequencyQuestionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            var selectedFrequency = "recommended"
            if (v != null) {
                when (v.id) {
                    R.id.coaching_option_1 -> {
                        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = true
                        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = false
                        selectedFrequency = "low"
                    }

                    R.id.coaching_option_2 -> {
                        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = true
                        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = false
                        selectedFrequency = "recommended"
                    }

                    R.id.coaching_option_3 -> {
                        requireView().findViewById<TextView>(R.id.coaching_option_1).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_2).isSelected = false
                        requireView().findViewById<TextView>(R.id.coaching_option_3).isSelected = true
                        selectedFrequency = "high"
                    }

                    else -> {}
                }
                val finalSelectedFrequency = selectedFrequency
                requireView().findViewById<Button>(R.id.next_button).setText(R.string.im_ready)
                // Stores the chosen frequency first, then reports completion, so the host has the
                // preference when it finishes onboarding.
                requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
                    onboardingListener?.setCoachingFrequencyPref(finalSelectedFrequency)
                    onboardingListener?.onOnboardingComplete()
                }
            }
        }
    }

    companion object {
        private const val SHOW_QUESTION_PREF_KEY = "showQuestion"

        @JvmStatic
        fun createArgs(showQuestion: Boolean): Bundle {
            val args = Bundle(1)
            args.putBoolean(SHOW_QUESTION_PREF_KEY, showQuestion)
            return args
        }
    }
}

private const val SHOW_QUESTION = "showQuestion"
