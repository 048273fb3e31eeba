/*
 * Gson-mapped holder for premium data: days remaining and a list of OAuth key strings, read
 * through getters.
 */
package com.velvadex.android.dal.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pojo for Premium data retrieved from the API.
 *
 */
@SuppressWarnings({"ALL", "WeakerAccess"})
public class PremiumData {

    // Boxed Long, so it stays null when the JSON has no such field.
    @SerializedName(ApiKeys.PREMIUM_DAYS_REMAINING)
    private Long daysRemaining;

    @SerializedName(ApiKeys.OAUTH_KEY)
    private List<String> oauthKey;

    public Long getDaysRemaining() {
        return daysRemaining;
    }

    public List<String> getOauthKey() {
        return oauthKey;
    }
}
