package com.valtator.openrtb.request

/**
 * One data point about the user (OpenRTB "segment").
 */
data class Segment(
    val id: String? = null,
    val name: String? = null,
    val value: String? = null,
)
