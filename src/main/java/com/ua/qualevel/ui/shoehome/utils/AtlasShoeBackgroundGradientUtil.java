package com.ua.qualevel.ui.shoehome.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ua.dalnelia.DeviceLog;
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion;

/**
 * Paints the background gradient behind a shoe image: from the shoe model's colour at the top to
 * the colour of its pod generation at the bottom.
 */
public final class AtlasShoeBackgroundGradientUtil {

    private static final String TAG = AtlasShoeBackgroundGradientUtil.class.getSimpleName();
    private static final int DEFAULT_START_COLOR = Color.parseColor("#3A3A3A");
    private static final int V2X_END_COLOR = Color.parseColor("#101820");
    private static final int DEFAULT_END_COLOR = Color.parseColor("#1D1D1D");

    private AtlasShoeBackgroundGradientUtil() {
    }

    /**
     * @param gradientColor the model colour as "#RRGGBB", or null for the default
     */
    public static void setAtlasDeviceBackgroundGradient(Context context, AtlasDeviceVersion version,
                                                        String gradientColor, View view) {
        if (view == null) {
            return;
        }
        int startColor = DEFAULT_START_COLOR;
        if (gradientColor != null && !gradientColor.isEmpty()) {
            try {
                startColor = Color.parseColor(gradientColor.startsWith("#") ? gradientColor : "#" + gradientColor);
            } catch (IllegalArgumentException e) {
                DeviceLog.warn("%s invalid gradient colour %s", TAG, gradientColor);
            }
        }
        int endColor = version == AtlasDeviceVersion.ATLAS_V2X ? V2X_END_COLOR : DEFAULT_END_COLOR;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor});
        view.setBackground(drawable);
    }
}
