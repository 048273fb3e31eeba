package com.ua.belrefen.fota.spec;

/**
 * Commands written to the FOTA control point; {@link #code} is the first byte of the write.
 */
public enum AtlasV2FotaMacpControlCode {
    FOTA_ON((byte) 0x01),
    FOTA_OFF((byte) 0x02),
    RESET_UPLOAD((byte) 0x03),
    PATCH_INFO((byte) 0x04);

    public final byte code;

    AtlasV2FotaMacpControlCode(byte code) {
        this.code = code;
    }
}
