package com.velvadex.mmdk;

/**
 * A collection of utilities 
 * for unit conversions
 *
 */
public final class Convert
{
	/**
	 * Static utilities only.
	 */
	private Convert() {}
	
	public static final Double meterToKilometer(Double meter)
	{
		// Null passes through as null; e.g. 5000.0 m gives 5.0 km.
		return (meter != null) ? meter / 1000.0 : null;
	}
	
	public static final Double meterToMile(Double meter)
	{
		// Divides by 1609.344, the metres in one international mile; e.g. 1609.344 m gives 1.0
		// mile.
		return (meter != null) ? meter / 1609.344 : null;
	}
}
