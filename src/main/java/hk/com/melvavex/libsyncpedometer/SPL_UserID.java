/*
 * Reads a user-ID reply: getUserID returns the six bytes at offsets 2 to 7 in reverse, so bytes[7]
 * comes first, and the reserve byte sits at offset 8.
 */
package hk.com.melvavex.libsyncpedometer;

public class SPL_UserID extends SPL_Object
{
	public SPL_UserID (SPL_Object other)
	{
		super(other);
	}
	public SPL_UserID( int result )
	{
		super(result);
	}
	public SPL_UserID( int result, byte[] bytes )
	{
		super(result, bytes);
	}
	public byte[] getUserID()
	{
		byte[] result = new byte[6];
		for( int i = 0; i < result.length; i++ )
		{
			result[i] = bytes[7-i];
		}
		return result;
	}
	public byte getReserve()
	{
		return bytes[8];
	}
}
