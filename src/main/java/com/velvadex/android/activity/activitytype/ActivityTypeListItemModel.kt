package com.velvadex.android.activity.activitytype

import com.ua.zenvenix.activitytype.ActivityType

/**
 * One activity type row of the picker: the type, its name in the user's language and, for a
 * category, the names of its best known activities ("Road, Mountain"), or null.
 */
class ActivityTypeListItemModel(val activityType: ActivityType, val localizedName: String) {
    var topActivitiesString: String? = null
}
