package com.velvadex.android.device.shoehome.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Makes the blurred background of shoe home: captures a view into a down-scaled bitmap and blurs
 * that bitmap in place. The bitmap is a fraction of the view's size, so the blur is cheap and the
 * image view showing it scales it back up.
 */
class ShoeHomeBlurHelper private constructor() {

    /**
     * A bitmap sized to the given view scaled by [SCALE_FACTOR] (at least 1x1).
     */
    fun createBitmapForView(view: View): Bitmap {
        val width = max(1, (view.width * SCALE_FACTOR).toInt())
        val height = max(1, (view.height * SCALE_FACTOR).toInt())
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Draws the source view into the bitmap, scaled to the bitmap's size. The blur view is hidden
     * while drawing so a blur layer inside the source never shows up in its own capture.
     */
    fun captureView(bitmap: Bitmap, sourceView: View, blurView: View) {
        if (sourceView.width <= 0 || sourceView.height <= 0) return
        val blurVisibility = blurView.visibility
        blurView.visibility = View.INVISIBLE
        bitmap.eraseColor(0)
        val canvas = Canvas(bitmap)
        canvas.scale(
            bitmap.width.toFloat() / sourceView.width,
            bitmap.height.toFloat() / sourceView.height,
        )
        sourceView.draw(canvas)
        blurView.visibility = blurVisibility
    }

    /**
     * Blurs the bitmap in place with three box-blur passes each way (close to a gaussian blur of
     * [BLUR_RADIUS]). A recycled or immutable bitmap is left as it is.
     */
    fun blurBitmapWithRenderscript(bitmap: Bitmap) {
        if (bitmap.isRecycled || !bitmap.isMutable) return
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(BLUR_PASSES) {
            boxBlur(pixels, buffer, width, height, BLUR_RADIUS, horizontal = true)
            boxBlur(buffer, pixels, width, height, BLUR_RADIUS, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    /**
     * One box-blur pass along rows or columns, reading [src] and writing [dst]; edges repeat the
     * border pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            fun index(position: Int): Int {
                val clamped = min(length - 1, max(0, position))
                return if (horizontal) line * width + clamped else clamped * width + line
            }
            for (k in -radius..radius) {
                val p = src[index(k)]
                a += p ushr 24
                r += (p shr 16) and 0xFF
                g += (p shr 8) and 0xFF
                b += p and 0xFF
            }
            for (position in 0 until length) {
                dst[index(position)] = ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val outgoing = src[index(position - radius)]
                val incoming = src[index(position + radius + 1)]
                a += (incoming ushr 24) - (outgoing ushr 24)
                r += ((incoming shr 16) and 0xFF) - ((outgoing shr 16) and 0xFF)
                g += ((incoming shr 8) and 0xFF) - ((outgoing shr 8) and 0xFF)
                b += (incoming and 0xFF) - (outgoing and 0xFF)
            }
        }
    }

    companion object {
        private const val SCALE_FACTOR = 0.25f
        private const val BLUR_RADIUS = 6
        private const val BLUR_PASSES = 3

        private val sharedInstance by lazy { ShoeHomeBlurHelper() }

        @JvmStatic
        fun getInstance(): ShoeHomeBlurHelper = sharedInstance
    }
}
