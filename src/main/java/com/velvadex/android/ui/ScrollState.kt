/*
 * Pairs a scrollable flag with a scroll position for emission.
 */
package com.velvadex.android.ui

data class ScrollState(val isScrollable: Boolean, val position: Int)
