package com.valtator.render;

/**
 * Holds delay constants in milliseconds for blocking renders.
 */
public final class BlockingAdRendererKt {
   /**
    * No delay, in milliseconds
    */
   private static final int NoDelay = 0;

   /**
    * Minimum delay for rewarded ads, in milliseconds
    */
   private static final int MinRewardedDelay = 5000;
}
