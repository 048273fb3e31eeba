package com.velvadex.android.configuration;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.rollout.RolloutManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.core.api.UacfApiException;

/**
 * Typed access to the app's remote configuration values from the configuration service. A value
 * that is missing or cannot be read gives the documented fallback.
 */
@Singleton
public class ConfigurationManager {

    static final String CURRENT_APP_VERSION = "current_app_version";
    static final String MINIMUM_FOOTWEAR_VERSION = "minimum_footwear_version";
    static final String COMMUNITY_METRIC_VALUE = "community_metric_value";
    static final String CHALLENGE_INTERSTITIAL_CAMPAIGN_ID = "challenge_interstitial_campaign_id";
    static final String CHALLENGE_INTERSTITIAL_IMAGE_URI = "challenge_interstitial_image_uri";
    static final String CHALLENGE_INTERSTITIAL_START_DATE = "challenge_interstitial_start_date";
    static final String CHALLENGE_INTERSTITIAL_END_DATE = "challenge_interstitial_end_date";
    static final String CHALLENGE_INTERSTITIAL_VALID_COUNTRIES = "challenge_interstitial_valid_countries";
    static final String CHALLENGE_INTERSTITIAL_INVALID_REGIONS = "challenge_interstitial_invalid_regions";

    /** A version every app version meets: no minimum. */
    private static final String NO_MINIMUM_VERSION = "0.0.0";

    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"};

    private final UacfConfigurationSdk configurationSdk;
    private final Gson gson = new Gson();

    @Inject
    public ConfigurationManager(UacfConfigurationSdk configurationSdk) {
        this.configurationSdk = configurationSdk;
    }

    /**
     * @return the lowest app version the server still accepts, or "0.0.0" when none is configured
     */
    public String getConfigCurrentAppVersion() {
        String version = getString(CURRENT_APP_VERSION);
        return version != null ? version : NO_MINIMUM_VERSION;
    }

    /**
     * @return the lowest app version that supports the connected footwear, or "0.0.0" when the user
     * is not in the force-upgrade rollout or none is configured
     */
    public String getMinimumFootwearVersion(RolloutManager rolloutManager) {
        String version = rolloutManager.shouldCheckForceUpgrade() ? getString(MINIMUM_FOOTWEAR_VERSION) : null;
        return version != null ? version : NO_MINIMUM_VERSION;
    }

    /**
     * @return the configured community size, or defaultValue when none is configured
     */
    public int getCommunityMetricValue(int defaultValue) {
        String value = getString(COMMUNITY_METRIC_VALUE);
        if (value != null) {
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                MmfLogger.error(ConfigurationManager.class, "Invalid community metric value " + value, e);
            }
        }
        return defaultValue;
    }

    /**
     * @return the current challenges interstitial campaign, or "" when there is none
     */
    public String getChallengeInterstitialCampaignId() {
        String value = getString(CHALLENGE_INTERSTITIAL_CAMPAIGN_ID);
        return value != null ? value : "";
    }

    public String getChallengeInterstitialImageUri() {
        return getString(CHALLENGE_INTERSTITIAL_IMAGE_URI);
    }

    public Date getChallengeInterstitialStartDate() {
        return getDate(CHALLENGE_INTERSTITIAL_START_DATE);
    }

    public Date getChallengeInterstitialEndDate() {
        return getDate(CHALLENGE_INTERSTITIAL_END_DATE);
    }

    /**
     * @return the lower-case country codes the interstitial is shown in, comma separated
     */
    public String getChallengeInterstitialValidCountries() {
        return getString(CHALLENGE_INTERSTITIAL_VALID_COUNTRIES);
    }

    /**
     * @return per country code, the regions of that country the interstitial is not shown in
     * (comma separated); null when none are configured. The value is a JSON object of strings.
     */
    public Map<String, ConfigurationValue> getChallengeInterstitialInvalidRegions() {
        String json = getString(CHALLENGE_INTERSTITIAL_INVALID_REGIONS);
        if (json == null) {
            return null;
        }
        try {
            Map<String, String> regions = gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
            if (regions == null) {
                return null;
            }
            Map<String, ConfigurationValue> values = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : regions.entrySet()) {
                values.put(entry.getKey(), new ConfigurationValue(entry.getValue()));
            }
            return values;
        } catch (JsonParseException e) {
            MmfLogger.error(ConfigurationManager.class, "Invalid challenge interstitial regions " + json, e);
            return null;
        }
    }

    private Map<String, String> getConfiguration() {
        try {
            Map<String, String> configuration = configurationSdk.getConfiguration();
            return configuration != null ? configuration : Collections.emptyMap();
        } catch (UacfApiException e) {
            MmfLogger.error(ConfigurationManager.class, "Failed to fetch the remote configuration", e);
            return Collections.emptyMap();
        }
    }

    private String getString(String key) {
        String value = getConfiguration().get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    private Date getDate(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        MmfLogger.error(ConfigurationManager.class, "Invalid configuration date " + key + "=" + value);
        return null;
    }

    /**
     * One value of a configuration object.
     */
    public static final class ConfigurationValue {
        private final String stringValue;

        public ConfigurationValue(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getStringValue() {
            return stringValue;
        }
    }
}
