package com.velvadex.android.premium;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The last premium status the server confirmed, kept per user so the app starts with it before the
 * next status request returns.
 */
@Singleton
public class PremiumManagerPreferences {
    private static final String PREFS_NAME = "PremiumManagerPreferences";
    private static final String KEY_PREMIUM = "isPremium_";
    private static final String KEY_SUBSCRIPTION_TYPE = "subscriptionType_";
    private static final String KEY_END_DATE = "endDateTime_";

    private final SharedPreferences prefs;

    @Inject
    public PremiumManagerPreferences(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPremium(String userId) {
        return prefs.getBoolean(KEY_PREMIUM + userId, false);
    }

    /**
     * The subscription type name as the server reported it, or null when the user never had one.
     */
    public String getSubscriptionType(String userId) {
        return prefs.getString(KEY_SUBSCRIPTION_TYPE + userId, null);
    }

    public String getEndDateTime(String userId) {
        return prefs.getString(KEY_END_DATE + userId, null);
    }

    public void setStatus(String userId, boolean isPremium, String subscriptionType, String endDateTime) {
        prefs.edit()
                .putBoolean(KEY_PREMIUM + userId, isPremium)
                .putString(KEY_SUBSCRIPTION_TYPE + userId, subscriptionType)
                .putString(KEY_END_DATE + userId, endDateTime)
                .apply();
    }
}
