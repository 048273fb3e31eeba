/*
 * Holds three private constants: two analytics strings naming a purchase acknowledgement error
 * event and its error-type key, plus a 2000 ms retry delay.
 */
package com.velvadex.android.premium.google;

import org.jetbrains.annotations.NotNull;

public final class PurchaseAcknowledgementHandlerKt {
   @NotNull
   private static final String PURCHASE_ACKNOWLEDGEMENT_ERROR = "purchase_acknowledgement_error";
   @NotNull
   private static final String PURCHASE_ACKNOWLEDGEMENT_ERROR_TYPE = "error_type";
   private static final long RETRY_DELAY_MS = 2000L;
}
