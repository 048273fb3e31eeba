/*
 * Drives a cadence gauge made of layered ImageViews found inside a parent view. init binds those
 * views and must run before any other call, because every member reads the lateinit fields.
 * setGaugePosition moves the indicator, and setState picks one of five looks by swapping drawables
 * and visibility. Only GREEN_PULSE animates: a one-time green fill, gated by a
 * FormCoachingPreferences flag, hands off to a green pulse that restarts itself from its end
 * callback. Every other state unregisters the pulse callbacks, so any running loop ends after its
 * current cycle.
 */
package com.velvadex.android.stats.record

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.velvadex.android.R
import com.velvadex.android.formcoaching.FormCoachingPreferences

class CadenceGauge() {

    private lateinit var parentView: View
    private lateinit var indicator: ImageView
    private lateinit var gaugeFill: ImageView
    private lateinit var gaugePulse: ImageView
    private lateinit var gaugeLow: ImageView
    private lateinit var gaugeHigh: ImageView
    private lateinit var gaugeCenter: ImageView

    /**
     * hasGreenPulseAnimationStarted is set only when the pulse callback restarts the loop, not
     * when startGreenPulseAnimation first runs it.
     */
    private var hasGreenPulseAnimationStarted = false
    private var hasGreenFillAnimationStarted = false
    /**
     * Never reset, so the green fill plays at most once per CadenceGauge instance.
     */
    private var hasGreenFillAnimationCompleted = false
    private var hasGreyPulseAnimationStarted = false
    /**
     * Written at the top of setState so the fill's end callback can tell whether the gauge is
     * still in GREEN_PULSE when the fill finishes.
     */
    private var isGreenPulseState = false

    private var greenPulseAnimation: AnimatedVectorDrawableCompat? = null
    private var greyPulseAnimation: AnimatedVectorDrawableCompat? = null

