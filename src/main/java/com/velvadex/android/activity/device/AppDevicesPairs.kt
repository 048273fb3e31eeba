/*
 * Holds one image resource ID and one title resource ID; both default to zero.
 */
package com.velvadex.android.activity.device

data class AppDevicesPairs(
    val imgResource: Int = 0,
    val titleResource: Int = 0
)
