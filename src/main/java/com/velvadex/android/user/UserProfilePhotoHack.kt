package com.velvadex.android.user

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.ImageUrl
import com.ua.zenvenix.user.User
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

/**
 * Responsible for implementing hacks to fix user profile picture update caching bugs.
 *
 */
class UserProfilePhotoHack @Inject constructor() {
    /** The global application context.  */
    @Inject
    @ForApplication
    lateinit var appContext: Context

    /** The image cache for loading images.  */
    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    /** The Mmf system time for getting the current time of the system.  */
    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Bust the profile picture cache by saving the current time.
     */
    fun bustProfilePhotoTimestampCache() {
        // Stores the save time as a decimal string; every later load appends it to the URL, so any
        // image cached under an older timestamp is no longer matched. apply() writes
        // asynchronously, but the in-memory value is visible to the next read.
        appContext.getSharedPreferences(USER_PROFILE_PHOTO_HACK, Context.MODE_PRIVATE)
                .edit()
                .putString(PREF_CURRENT_PICTURE_PROFILE_LAST_SAVED, mmfSystemTime.currentTimeMillis().toString())
                .apply()
    }

    /**
     * Loads the image of the view from cache using busted cache check.
     *
     * @param profilePhotoSize the desired image size of the profile photo
     * @param user the user
     * @param imageView image view that we'll load image up.
     */
    @JvmOverloads
    fun setImageViewFromCache(profilePhotoSize: Int,
                              user: User,
                              imageView: ImageView?,
                              callback: RequestListener<Drawable>? = null) {
        // Defaults to a square image with the placeholder avatar.
        setImageViewFromCache(profilePhotoSize, user, imageView, false, callback)
    }

    /**
     * Loads the image of the view from cache using busted cache check.
     *
     * @param profilePhotoSize the desired image size of the profile photo
     * @param user the user
     * @param imageView image view that we'll load image up.
     * @param roundImage If true, the image should be formatted to a round image
     * @param callback (Optional) callback to be notified when the image loads
     */
    fun setImageViewFromCache(profilePhotoSize: Int,
                              user: User,
                              imageView: ImageView?,
                              roundImage: Boolean,
                              callback: RequestListener<Drawable>?) {

        MySetProfilePhotoTask(profilePhotoSize, user, imageView, roundImage, callback).execute()
    }

    /**
     * Resolves the profile photo URL, timestamped if a save time is stored, and loads it into the image view.
     */
    private inner class MySetProfilePhotoTask(
            private val profileImageSize: Int,
            user: User,
            private val imageView: ImageView?,
            private val roundImage: Boolean,
            callback: RequestListener<Drawable>?
    ) : CoroutineTask<Void?, ImageUrl?>(dispatcherProvider) {

        /**
         * The photo URL is read once at construction, so later changes to the user do not affect
         * this task.
         */
        private val userProfilePhoto: ImageUrl? = user.userProfilePhoto
        /**
         * The callback is held weakly so a pending load does not keep the caller alive; if it has
         * been collected by the time onSuccess runs, null is passed and the image still loads.
         */
        private val callbackReference = WeakReference(callback)

        /**
         * Runs off the main thread, since reading shared preferences can touch disk on first
         * access.
         */
        override suspend fun doWork(input: Void?): ImageUrl? {
            // append the last saved timestamp if available
            val sharedPreferences = appContext.getSharedPreferences(USER_PROFILE_PHOTO_HACK, Context.MODE_PRIVATE)
            val currentPictureProfileLastSaved = sharedPreferences.getString(PREF_CURRENT_PICTURE_PROFILE_LAST_SAVED, null)

            // A missing or empty stored value means no save was recorded since install, so the
            // plain URL is used and the cache key matches the unbusted one.
            return if (userProfilePhoto != null && currentPictureProfileLastSaved?.isNotEmpty() == true) {
                UserProfileImageUrl(userProfilePhoto, currentPictureProfileLastSaved)
            } else userProfilePhoto
        }

        override fun onSuccess(userProfilePhotoUrl: ImageUrl?) {
            // A null result leaves the view untouched, though callbacks are still cleared.
            userProfilePhotoUrl?.let {
                when {
                    // Only the round path omits the placeholder drawable; the square path falls
                    // back to the default avatar.
                    roundImage -> imageCache.loadRoundImageWithCallback(
                            imageView,
                            it.getCustom(profileImageSize, profileImageSize),
                            callbackReference.get())
                    else -> imageCache.loadImage(
                            imageView,
                            it.getCustom(profileImageSize, profileImageSize),
                            R.drawable.avatar_run_male_80,
                            callbackReference.get())
                }
            }

            // Clean up callbacks to prevent memory leaks
            clear()
        }

        /**
         * On failure nothing is loaded into the view and the callback is never notified.
         */
        override fun onError(exception: Exception) {
            // Clean up callbacks to prevent memory leaks
            clear()
        }
    }

    /**
     * Wraps a profile photo URL and appends the last saved timestamp to every size.
     */
    @Parcelize
    private class UserProfileImageUrl(
            private val userProfilePhoto: ImageUrl,
            private val timestamp: String
    ) : ImageUrl {
        /**
         * Each size variant appends the same timestamp so all sizes are busted together.
         */
        override fun getCustom(maxWidth: Int, maxHeight: Int): String? {
            // The timestamp is appended as a query component, so the cache key changes each time
            // the save time changes; for example "…/photo.jpg" with "1700000000000" becomes
            // "…/photo.jpg?1700000000000".
            return withTimestamp(userProfilePhoto.getCustom(maxWidth, maxHeight))
        }

        override fun getDefaultFeedSize(): String? {
            return withTimestamp(userProfilePhoto.defaultFeedSize)
        }

        override fun getSmall(): String? {
            return withTimestamp(userProfilePhoto.small)
        }

        override fun getMedium(): String? {
            return withTimestamp(userProfilePhoto.medium)
        }

        override fun getLarge(): String? {
            return withTimestamp(userProfilePhoto.large)
        }

        private fun withTimestamp(url: String?): String? {
            return url?.let { it + (if (it.contains('?')) "&" else "?") + timestamp }
        }
    }

    companion object {
        /** The current time the picture profile was last saved.  */
        private const val PREF_CURRENT_PICTURE_PROFILE_LAST_SAVED = "currentPictureProfileLastSaved"
        /**
         * Name of the shared preferences file used by this hack
         */
        private const val USER_PROFILE_PHOTO_HACK = "userProfilePhotoHack"
    }
}
