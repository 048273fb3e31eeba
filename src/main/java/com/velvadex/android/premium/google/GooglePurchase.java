package com.velvadex.android.premium.google;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned in-app item, read from the purchase JSON the billing service returns.
 */
public class GooglePurchase {
    private final String mOriginalJson;
    private final String mSku;

    public GooglePurchase(String jsonPurchaseInfo) throws JSONException {
        mOriginalJson = jsonPurchaseInfo;
        mSku = new JSONObject(jsonPurchaseInfo).optString("productId");
    }

    public String getSku() { return mSku; }

    @Override
    public String toString() { return "PurchaseInfo:" + mOriginalJson; }
}
