package com.valtator.openrtb.request

/**
 * A banner slot: its size and the other sizes it accepts (OpenRTB "banner").
 */
class Banner(
    var w: Int,
    var h: Int,
    var format: Array<Format>? = null,
    var pos: Int = 0,
)
