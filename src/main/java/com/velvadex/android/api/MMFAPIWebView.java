/*
 * Builds the addresses of the app's web pages and starts activities for mail and market links.
 * Most page addresses go through getBasicUrl, which joins a fixed site root, a page path, a query
 * and a fragment. It reads host and key values from the static appConfig, so that field must be
 * injected before those builders run. Signed-in pages read the user name and password from
 * UserInfo on each call and put them URL-encoded in the query, and getQueryMap parses a query
 * string back into decoded pairs.
 */
package com.velvadex.android.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.storage.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MMFAPIWebView {

	/**
	 * Stays null until the static injection runs, and until then any builder that asks it for
	 * host, key or product data throws NullPointerException.
	 */
	@Inject static AppConfig appConfig;
	
	/**
	 * Form-style encoding: a space becomes +, and & and = become %26 and %3D; a null s throws
	 * NullPointerException from toString.
	 */
	public static String urlEncode(String s) {
		try {
			return URLEncoder.encode(s.toString(), "UTF-8");
		} catch(UnsupportedEncodingException e) {
			MmfLogger.error("Unsupported Encoding should not be possible", e);
			return "";
		}
	}
	
	/**
	 * Uses ? before the first query part and & before each later one. Example: address
	 * users/profile.html, params u=a, userTerm view, both flags true gives root +
	 * users/profile.html?host_canon=H&api_key=K&u=a#view, with H and K taken unencoded from
	 * appConfig. With both flags false and params x=1 it gives root + address?x=1. Empty params
	 * add nothing, but an empty userTerm still adds a bare #.
	 */
	protected static String getBasicUrl(String address, String params, String userTerm, boolean addDefault, boolean addKey) {
		StringBuilder url = new StringBuilder();
		url.append("https://www.fitnessapp.example/mobile/");
		
		if(!TextUtils.isEmpty(address))
			url.append(address);

		if (addDefault) {
			url.append("?");
			url.append("host_canon=").append(appConfig.getHostCanon());
		}
		if (addKey) {
			if (addDefault)
				url.append("&");
			else
				url.append("?");
			url.append("api_key=").append(appConfig.getConsumerKey());
		}

		if (params != null && params.length() > 0) {
			if(addDefault || addKey)
				url.append("&");
			else
				url.append("?");
			url.append(params);
		}

		if(userTerm != null)
			url.append("#").append(userTerm);
		return url.toString();
	}

	/**
	 * Whether the address is on the site (scheme, host and port) that getBasicUrl builds the app's own pages on.
	 */
	public static boolean isAppPage(String url) {
		Uri site = Uri.parse(getBasicUrl(null, null, null, false, false));
		Uri page = Uri.parse(url == null ? "" : url);
		// An address with no scheme or host gives null from Uri, so equalsIgnoreCase returns
		// false; getPort is -1 when no port is written, so an explicit :443 does not match the
		// root.
		return site.getScheme().equalsIgnoreCase(page.getScheme()) && site.getHost().equalsIgnoreCase(page.getHost()) && site.getPort() == page.getPort();
	}

	private static String getBasicLoginUrl(String userTerm) {
		return getBasicLoginUrl(userTerm, null);
	}

	/**
	 * how_found carries product, store and device data as one encoded value, plus=y is added when
	 * the build has no ads, and brand 10 switches to the min-registration page. The query never
	 * ends with &, so any params are joined with exactly one &.
	 */
	private static String getBasicLoginUrl(String userTerm, String params) {
		StringBuilder query = new StringBuilder();

		String productName = appConfig.getProductName();
		String appStoreName = appConfig.getAppStoreName();
		String appData = getAppData();

		query.append("how_found");
		query.append("=");
		query.append(urlEncode("android:" + productName + ", store: " + appStoreName + ", " + appData));

		if (!appConfig.getHasAds())
			query.append("&plus=y");

		if (params != null && params.length() > 0) {
			if (!query.substring(query.length() - 1).equals("&"))
				query.append("&");
			query.append(params);
		}

		if (appConfig.getBrand() == 10) {
			return getBasicUrl("min-registration.html", query.toString(), userTerm, true, true);
		} else {
			return getBasicUrl("registration.html", query.toString(), userTerm, true, true);
		}
	}

	private static String getAppData() {
		return "Version: " + appConfig.getVersionName() + ", Device: " + Build.MODEL + ", OS: " + Build.VERSION.RELEASE;
	}

	public static String getAddFriendsUrl() {
		// Name and password are read from UserInfo on each call and passed URL-encoded, as in the
		// other signed-in builders below.
		return getBasicUrl("networking/friends.html", "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "AddInvite", true, true);
	}

	public static String getBuyGear() {
		return "http://store.example/shop/us/en/accessories/fitness-devices?CID=APP|REF|App|Shop";
	}

	public static String getFriendsUrl(long uid) {
		// Unlike the other friends pages, addKey is false here, so the query has host_canon but no
		// api_key; uid is written in decimal.
		return getBasicUrl("networking/friends.html",
				"uid=" + uid + "&u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "Profile", true, false);
	}
	
	/**
	 * One page request per phone contact, each sending the contact's JSON to the friend finder.
	 */
	public static List<String> getFriendsPhoneContactsUrls(List<String> contactJsons) {
		// An empty list gives an empty list; each JSON string is URL-encoded whole.
		List<String> urls = new ArrayList<String>();
		for (String json : contactJsons) {
			urls.add(getBasicUrl("networking/friends.html",
					"u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()) + "&contact=" + urlEncode(json), "PhoneContacts", true, true));
		}
		return urls;
	}
	
	/**
	 * Same page and query as getLogFoodUrl, but with no fragment, where that one adds eat.
	 */
	public static String getNutritionUrl(){
		return getBasicUrl("nutrition/nutrition.html", "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), null, true, true);
	}
	
	public static String getDealerLocatorUrl(){
		return "https://www.dealers.example/mobile/find-dealer/index.html?u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword());
	}

	public static String getLogFoodUrl(){
		return getBasicUrl("nutrition/nutrition.html", "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "eat", true, true);
	}

	public static String getProfileUrl(){
		return getBasicUrl("users/profile.html", "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "view", true, true);
	}
	
	public static String getLeadInUrl(){
		return getBasicLoginUrl("Intro");
	}
	
	public static String getLoginUrl(){
		return getBasicLoginUrl("Action");
	}
	
	public static boolean handleMailtoSchemeRequest(Activity activity, Uri uri)
	{
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		emailIntent.setData(uri);
		activity.startActivity(emailIntent);
		return true;
	}
	
	public static boolean handlerMarketSchemeRequest(Activity activity, Uri uri)
	{
		Intent actionViewIntent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(actionViewIntent);
		return true;
	}
	
	public static Map<String, String> getQueryMap(String query) {
		return getQueryMap(query, false);
	}
	
	/**
	 * Splits on & and then on the first = only, so values may contain =. Pieces with an empty key
	 * are dropped, a key without = maps to "", and a repeated key keeps its last value. Example
	 * with lowercasing: a=1&b=x%3Dy&c&=z&A=2 gives a=2, b=x=y and c="".
	 */
	public static Map<String, String> getQueryMap(String query, boolean idsToLowerCase)  
	{
		Map<String, String> map = new HashMap<String, String>();

		if (query != null) {
			String[] params = query.split("&"); 

			for (int x = 0; x < params.length; x++) {
				String[] param = params[x].split("=", 2);
				if (param.length >= 1 && param[0].length() > 0) {
					String id;
					String val;

					try {
						id = URLDecoder.decode(param[0], "UTF-8");

						if (param.length >= 2) {
							val = URLDecoder.decode(param[1], "UTF-8");
						}
						else {
							val = "";
						}

						if (idsToLowerCase) {
							id = id.toLowerCase();
						}

						map.put(id, val);
					} 
					catch (UnsupportedEncodingException e) {
						MmfLogger.error("URL Decoding Error", e);
					}
				}
			}
		}

		return map;
	}
}
