/*
 * Every subclass adapter gets one image loader of its own and hands it to each BaseViewHolder it
 * binds. The loader passes each call on to the injected image cache, so the cache must be injected
 * before the first image loads.
 */
package com.velvadex.android.ui.view;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.common.ImageCache;

import javax.inject.Inject;

/**
 * Recycler adapter that hands its holders an {@link BaseViewHolder.ImageLoader} backed by the
 * injected image cache.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Inject
    ImageCache imageCache;

    /**
     * Created along with the adapter, before injection, which works because the loader reads
     * imageCache only when called.
     */
    protected final BaseViewHolder.ImageLoader imageLoader = new MyImageLoader();

    /**
     * Hands holders that load images this adapter's image loader; subclasses bind their rows after
     * calling this.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Holders that are not BaseViewHolder get no loader and are left unchanged.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).setImageLoader(imageLoader);
        }
    }

    private class MyImageLoader implements BaseViewHolder.ImageLoader {
        @Override
        public void loadImage(ImageView imageView, String url) {
            imageCache.loadImage(imageView, url);
        }

        @Override
        public void loadImage(ImageView imageView, int resourceId) {
            imageCache.loadImage(imageView, resourceId);
        }

        @Override
        public void loadImage(ImageView imageView, String url, int placeholder) {
            imageCache.loadImage(imageView, url, placeholder);
        }

        @Override
        public void loadImageRoundedCorners(ImageView imageView, String url, int radius, int scale) {
            // The cache names this method differently, loadRoundedCornerImage, but the arguments
            // pass through in the same order.
            imageCache.loadRoundedCornerImage(imageView, url, radius, scale);
        }

        @Override
        public ImageCache getCache() {
            return imageCache;
        }
    }
}
