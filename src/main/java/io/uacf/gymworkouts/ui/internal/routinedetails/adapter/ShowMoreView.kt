/*
 * A clickable show-more/show-less control for an expandable text. A tap flips isExpanded, which
 * swaps the label and icon, then passes the new state to the observer and the click listener.
 * Visibility requests are only recorded, then combined in a posted task with the last text
 * measurement, so the control shows only when requested and the text overflows or is expanded.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import io.uacf.gymworkouts.ui.R

internal class ShowMoreView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyle: Int = 0) : LinearLayout(context, attrs, defStyle, defStyle), ExpandableTextView.ExpandControl {
    private val container: View = inflate(context, R.layout.show_more_button, this)
    private val showMoreTextView: TextView = container.findViewById(R.id.showMoreTextView)
    private val showMoreImageView: ImageView = container.findViewById(R.id.showMoreImageView)
    /**
     * The initial false goes straight to the backing field without running the setter, so the
     * label and icon stay as the layout defines them until the first assignment.
     */
    override var isExpanded: Boolean = false
        get() = field
        internal set(value) {
            field = value

            showMoreTextView.text = if (value) showLessText else showMoreText
            showMoreImageView.setImageResource(if (value) showLessIconId else showMoreIconId)
        }

    private var observer: ((Boolean) -> Unit)? = null
    private var isVisible: Boolean = false
    private var isTextFitView = true
    private var onClickedListener: ((Boolean) -> Unit)? = null

    internal var showMoreText: String = context.getString(R.string.show_more)
    internal var showLessText: String = context.getString(R.string.show_less)
    @DrawableRes internal var showMoreIconId: Int = R.drawable.ic_expand_more_black_24dp
    @DrawableRes internal var showLessIconId: Int = R.drawable.ic_expand_less_black_24dp

    init {
        container.setOnClickListener {
            onClick()
        }
    }

    private fun onClick() {
        isExpanded = !isExpanded
        observer?.invoke(isExpanded)
        onClickedListener?.invoke(isExpanded)
    }

    /**
     * A caller's visibility is only a request; updateVisibility decides the real state.
     */
    override fun setVisibility(visibility: Int) {
        setVisible(visibility == View.VISIBLE)
    }

    private fun setVisible(visible: Boolean) {
        isVisible = visible
        updateVisibility()
    }

    private fun updateVisibility() {
        // Posted, so the change happens on a later main-thread pass and uses whatever isVisible
        // and isTextFitView hold by then.
        super.post {
            val haveTextToShow = isVisible and isTextFitView
            if (isVisible && !haveTextToShow) {
                super.setVisibility(View.VISIBLE)
            } else {
                super.setVisibility(View.GONE)
            }
        }
    }

    override fun observe(observer: (Boolean) -> Unit) {
        this.observer = observer
    }

    override fun onTextMeasured(boundsWidth: Int, textWidth: Int) {
        // Example: with bounds 300 and text 450 while collapsed this is false, so the control
        // shows; with text 200 it is true and the control hides. While expanded it is always
        // false, which keeps the collapse control visible.
        isTextFitView = !isExpanded and (textWidth <= boundsWidth)
        updateVisibility()
    }

    internal fun setListener(onClickedListener: (Boolean) -> Unit) {
        this.onClickedListener = onClickedListener
    }
}
