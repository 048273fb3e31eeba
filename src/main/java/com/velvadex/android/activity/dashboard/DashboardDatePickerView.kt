package com.velvadex.android.activity.dashboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The week header of the dashboard modules: the week's title between arrows to the previous and
 * the next week. There is no next week after the current one, so the current week's title hides
 * that arrow.
 */
class DashboardDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val previousWeek = ImageView(context)
    private val nextWeek = ImageView(context)
    private val title = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val arrowSize = (ARROW_SIZE_DP * resources.displayMetrics.density).toInt()

        previousWeek.contentDescription = "previous week"
        addView(previousWeek, LayoutParams(arrowSize, arrowSize))

        title.gravity = Gravity.CENTER
        title.isAllCaps = true
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        nextWeek.contentDescription = "next week"
        addView(nextWeek, LayoutParams(arrowSize, arrowSize))
    }

    fun setTitleCaps(allCaps: Boolean) {
        title.isAllCaps = allCaps
    }

    fun setNavigationArrow(previous: Drawable?, next: Drawable?) {
        previousWeek.setImageDrawable(previous)
        nextWeek.setImageDrawable(next)
    }

    fun setDateTitle(dateTitle: String?) {
        title.text = dateTitle
    }

    /**
     * The current week's title; the next-week arrow goes but keeps its room, so the title stays
     * in the middle.
     */
    fun setDateTitleCentered(dateTitle: String?) {
        title.text = dateTitle
        updateNextWeekVisibility(false)
    }

    fun updateNextWeekVisibility(visible: Boolean) {
        nextWeek.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        nextWeek.isEnabled = visible
    }

    fun setPreviousWeekClickListener(listener: OnClickListener?) {
        previousWeek.setOnClickListener(listener)
    }

    fun setNextWeekClickListener(listener: OnClickListener?) {
        nextWeek.setOnClickListener(listener)
    }

    companion object {
        private const val ARROW_SIZE_DP = 40
    }
}
