/*
 * Displays a coaching tip card on the record stats screen. init inflates the layout and binds six
 * child views into lateinit fields, throwing IllegalArgumentException if any id is missing, so it
 * must finish before updateView runs. updateView takes its data from a CoachingTipItem. It writes
 * five strings either at once or through a fade, shows or hides the spinner and stores the insight
 * flag. It also points the call-to-action tap at one of two interaction keys, reported through
 * interactionCallback with the cell's position.
 */
package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.stats.StatItem
import com.velvadex.android.ui.widget.TextView

@StabilityInferred(parameters = 0)
class CoachingTipCell : RecordStatView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var dateText: TextView
    private lateinit var statText: TextView
    private lateinit var title: TextView
    private lateinit var bodyText: TextView
    private lateinit var ctaText: TextView
    private lateinit var loadingSpinner: View
    /**
     * Mirrors the hasInsight of the last item that was bound. It stays false until updateView
     * receives a CoachingTipItem, and hasCoachingTip reports it.
     */
    private var hasInsight = false

    fun hasCoachingTip(): Boolean {
        return hasInsight
    }

    override fun init(context: Context, attrs: AttributeSet?) {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        LinearLayout.inflate(context, R.layout.coaching_tip_layout, this)

        val view = findViewById<View>(R.id.last_run_date)
        view?.let {
            dateText = it as TextView
        } ?: throw IllegalArgumentException("Missing required view: last_run_date");

        val view1 = findViewById<View>(R.id.last_run_stats)
        view1?.let {
            statText = it as TextView
        } ?: throw IllegalArgumentException("Missing required view: last_run_stats");

        val view2 = findViewById<View>(R.id.title)
        view2?.let {
            title = it as TextView
        } ?: throw IllegalArgumentException("Missing required view: title");

        val view3 = findViewById<View>(R.id.body_text)
        view3?.let {
            bodyText = it as TextView
        } ?: throw IllegalArgumentException("Missing required view: body_text");

        val view4 = findViewById<View>(R.id.cta_text)
        view4?.let {
            ctaText = it as TextView
            // underline the call to action
            ctaText.paintFlags = ctaText.paintFlags or 8
        } ?: throw IllegalArgumentException("Missing required view: cta_text");

        val view5 = findViewById<View>(R.id.loading_spinner)
        view5?.let {
            loadingSpinner = it
        } ?: throw IllegalArgumentException("Missing required view: loading_spinner");
    }

    override fun updateView(item: StatItem) {
        (item as? CoachingTipItem)?.apply {
            if (shouldAnimateTransition) {
                fadeText(title, titleString)
                fadeText(bodyText, coachingTipString)
                fadeText(ctaText, ctaString)
                fadeText(dateText, lastRunDateString)
                fadeText(statText, lastRanStatsString)
            } else {
                title.text = titleString
                bodyText.text = coachingTipString
                ctaText.text = ctaString
                dateText.text = lastRunDateString
                statText.text = lastRanStatsString
            }
            loadingSpinner.visibility = if (loadingInsight) View.VISIBLE else View.GONE
            // Inside apply, the unqualified hasInsight refers to the item's property, so the
            // qualifier is needed to write the cell's own field.
            this@CoachingTipCell.hasInsight = hasInsight

            // The listener is replaced on every update, so a tap always matches the latest state.
            // With an insight it asks for the last insight; otherwise it asks for the range
            // calculator.
            if (hasInsight) {
                ctaText.setOnClickListener { onLastInsightClick(it) }
            } else {
                ctaText.setOnClickListener { onRangeCalculatorClick(it) }
            }
        }
    }

    // Fades the view out, swaps in the new text and fades it back in.
    private fun fadeText(view: TextView, s: String) {
        // Plays alpha 1 to 0 for 200 ms, then, through one REVERSE repeat, 0 to 1 for another 200
        // ms, 400 ms in all. onAnimationRepeat fires at the transparent midpoint, so the text swap
        // is never visible.
        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 200
        fadeOut.repeatCount = 1
        fadeOut.repeatMode = Animation.REVERSE
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {
                view.text = s
            }
        })
        view.startAnimation(fadeOut)
    }

    private fun onLastInsightClick(it: View?) {
        interactionCallback.onInteraction(position, "showLastInsight", null)
    }

    private fun onRangeCalculatorClick(it: View?) {
        interactionCallback.onInteraction(position, "showRangeCalculator", null)
    }
}
