package com.valtator.openrtb.request

/**
 * The user's ids at one identity source (OpenRTB "eid").
 */
data class EID(
    val source: String,
    val uids: Set<UID>,
)
