/*
 * Wraps the form-coaching feedback sheet as high-priority popup content. displayContent packs the
 * percent and gear URL into fragment arguments. It builds the fragment with the given image cache
 * and a weak reference to the host's analytics manager, then shows it on the host's fragment
 * manager.
 */
package com.velvadex.android.workout.coaching

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.ImageCache
import com.velvadex.android.record.popups.content.Content
import com.velvadex.android.record.popups.content.ContentPriority
import java.lang.ref.WeakReference

class FormCoachingFeedbackContent(
    private val percentInRange: Float,
    private val imageCache: ImageCache,
    private val userGearUrl: String
): Content {

    override val priority: ContentPriority
        get() = ContentPriority.HIGH


    override fun displayContent(hostActivity: HostActivity) {
        val args = FormCoachingFeedbackModalFragment.createArgs(percentInRange, userGearUrl)
        val fragment = FormCoachingFeedbackModalFragment(imageCache, WeakReference(hostActivity.analyticsManager))
        fragment.arguments = args
        fragment.show(hostActivity.getSupportFragmentManager(), fragment.tag)
    }
}
