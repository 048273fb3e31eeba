/*
 * Fixes each dashboard page's pager position and title resource. typeFromIndex scans every entry
 * and returns null for positions no entry claims, such as -1 or 3.
 */
package com.velvadex.android.activity.dashboard

import androidx.annotation.StringRes
import com.velvadex.android.R

enum class DashboardTabType (val index: Int, @StringRes val titleId: Int) {
    DASHBOARD(0, R.string.title_dashboard),
    MY_PLAN(1, R.string.title_my_plan),
    WORKOUTS(2, R.string.title_workouts);

    companion object {
        fun typeFromIndex(index: Int): DashboardTabType? {
            for (t in DashboardTabType.values()) {
                if (t.index == index) {
                    return t
                }
            }
            return null
        }
    }
}
