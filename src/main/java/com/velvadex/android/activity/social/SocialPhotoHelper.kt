/*
 * Picks how an activity-story actor's profile photo reaches an ImageView. User and page actors
 * yield a square photo sized from 60 density-scaled units; any other actor, or a missing photo,
 * clears the view. Other people's photos go through ImageCache as round images, while the
 * signed-in user's photo is routed through UserProfilePhotoHack.
 */
package com.velvadex.android.activity.social

import android.widget.ImageView
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.user.UserProfilePhotoHack
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

class SocialPhotoHelper @Inject constructor(
        private val profilePhotoHack: UserProfilePhotoHack,
        @BaseApplicationQualifier private val application: BaseApplication,
        private val userManager: UserManager,
        private val imageCache: ImageCache) {

    fun updateProfilePhoto(view: ImageView?, activityStoryActor: ActivityStoryActor?) {
        // Width and height both use this value, so the requested photo is square.
        val width = Utils.calculateDpiPixels(application, 60)
        // A null actor, an unlisted type, or an `as?` cast that fails because type and class
        // disagree all give null, which clears the view.
        val photo = when (activityStoryActor?.type) {
            ActivityStoryActor.Type.USER -> (activityStoryActor as? ActivityStoryUserActor)?.profilePhoto?.getCustom(width, width)
            ActivityStoryActor.Type.PAGE -> (activityStoryActor as? ActivityStoryPageActor)?.profilePhoto?.getCustom(width, width)
            else -> null
        }

        when {
            photo == null -> view?.setImageDrawable(null)
            // If getCurrentUserRef() is null, any actor with a non-null id takes this branch
            // rather than the cache route.
            activityStoryActor?.id != userManager.getCurrentUserRef()?.getId() -> imageCache.loadRoundImage(view, photo)
            else -> {
                // The current user's photo is loaded through the profile photo cache
                userManager.currentUser?.let { profilePhotoHack.setImageViewFromCache(width, it, view, true, ProfilePhotoCallback(view)) }
            }
        }
    }

}
