/*
 * Draws a white ring where the user taps and reports the tap position to an Actions listener.
 * onTouchEvent filters events first by a debounce time, then by a small-movement tap test. An
 * accepted tap stores its coordinates, notifies the listener and calls invalidate so that onDraw
 * paints the ring.
 */
package io.uacf.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

class TapToFocusView : View {

    private var touchPointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A value of -1 means no tap yet; onDraw skips the ring while either coordinate is not
     * positive.
     */
    private var touchToFocusX = -1
    private var touchToFocusY = -1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        touchPointPaint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = TOUCH_POINT_CIRCLE_STROKE_WIDTH.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (touchToFocusX > 0 && touchToFocusY > 0) {
            canvas.drawCircle(
                touchToFocusX.toFloat(),
                touchToFocusY.toFloat(),
                TOUCH_POINT_CIRCLE_RADIUS.toFloat(),
                touchPointPaint
            )
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        var historicalX = 0
        // Events within 120 ms of the last accepted tap are consumed and ignored; for example, a
        // last tap at 1000 ms and an event at 1100 ms give 100 < 120.
        if (abs(mDeBounce - event.eventTime) < DEBOUNCE_TIMEOUT) {
            return true
        }

        var y = event.y
        var x = event.x
        y = y.roundToInt().toFloat()
        x = x.roundToInt().toFloat()
        // With no history, the current position is used, so the movement test passes trivially.
        val historicalY = if (event.historySize > 0) event.getHistoricalY(0).roundToInt() else y.toInt()
        if (event.historySize > 0) {
            historicalX = event.getHistoricalX(0).roundToInt()
        } else {
            historicalX = x.toInt()
        }
        // A down event that has barely moved from its first recorded position counts as a tap
        val isTap = event.action == MotionEvent.ACTION_DOWN &&
                (abs(x - historicalX) < 3 && abs(y - historicalY) < 3)
        // For example, x = 100 and historical x = 102 differ by 2 < 3, so the event still counts
        // as a tap.
        if (isTap) {
            // Drops a gesture whose down time is earlier than the last accepted tap.
            if (mDeBounce > event.downTime) return true
            // Stores the raw event coordinates truncated to Int, not the rounded values above.
            touchToFocusX = event.x.toInt()
            touchToFocusY = event.y.toInt()
            actions?.tapToFocus(touchToFocusX, touchToFocusY)
            mDeBounce = event.eventTime
            invalidate()
            return true
        }
        // Non-tap events fall back to the default View handling.
        return super.onTouchEvent(event)
    }

    private var actions: Actions? = null

    /**
     * Without a listener, taps still draw the ring but report to no one.
     */
    fun setActions(actions: Actions) {
        this.actions = actions
    }

    interface Actions {
        fun tapToFocus(x: Int, y: Int)
    }

    companion object {
        private const val TOUCH_POINT_CIRCLE_RADIUS = 120
        private const val TOUCH_POINT_CIRCLE_STROKE_WIDTH = 2

        private const val DEBOUNCE_TIMEOUT = 120
        /**
         * Lives in the companion, so a tap on one view also debounces every other instance.
         */
        private var mDeBounce = 0L
    }
}
