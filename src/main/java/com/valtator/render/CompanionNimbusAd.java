/*
 * Wraps an existing ad with replacement markup, reporting itself as a companion ad while taking
 * its size from the wrapped ad.
 */
package com.valtator.render;

import com.valtator.NimbusAd;

import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompanionNimbusAd implements NimbusAd {
   @NotNull
   private final NimbusAd originalAd;
   @NotNull
   private final String markup;

   @NotNull
   public final NimbusAd getOriginalAd() {
      return this.originalAd;
   }

   @NotNull
   public final String getMarkup() {
      return this.markup;
   }

   @Override
   @NotNull
   public String markup() {
      // Returns the markup given to the constructor, never the wrapped ad's markup.
      return this.markup;
   }

   @Override
   public int height() {
      // Width and height come from the wrapped ad, so the companion is laid out at the original's
      // size.
      return this.originalAd.height();
   }

   @Override
   public int width() {
      return this.originalAd.width();
   }

   @Override
   @NotNull
   public String type() {
      // The type is always the fixed string companion, whatever the wrapped ad's type.
      return "companion";
   }

   @Override
   public int bidInCents() {
      // This and the remaining overrides pass this wrapper, not originalAd, to the interface's
      // default bodies, so those defaults run against the companion object.
      return NimbusAd.DefaultImpls.bidInCents(this);
   }

   @Override
   public float bidRaw() {
      return NimbusAd.DefaultImpls.bidRaw(this);
   }

   @Override
   @Nullable
   public CompanionAd[] companionAds() {
      return NimbusAd.DefaultImpls.companionAds(this);
   }

   @Override
   @NotNull
   public String getAuctionId() {
      return NimbusAd.DefaultImpls.getAuctionId(this);
   }

   @Override
   public boolean isInterstitial() {
      return NimbusAd.DefaultImpls.isInterstitial(this);
   }

   @Override
   public boolean isMraid() {
      return NimbusAd.DefaultImpls.isMraid(this);
   }

   @Override
   @NotNull
   public String network() {
      return NimbusAd.DefaultImpls.network(this);
   }

   @Override
   @Nullable
   public String placementId() {
      return NimbusAd.DefaultImpls.placementId(this);
   }

   @Override
   @NotNull
   public String position() {
      return NimbusAd.DefaultImpls.position(this);
   }

   @Override
   @NotNull
   public Map<String, String> renderInfo() {
      return NimbusAd.DefaultImpls.renderInfo(this);
   }

   @Override
   @Nullable
   public Collection<String> trackersForEvent(@NotNull AdEvent event) {
      return NimbusAd.DefaultImpls.trackersForEvent(this, event);
   }

   public CompanionNimbusAd(@NotNull NimbusAd originalAd, @NotNull String markup) {
      super();
      // Both fields are final, so they are set once here and never reassigned.
      this.originalAd = originalAd;
      this.markup = markup;
   }
}