    /**
     * Restarting from onAnimationEnd is what turns the one-shot vector animation into a loop. The
     * restart is posted through gaugeFill and then gaugePulse, so it runs after the end callback
     * returns.
     */
    private var greenPulseAnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            gaugeFill.post {
                gaugePulse.post {
                    hasGreenPulseAnimationStarted = true
                    greenPulseAnimation?.start()
                }
            }
        }
    }

    private var greyPulseAnimationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            gaugeFill.post {
                greyPulseAnimation?.start()
            }
        }
    }

    /**
     * The callback is registered before start() so the end of the fill is always observed.
     */
    private fun startGreenFillAnimation(formCoachingPreferences: FormCoachingPreferences) {

        val animation = AnimatedVectorDrawableCompat.create(parentView.context, R.drawable.rtfc_gauge_fill_green_with_initial_pulse)

        animation?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {

            // On completion the pref is cleared so later gauges skip the fill. The pulse starts
            // only if the state is still GREEN_PULSE. Otherwise the next setState(GREEN_PULSE)
            // goes straight to the pulse branch, because completed is now true.
            override fun onAnimationEnd(drawable: Drawable?) {
                gaugeFill.post {
                    hasGreenFillAnimationStarted = false
                    hasGreenFillAnimationCompleted = true
                    formCoachingPreferences.shouldPlayGreenFillAnimation = false
                    if (isGreenPulseState) {
                        startGreenPulseAnimation()
                    }
                }
            }
        })

        gaugeFill.setImageDrawable(animation)
        animation?.start()
    }

    /**
     * A new drawable is created on each call, and the shared callback is registered on that new
     * instance.
     */
    private fun startGreenPulseAnimation() {
        gaugePulse.visibility = View.VISIBLE

        greenPulseAnimation = AnimatedVectorDrawableCompat.create(parentView.context, R.drawable.rtfc_gauge_green_pulse)
        greenPulseAnimation?.registerAnimationCallback(greenPulseAnimationCallback)

        gaugePulse.setImageDrawable(greenPulseAnimation)

        greenPulseAnimation?.start()
    }

    private fun startGreyPulseAnimation() {
        hasGreyPulseAnimationStarted = true

        greyPulseAnimation = AnimatedVectorDrawableCompat.create(parentView.context, R.drawable.rtfc_gauge_fill_grey_with_fade)
        greyPulseAnimation?.registerAnimationCallback(greyPulseAnimationCallback)

        gaugeFill.setImageDrawable(greyPulseAnimation)

        greyPulseAnimation?.start()
    }

    /**
     * Only unregisters the looping callback and does not stop the drawable, so the current pulse
     * cycle plays to its end and is then not restarted.
     */
    private fun stopGreenPulseAnimation() {
        hasGreenPulseAnimationStarted = false
        greenPulseAnimation?.unregisterAnimationCallback(greenPulseAnimationCallback)
    }

    private fun stopGreyPulseAnimation() {
        hasGreyPulseAnimationStarted = false
        greyPulseAnimation?.unregisterAnimationCallback(greyPulseAnimationCallback)
    }

    fun init(view: View){
        parentView = view
        indicator = view.findViewById(R.id.gauge_indicator)
        gaugeLow = view.findViewById(R.id.gauge_low)
        gaugeCenter = view.findViewById(R.id.gauge_center)
        gaugeFill = view.findViewById(R.id.gauge_fill_container)
        gaugePulse = view.findViewById(R.id.gauge_pulse_container)
        gaugeHigh = view.findViewById(R.id.gauge_high)
    }

    /**
     * first is translationX and second is translationY, both in pixels; third is rotation in
     * degrees. For example, Triple(12f, -4f, 30f) slides the indicator 12 px right and 4 px up
     * while turning it to 30°.
     */
    fun setGaugePosition(transformation: Triple<Float, Float, Float>) {
        indicator
            .animate()
            .translationX(transformation.first)
            .translationY(transformation.second)
            .rotation(transformation.third)
            .start()
    }

    /**
     * Can be called repeatedly with the same state, so the GREEN_PULSE branch uses the flags to
     * avoid starting an animation twice.
     */
    fun setState(state: State, formCoachingPreferences: FormCoachingPreferences) {
        isGreenPulseState = state == State.GREEN_PULSE
        when (state) {
            State.GREEN_PULSE -> {
                stopGreyPulseAnimation()

                indicator.visibility = View.GONE

                gaugeLow.setImageResource(R.drawable.gauge_disabled_low)
                gaugeHigh.setImageResource(R.drawable.gauge_disabled_high)

                gaugeCenter.visibility = View.INVISIBLE

                gaugeFill.visibility = View.VISIBLE

                // Example: the pref is true and nothing has run yet, so the fill starts. A second
                // GREEN_PULSE call during the fill does nothing, because the started flag is set.
                // Once the fill completes, the else branch handles later calls.
                if (formCoachingPreferences.shouldPlayGreenFillAnimation && !hasGreenFillAnimationCompleted) {
                    if (!hasGreenFillAnimationStarted) {
                        hasGreenFillAnimationStarted = true
                        startGreenFillAnimation(formCoachingPreferences)
                    }
                } else if (!hasGreenPulseAnimationStarted && !hasGreenFillAnimationStarted) {
                    // The static expanded gauge sits under the pulse layer, in place of the fill
                    // animation.
                    gaugeFill.setImageDrawable(ContextCompat.getDrawable(parentView.context, R.drawable.form_coaching_gauge_expanded))
                    startGreenPulseAnimation()
                }
            }
            // The three range states differ only in which of the low, center or high segments gets
            // its active drawable; the other two get neutral drawables.
            State.BELOW_RANGE -> {
                stopGreenPulseAnimation()
                stopGreyPulseAnimation()

                indicator.visibility = View.VISIBLE

                gaugeLow.setImageResource(R.drawable.gauge_active_low)

                gaugeCenter.setImageResource(R.drawable.gauge_neutral_center)
                gaugeCenter.visibility = View.VISIBLE

                gaugeHigh.setImageResource(R.drawable.gauge_neutral_high)

                gaugeFill.visibility = View.GONE

                gaugePulse.visibility = View.GONE
            }
            State.IN_RANGE -> {
                stopGreenPulseAnimation()
                stopGreyPulseAnimation()

                indicator.visibility = View.VISIBLE

                gaugeLow.setImageResource(R.drawable.gauge_neutral_low)

                gaugeCenter.setImageResource(R.drawable.gauge_active_center)
                gaugeCenter.visibility = View.VISIBLE

                gaugeHigh.setImageResource(R.drawable.gauge_neutral_high)

                gaugeFill.visibility = View.GONE

                gaugePulse.visibility = View.GONE
            }
            State.ABOVE_RANGE -> {
                stopGreenPulseAnimation()
                stopGreyPulseAnimation()

                indicator.visibility = View.VISIBLE

                gaugeLow.setImageResource(R.drawable.gauge_neutral_low)

                gaugeCenter.setImageResource(R.drawable.gauge_neutral_center)
                gaugeCenter.visibility = View.VISIBLE

                gaugeHigh.setImageResource(R.drawable.gauge_active_high)

                gaugeFill.visibility = View.GONE

                gaugePulse.visibility = View.GONE
            }
            // Hides the indicator and shows disabled ends, with the plain center drawable in
            // between.
            State.INACTIVE -> {
                stopGreenPulseAnimation()
                stopGreyPulseAnimation()

                indicator.visibility = View.GONE

                gaugeLow.setImageResource(R.drawable.gauge_disabled_low)

                gaugeCenter.setImageResource(R.drawable.gauge_center)
                gaugeCenter.visibility = View.VISIBLE

                gaugeHigh.setImageResource(R.drawable.gauge_disabled_high)

                gaugeFill.visibility = View.GONE

                gaugePulse.visibility = View.GONE
            }
        }
    }

    /**
     * GREEN_PULSE is the only state that shows the fill and pulse layers and runs animations.
     */
    enum class State {
        GREEN_PULSE,
        BELOW_RANGE,
        IN_RANGE,
        ABOVE_RANGE,
        INACTIVE
    }

}
