package com.ua.bratedex.core.features.fota

/**
 * Firmware update states a Titan device reports; [value] is the raw state byte.
 */
enum class TitanFotaState(val value: Int) {
    IDLE(0)
}
