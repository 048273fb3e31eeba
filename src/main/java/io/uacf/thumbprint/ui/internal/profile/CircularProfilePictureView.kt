/*
 * Draws a circular image through CircleImageView, then strokes a thin, mostly transparent black
 * ring over its edge, using the circle bounds that the parent computes on each resize.
 */
package io.uacf.thumbprint.ui.internal.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import io.uacf.thumbprint.ui.internal.util.UiUtils
import io.uacf.thumbprint.ui.internal.view.CircleImageView

import kotlin.jvm.JvmOverloads

/**
 * Renders a circular image with an anti-aliased border around the outside edge.
 */
class CircularProfilePictureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CircleImageView(context, attrs) {
    companion object {
        private const val BORDER_WIDTH_DP = 1
        /**
         * Alpha 31 out of 255 gives black at roughly 12% opacity, so the ring reads as a faint
         * outline.
         */
        private val BORDER_COLOR = Color.argb(31, 0, 0, 0)
    }

    // Border properties
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderWidthPx: Float = UiUtils.dpToPx(BORDER_WIDTH_DP.toFloat())
    /**
     * A stroke is centred on its path, so insetting the oval by half the width keeps the whole
     * ring inside drawBounds; with a 3 px border, the oval is drawn 1.5 px in from each side.
     */
    private val halfBorderWidthPx: Float = borderWidthPx / 2f

    private val borderBounds: RectF = RectF()

    init {
        borderPaint.strokeWidth = borderWidthPx
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = BORDER_COLOR
    }

    private val initialized = true

    // Draw the border on top of CircleImageView
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        borderBounds.left = drawBounds.left + halfBorderWidthPx
        borderBounds.top = drawBounds.top + halfBorderWidthPx
        borderBounds.right = drawBounds.right - halfBorderWidthPx
        borderBounds.bottom = drawBounds.bottom - halfBorderWidthPx

        canvas.drawOval(borderBounds, borderPaint)
    }
}
