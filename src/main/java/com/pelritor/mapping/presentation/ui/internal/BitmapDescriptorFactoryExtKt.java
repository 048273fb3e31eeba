/*
 * Rasterizes a drawable resource into a bitmap and wraps it as a Google Maps bitmap descriptor. It
 * returns null when the resource yields no drawable.
 */
package com.pelritor.mapping.presentation.ui.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapDescriptorFactoryExtKt {
    @Nullable
    public static final BitmapDescriptor bitmapDescriptorFromResource(@NotNull Context context,
            @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // Drawables without an intrinsic size fall back to 1px
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Example: a drawable that reports a width of -1 gets a 1 px wide bitmap, because
        // createBitmap rejects a zero or negative size.
        int width = intrinsicWidth > 0 ? intrinsicWidth : 1;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int height = intrinsicHeight > 0 ? intrinsicHeight : 1;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before drawing. Here they span the whole bitmap, so the drawable is
        // scaled to fill it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
