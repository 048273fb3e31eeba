/*
 * Holds a mutable data type code and a premium-required flag.
 */
package com.velvadex.android.graphs.splits

data class SplitsGraphConfig(
    var dataType: Int = 0,
    var isRequiresPremium: Boolean = false
)
