package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.fennora.baselayer.R
import com.fennora.baselayer.component.ui.widget.UAChicletRowView

class ListItemCard : ListItem {
    private val card: CardView
    val startImage: ImageView
    private val chicletRow: UAChicletRowView
    private val divider: View
    private val checkbox: CheckBox
    private val secondSubtitle: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        startImage = getRoot<View>().findViewById(R.id.start_image)
        chicletRow = getRoot<View>().findViewById(R.id.chiclet_row)
        divider = getRoot<View>().findViewById(R.id.divider)
        checkbox = getRoot<View>().findViewById(R.id.checkbox)
        card = getRoot<View>().findViewById(R.id.card_item)
        secondSubtitle = getRoot<View>().findViewById(R.id.second_subtitle)

        // The divider and chiclet row stay hidden until buildChicletRow supplies at least one
        // icon.
        divider.visibility = View.GONE
        chicletRow.visibility = View.GONE

        val styles = context.obtainStyledAttributes(attrs, R.styleable.ListItemCard)
        val startImageSrc = styles.getResourceId(R.styleable.ListItemCard_startImageSrc, 0)
        // A resource id of 0 means the attribute was absent, so the layout's default image is
        // kept.
        if (startImageSrc > 0) {
            startImage.setImageResource(startImageSrc)
        }
        styles.recycle()
    }

    override fun getLayoutId(): Int {
        return R.layout.list_item_card
    }

    /**
     * The line under the subtitle; empty text hides it.
     */
    fun setSecondSubtitleText(text: CharSequence?) {
        secondSubtitle.text = text
        secondSubtitle.isVisible = !text.isNullOrEmpty()
    }

    fun setImage(drawableId: Int) {
        startImage.setImageResource(drawableId)
    }

    /**
     * Builds the chiclet row from the states of the given Builder. The Apple watch icon takes
     * precedence over the Samsung watch icon, which takes precedence over the Samsung watch
     * UA Edition icon. The divider is shown only when at least one chiclet is present.
     */
    fun buildChicletRow(builder: Builder?) {
        // The Builder is only read here; a null Builder produces an empty chiclet row and hides
        // the divider.
        val sourceBuilder = UAChicletRowView.Builder()
        if (builder != null && builder.hasAtlasEquipped) {
            sourceBuilder.includeShoeIcon()
        }
        // Only one watch icon is ever added, even when several watch flags are set.
        if (builder != null && builder.hasAppleWatchEquipped) {
            sourceBuilder.includeAppleWatchIcon()
        } else if (builder != null && builder.hasSamsungWatchEquipped) {
            sourceBuilder.includeSamsungWatchIcon()
        } else if (builder != null && builder.hasSamsungWatchUAEditionEquipped) {
            sourceBuilder.includeSamsungWatchUaEditionIcon()
        }
        if (builder != null && builder.hasCoachingInsight) {
            sourceBuilder.includeCoachingIcon()
        }
        if (builder != null && builder.hasGymWorkoutAttribution) {
            sourceBuilder.includeGymWorkoutIcon()
        }
        divider.visibility = if (sourceBuilder.iconList.isNotEmpty()) View.VISIBLE else View.GONE
        chicletRow.buildChiclets(sourceBuilder.iconList)
    }

    /**
    Builds subtitle text with ` • ` separators between each item.
    e.g. ["Duration", "Total Volume"] or ["Duration", "Total Volume", "Total Reps"]
     */
    fun buildSubtitleText(data: Array<String?>, isSubtitleInString: Boolean = false) {
        val builder = StringBuilder()
        var subtitleBottomIndex = -1

        for ((index, item) in data.withIndex()) {
            // An empty or null item in a middle position is skipped without adding a separator, so
            // ["A", null, "B"] yields "A • B".
            if (index == data.lastIndex && (item == null || item == "")) {
                // When the last item is empty, the trailing " • " left by the previous item is
                // trimmed in full. When every item is empty the builder is still empty and
                // nothing is trimmed.
                if (builder.isNotEmpty()) {
                    builder.delete(builder.length - 3, builder.length)
                }
            } else if (item != null && item != "") {
                subtitleBottomIndex = index
                if (index == data.lastIndex) {
                    builder.append(item)
                } else {
                    builder.append(item)
                    builder.append(" \u2022 ")
                }
            }
        }

        /**
         * Moves the last non-empty item to a second line, separated by a new line character,
         * e.g. "Duration • Volume\nGymName"
         */
        if (isSubtitleInString && subtitleBottomIndex > -1) {
            val bottomSubtitle = data[subtitleBottomIndex]
            // Strips the last " • item" so that item can move to its own line. If the last
            // non-empty item was also the first, no such separator exists and the whole text is
            // kept before the newline.
            val dataString = builder.toString().substringBeforeLast(" \u2022 $bottomSubtitle")
            builder.clear().append(dataString).append("\n").append(bottomSubtitle)
        }
        setSubtitleText(builder.toString())
    }

    /**
     * Holds the boolean states of the chiclet icons shown by buildChicletRow.
     */
    class Builder {
        var hasAtlasEquipped = false
        var hasAppleWatchEquipped = false
        var hasSamsungWatchEquipped = false
        var hasSamsungWatchUAEditionEquipped = false
        var hasCoachingInsight = false
        var hasGymWorkoutAttribution = false


        fun hasAtlasEquipped(hasAtlasEquipped: Boolean): Builder {
            this.hasAtlasEquipped = hasAtlasEquipped
            return this
        }

        fun hasAppleWatchEquipped(hasAppleWatchEquipped: Boolean): Builder {
            this.hasAppleWatchEquipped = hasAppleWatchEquipped
            return this
        }

        fun hasSamsungWatchEquipped(hasSamsungWatchEquipped: Boolean): Builder {
            this.hasSamsungWatchEquipped = hasSamsungWatchEquipped
            return this
        }

        fun hasSamsungWatchUAEditionEquipped(hasSamsungWatchUAEditionEquipped: Boolean): Builder {
            this.hasSamsungWatchUAEditionEquipped = hasSamsungWatchUAEditionEquipped
            return this
        }

        fun hasCoachingInsight(hasCoachingInsight: Boolean): Builder {
            this.hasCoachingInsight = hasCoachingInsight
            return this
        }

        fun hasGymWorkoutAttribution(hasGymWorkoutAttribution: Boolean): Builder {
            this.hasGymWorkoutAttribution = hasGymWorkoutAttribution
            return this
        }
    }

    fun isChecked (isChecked: Boolean) {
        checkbox.isChecked = isChecked
    }

    fun showCheckBox (showCheckBox: Boolean) {
        checkbox.isVisible = showCheckBox
    }

    fun setCheckBoxClickListener(listener :  View.OnClickListener) {
        checkbox.setOnClickListener(listener)
    }

    fun setCardClickListener(listener: View.OnClickListener) {
        card.setOnClickListener(listener)
    }

    fun setCardLongClickListener(listener: View.OnLongClickListener) {
        card.setOnLongClickListener(listener)
    }

}
