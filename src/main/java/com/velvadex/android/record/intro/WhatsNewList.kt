/*
 * Gson target for the what's-new JSON: a version and its entries.
 */
package com.velvadex.android.record.intro

data class WhatsNewList(
    var version: String,
    var items: List<WhatsNewItem>
)
