/*
 * Reads a machine-ID reply: the ID is the byte at offset 2, and getReserve copies the six bytes at
 * offsets 3 to 8 into a new array.
 */
package hk.com.melvavex.libsyncpedometer;

public class SPL_MachineID extends SPL_Object
{
 	public SPL_MachineID(SPL_Object other)
 	{
 		super(other);
 	}
	public SPL_MachineID(int result)
	{
		super(result);
	}
	
	public SPL_MachineID(int result, byte[] bytes)
	{
		super(result, bytes);
	}
	public byte getMachineID()
	{
		return bytes[2];
	}
	public byte[] getReserve()
	{
		byte[] result = new byte[6];
		System.arraycopy( bytes, 3, result, 0, 6 );
		return result;
	}
};
