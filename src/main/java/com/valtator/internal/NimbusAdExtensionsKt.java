/*
 * Reads an ad's is_rewarded render-info entry; a missing key or any text but true gives false.
 */
package com.valtator.internal;

import com.valtator.NimbusAd;

import org.jetbrains.annotations.NotNull;

public final class NimbusAdExtensionsKt {
   public static final boolean isRewarded(@NotNull NimbusAd ad) {
      return Boolean.parseBoolean(ad.renderInfo().get("is_rewarded"));
   }
}
