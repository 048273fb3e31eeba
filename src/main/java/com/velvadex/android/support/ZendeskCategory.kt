package com.velvadex.android.support

import androidx.annotation.StringRes
import com.velvadex.android.R

/**
 * The categories a support ticket can be filed under, in the order the category picker lists
 * them. The tag goes into the ticket body and, prefixed with "category_", into its tags.
 */
enum class ZendeskCategory(@StringRes val titleRes: Int, val tag: String) {
    ACCOUNT_ISSUES(R.string.support_category_account_issues, "account_issues"),
    PREMIUM_SUBSCRIPTION(R.string.support_category_premium_subscription, "premium_subscription"),
    RECORDING_WORKOUTS(R.string.support_category_recording_workouts, "recording_workouts"),
    SYNC_CONNECTED_APPS(R.string.support_category_sync_connected_apps, "sync_connected_apps"),
    HOVR_CONNECTED_FOOTWEAR(R.string.support_category_hovr_connected_footwear, "hovr_connected_footwear"),
    OTHER(R.string.support_category_other, "other")
}
