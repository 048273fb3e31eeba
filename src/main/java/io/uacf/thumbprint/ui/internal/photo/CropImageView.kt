/*
 * Shows a pannable, zoomable image under a dimmed overlay with a clear circle or square window,
 * and crops the source image to that window. onLayout works out the window's geometry from the
 * view size and stroke width, and it sets the minimum scale. fitToBounds then clamps each pan and
 * zoom so the image covers the window. onDraw paints the chosen Cutout over the image once the
 * image is ready. createCroppedImage maps the window's corners back into source pixels, so it
 * depends on the cutoutRect that layout computed.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig.ProfileImageShape

import kotlin.math.max
import kotlin.math.min

import unnamed.Unreachable

internal class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SubsamplingScaleImageView(context, attrs) {

    /**
     * Paints the overlay and the window outline. Implementations read the outer view's size and
     * cutout fields, so they draw in the right place only after onLayout has run.
     */
    internal interface Cutout {
        fun draw(canvas: Canvas)
    }

    private var cutout: Cutout = CircleCutout()
    /**
     * Used both as the outline thickness and as the window's inset from the view edges. Set it
     * before layout, because onLayout reads it on each layout pass.
     */
    internal var strokeWidth = 4f
    internal var cutoutRect = RectF()
    internal var halfWidth = 0f
    internal var halfHeight = 0f
    internal var cutoutHalfWidth = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        halfHeight = height.toFloat() / 2f
        halfWidth = width.toFloat() / 2f
        // The window is a square as wide as the view minus one stroke on each side, centred
        // vertically. Example: a 1000x1600 view with stroke 4 gives halfWidth 500, halfHeight 800,
        // cutoutHalfWidth 492 and cutoutRect (4, 304, 996, 1296), a 992 square.
        cutoutHalfWidth = halfWidth - (strokeWidth * 2)
        cutoutRect.set(strokeWidth, halfHeight - cutoutHalfWidth - strokeWidth, width - strokeWidth, halfHeight + cutoutHalfWidth + strokeWidth)

        val paddingWidth = paddingLeft + paddingRight
        // Taking the larger of the two width ratios makes the image's shorter side fill the padded
        // width, so at minimum zoom the image still spans the window. Example: a 1000-wide view
        // with no padding and a 2000x3000 image gives max(0.5, 0.333) = 0.5, showing 1000x1500.
        minScale = max((width - paddingWidth).toFloat() / sWidth(), (width - paddingWidth).toFloat() / sHeight())
        setMinimumScaleType(SCALE_TYPE_CUSTOM)
        orientation = ORIENTATION_USE_EXIF
        setDoubleTapZoomDpi(100)
        setMinimumDpi(50)
    }

    /**
     * The two max calls keep the image's right and bottom edges at or past the window's, and the
     * two min calls keep its left and top edges at or before the window's, so no empty area shows
     * inside the window. Example with the numbers above at scale 0.5: x stays within [996 - 1000,
     * 4] = [-4, 4], and y stays within [1296 - 1500, 304] = [-204, 304].
     */
    override fun fitToBounds(center: Boolean, sat: ScaleAndTranslate) {
        val vTranslate = sat.vTranslate
        val scale = limitedScale(sat.scale)
        val scaleWidth: Float = scale * sWidth()
        val scaleHeight: Float = scale * sHeight()
        val yCutoutLimit = halfHeight + cutoutHalfWidth + strokeWidth
        vTranslate.x = max(vTranslate.x, width - strokeWidth - scaleWidth)
        vTranslate.y = max(vTranslate.y, yCutoutLimit - scaleHeight)
        vTranslate.x = min(vTranslate.x, max(0F, strokeWidth))
        vTranslate.y = min(vTranslate.y, max(0F, halfHeight - cutoutHalfWidth - strokeWidth))
        sat.scale = scale
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The cutout is skipped until the image has loaded, so the overlay never appears over an
        // empty view.
        if (!isReady) {
            return
        }
        cutout.draw(canvas)
    }

    /**
     * Replaces the cutout. Nothing here forces a redraw, so the new shape shows on the next draw.
     */
    fun setCutoutType(shape: ProfileImageShape) {
        when(shape) {
            ProfileImageShape.CIRCLE -> cutout = CircleCutout()
            ProfileImageShape.SQUARE -> cutout = SquareCutout()
            else -> Unreachable.unreachable()
        }
    }

    /**
     * Maps the window's top-left and bottom-right corners to source coordinates and copies that
     * region, truncating to whole pixels. Returns null if either corner maps to null. Width and
     * height are differences of truncated values, so a 992 px window at scale 0.5 yields about a
     * 1984 px square.
     */
    fun createCroppedImage(): Bitmap? {
        val leftPoint = this.viewToSourceCoord(cutoutRect.left, cutoutRect.top)
        val rightPoint = this.viewToSourceCoord(cutoutRect.right, cutoutRect.bottom)
        if (null != leftPoint && null != rightPoint) {
            return Bitmap.createBitmap(bitmap, leftPoint.x.toInt(),
                leftPoint.y.toInt(), rightPoint.x.toInt() - leftPoint.x.toInt(),
                rightPoint.y.toInt() - leftPoint.y.toInt()
            )
        }
        return null
    }

    inner class CircleCutout : Cutout {
        private val overlayPath: Path = Path()
        private val overlayPaint: Paint = Paint()
        private val paint: Paint = Paint()

        override fun draw(canvas: Canvas) {
            // Top half of the overlay: from the left middle, around the view's top corners to the
            // right middle, in to the window's right edge, then along the upper semicircle back to
            // the left. Stepping to width - strokeWidth puts the pen on the arc's 0° start point,
            // so arcTo adds no stray joining segment.
            overlayPath.moveTo(0F, halfHeight)
            overlayPath.lineTo(0F, 0F)
            overlayPath.lineTo(width.toFloat(), 0F)
            overlayPath.lineTo(width.toFloat(), halfHeight)
            overlayPath.lineTo(width - strokeWidth, halfHeight)
            overlayPath.arcTo(cutoutRect, 0F, -180F)
            overlayPath.lineTo(0F, halfHeight)

            // The bottom half mirrors the top, and its positive sweep traces the lower semicircle.
            overlayPath.moveTo(0F, halfHeight)
            overlayPath.lineTo(0F, height.toFloat())
            overlayPath.lineTo(width.toFloat(), height.toFloat())
            overlayPath.lineTo(width.toFloat(), halfHeight)
            overlayPath.lineTo(width - strokeWidth, halfHeight)
            overlayPath.arcTo(cutoutRect, 0F, 180F)
            overlayPath.lineTo(0F, halfHeight)
            overlayPath.close()

            overlayPaint.isAntiAlias = true
            // Translucent black dims everything outside the window. The window stays unfilled
            // because it lies outside both traced regions.
            overlayPaint.color = Color.argb(140, 0x0, 0x0, 0x0)
            overlayPaint.style = Paint.Style.FILL
            canvas.drawPath(overlayPath, overlayPaint)

            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = this@CropImageView.strokeWidth
            paint.color = Color.argb(110, 255, 255, 255)
            // Draws the outline as a translucent white ring centred in the view.
            canvas.drawCircle(halfWidth, halfHeight, cutoutHalfWidth, this.paint)
        }
    }

    inner class SquareCutout : Cutout {
        private val overlayPath: Path = Path()
        private val overlayPaint: Paint = Paint()
        private val paint: Paint = Paint()

        override fun draw(canvas: Canvas) {
            // Same two-region overlay as the circle, but the window edge is traced as straight
            // lines through cutoutRect's corners instead of arcs.
            overlayPath.moveTo(0F, halfHeight)
            overlayPath.lineTo(0F, 0F)
            overlayPath.lineTo(width.toFloat(), 0F)
            overlayPath.lineTo(width.toFloat(), halfHeight)
            overlayPath.lineTo(width - strokeWidth, halfHeight)

            overlayPath.lineTo(cutoutRect.right, cutoutRect.top)
            overlayPath.lineTo(cutoutRect.left, cutoutRect.top)
            overlayPath.lineTo(cutoutRect.left, halfHeight)
            overlayPath.lineTo(0F, halfHeight)


            overlayPath.moveTo(0F, halfHeight)
            overlayPath.lineTo(0F, height.toFloat())
            overlayPath.lineTo(width.toFloat(), height.toFloat())
            overlayPath.lineTo(width.toFloat(), halfHeight)
            overlayPath.lineTo(width - strokeWidth, halfHeight)

            overlayPath.lineTo(cutoutRect.right, cutoutRect.bottom)
            overlayPath.lineTo(cutoutRect.left, cutoutRect.bottom)
            overlayPath.lineTo(cutoutRect.left, halfHeight)
            overlayPath.lineTo(0F, halfHeight)
            overlayPath.close()

            overlayPaint.isAntiAlias = true
            overlayPaint.color = Color.argb(140, 0x0, 0x0, 0x0)
            overlayPaint.style = Paint.Style.FILL
            canvas.drawPath(overlayPath, overlayPaint)

            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = this@CropImageView.strokeWidth
            paint.color = Color.argb(110, 255, 255, 255)
            // The outline follows cutoutRect, with the stroke centred on its edges.
            canvas.drawRect(cutoutRect, this.paint)
        }
    }
}
