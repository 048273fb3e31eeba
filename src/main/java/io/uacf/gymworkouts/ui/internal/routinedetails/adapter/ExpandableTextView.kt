package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows the first few lines of long text (instructions), and the whole text while the
 * show-more control attached to it is expanded.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The control that expands and collapses the text; it is told whether the collapsed text fits.
     */
    interface ExpandControl {
        val isExpanded: Boolean

        fun observe(observer: (Boolean) -> Unit)

        /**
         * [textWidth] is the width the whole text needs on one line, [boundsWidth] the width the collapsed
         * lines offer.
         */
        fun onTextMeasured(boundsWidth: Int, textWidth: Int)
    }

    var collapsedMaxLines: Int = DEFAULT_COLLAPSED_LINES
        set(value) {
            field = value
            if (!isExpanded) maxLines = value
        }

    var isExpanded: Boolean = false
        private set

    private var expandControl: ExpandControl? = null

    init {
        maxLines = collapsedMaxLines
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setChangeStateObservable(control: ExpandControl) {
        expandControl = control
        control.observe { expanded -> if (expanded) expand() else collapse() }
        if (control.isExpanded) expand() else collapse()
        reportTextMeasured()
    }

    fun expand() {
        isExpanded = true
        maxLines = Int.MAX_VALUE
        ellipsize = null
    }

    fun collapse() {
        isExpanded = false
        maxLines = collapsedMaxLines
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        reportTextMeasured()
    }

    private fun reportTextMeasured() {
        val control = expandControl ?: return
        val lineWidth = width - compoundPaddingLeft - compoundPaddingRight
        if (lineWidth <= 0) return
        val textWidth = paint.measureText(text?.toString() ?: "").toInt()
        control.onTextMeasured(lineWidth * collapsedMaxLines, textWidth)
    }

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
    }
}
