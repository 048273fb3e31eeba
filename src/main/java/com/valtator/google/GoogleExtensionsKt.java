/*
 * Maps a Google ad size to a Format: the first overload converts the size's pixels to
 * density-independent pixels and hands them to the second, which picks a format by height and
 * width thresholds.
 */
package com.valtator.google;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;

import com.valtator.openrtb.request.Format;
import com.google.android.gms.ads.AdSize;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class GoogleExtensionsKt {

   /**
    * Maps [AdSize] to the closest matching [Format].
    */
   @SuppressLint("VisibleForTests")
   @NotNull
   public static final Format mapToFormat(@NotNull AdSize adSize, @NotNull Context context) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      int widthPx = adSize.getWidthInPixels(context);
      int heightPx = adSize.getHeightInPixels(context);
      // Pixels are divided by the screen density and rounded, e.g. 640x100 px at density 2 gives
      // 320x50 dp, which maps to BANNER_320_50.
      return mapToFormat(MathKt.roundToInt((float)widthPx / metrics.density), MathKt.roundToInt((float)heightPx / metrics.density));
   }

   /**
    * Maps a size in Density Independent Pixels to the closest matching [Format].
    */
   @NotNull
   public static final Format mapToFormat(int width, int height) {
      // Checks run in order and the first match wins: 300x250 misses every branch and falls to
      // BANNER_300_250, 1024x768 keeps its exact size, and 800x600 becomes INTERSTITIAL_LAND.
      return height < 90 ? Format.BANNER_320_50 : (height < 250 ? (width >= 728 ? Format.LEADERBOARD : Format.BANNER_320_50) : (width >= 768 && height >= 768 ? new Format(width, height) : (width >= 480 && height >= 320 ? Format.INTERSTITIAL_LAND : (width >= 320 && height >= 480 ? Format.INTERSTITIAL_PORT : (height >= 600 ? Format.HALF_SCREEN : Format.BANNER_300_250)))));
   }
}
