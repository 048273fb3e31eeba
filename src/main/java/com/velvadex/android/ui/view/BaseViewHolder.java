package com.velvadex.android.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.common.ImageCache;

/**
 * View holder that gets its images through the adapter's {@link ImageLoader}, set right after
 * the holder is created.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Loads images for the views of a holder; backed by the adapter's image cache.
     */
    public interface ImageLoader {
        void loadImage(ImageView imageView, String url);

        void loadImage(ImageView imageView, int resourceId);

        void loadImage(ImageView imageView, String url, int placeholder);

        void loadImageRoundedCorners(ImageView imageView, String url, int radius, int scale);

        ImageCache getCache();
    }

    protected ImageLoader imageLoader;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
