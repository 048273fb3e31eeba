/*
 * Renders a fitness session story card in the feed by inflating its layout into itself. It offers
 * setters for the session name, description and call-to-action text, click listeners for the whole
 * card and for the call-to-action row, and a switch for the card background. Child views are
 * looked up once at construction, so every setter only writes to those cached references.
 */
package com.velvadex.android.activity.feed.list.item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.common.util.ColorUtil

class FeedFitnessSessionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val container: FrameLayout
    private val name: TextView
    private val description: TextView
    private val routineCta: LinearLayout
    private val routineCtaText: TextView

    init {
        // Attaching with true makes this LinearLayout the parent, so the lookups below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.fitness_session_story, this, true)
        container = this.findViewById<View>(R.id.fitness_session_story_container) as FrameLayout
        name = this.findViewById<View>(R.id.fitness_session_name) as TextView
        description = this.findViewById<View>(R.id.fitness_session_description) as TextView
        routineCta = this.findViewById<View>(R.id.routine_cta) as LinearLayout
        routineCtaText = this.findViewById<View>(R.id.routine_cta_text) as TextView
    }

    fun setName(name: String) {
        // Ignore names made only of blanks and control characters
        if (name.trim { it <= ' ' }.isNotEmpty()) {
            // A blank name leaves whatever text the view already holds; for example, passing "  "
            // changes nothing.
            this.name.text = name
        }
    }

    fun hideCta() {
        // GONE removes the row from layout so it takes no space; showCta makes it VISIBLE again.
        routineCta.visibility = View.GONE
    }

    fun showCta() {
        routineCta.visibility = View.VISIBLE
    }

    fun setDescription(description: String) {
        this.description.text = description
    }

    fun setIsUnderStoryComposerView(isUnderStoryComposerView: Boolean) {
        // Picks a theme attribute rather than a fixed color, so the resolved color follows the
        // current theme.
        val attribute = if (isUnderStoryComposerView) R.attr.baselayer_foreground_primary else R.attr.baselayer_background
        container.setBackgroundColor(ColorUtil.getColorFromAttribute(context,  attribute))
    }

    fun setRoutineContainerListener(onClickListener: OnClickListener) {
        container.setOnClickListener(onClickListener)
    }

    fun setRoutineCtaListener(onClickListener: OnClickListener) {
        routineCta.setOnClickListener(onClickListener)
    }

    fun setRoutineCtaText(routineCtaText: String) {
        this.routineCtaText.text = routineCtaText
    }

}
