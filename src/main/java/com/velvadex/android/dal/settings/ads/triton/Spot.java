/*
 * A Gson model for one ad spot in a RunSpot response, mapping keys such as AdID, Title,
 * ConfirmationURL and a nested Bindings object onto fields. The numeric fields are boxed Integers,
 * so a missing key leaves null instead of 0. The class is Serializable, together with its
 * Bindings, so a whole Spot can be passed or stored by Java serialization.
 */
package com.velvadex.android.dal.settings.ads.triton;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization needs every field's type to be Serializable, which Bindings and the String
 * and Integer fields all are.
 */
public class Spot implements Serializable
{
    @SerializedName("AdFormatReturned")
    private String adFormatReturned;
    
    /**
     * A boxed Integer, like RecordAudioAd.adId, so the value can be copied across without
     * unboxing, and it is null when the key is absent.
     */
    @SerializedName("AdID")
    private Integer adId;
    
    /**
     * Gson builds a Bindings from the nested JSON object, and the field stays null if the response
     * has no Bindings key.
     */
    @SerializedName("Bindings")
    private Bindings bindings;
    
    /**
     * This is null when ReturnedAdDuration is missing, so unboxing it to int without a check would
     * throw a NullPointerException.
     */
    @SerializedName("ReturnedAdDuration")
    private Integer returnedAdDuration;
    
    @SerializedName("CategoryReturned")
    private String categoryReturned;
    
    /**
     * The URL is kept exactly as the server sent it, with no validation or decoding.
     */
    @SerializedName("ConfirmationURL")
    private String confirmationUrl;
    
    @SerializedName("Generator")
    private String generator;
    
    @SerializedName("Language")
    private String language;
    
    /**
     * A plain String, like RecordAudioAd.adTitle, so it can be stored there unchanged.
     */
    @SerializedName("Title")
    private String title;
    
    @SerializedName("Version")
    private String version;

    public String getAdFormatReturned()
    {
        return adFormatReturned;
    }

    public void setAdFormatReturned(String adFormatReturned)
    {
        this.adFormatReturned = adFormatReturned;
    }

    public Integer getAdId()
    {
        return adId;
    }

    public void setAdId(Integer adId)
    {
        this.adId = adId;
    }

    public Integer getReturnedAdDuration()
    {
        return returnedAdDuration;
    }

    public void setReturnedAdDuration(Integer returnedAdDuration)
    {
        this.returnedAdDuration = returnedAdDuration;
    }

    public String getCategoryReturned()
    {
        return categoryReturned;
    }

    public void setCategoryReturned(String categoryReturned)
    {
        this.categoryReturned = categoryReturned;
    }

    public String getConfirmationUrl()
    {
        return confirmationUrl;
    }

    public void setConfirmationUrl(String confirmationUrl)
    {
        this.confirmationUrl = confirmationUrl;
    }

    public String getGenerator()
    {
        return generator;
    }

    public void setGenerator(String generator)
    {
        this.generator = generator;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public Bindings getBindings()
    {
        return bindings;
    }

    public void setBindings(Bindings bindings)
    {
        this.bindings = bindings;
    }

    @Override
    public String toString()
    {
        // The nested Bindings prints through its own toString, or as "null" when absent.
        return "Spot [adFormatReturned=" + adFormatReturned + ", adId=" + adId + ", bindings="
                + bindings + ", returnedAdDuration=" + returnedAdDuration + ", categoryReturned=" + categoryReturned + ", confirmationUrl=" + confirmationUrl
                + ", generator=" + generator + ", language=" + language + ", title=" + title
                + ", version=" + version + "]";
    }

}
