package com.velvadex.mmdk.internal.util;

/*
 * Class: utility
 * Purpose: keep general purpose functions for package. 
 */
final public class Utility {
	/**
	 * Holds static helpers only, so no instances are created.
	 */
	private Utility(){}
	
	/**
	 * A null string and a zero-length string both count as empty; whitespace-only strings do not.
	 */
	public static boolean isEmpty(final String s) {
		return s == null || s.length() == 0;
	}
}
