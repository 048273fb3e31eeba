package io.uacf.gymworkouts.ui.internal.brandroutines

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Loads remote images (routine art, exercise thumbnails) into image views, cached in memory and on disk.
 */
class ImageCache {

    /**
     * A blank or missing url clears the view.
     */
    fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /**
     * Shows [placeholderRes] while the image loads and when the url is blank or fails.
     */
    fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholderRes: Int) {
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(placeholderRes)
            return
        }
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
