package com.velvadex.android.device.shoehome.blur

import android.graphics.Bitmap

/**
 * Told on the UI thread when a blurred copy of the shoe home view is ready.
 */
interface ShoeHomeBlurCallback {
    fun onBlurRendered(blurBitmap: Bitmap?)
}
