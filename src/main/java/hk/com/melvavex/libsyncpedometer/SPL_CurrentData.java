package hk.com.melvavex.libsyncpedometer;

public class SPL_CurrentData extends SPL_Object
{
	public SPL_CurrentData(SPL_Object other)
	{
		super(other);
	}
	/**
	 * The last data byte, just before the checksum; bit 0x01 set means metric units.
	 */
	public byte getAppFlag()
	{
		return bytes[bytes.length - 2];
	}
};
