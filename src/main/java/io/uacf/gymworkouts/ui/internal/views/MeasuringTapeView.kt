/*
 * Draws a vertical ruler of horizontal ticks in which one tick per period is blue and the rest
 * gray. At construction it sums layout dimensions into the height of one repeating block, picks
 * the tick count per block whose spacing lands nearest a preferred step, and fixes that spacing.
 * onDraw then walks down from a fixed offset, adding each tick's thickness plus the spacing, until
 * it passes the measured height.
 */
package io.uacf.gymworkouts.ui.internal.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.uacf.gymworkouts.ui.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class MeasuringTapeView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private val blueSerifWidth = resources.getDimension(R.dimen.explore_ruler_blue_serif_width)
    private val blueSerifHeight = resources.getDimension(R.dimen.explore_ruler_blue_serif_height)
    private val graySerifWidth = resources.getDimension(R.dimen.explore_ruler_gray_serif_width)
    private val graySerifHeight = resources.getDimension(R.dimen.explore_ruler_gray_serif_height)
    private val rulerOffset = resources.getDimension(R.dimen.explore_ruler_offset)
    private val bluePaint = Paint()
    private val grayPaint = Paint()
    private val serifIdealStep: Float
    /**
     * Set by its initializer, so it already has a value when the init block reaches
     * findBestPeriod.
     */
    private val rulerPeriodHeight: Float = getVirtualItemSize()

    private var period: Int = 2
    private val serifStep: Float

    init {
        bluePaint.style = Paint.Style.STROKE
        grayPaint.style = Paint.Style.STROKE
        bluePaint.strokeWidth = blueSerifHeight
        grayPaint.strokeWidth = graySerifHeight
        bluePaint.color = ContextCompat.getColor(context, R.color.brand_routines_blue)
        grayPaint.color = ContextCompat.getColor(context, R.color.brand_routines_gray)
        serifIdealStep = resources.getDimension(R.dimen.explore_ruler_step)
        // serifIdealStep must be assigned first because findBestPeriod compares against it;
        // serifStep then depends on the chosen period.
        period = findBestPeriod()
        serifStep = calculateSerifStep(period)
    }

    // Adjusts the number of serifs per period until the spacing stops getting closer to the ideal step.
    private fun findBestPeriod(): Int {
        // Example with block 300, gray 2, blue 4, ideal 20: counts go 2, 15, 13, 14 with steps
        // 147, 17.9, 20.9, 19.3; the next count rounds to 14 again, the step does not improve, and
        // 14 is returned.
        var currentConfiguration = 2
        var currentStep = calculateSerifStep(currentConfiguration)
        var prevStep = Float.MAX_VALUE
        var prevConfiguration = currentConfiguration
        while (isNewStepBetter(currentStep, prevStep)) {
            prevConfiguration = currentConfiguration
            // Scales the count by the step's ratio to the ideal, so a step that is too wide raises
            // the count and one too narrow lowers it.
            currentConfiguration = (currentConfiguration * (currentStep / serifIdealStep)).roundToInt()
            prevStep = currentStep
            currentStep = calculateSerifStep(currentConfiguration)
        }
        return prevConfiguration
    }

    private fun getVirtualItemSize() = resources.run {
        getDimension(R.dimen.explore_title_height) +
            getDimension(R.dimen.explore_title_margin) +
            getDimension(R.dimen.size_m) +
            getDimension(R.dimen.explore_subtitle_height) +
            getDimension(R.dimen.explore_subtitle_margin) +
            getDimension(R.dimen.explore_viewpager_height) +
            getDimension(R.dimen.explore_viewpager_margin)
    }

    private fun isNewStepBetter(
        currentStep: Float,
        prevStep: Float
    ) = abs(1 - min(currentStep, serifIdealStep) / max(currentStep, serifIdealStep)) <
        abs(1 - min(prevStep, serifIdealStep) / max(prevStep, serifIdealStep))

    private fun serif(canvas: Canvas, offset: Float, blueSerif: Boolean): Float {
        val paint = if (blueSerif) bluePaint else grayPaint
        canvas.drawLine(
            0f, offset, if (blueSerif) blueSerifWidth else graySerifWidth, offset, paint
        )
        // Returns the tick's thickness so the caller can move past it.
        return if (blueSerif) blueSerifHeight else graySerifHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { c ->
            var index = -1
            var currentRulerValueOffset = rulerOffset
            while (currentRulerValueOffset <= measuredHeight) {
                // index starts at -1, and -1 % period is not 0 when period is above 1, so the
                // first tick is gray and the blue ones fall on the second tick and every period-th
                // after it.
                currentRulerValueOffset += serif(c, currentRulerValueOffset, index % period == 0)
                currentRulerValueOffset += serifStep
                index++
            }
        }
    }

    /**
     * Gap that lets one blue tick, n-1 gray ticks and n gaps fill the block; for n = 2 that is
     * (300 - 2 - 4) / 2 = 147.
     */
    private fun calculateSerifStep(currentConfiguration: Int) =
        (rulerPeriodHeight - (currentConfiguration - 1) * graySerifHeight - blueSerifHeight) / currentConfiguration
}
