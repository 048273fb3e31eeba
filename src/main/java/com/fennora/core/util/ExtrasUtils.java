/*
 * Null-tolerant readers for Android Intent extras: the getters check the Intent, its extras Bundle
 * and the key before reading, and return a fallback instead of throwing when something is missing.
 * Most overloads taking a default first test for the key, through containsKey on the extras or
 * Intent.hasExtra, and return the default when it is absent. The two-argument forms return false,
 * 0, 0f or null instead. Parcelable and Serializable reads pass the extras Bundle and the caller's
 * ClassLoader to BundleUtils.
 */
package com.fennora.core.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public final class ExtrasUtils {
	public static int[] getIntArrayExtra(Intent i, String key, int[] values) {
		if(hasExtra(i, key)) {
			return i.getIntArrayExtra(key);
		} else {
			return values;
		}
	}
	
	public static String getStringExtra(Intent i, String key, String value) {
		if(hasExtra(i, key)) {
			return i.getStringExtra(key);
		} else {
			return value;
		}
	}
	
	/**
	 * Testing containsKey first lets a stored false be told apart from an absent key, which the
	 * two-argument getBoolean cannot do; getFloat, getInt and getLong follow the same pattern.
	 */
	public static boolean getBoolean(Intent i, String key, boolean value) {
		if(containsKey(i, key)) {
			return getBoolean(i, key);
		} else {
			return value;
		}
	}
	
	public static float getFloat(Intent i, String key, float value) {
		if(containsKey(i, key)) {
			return getFloat(i, key);
		} else {
			return value;
		}
	}
	
	public static int getInt(Intent i, String key, int value) {
		if(containsKey(i, key)) {
			return getInt(i, key);
		} else {
			return value;
		}
	}
	
	/**
	 * Unlike the other defaulted getters this one does not test for the key; it reads with the
	 * two-argument getString and leaves the fallback to Strings.toString.
	 */
	public static String getString(Intent i, String key, String value) {
		return Strings.toString(getString(i, key), value);
	}
	
	public static long getLong(Intent i, String key, long value) {
		if(containsKey(i, key)) {
			return getLong(i, key);
		} else {
			return value;
		}
	}
	
	/**
	 * value is returned only when b is null or the key fails Strings.notEmpty; otherwise whatever
	 * Bundle.getString gives, including null for an absent key, is returned.
	 */
	public static String getString(Bundle b, String key, String value) {
		if(b != null && Strings.notEmpty(key)) {
			return b.getString(key);
		} else {
			return value;
		}
	}
	
	
	/**
	 * Unlike the typed getters, the key is not screened with Strings.notEmpty here.
	 */
	public static boolean containsKey(Intent i, String key) {
		Bundle b = getExtras(i);
		return b != null && b.containsKey(key);
	}
	
	public static Object get(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.get(key);
		}
		return null;
	}
	
	/**
	 * Returns false both for a stored false and when the Intent, its extras or the key are
	 * missing.
	 */
	public static boolean getBoolean(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getBoolean(key);
		}
		return false;
	}
	
	public static Bundle getBundle(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getBundle(key);
		}
		return null;
	}
	
	/**
	 * Shared null guard: the Bundle-based getters start here, so a null Intent behaves like one
	 * without extras.
	 */
	public static Bundle getExtras(Intent i) {
		if(i != null) {
			return i.getExtras();
		} else {
			return null;
		}
	}
	
	public static float getFloat(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getFloat(key);
		}
		return 0f;
	}
	
	public static int getInt(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getInt(key);
		}
		return 0;
	}
	
	/**
	 * Reads through the Intent rather than its extras Bundle, giving null for a null Intent or
	 * empty key.
	 */
	public static int[] getIntArrayExtra(Intent i, String key) {
		if(i != null && Strings.notEmpty(key)) {
			return i.getIntArrayExtra(key);
		}
		return null;
	}
	
	/**
	 * defVal covers both a null Intent or empty key and a missing extra, since Intent.getIntExtra
	 * applies it too.
	 */
	public static int getIntExtra(Intent i, String key, int defVal) {
		if(i != null && Strings.notEmpty(key)) {
			return i.getIntExtra(key, defVal);
		}
		return defVal;
	}
	
	public static long getLong(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getLong(key);
		}
		return 0;
	}
	
	/**
	 * Passes the possibly null extras Bundle and the loader straight to BundleUtils.
	 */
	public static <T extends Parcelable> T getParcelable(Intent i, String key, ClassLoader loader) {
		return BundleUtils.getParcelable(getExtras(i), key, loader);
	}
	
	public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Intent i, String key, ClassLoader loader) {
		return BundleUtils.getParcelableArrayList(getExtras(i), key, loader);
	}
	
	public static Serializable getSerializable(Intent i, String key, ClassLoader loader) {
		return BundleUtils.getSerializable(getExtras(i), key, loader);
	}
	
	public static String getString(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getString(key);
		}
		return null;
	}
	
	public static String[] getStringArray(Intent i, String key) {
		if(i != null && Strings.notEmpty(key)) {
			return i.getStringArrayExtra(key);
		}
		return null;
	}
	
	public static ArrayList<String> getStringArrayList(Intent i, String key) {
		Bundle b = getExtras(i);
		if(b != null && Strings.notEmpty(key)) {
			return b.getStringArrayList(key);
		}
		return null;
	}
	
	public static String getStringExtra(Intent i, String key) {
		if(i != null && Strings.notEmpty(key)) {
			return i.getStringExtra(key);
		}
		return null;
	}
	
	/**
	 * Asks the Intent directly rather than its extras; the defaulted array and string getters
	 * above rely on it.
	 */
	public static boolean hasExtra(Intent i, String key) {
		return i != null && i.hasExtra(key);
	}
	
	/**
	 * Does nothing for a null Intent.
	 */
	public static void removeExtra(Intent i, String key) {
		if(i != null) {
			i.removeExtra(key);
		}
	}
}
