package com.velvadex.android.dal.settings.heartratezone

/**
 * The user's heart rate zone settings kept on the device: whether the zones follow the user's age
 * or a maximum heart rate the user chose.
 */
interface HrZonesSettingsStorage {

    /** True (the default) when the zones are worked out from the user's age. */
    fun isUseAge(): Boolean

    fun setUseAge(useAge: Boolean)
}
