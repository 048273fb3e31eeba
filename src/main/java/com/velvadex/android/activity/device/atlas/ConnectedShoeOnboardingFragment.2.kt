package com.velvadex.android.activity.device.atlas

/**
 * Key for the flag saying whether the question is shown; reads and writes must use this same
 * string.
 */
private const val SHOW_QUESTION = "showQuestion"
