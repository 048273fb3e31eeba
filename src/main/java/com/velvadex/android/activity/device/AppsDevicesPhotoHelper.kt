package com.velvadex.android.activity.device

import com.velvadex.android.R
import javax.inject.Inject

/**
 * The picture of a connectable app or device, by the type name the server gives its remote
 * connection.
 */
class AppsDevicesPhotoHelper @Inject constructor() {

    /**
     * Apps without a picture of their own get the generic connect picture.
     */
    fun getAppImageResource(remoteConnectionType: String?): Int {
        val type = remoteConnectionType?.lowercase().orEmpty()
        return when {
            type.startsWith("mfp") || type.startsWith("myfitnesspal") -> R.drawable.mfp_connect
            type.startsWith("shealth") || type.startsWith("samsung") -> R.drawable.shealth_connect
            type.startsWith("health_connect") -> R.drawable.health_connect
            type.startsWith("ua") || type.startsWith("underarmour") -> R.drawable.ua_connect
            else -> R.drawable.hr_connect
        }
    }
}
