package com.velvadex.android.dal.settings.ads.triton;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of GetRunSpotAd: whether an audio ad was found, and the ad.
 */
public class RunSpotResult implements Serializable
{
    /**
     * Boxed so that a missing status reads as "no ad" rather than failing.
     */
    @SerializedName("Status")
    private Boolean status;

    @SerializedName("Spot")
    private Spot spot;

    public boolean getStatus() {
        return status != null && status;
    }

    public Spot getSpot() {
        return spot;
    }
}
