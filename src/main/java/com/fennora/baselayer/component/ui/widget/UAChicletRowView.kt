/*
 * Shows a row of overlapping icons. The Builder collects drawable resource ids in call order, and
 * buildChiclets turns such a list into one image view per id inside this FrameLayout. Each icon is
 * shifted right by a fixed step and given an elevation that falls with its position, so earlier
 * icons draw above later ones. Each call to buildChiclets clears the row and rebuilds it.
 */
package com.fennora.baselayer.component.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.fennora.baselayer.R

/**
 * Chiclets represent the tech/form factors compatible with the content.
 */
@SuppressLint("ViewConstructor")
class UAChicletRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Responsible for building a list of content chiclets.
     */
    class Builder {
        /**
         * Insertion order becomes display order, and repeated calls add repeated icons.
         */
        var chicletResIdList: MutableList<Int> = mutableListOf()
        /**
         * Returns the same list object, not a copy, so changes made through either name are
         * shared.
         */
        val iconList: MutableList<Int>
            get() = chicletResIdList

        fun includeAppleWatchIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_apple_watch)
            return this
        }

        fun includeCoachingIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_gait_coaching)
            return this
        }

        fun includeGymWorkoutIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_gymroutine)
            return this
        }

        fun includeSamsungWatchIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_samsung)
            return this
        }

        fun includeSamsungWatchUaEditionIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_samsung)
            return this
        }

        fun includeShoeIcon(): Builder {
            chicletResIdList.add(R.drawable.ic_ua_chiclet_shoe)
            return this
        }
    }

    /**
     * Builds the list of chiclets within the list of icon resources ids.
     *
     * @param iconResIdList list of chiclet resources ids to pass in.
     */
    fun buildChiclets(iconResIdList: List<Int>) {
        // Clearing first keeps repeated builds from stacking old icons under new ones.
        removeAllViews()
        if (iconResIdList.isNotEmpty()) {
            for (iconIndex in iconResIdList.indices) {
                addChicletImageView(
                    iconIndex,
                    iconResIdList[iconIndex],
                    iconResIdList.size
                )
            }
            visibility = VISIBLE
        } else {
            // GONE rather than INVISIBLE, so an empty row takes no layout space.
            visibility = GONE
        }
    }

    private fun addChicletImageView(index: Int, iconResId: Int, chicletCount: Int) {
        // Create chiclet view
        val imageView = AppCompatImageView(context).apply {
            setImageResource(iconResId)
        }

        // Position it
        setMargin(imageView, index)
        setElevation(imageView, index, chicletCount)

        // Add it
        addView(imageView)
    }

    private fun setMargin(imageView: ImageView, index: Int) {
        // Shift chiclet over by 28dp per position
        val marginWidth = pxFromDp(index * 28)
        // Fresh params are set before the margin because a new view has none. FrameLayout params
        // extend MarginLayoutParams, so the cast holds. At density 2.0, index 3 gives 84dp, which
        // is 168px of left margin.
        imageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        (imageView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(marginWidth, 0, 0, 0)
    }

    private fun setElevation(imageView: ImageView, index: Int, numChiclets: Int) {
        // Three chiclets get elevations 3, 2 and 1, so the first sits above its neighbours.
        imageView.elevation = (numChiclets - index).toFloat()
    }

    private fun pxFromDp(dp: Int): Int {
        // toInt truncates, so 28dp at density 1.5 gives 42px.
        return (dp * resources.displayMetrics.density).toInt()
    }
}
