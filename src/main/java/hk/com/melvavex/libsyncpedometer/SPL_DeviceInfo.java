package hk.com.melvavex.libsyncpedometer;

public class SPL_DeviceInfo extends SPL_Object
{
	public SPL_DeviceInfo(SPL_Object other)
	{
		super(other);
	}
	/**
	 * Byte 2, as in SPL_MachineID; bit 0x10 marks a device with 8 KB of data banks.
	 */
	public byte getMachineID()
	{
		return bytes[2];
	}
	/**
	 * Three BCD digits: byte 3 holds tens and units, the low nibble of byte 4 the hundreds.
	 */
	public int getWeight()
	{
		int lower = bytes[3] & 0x000F;
		int upper = (bytes[3] & 0x00F0) >> 4;
		int high = bytes[4] & 0x000F;
		return 100 * high + 10 * upper + lower;
	}
};
