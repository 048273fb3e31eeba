package com.valtator.openrtb.request

/**
 * The auction request (OpenRTB "bid request").
 */
class BidRequest(
    var imp: Array<Impression>,
    var user: User? = null,
    var regs: Map<String, Any>? = null,
    var id: String = java.util.UUID.randomUUID().toString(),
    var test: Int = 0,
)
