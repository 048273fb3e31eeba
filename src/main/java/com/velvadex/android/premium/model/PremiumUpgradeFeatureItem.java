package com.velvadex.android.premium.model;

import androidx.annotation.DrawableRes;

/**
 * One premium perk as the upsell screens list it: a header, a line of text and an image.
 */
public class PremiumUpgradeFeatureItem {

    private final String header;
    private final String text;
    @DrawableRes
    private final int featureImageId;

    public PremiumUpgradeFeatureItem(String header, String text, @DrawableRes int featureImageId) {
        this.header = header;
        this.text = text;
        this.featureImageId = featureImageId;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    @DrawableRes
    public int getFeatureImageId() {
        return featureImageId;
    }
}
