package com.velvadex.android.activity.social

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.R

/**
 * The round profile photo loads without a placeholder, so when it fails this shows the empty
 * profile picture in the view instead.
 */
class ProfilePhotoCallback(private val imageView: ImageView?) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        imageView?.setImageResource(R.drawable.ic_empty_profile_picture)
        // Handled here, so Glide sets no error drawable of its own.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
