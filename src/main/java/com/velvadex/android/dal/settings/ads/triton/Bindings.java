/*
 * A Gson model for the Bindings object inside a Spot, holding six string values that are each read
 * from a fixed JSON key. Every field stays null when its key is missing from the response, and the
 * class has no behavior beyond accessors and toString.
 */
package com.velvadex.android.dal.settings.ads.triton;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Spot is Serializable and keeps a Bindings field, so this class must also be Serializable for a
 * Spot to be serialized whole.
 */
public class Bindings implements Serializable
{
    /**
     * Gson matches these key names exactly and case-sensitively, so any change in the response's
     * spelling leaves the field null without raising an error.
     */
    @SerializedName("AdBannerBinding")
    private String adBannerBinding;
    
    @SerializedName("AdBannerHREFBinding")
    private String adBannerHrefBinding;
    
    /**
     * The JSON keys carry an underscore before the number and the Java fields drop it, so renaming
     * a field is safe but changing the annotation string is not.
     */
    @SerializedName("AdBinding_128")
    private String adBinding128;
    
    @SerializedName("AdBinding_192")
    private String adBinding192;
    
    @SerializedName("AdBinding_32")
    private String adBinding32;
    
    @SerializedName("AdBinding_64")
    private String adBinding64;

    public String getAdBannerBinding()
    {
        return adBannerBinding;
    }

    public void setAdBannerBinding(String adBannerBinding)
    {
        this.adBannerBinding = adBannerBinding;
    }

    public String getAdBannerHrefBinding()
    {
        return adBannerHrefBinding;
    }

    public void setAdBannerHrefBinding(String adBannerHrefBinding)
    {
        this.adBannerHrefBinding = adBannerHrefBinding;
    }

    public String getAdBinding128()
    {
        return adBinding128;
    }

    public void setAdBinding128(String adBinding128)
    {
        this.adBinding128 = adBinding128;
    }

    public String getAdBinding192()
    {
        return adBinding192;
    }

    public void setAdBinding192(String adBinding192)
    {
        this.adBinding192 = adBinding192;
    }

    public String getAdBinding32()
    {
        return adBinding32;
    }

    public void setAdBinding32(String adBinding32)
    {
        this.adBinding32 = adBinding32;
    }

    public String getAdBinding64()
    {
        return adBinding64;
    }

    public void setAdBinding64(String adBinding64)
    {
        this.adBinding64 = adBinding64;
    }

    @Override
    public String toString()
    {
        // All six values are printed, and any missing ones show as "null".
        return "Bindings [adBannerBinding=" + adBannerBinding + ", adBannerHrefBinding=" + adBannerHrefBinding
                + ", adBinding128=" + adBinding128 + ", adBinding192=" + adBinding192 + ", adBinding32=" + adBinding32
                + ", adBinding64=" + adBinding64 + "]";
    }
}
