package com.velvadex.android.record;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.user.UserGear;
import com.velvadex.android.common.ImageCache;

/**
 * Helpers for the device rows of the record and workout settings screens.
 */
public final class RecordDevicesUtil {

    private RecordDevicesUtil() {
    }

    /**
     * The name the user gave the shoe, else the brand and model of its gear.
     */
    public static String buildName(UserGear userGear) {
        if (!TextUtils.isEmpty(userGear.getName())) {
            return userGear.getName();
        }
        Gear gear = userGear.getGear();
        if (gear == null) {
            return userGear.getModel();
        }
        String brand = gear.getBrand() == null ? "" : gear.getBrand();
        String model = gear.getName() != null ? gear.getName() : gear.getModel();
        return (brand + " " + (model == null ? "" : model)).trim();
    }

    /**
     * Shows the gear's photo, or the placeholder when it has none.
     */
    public static void loadImage(ImageCache imageCache, UserGear userGear, ImageView imageView, @DrawableRes int placeholder) {
        Gear gear = userGear.getGear();
        String url = gear == null ? null : gear.getPhotoUrl();
        if (TextUtils.isEmpty(url)) {
            imageCache.loadImage(imageView, placeholder);
        } else {
            imageCache.loadImage(imageView, url, placeholder);
        }
    }
}
