package com.velvadex.android.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Loads remote and local images into views through Glide, which keeps the memory and disk caches.
 */
public class ImageCache {

    private static ImageCache instance;

    private final Context context;
    private final GlideInstance glideInstance;

    public ImageCache(Context context) {
        this.context = context.getApplicationContext();
        this.glideInstance = new GlideInstance(this.context);
    }

    /**
     * The process-wide cache for callers that are not injected.
     */
    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            instance = new ImageCache(context);
        }
        return instance;
    }

    public GlideInstance getGlideInstance() {
        return glideInstance;
    }

    private RequestManager with(ImageView imageView) {
        return Glide.with(imageView);
    }

    public void loadImage(ImageView imageView, String url) {
        with(imageView).load(url).into(imageView);
    }

    public void loadImage(ImageView imageView, @DrawableRes int resourceId) {
        with(imageView).load(resourceId).into(imageView);
    }

    /**
     * Shows the placeholder while the image loads and when it cannot be loaded.
     */
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholder) {
        with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void loadImage(ImageView imageView, @DrawableRes int placeholder, String url) {
        loadImage(imageView, url, placeholder);
    }

    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholder,
                          @Nullable RequestListener<Drawable> listener) {
        with(imageView).load(url).placeholder(placeholder).error(placeholder).listener(listener).into(imageView);
    }

    @SuppressWarnings("unchecked")
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholder, @DrawableRes int error,
                          @Nullable RequestListener<Object> listener) {
        with(imageView).load(url)
                .placeholder(placeholder)
                .error(error)
                .listener((RequestListener<Drawable>) (RequestListener<?>) listener)
                .into(imageView);
    }

    /**
     * Loads a local file scaled down to the given size; the file is read again each time, as it may
     * have been rewritten under the same name.
     */
    public void loadImage(ImageView imageView, File file, int width, int height) {
        with(imageView).load(file)
                .override(width, height)
                .signature(new ObjectKey(file.lastModified()))
                .into(imageView);
    }

    @SuppressWarnings("unchecked")
    public void loadImage(Target<? extends Drawable> target, String url) {
        Glide.with(context).load(url).into((Target<Drawable>) target);
    }

    @SuppressWarnings("unchecked")
    public void loadImage(Target<? extends Drawable> target, String url, int width, int height,
                          @DrawableRes int placeholder) {
        Glide.with(context).load(url).override(width, height).placeholder(placeholder)
                .into((Target<Drawable>) target);
    }

    public void loadImage(String url, Target<Drawable> target) {
        Glide.with(context).load(url).into(target);
    }

    /**
     * Blocks until the image is loaded; call off the main thread.
     */
    public Bitmap loadImage(String url) throws ExecutionException, InterruptedException {
        return Glide.with(context).asBitmap().load(url).submit().get();
    }

    public void loadImageWithCallback(ImageView imageView, String url, @Nullable RequestListener<Drawable> listener) {
        with(imageView).load(url).listener(listener).into(imageView);
    }

    public void loadRoundImage(ImageView imageView, String url) {
        with(imageView).load(url).transform(new CircleCrop()).into(imageView);
    }

    public void loadRoundImageWithCallback(ImageView imageView, String url,
                                           @Nullable RequestListener<Drawable> listener) {
        with(imageView).load(url).transform(new CircleCrop()).listener(listener).into(imageView);
    }

    /**
     * @param radius corner radius in dp
     */
    public void loadRoundedCornerImage(ImageView imageView, String url, int radius) {
        loadRoundedCornerImage(imageView, url, radius, 1);
    }

    /**
     * @param radius corner radius in dp
     * @param scale  factor for the radius, for images drawn larger than their view
     */
    public void loadRoundedCornerImage(ImageView imageView, String url, int radius, int scale) {
        int radiusPx = Math.max(1, Utils.calculateDpiPixels(context, radius * scale));
        with(imageView).load(url).transform(new RoundedCorners(radiusPx)).into(imageView);
    }

    public RequestBuilder<Drawable> getLoadRequest(String url) {
        return Glide.with(context).load(url);
    }

    public RequestBuilder<Drawable> getLoadRequest(String url, @DrawableRes int placeholder) {
        return Glide.with(context).load(url).placeholder(placeholder);
    }

    /**
     * Fetches the image into the cache so that a later load shows at once.
     */
    public void prefetchImage(String url) {
        Glide.with(context).load(url).preload();
    }

    /**
     * Cancels any load into the view and frees its image.
     */
    public void clear(ImageView imageView) {
        with(imageView).clear(imageView);
    }

    /**
     * Drops every cached image, e.g. after the user's photo changed under the same address. The
     * memory cache is cleared on the main thread, the disk cache on a background thread.
     */
    public void clear(Context context) {
        final Glide glide = Glide.get(context);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(glide::clearMemory);
        }
        new Thread(glide::clearDiskCache, "ImageCacheClear").start();
    }

    /**
     * The Glide pieces that lists use to load images ahead of the scroll position.
     */
    public static class GlideInstance {

        private final Context context;

        GlideInstance(Context context) {
            this.context = context;
        }

        public <T> RecyclerViewPreloader<T> getRecyclerViewPreloader(Context context,
                                                                     ListPreloader.PreloadModelProvider<T> modelProvider,
                                                                     ListPreloader.PreloadSizeProvider<T> sizeProvider,
                                                                     int maxPreload) {
            return new RecyclerViewPreloader<>(Glide.with(context != null ? context : this.context),
                    modelProvider, sizeProvider, maxPreload);
        }
    }
}
