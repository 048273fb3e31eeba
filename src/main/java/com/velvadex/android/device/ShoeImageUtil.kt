package com.velvadex.android.device

import android.net.Uri
import android.widget.ImageView

/**
 * Shoe images come from an image server that scales them to the size asked for in the URL.
 */
object ShoeImageUtil {

    private const val WIDTH_PARAM = "wid"
    private const val HEIGHT_PARAM = "hei"

    /**
     * The image URL asking for the size of the view it is shown in, so no bigger image than needed
     * is fetched. A view not measured yet (and without a fixed layout size) leaves the URL as it
     * is; size parameters already in the URL are replaced.
     */
    @JvmStatic
    fun getFormattedImageUrl(imageUrl: String, imageView: ImageView): String {
        val width = imageView.width.takeIf { it > 0 } ?: imageView.layoutParams?.width ?: 0
        val height = imageView.height.takeIf { it > 0 } ?: imageView.layoutParams?.height ?: 0
        if (width <= 0 && height <= 0) {
            return imageUrl
        }
        val uri = Uri.parse(imageUrl)
        if (uri.isOpaque) {
            return imageUrl
        }
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name != WIDTH_PARAM && name != HEIGHT_PARAM) {
                uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
            }
        }
        if (width > 0) {
            builder.appendQueryParameter(WIDTH_PARAM, width.toString())
        }
        if (height > 0) {
            builder.appendQueryParameter(HEIGHT_PARAM, height.toString())
        }
        return builder.build().toString()
    }
}
