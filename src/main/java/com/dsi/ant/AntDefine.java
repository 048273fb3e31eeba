package com.dsi.ant;

/**
 * Class storing commonly used macros.
 *
 */
public class AntDefine {
	
	/**
	 * Macro to convert two bytes into a short.
	 * 
	 * @param ucMSB [IN] Most Significant Byte.
	 * @param ucLSB [IN] Least Significant Byte.
	 * @return	Combined 2 bytes into a short
	 */
	public static short USHORT_FROM_BYTES(byte ucMSB, byte ucLSB) {
        // Masking after the shift drops sign extension; for example, MSB 0x12 and LSB 0xFF give
        // 0x12FF, not a negative value from the low byte.
        return (short)(((ucMSB << 8) & 0xFF00) | (ucLSB & 0xFF));
	}
}
