/*
 * Builds a horizontal row of profile header stats from a stats container, with thin dividers
 * between them. Every constructor calls init, which makes the view full width and wrap-content
 * height and lays children left to right. Each setProfileHeaderStats call clears the row and
 * rebuilds it. The first stat is always shown, and any non-null second or third stat follows after
 * a divider. Each stat item is inflated from a layout, and its icons and text are colored from the
 * stat or from default colors.
 */
package io.uacf.thumbprint.ui.internal.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.util.UiUtils
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStat
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStatsContainer

/**
 * Class for showing Profile Header Stats
 */
internal class ProfileHeaderStatsView : LinearLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun addChildViewForStat(profileHeaderStat: UacfProfileHeaderStat) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false gives the item layout params for this LinearLayout
        // without adding it yet. It is added only at the end, once fully set up.
        val profileHeaderStatsItemView = layoutInflater.inflate(R.layout.profile_header_stats_view, this, false)
        if (profileHeaderStat.onClickListener != null) {
            profileHeaderStatsItemView.setOnClickListener(profileHeaderStat.onClickListener)
        }
        val labelIconView = profileHeaderStatsItemView.findViewById<ImageView>(R.id.header_stat_label_icon)

        val labelIconResourceId = profileHeaderStat.labelIconResourceId

        // Without a label icon the icon view is GONE, so it takes no space. When an icon is set
        // but has no tint, its drawable keeps its own colors.
        if (labelIconResourceId != null) {
            labelIconView.setImageResource(labelIconResourceId)
            val labelIconTint = profileHeaderStat.labelIconTint
            if (labelIconTint != null) {
                val colorStateList = ColorStateList.valueOf(labelIconTint)
                ImageViewCompat.setImageTintList(labelIconView, colorStateList)
            }
        } else {
            labelIconView.visibility = View.GONE
        }

        val labelTextView = profileHeaderStatsItemView.findViewById<TextView>(R.id.header_stat_label_text)
        labelTextView.text = profileHeaderStat.value
        // The value text falls back to ua_black when the stat has no text color. It is always
        // drawn bold sans-serif.
        val colorPrimary = profileHeaderStat.textColor ?: ContextCompat.getColor(labelTextView.context, R.color.ua_black)
        labelTextView.setTextColor(colorPrimary)
        labelTextView.typeface = Typeface.create("sans-serif", Typeface.BOLD)

        val iconView = profileHeaderStatsItemView.findViewById<ImageView>(R.id.header_stat_icon)
        iconView.setImageResource(profileHeaderStat.iconResourceId)

        // Unlike the label icon, the main icon is always tinted, with ua_brownish_gray when the
        // stat gives no tint.
        val mainIconTint = profileHeaderStat.mainIconTint ?: ContextCompat.getColor(iconView.context, R.color.ua_brownish_gray)

        val colorStateList = ColorStateList.valueOf(mainIconTint)
        ImageViewCompat.setImageTintList(iconView, colorStateList)

        addView(profileHeaderStatsItemView)
    }

    private fun addDividerView() {
        val dividerView = View(context)
        // Each divider is a 2dp by 24dp bar, centered vertically so it sits midway against taller
        // stat items.
        val layoutParams = LinearLayout.LayoutParams(UiUtils.dpToPx(2), UiUtils.dpToPx(24))
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        dividerView.layoutParams = layoutParams
        dividerView.setBackgroundResource(R.color.ua_black_12_alpha)
        addView(dividerView)
    }

    private fun init(context: Context) {
        // Width matches the parent and height wraps the items.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    private fun styleText(textView: TextView, textStyleType: UacfTextStyle.Type) {
        val textStyle = UacfStyleProvider.defaultStyleProvider.getTextStyle(textStyleType)
        if (textStyle != null) {
            val typeface = textStyle.uacfFont.getTypeface(context)
            textView.setTypeface(typeface, Typeface.NORMAL)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.sizeInPixels.toFloat())
            textView.setTextColor(ContextCompat.getColor(context, textStyle.colorId))
        }
    }

    fun setProfileHeaderStats(profileHeaderStatsContainer: UacfProfileHeaderStatsContainer) {
        // Clearing first keeps repeated calls from appending a second copy of the stats and
        // dividers.
        removeAllViews()
        val firstStat = profileHeaderStatsContainer.firstStat
        addChildViewForStat(firstStat)

        val secondStat = profileHeaderStatsContainer.secondStat
        // A divider is added only in front of a stat that is present, so one stat gives no
        // divider. With first and third set and second null, the row is stat, divider, stat.
        if (secondStat != null) {
            addDividerView()
            addChildViewForStat(secondStat)
        }

        val thirdStat = profileHeaderStatsContainer.thirdStat
        if (thirdStat != null) {
            addDividerView()
            addChildViewForStat(thirdStat)
        }
    }
}
