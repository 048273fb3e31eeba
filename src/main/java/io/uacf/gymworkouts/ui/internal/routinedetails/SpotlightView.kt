package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The coach mark backdrop: dims everything except a rounded "spotlight" over the view being explained.
 */
class SpotlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dimPaint = Paint().apply { color = DIM_COLOR }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val spotlight = RectF()
    private var cornerRadius = 0f

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Lights up the given area (in this view's coordinates); an empty area dims everything.
     */
    fun setSpotlight(left: Float, top: Float, right: Float, bottom: Float, radius: Float) {
        spotlight.set(left, top, right, bottom)
        cornerRadius = radius
        invalidate()
    }

    /**
     * Lights up a circle around the given point (in this view's coordinates), e.g. the center of the
     * explained view.
     */
    fun updateSpotlight(centerX: Float, centerY: Float) {
        val radius = SPOTLIGHT_RADIUS_DP * resources.displayMetrics.density
        setSpotlight(centerX - radius, centerY - radius, centerX + radius, centerY + radius, radius)
    }

    fun clearSpotlight() {
        spotlight.setEmpty()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        if (!spotlight.isEmpty) {
            canvas.drawRoundRect(spotlight, cornerRadius, cornerRadius, clearPaint)
        }
    }

    private companion object {
        val DIM_COLOR = Color.argb(0xB3, 0, 0, 0)
        const val SPOTLIGHT_RADIUS_DP = 36f
    }
}
