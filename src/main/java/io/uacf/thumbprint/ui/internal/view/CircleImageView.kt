/*
 * Draws the view's drawable as a centre-cropped circle. Any image setter turns the drawable into a
 * bitmap, wraps it in a clamped BitmapShader on a shared paint, and fits the shader matrix to
 * drawBounds. On resize, drawBounds becomes the largest square centred in the padded area and the
 * matrix is refitted. onDraw paints an oval with that shader, and touches outside the circle are
 * not handled.
 */
package io.uacf.thumbprint.ui.internal.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import io.uacf.thumbprint.ui.R

import kotlin.jvm.JvmOverloads
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Renders a circular bitmap.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // Bitmap properties
    private var bitmap: Bitmap? = null
    private var bitmapShader: Shader? = null
    /**
     * Square that holds the circle, recomputed on each size change; it is public so subclasses can
     * draw over the same circle.
     */
    var drawBounds: RectF = RectF()
    private val shaderMatrix: Matrix = Matrix()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Declared before the init block so it is already true when init calls setupBitmap; while the
     * superclass constructor runs, it still holds false.
     */
    private val initialized = true

    init {
        setBackgroundResource(R.drawable.ripple_background_borderless)

        setupBitmap()
    }

    // AppCompatImageView

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Any other drawable is rasterised at its intrinsic size. A drawable with no intrinsic
            // size reports -1, so each side is at least 1 pixel.
            val bitmap =
                Bitmap.createBitmap(
                    drawable.intrinsicWidth.coerceAtLeast(1),
                    drawable.intrinsicHeight.coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

    private fun isInCircle(x: Float, y: Float): Boolean {
        // Compares the point's distance from the circle's centre with the radius; for bounds
        // 0,0–100,100, the point (90, 90) lies about 56.6 from the centre and is rejected.
        return sqrt(
            (drawBounds.centerX() - x).toDouble().pow(2) + (drawBounds.centerY() - y).toDouble().pow(2)
        ) <= drawBounds.width() / 2f
    }

    private fun setupBitmap() {
        // Skips calls made before construction has finished, e.g. from the superclass constructor.
        if (!initialized) {
            return
        }

        bitmap = getBitmapFromDrawable(drawable)

        // With no bitmap, the shader and paint keep their previous values; onDraw draws nothing
        // because it checks bitmap.
        bitmap?.let { bitmap ->
            bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            bitmapPaint.shader = bitmapShader
        }

        updateBitmapSize()
    }

    private fun updateBitmapSize() {
        bitmap?.let { bitmap ->
            var dx: Float
            var dy: Float
            var scale: Float

            // Scaling by the shorter side makes the bitmap cover the whole square. For a 200x400
            // bitmap in a 100 px square at 0,0, the scale is 0.5, the scaled height is 200, and dy
            // = 0 - 100 + 50 = -50, so the middle 100 px are shown.
            if (bitmap.width < bitmap.height) {
                // If the image width is smaller than the height, scale it to the circle's
                // width and center it vertically.
                scale = drawBounds.width() / bitmap.width.toFloat()
                dx = drawBounds.left
                dy =
                    drawBounds.top - bitmap.height.toFloat() * scale / 2f + drawBounds.width() / 2f
            } else {
                // Otherwise scale it to the circle's height and center it horizontally.
                scale = drawBounds.height() / bitmap.height.toFloat()
                dx =
                    drawBounds.left - bitmap.width.toFloat() * scale / 2f + drawBounds.width() / 2f
                dy = drawBounds.top
            }

            // The scale is applied before the translation, so dx and dy are in view pixels and are
            // not scaled. Before the first layout, drawBounds is empty and the scale is 0;
            // onSizeChanged recomputes it.
            shaderMatrix.setScale(scale, scale)
            shaderMatrix.postTranslate(dx, dy)
            bitmapShader?.setLocalMatrix(shaderMatrix)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (bitmap != null) {
            canvas.drawOval(drawBounds, bitmapPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The bounds must be updated before the matrix, because the matrix is derived from them.
        updateCircleDrawBounds(drawBounds)

        updateBitmapSize()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false for corner touches keeps them from being handled as presses on the view.
        if (!isInCircle(event.x, event.y)) return false
        return super.onTouchEvent(event)
    }

    // ImageView

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)

        // The superclass sets the drawable first, since setupBitmap reads it back.
        setupBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        setupBitmap()
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)

        setupBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)

        setupBitmap()
    }

    /**
     * Fits the largest square into the padded content area, centred along the longer axis. For
     * 300x200 with no padding, left becomes 50 and the bounds become (50, 0, 250, 200).
     */
    fun updateCircleDrawBounds(bounds: RectF) {
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()

        var left = paddingLeft.toFloat()
        var top = paddingTop.toFloat()
        if (contentWidth > contentHeight) {
            left += (contentWidth - contentHeight) / 2f
        } else {
            top += (contentHeight - contentWidth) / 2f
        }

        val diameter = min(contentWidth, contentHeight)
        bounds.set(left, top, left + diameter, top + diameter)
    }
}
