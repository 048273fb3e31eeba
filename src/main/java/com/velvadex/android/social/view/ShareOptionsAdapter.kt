/*
 * Lays out share targets across ViewPager pages of icon-and-label cells, each forwarding taps to
 * the ShareOptionHandler through a ShareOptionClickListener. setShareOptions supplies the full
 * list, and updateAvailableShareOptions pulls the usable subset from the handler; cells outside
 * that subset are greyed, labelled as waiting and made unclickable. Because getItemPosition
 * answers POSITION_NONE, each notifyDataSetChanged rebuilds all pages, which is how availability
 * changes reach the screen.
 */
package com.velvadex.android.social.view

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class ShareOptionsAdapter(
    private val shareOptionHandler: ShareOptionHandler
) : PagerAdapter() {

    private val shareOptions = ArrayList<ShareOption>()
    /**
     * Snapshot of the handler's usable options; membership decides whether a cell is active or
     * greyed.
     */
    private val availableShareOptions = ArrayList<ShareOption>()

    /**
     * Integer division truncates toward zero, so an empty list gives (-1 / 6) + 1 = 1 page, six
     * options give 1, and seven give 2.
     */
    override fun getCount(): Int {
        // each page holds up to six share options
        return ((shareOptions.size - 1) / 6) + 1
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout =
            LayoutInflater.from(container.context).inflate(R.layout.share_options_page, container, false) as ConstraintLayout

        // With more than one page, page 0 takes the first six options and any later page takes
        // everything from index 6 on; a single page uses the whole list.
        val options = if (position == 0 && count > 1) {
            shareOptions.subList(0, 6)
        } else if (count > 1) {
            shareOptions.subList(6, shareOptions.size)
        } else {
            shareOptions
        }

        // Page 0 is laid out by buildPageOneView from the full list, which reads at most its first
        // six; other pages fill only cells one and four, from options[0] and options[1].
        if (position == 0) {
            buildPageOneView(layout, shareOptions)
        } else {
            val cellOneText = layout.findViewById<TextView>(R.id.shareCellOneText)
            val cellOneImage = layout.findViewById<ImageView>(R.id.shareCellOneImage)
            setItem(cellOneText, cellOneImage, options[0])

            if (options.size > 1) {
                val cellFourText = layout.findViewById<TextView>(R.id.shareCellFourText)
                val cellFourImage = layout.findViewById<ImageView>(R.id.shareCellFourImage)
                setItem(cellFourText, cellFourImage, options[1])
            }
        }

        container.addView(layout)
        return layout
    }

    /**
     * Fills cells one to six in list order, skipping any beyond the list's size, so four options
     * fill cells one to four and leave five and six as inflated.
     */
    private fun buildPageOneView(layout: ConstraintLayout, options: List<ShareOption>) {
        if (options.size > 0) {
            val cellOneText = layout.findViewById<TextView>(R.id.shareCellOneText)
            val cellOneImage = layout.findViewById<ImageView>(R.id.shareCellOneImage)
            setItem(cellOneText, cellOneImage, options[0])
        }

        // For three or fewer options the page becomes one row: labels are pinned below the
        // horizontal guide and icons above it, with the icons' top constraints cleared so they
        // hang from the guide.
        if (options.size <= 3) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)

            val bottomMargin =
                layout.context.resources.getDimension(R.dimen.content_margin_small).toInt()
            adjustConstraintFotTextView(constraintSet, R.id.shareCellOneText, bottomMargin)
            adjustConstraintFotTextView(constraintSet, R.id.shareCellTwoText, bottomMargin)
            adjustConstraintFotTextView(constraintSet, R.id.shareCellThreeText, bottomMargin)

            constraintSet.connect(
                R.id.shareCellOneImage,
                ConstraintSet.BOTTOM,
                R.id.shareOptionsHorizontalGuide,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.shareCellTwoImage,
                ConstraintSet.BOTTOM,
                R.id.shareOptionsHorizontalGuide,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.shareCellThreeImage,
                ConstraintSet.BOTTOM,
                R.id.shareOptionsHorizontalGuide,
                ConstraintSet.TOP
            )

            constraintSet.clear(R.id.shareCellOneImage, ConstraintSet.TOP)
            constraintSet.clear(R.id.shareCellTwoImage, ConstraintSet.TOP)
            constraintSet.clear(R.id.shareCellThreeImage, ConstraintSet.TOP)
            constraintSet.applyTo(layout)
        }

        if (options.size > 1) {
            val cellTwoText = layout.findViewById<TextView>(R.id.shareCellTwoText)
            val cellTwoImage = layout.findViewById<ImageView>(R.id.shareCellTwoImage)
            setItem(cellTwoText, cellTwoImage, options[1])
        }

        if (options.size > 2) {
            val cellThreeText = layout.findViewById<TextView>(R.id.shareCellThreeText)
            val cellThreeImage = layout.findViewById<ImageView>(R.id.shareCellThreeImage)
            setItem(cellThreeText, cellThreeImage, options[2])
        }

        if (options.size > 3) {
            val cellFourText = layout.findViewById<TextView>(R.id.shareCellFourText)
            val cellFourImage = layout.findViewById<ImageView>(R.id.shareCellFourImage)
            setItem(cellFourText, cellFourImage, options[3])
        }

        if (options.size > 4) {
            val cellFiveText = layout.findViewById<TextView>(R.id.shareCellFiveText)
            val cellFiveImage = layout.findViewById<ImageView>(R.id.shareCellFiveImage)
            setItem(cellFiveText, cellFiveImage, options[4])
        }

        if (options.size > 5) {
            val cellSixText = layout.findViewById<TextView>(R.id.shareCellSixText)
            val cellSixImage = layout.findViewById<ImageView>(R.id.shareCellSixImage)
            setItem(cellSixText, cellSixImage, options[5])
        }
    }

    /**
     * Hangs the label from the bottom of the horizontal guide with the given margin and drops its
     * bottom constraint, so it sits just under the guide.
     */
    private fun adjustConstraintFotTextView(
        constraintSet: ConstraintSet,
        textViewId: Int,
        margin: Int
    ) {
        constraintSet.connect(
            textViewId,
            ConstraintSet.TOP,
            R.id.shareOptionsHorizontalGuide,
            ConstraintSet.BOTTOM,
            margin
        )
        constraintSet.clear(textViewId, ConstraintSet.BOTTOM)
    }

    private fun setItem(textView: TextView, imageView: ImageView, option: ShareOption) {
        val listener =
            ShareOptionClickListener(option, shareOptionHandler)
        textView.setOnClickListener(listener)
        imageView.setOnClickListener(listener)

        // These assignments must follow setOnClickListener, which marks a view clickable;
        // reversing the order would leave unavailable cells tappable.
        imageView.isClickable = availableShareOptions.contains(option)
        textView.isClickable = availableShareOptions.contains(option)

        if (availableShareOptions.contains(option)) {
            textView.setText(option.shareStringId)
            imageView.clearColorFilter()
        } else {
            textView.setText(R.string.share_waiting)
            // Unavailable icons get the white_40 colour applied with MULTIPLY, while available
            // ones have any filter cleared.
            imageView.setColorFilter(
                ContextCompat.getColor(
                    textView.context,
                    R.color.white_40
                ), PorterDuff.Mode.MULTIPLY
            )
        }

        imageView.setImageResource(option.iconId)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Replaces the availability snapshot with what the handler reports now; pass needNotify false
     * when a notify follows anyway, to avoid rebuilding pages twice.
     */
    fun updateAvailableShareOptions(needNotify: Boolean) {
        availableShareOptions.clear()
        availableShareOptions.addAll(shareOptionHandler.shareOptionsAvailable())

        if (needNotify) {
            notifyDataSetChanged()
        }
    }

    /**
     * Availability is refreshed silently before the new options are added, so the single notify at
     * the end rebuilds pages with both lists current.
     */
    fun setShareOptions(shareOptions: List<ShareOption>) {
        this.shareOptions.clear()
        updateAvailableShareOptions(false)
        this.shareOptions.addAll(shareOptions)
        notifyDataSetChanged()
    }
}
