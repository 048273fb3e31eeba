package com.valtator.render;

public final class StaticAdControllerKt {
   /**
    * Click-through timeout, in milliseconds
    */
   private static final int clickThroughTimeoutMs = 2000;
}
