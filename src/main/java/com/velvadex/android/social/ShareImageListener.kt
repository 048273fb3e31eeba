package com.velvadex.android.social

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.R

/**
 * Shows a share page's photo composition once its photo has loaded; until then the composition
 * stays invisible (keeping its size) so no half-built image is seen.
 */
class ShareImageListener(private val page: View) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // the composition is still shown, with the stats over an empty photo
        showComposition()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        showComposition()
        return false
    }

    private fun showComposition() {
        page.findViewById<View>(R.id.shareImageLayout)?.visibility = View.VISIBLE
    }
}
