/*
 * Base holder for pedometer replies, made of a status code, the raw reply bytes and a start-code
 * error code; subclasses read fields from bytes at fixed offsets and use bcdToInt for packed
 * decimal.
 */
package hk.com.melvavex.libsyncpedometer;

/**
* @class:	SPL_Object.java
* @brief:	Define each datatypes of the pedometer
*/

public class SPL_Object
{
	public final int result;
	public final byte[] bytes;
	public final int start_code_error_code;
	public static final int SPL_OK = 0;
	public static final int SPL_NO_START_CODE = 1;
	public static final int SPL_NUM_OF_BITS_NOT_MATCHED = 2;
	public static final int SPL_CHECKSUM_FAIL = 3;
	/**
	 * The array is taken by reference, so a subclass can wrap a generic reply without copying it,
	 * and both objects share one byte array.
	 */
	public SPL_Object(SPL_Object other)
	{
		this.result = other.result;
		this.bytes = other.bytes;
		this.start_code_error_code = other.start_code_error_code;
	}
	/**
	 * Leaves bytes null, so subclass getters that index bytes fail on such objects.
	 */
	public SPL_Object( int result )
	{
		this.result = result;
		this.bytes = null;
		this.start_code_error_code = 0;
	}
	public SPL_Object( int result, byte[] bytes )
	{
		this.result = result;
		this.bytes = bytes;
		this.start_code_error_code = 0;
	}
	public SPL_Object(int result, int start_code_error_code)
	{
		this.result = result;
		this.bytes = null;
		this.start_code_error_code = start_code_error_code;
	}
	/**
	 * The upper nibble is tens and the lower nibble is units, so 0x42 gives 42; nibbles above 9
	 * are not rejected, so 0x1A gives 20.
	 */
	public int bcdToInt(byte bcd)
	{
		int lower = bcd & 0x0F;
		int upper = (bcd & 0xF0) >> 4;
		return 10 * upper + lower;
	}
};
