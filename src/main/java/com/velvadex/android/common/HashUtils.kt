package com.velvadex.android.common

import java.security.MessageDigest

object HashUtils {

    /**
     * @return the MD5 digest of the UTF-8 bytes of [value] as 32 lowercase hex digits; a null
     * value is hashed as the empty string.
     */
    @JvmStatic
    fun md5(value: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((value ?: "").toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(digest.size * 2)
        for (byte in digest) {
            val unsigned = byte.toInt() and 0xff
            hex.append(HEX_DIGITS[unsigned ushr 4]).append(HEX_DIGITS[unsigned and 0x0f])
        }
        return hex.toString()
    }

    private const val HEX_DIGITS = "0123456789abcdef"
}
