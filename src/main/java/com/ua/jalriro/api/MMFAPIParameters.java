/*
 * Collects request parameters as string keys mapped to string values, converting each typed value
 * to its Java string form. Every put overload writes into one shared HashMap and returns the same
 * instance, so calls can be chained; a later put with the same key replaces the earlier value. The
 * format-taking constructor seeds the output format key first, and toString renders the whole map
 * as indented JSON for inspection.
 */
package com.ua.jalriro.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A helper to build a combination of request parameters.
 *
 */
public class MMFAPIParameters {

    public static final String TOKEN = "token";
    public static final String OUTPUT_FORMAT_PARAMETER = "o";
    public static final String SUBSCRIPTION_ID_PARAMETER = "subscription_id";
    public static final String SUBSCRIPTION_RECEIPT = "subscription_receipt";
    public static final String PACKAGE_NAME_PARAMETER = "package_name";

    public static final String SHARE_MESSAGE = "share_message";
    public static final String SHARE_ON_FACEBOOK = "share_on_facebook";
    public static final String SHARE_ON_TWITTER = "share_on_twitter";
    public static final String SUBSCRIPTION_START_DATE = "subscription_start_date";
    public static final String SUBSCRIPTION_ORDER_ID = "subscription_order_id";

    public static final String SUBSCRIPTION_TYPE_PARAMETER = "subscription_type";
    public static final String SUBSCRIPTION_TYPE_PARAMETER_CUSTOM = "custom";
    public static final String SUBSCRIPTION_TYPE_PARAMETER_MONTH = "month";
    public static final String SUBSCRIPTION_TYPE_PARAMETER_YEAR = "year";
    public static final String API_PART_WORKOUT = "workout/";

    /**
     * Backing map for every put; it may hold null values, which isSet reports as unset.
     */
    protected Map<String, String> mParameters;

    public static final String SANDBOX_PARAMETER = "sandbox";

    public static final String DISTANCE = "distance";

    public static final String TIME = "time";

    public static final String MALE = "M";

    public MMFAPIParameters() {
        // Passes null, so no output format parameter is added.
        this(null);
    }

    public MMFAPIParameters(final String format) {
        mParameters = new HashMap<>();

        if (format != null) {
            mParameters.put(OUTPUT_FORMAT_PARAMETER, format);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller show up in later
     * isSet and toString calls.
     */
    public Map<String, String> getParameters() {
        return mParameters;
    }

    public MMFAPIParameters put(final String key, final String value) {
        mParameters.put(key, value);
        return this;
    }

    public MMFAPIParameters put(final String key, final char value) {
        mParameters.put(key, Character.toString(value));
        return this;
    }

    public MMFAPIParameters put(final String key, final int value) {
        mParameters.put(key, Integer.toString(value));
        return this;
    }

    public MMFAPIParameters put(final String key, final long value) {
        mParameters.put(key, Long.toString(value));
        return this;
    }

    /**
     * Float.toString gives the shortest decimal that identifies the float, e.g. 1.5f becomes "1.5"
     * and 1e10f becomes "1.0E10".
     */
    public MMFAPIParameters put(final String key, final float value) {
        mParameters.put(key, Float.toString(value));
        return this;
    }

    public MMFAPIParameters put(final String key, final double value) {
        mParameters.put(key, Double.toString(value));
        return this;
    }

    public MMFAPIParameters put(final String key, final boolean value) {
        mParameters.put(key, value ? "true" : "false");
        return this;
    }

    /**
     * A null object is stored as a null value, so the key stays present but isSet returns false
     * for it.
     */
    public MMFAPIParameters put(final String key, final Object obj) {
        if (obj != null) {
            mParameters.put(key, obj.toString());
        } else {
            mParameters.put(key, null);
        }
        return this;
    }

    /**
     * Stores a boolean as "1" or "0" instead of "true" or "false".
     */
    public MMFAPIParameters putBit(final String key, final boolean value) {
        mParameters.put(key, value ? "1" : "0");
        return this;
    }

    /**
     * The value must be non-null, since toString is called on it without a check; the stored
     * string is compact JSON text.
     */
    public MMFAPIParameters put(final String key, final JSONObject value) {
        mParameters.put(key, value.toString());
        return this;
    }

    /**
     * Find out if a parameter has been set or not.
     *
     * @param parameter the parameter key
     * @return true if the parameter has a non-null value, false otherwise.
     */
    public boolean isSet(final String parameter) {
        // Both checks are needed because the map can hold a key whose value is null.
        return mParameters.containsKey(parameter) && mParameters.get(parameter) != null;
    }

    @Override
    public String toString() {
        JSONObject temp = new JSONObject(mParameters);

        try {
            // Indents by four spaces; key order follows HashMap iteration, not insertion. A
            // JSONException turns into a null result.
            return temp.toString(4);
        } catch (JSONException e) {
            return null;
        }
    }
}
