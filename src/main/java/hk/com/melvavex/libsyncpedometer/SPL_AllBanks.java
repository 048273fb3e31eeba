package hk.com.melvavex.libsyncpedometer;

public class SPL_AllBanks extends SPL_Object
{
	/**
	 * Expanded step data, one byte per entry, counted from the start date.
	 */
	public final byte[] data;
	/**
	 * Start date as stored in bank 0, one byte each.
	 */
	public final byte dd;
	public final byte mm;
	public final byte yy;
	public final boolean unitInImperial;
	public final int weightPounds;
	/**
	 * The failed read that ended the download; result and bytes are its own.
	 */
	public SPL_AllBanks(SPL_Object other)
	{
		super(other);
		this.data = null;
		this.dd = 0;
		this.mm = 0;
		this.yy = 0;
		this.unitInImperial = false;
		this.weightPounds = 0;
	}
	/**
	 * A complete download: banks holds the raw bytes of every bank read.
	 */
	public SPL_AllBanks(byte[] banks, byte dd, byte mm, byte yy, byte[] data, boolean unitInImperial, int weightPounds)
	{
		super(SPL_OK, banks);
		this.data = data;
		this.dd = dd;
		this.mm = mm;
		this.yy = yy;
		this.unitInImperial = unitInImperial;
		this.weightPounds = weightPounds;
	}
};
