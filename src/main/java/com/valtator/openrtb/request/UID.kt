package com.valtator.openrtb.request

/**
 * One user id of an extended identity (OpenRTB "uid").
 */
data class UID(
    val id: String,
    val atype: Int = 0,
    val ext: Map<String, String> = emptyMap(),
)
