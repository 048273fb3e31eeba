package com.ua.qualevel.ui;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads shoe model images.
 */
public final class AtlasShoeImageUtil {

    private AtlasShoeImageUtil() {
    }

    /**
     * Loads the image into the view, showing the placeholder while it loads and if it fails.
     */
    public static void loadShoeImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fitCenter())
                .into(imageView);
    }
}
