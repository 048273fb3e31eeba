/*
 * Converts boxed miles-per-hour values to meters per second, and null stays null.
 */
package com.velvadex.mmdk.internal.util;

/**
 * Utility class for unit conversions
 *  
 */

final public class Convert
{
	private Convert() {
		
	}

	public static final Double milePerHourToMeterPerSecond(final Double v) {
		final Double result;

		if (v != null) {
			// For example, 10 mph becomes 10 × 1609.344 / 3600 = 4.4704 m/s.
			result = Double.valueOf(v.doubleValue() * 1609.344 / 3600.0);
		} else {
			result= null;
		}
		return result;
	}
}
