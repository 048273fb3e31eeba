package com.valtator.openrtb.request

/**
 * A set of segments from one data provider (OpenRTB "data").
 */
class Data(
    var id: String? = null,
    var name: String? = null,
    var segment: Set<Segment>? = null,
)
