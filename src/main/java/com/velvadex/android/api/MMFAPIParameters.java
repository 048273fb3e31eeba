/*
 * Collects request parameters in a string-to-string map. Each put overload turns its value into
 * text and returns the same instance, so calls can be chained. getParameters hands the map to URL
 * builders, and toString renders it as indented JSON.
 */
package com.velvadex.android.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MMFAPIParameters {

	/**
	 * getParameters returns this same map, not a copy, so later puts stay visible to whoever holds
	 * it. Values may be null.
	 */
	protected Map<String, String> mParameters;

	public MMFAPIParameters(String outputFormat) {
		mParameters = new HashMap<String, String>();
		if (outputFormat != null) {
			// The format goes under key "o" only when one is given. The no-argument constructor
			// leaves that key out.
			mParameters.put("o", outputFormat);
		}
	}

	public MMFAPIParameters() {
		this(null);
	}

	/**
	 * @return the parameters
	 */
	public Map<String, String> getParameters() {
		return mParameters;
	}

	public MMFAPIParameters put(String key, Object value) {
		if (value != null) {
			mParameters.put(key, value.toString());
		} else {
			// A null value still creates the key, with a null entry, rather than being skipped.
			mParameters.put(key, null);
		}
		return this;
	}

	public MMFAPIParameters put(String key, String value) {
		mParameters.put(key, value);
		return this;
	}

	public MMFAPIParameters put(String key, char value) {
		mParameters.put(key, Character.toString(value));
		return this;
	}

	public MMFAPIParameters put(String key, int value) {
		mParameters.put(key, Integer.toString(value));
		return this;
	}

	public MMFAPIParameters put(String key, long value) {
		mParameters.put(key, Long.toString(value));
		return this;
	}

	public MMFAPIParameters put(String key, float value) {
		mParameters.put(key, Float.toString(value));
		return this;
	}

	public MMFAPIParameters put(String key, double value) {
		mParameters.put(key, Double.toString(value));
		return this;
	}

	public MMFAPIParameters put(String key, boolean value) {
		final String stringValue;

		if (value) {
			stringValue = "true";
		} else {
			stringValue = "false";
		}

		mParameters.put(key, stringValue);
		return this;
	}
	
	public MMFAPIParameters put(String key, JSONObject value) {
		mParameters.put(key, value.toString());
		return this;
	}
	
	@Override
	public String toString() {
		JSONObject obj = new JSONObject(mParameters);
		String ret = null;
		try {
			// Indented by four spaces. If rendering throws JSONException, the exception is
			// swallowed and null is returned.
			ret = obj.toString(4);
		} catch (JSONException e) {
		}
		return ret;
	}
}
