package hk.com.melvavex.libsyncpedometer;

public class SPL_Bank extends SPL_Object
{
	public SPL_Bank(SPL_Object other)
	{
		super(other);
	}
	/**
	 * A fresh copy of the data bytes between the two-byte header and the checksum (128 for a
	 * full reply).
	 */
	public byte[] getData()
	{
		byte[] result = new byte[bytes.length - 3];
		System.arraycopy( bytes, 2, result, 0, result.length );
		return result;
	}
};
