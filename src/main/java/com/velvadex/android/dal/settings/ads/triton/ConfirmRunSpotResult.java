package com.velvadex.android.dal.settings.ads.triton;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the confirmation that an audio ad was played.
 */
public class ConfirmRunSpotResult implements Serializable
{
    @SerializedName("Status")
    private Boolean status;

    public boolean getStatus() {
        return status != null && status;
    }
}
