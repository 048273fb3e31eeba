package com.velvadex.android.dal.notificationsettings

import java.util.Locale

/**
 * One notification subscription of the user: its server name, whether it is on, and the server
 * ref id when known.
 */
data class NotificationSetting(
    val name: String,
    val subscribed: Boolean,
    val refId: String? = null,
)

/**
 * The OneSignal tag key of a setting: "notification_" and the setting name in lower case, with
 * every run of other characters than letters and digits turned into one underscore.
 */
fun toOneSignalTagKey(setting: NotificationSetting): String {
    val name = setting.name.lowercase(Locale.US).replace(Regex("[^a-z0-9]+"), "_").trim('_')
    return "notification_$name"
}
