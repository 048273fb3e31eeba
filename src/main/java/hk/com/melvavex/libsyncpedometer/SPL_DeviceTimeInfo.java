/*
 * Decodes a device reply held in the inherited bytes array into stride, weight and a
 * seconds-to-year timestamp, each read from a fixed offset as packed BCD.
 */
package hk.com.melvavex.libsyncpedometer;

public class SPL_DeviceTimeInfo extends SPL_Object
{	
	public SPL_DeviceTimeInfo(int result) {
		super(result);
	}
	public SPL_DeviceTimeInfo(SPL_Object other)
	{
		super(other);
	}
	public SPL_DeviceTimeInfo(int result, byte[] bytes) {
		super(result, bytes);
	}
	public int getStride()
	{
		// Three BCD digits: the two nibbles of bytes[2] give tens and units, and the low nibble of
		// bytes[3] gives hundreds, so 0x75 then 0x01 gives 175.
		int lower = bytes[2] & 0x000F;
		int upper = (bytes[2] & 0x00F0) >> 4;
		int high = bytes[3] & 0x000F;
		return 100 * high + 10 * upper + lower;
	}
	public int getWeight()
	{
		int lower = bytes[4] & 0x000F;
		int upper = (bytes[4] & 0x00F0) >> 4;
		int high = bytes[5] & 0x000F;
		return 100 * high + 10 * upper + lower;
	}
	public int getSS()
	{
		return bcdToInt( bytes[6] );
	}
	public int getMM()
	{
		return bcdToInt( bytes[7] );
	}
	public int getHH()
	{
		return bcdToInt( bytes[8] );
	}
	public int getDD()
	{
		return bcdToInt( bytes[9] );
	}
	public int getMMM()
	{
		return bcdToInt( bytes[10] );
	}
	public int getYY()
	{
		return bcdToInt( bytes[11] );
	}
};
