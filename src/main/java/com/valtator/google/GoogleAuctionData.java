package com.valtator.google;

import com.valtator.request.NimbusResponse;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the outcome of one auction against Google Mobile Ads: the Nimbus response, whether it won,
 * and the paid price as a string.
 */
public final class GoogleAuctionData implements OnPaidEventListener {

    /**
     * The Nimbus response taking part in this auction.
     */
    @NotNull
    private final NimbusResponse ad;
    private boolean nimbusWin;
    @NotNull
    private String price;

    public GoogleAuctionData(@NotNull NimbusResponse ad) {
        this.ad = ad;
        // Stays "-1" until a paid event reports a value.
        price = "-1";
    }

    @NotNull
    public final NimbusResponse getAd() {
        return ad;
    }

    public final boolean getNimbusWin() {
        return nimbusWin;
    }

    public final void setNimbusWin(boolean nimbusWin) {
        this.nimbusWin = nimbusWin;
    }

    @NotNull
    public final String getPrice() {
        return price;
    }

    public final void setPrice(@NotNull String price) {
        this.price = price;
    }


    // OnPaidEventListener

    /**
     * Stores the paid value reported by GMA, converted from micros to a price per thousand.
     */
    @Override
    public void onPaidEvent(@NotNull AdValue adValue) {
        // The division is in float, so fractions remain. For example, 2,500,000 micros gives
        // "2500.0".
        price = String.valueOf(adValue.getValueMicros() / 1000f);
    }
}
