package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows the first few lines of long text (instructions) and the whole text when tapped.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var collapsedMaxLines: Int = DEFAULT_COLLAPSED_LINES
        set(value) {
            field = value
            if (!isExpanded) maxLines = value
        }

    var isExpanded: Boolean = false
        private set

    init {
        maxLines = collapsedMaxLines
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener { toggle() }
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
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

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
    }
}
