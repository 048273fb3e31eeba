package com.velvadex.android.analytics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Told by the share sheet which app the user picked; reports the share with that target. The
 * event name is the "origin" extra (the share action selected when none is given), and the feed
 * type, photo count and share type are passed on when the share set them.
 */
@AndroidEntryPoint
class SocialShareReceiver : Hilt_SocialShareReceiver() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onReceiveSafe(context: Context, intent: Intent?) {
        if (intent == null) {
            return
        }
        val chosen: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
        val dimensions = mutableMapOf<String, Any?>(AnalyticsKeys.SHARED_TO to chosen?.packageName)
        intent.getStringExtra(EXTRA_FEED_TYPE)?.let { dimensions[EXTRA_FEED_TYPE] = it }
        intent.getStringExtra(EXTRA_PHOTO_COUNT)?.let { dimensions[EXTRA_PHOTO_COUNT] = it }
        intent.getStringExtra(AnalyticsKeys.SHARE_TYPE)?.let { dimensions[AnalyticsKeys.SHARE_TYPE] = it }

        val eventName = intent.getStringExtra(EXTRA_ORIGIN) ?: AnalyticsKeys.SHARE_ACTION_SELECTED
        analyticsManager.trackGenericEvent(eventName, dimensions)
    }

    private companion object {
        const val EXTRA_ORIGIN = "origin"
        const val EXTRA_FEED_TYPE = "feed_type"
        const val EXTRA_PHOTO_COUNT = "photo_count"
    }
}
