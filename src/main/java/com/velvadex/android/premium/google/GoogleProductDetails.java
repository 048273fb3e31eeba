package com.velvadex.android.premium.google;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of an in-app product, read from the product JSON the billing service returns.
 */
public class GoogleProductDetails {
    private final String mJson;
    private final String mSku;

    public GoogleProductDetails(String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        mSku = new JSONObject(jsonSkuDetails).optString("productId");
    }

    public String getSku() { return mSku; }

    @Override
    public String toString() { return "SkuDetails:" + mJson; }
}
