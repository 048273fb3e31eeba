/*
 * Holds a success flag and optional address; defaults report success without an address.
 */
package com.velvadex.android.sensor

data class DeviceFeaturesDiscovered(
        val success : Boolean = true,
        val address : String? = null)
