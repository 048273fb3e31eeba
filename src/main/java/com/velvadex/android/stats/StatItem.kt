package com.velvadex.android.stats

/**
 * One cell of a stats grid: the text shown as value and label, and the icon beside them
 * (0 for none).
 */
interface StatItem {
    val value: String?
    val label: String?
    val iconResId: Int
}
