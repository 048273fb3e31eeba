/*
 * Inflates one of two highlight-row layouts, chosen by a styleable boolean, and exposes its three
 * WorkoutHighlightView slots for callers to populate.
 */
package com.velvadex.android.activity.feed.list.item.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.velvadex.android.R

class FeedHighlightsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val leftHighlight: WorkoutHighlightView
    val centerHighlight: WorkoutHighlightView
    val rightHighlight: WorkoutHighlightView

    init {
        // Must run before the lookups below, because those children exist only after inflation.
        init(context, attrs)
        leftHighlight = findViewById(R.id.leftHighlight)
        centerHighlight = findViewById(R.id.centerHighlight)
        rightHighlight = findViewById(R.id.rightHighlight)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs,
                    R.styleable.FeedHighlightsView, 0, 0)
            try {
                // Reads index 0 of the FeedHighlightsView styleable; when the attribute is absent,
                // the default true picks the full layout.
                if (ta.getBoolean(0, true)) {
                    LayoutInflater.from(context).inflate(R.layout.highlights_view_full, this, true)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.highlights_view_image, this, true)
                }
            } finally {
                // Recycling in finally releases the TypedArray even if inflation throws.
                ta.recycle()
            }
        }
    }
}
