/*
 * Holds the JSON field names that PremiumData maps its fields from.
 */
package com.velvadex.android.dal.user;

/**
 *	Static API query parameters.
 */
class ApiKeys {

	public static final String PREMIUM_DAYS_REMAINING = "days_remaining";
	public static final String OAUTH_KEY = "oauth_key";
	
}
