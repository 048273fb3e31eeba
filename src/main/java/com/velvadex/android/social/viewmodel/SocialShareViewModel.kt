/*
 * Backs the share screen for one activity story. initializeActivityStory must come first: it
 * collects the story's photo urls and starts loadWorkout, which fetches the workout, its activity
 * type and its route points off the main thread, then publishes the share options and a load
 * state. The page getters read those lists to decide each pager page's image type and allowed
 * share options. makeWorkoutPublic and downloadBitmapToDownloads report through shareState and
 * addPhotoToWorkout through photoAddState; a successful photo addition appends to the same url
 * list the pager reads.
 */
package com.velvadex.android.social.viewmodel

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.social.DownloadBitmapProcess
import com.velvadex.android.social.ShareStoryPrivacyListener
import com.velvadex.android.social.view.ShareImageType
import com.velvadex.android.social.view.ShareOption
import com.velvadex.android.social.view.ShareStatus
import com.velvadex.android.social.view.ShareType
import com.velvadex.android.workout.AddPhotoResult
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the share screen: the story's photos and the workout's route (the pages that can be
 * shared), which share options each page allows, and the share, privacy and add-photo requests.
 *
 * Pages run photos first (or one "add photo" page when there are none), then, when the workout
 * has a route, a plain and a styled map page.
 */
@HiltViewModel
class SocialShareViewModel @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val activityTypeManager: ActivityTypeManager,
    private val activityStoryManager: ActivityStoryManager,
    private val workoutPhotoUploadEligibilityChecker: WorkoutPhotoUploadEligibilityChecker,
    private val workoutPhotoUploadScheduler: WorkoutPhotoUploadScheduler,
    private val downloadBitmapProcess: DownloadBitmapProcess,
    private val shareStoryPrivacyListener: ShareStoryPrivacyListener,
    private val appConfig: AppConfig,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private var activityStory: ActivityStory? = null
    /**
     * workout and activityType stay null until loadWorkout succeeds; makeWorkoutPublic and
     * addPhotoToWorkout replace workout with the copy the server returns.
     */
    private var workout: Workout? = null
    private var activityType: ActivityType? = null
    /**
     * fromFeed is only stored and read back; nothing in this class acts on it.
     */
    private var fromFeed = false

    /**
     * The photo urls; the image pager holds this same list, so it is only ever changed in place.
     */
    private val imageUrls = ArrayList<String>()
    /**
     * Route points built by readLocations; getLocations hands out this same list.
     */
    private val locations = ArrayList<Location>()

    /**
     * Privacy changes and downloads both report through shareState, photo additions through
     * photoAddState, and workout loading through dataLoadState.
     */
    private val shareOptions = MutableLiveData<List<ShareOption>>()
    private val dataLoadState = MutableLiveData<NetworkState>()
    private val activityStoryUpdated = MutableLiveData<ActivityStory?>()
    private val shareState = MutableLiveData<ShareStatus>()
    private val photoAddState = MutableLiveData<ShareStatus>()

    fun initializeActivityStory(story: ActivityStory?) {
        activityStory = story
        imageUrls.clear()
        story?.let {
            for (index in 0 until it.attachmentCount) {
                val attachment = it.getAttachment(index)
                if (attachment is PhotoAttachment) {
                    // Non-photo attachments and photos without an image url are skipped, so
                    // imageUrls can be shorter than attachmentCount; each url is requested with
                    // PHOTO_SIZE for both arguments.
                    attachment.imageUrl?.getCustom(PHOTO_SIZE, PHOTO_SIZE)?.let { url -> imageUrls.add(url) }
                }
            }
        }
        // Runs even for a null story, which leaves no photos and ends in an ERROR load state.
        loadWorkout()
    }

    fun setFromFeed(fromFeed: Boolean) {
        this.fromFeed = fromFeed
    }

    fun isFromFeed(): Boolean = fromFeed

    private fun loadWorkout() {
        val workoutObject = activityStory?.`object` as? ActivityStoryWorkoutObject
        // A story whose object is not a workout object, or has no workout reference, fails at once
        // without starting a coroutine.
        if (workoutObject?.workoutRef == null) {
            dataLoadState.value = NetworkState.ERROR
            return
        }
        dataLoadState.value = NetworkState.LOADING
        viewModelScope.launch {
            try {
                // Fetches run on the IO dispatcher; the LiveData writes after withContext happen
                // back on the main thread of viewModelScope.
                withContext(dispatcherProvider.io()) {
                    val fetched = workoutManager.fetchWorkout(workoutObject.workoutRef, true)
                    workout = fetched
                    // A null fetched workout is not an error: workout and activityType stay null,
                    // the route ends up empty and the load still reports SUCCESS.
                    activityType = fetched?.activityTypeRef?.let { activityTypeManager.fetchActivityType(it) }
                    readLocations(fetched)
                }
                // Set before SUCCESS, so an observer reacting to SUCCESS already sees these
                // options in getShareOptionsForPosition.
                shareOptions.value = ShareOption.values().toList()
                dataLoadState.value = NetworkState.SUCCESS
            } catch (e: UaException) {
                MmfLogger.error(SocialShareViewModel::class.java, "Error loading the workout to share", e)
                dataLoadState.value = NetworkState.ERROR
            }
        }
    }

    private fun readLocations(workout: Workout?) {
        locations.clear()
        val positions = workout?.timeSeriesData?.positionTimeSeries ?: return
        for (entry in positions) {
            // Points missing latitude or longitude are dropped; elevation is copied only when
            // present.
            val latitude = entry.latitude ?: continue
            val longitude = entry.longitude ?: continue
            locations.add(Location("workout").apply {
                this.latitude = latitude
                this.longitude = longitude
                entry.elevation?.let { altitude = it }
            })
        }
    }

    /**
     * Returns the live list, not a copy, so the pager sees additions made by addPhotoToWorkout.
     */
    fun getImageUrls(): ArrayList<String> = imageUrls

    fun getShareOptions(): LiveData<List<ShareOption>> = shareOptions

    fun getDataLoadState(): LiveData<NetworkState> = dataLoadState

    fun getActivityStoryUpdated(): LiveData<ActivityStory?> = activityStoryUpdated

    fun getShareState(): LiveData<ShareStatus> = shareState

    fun getPhotoAddState(): LiveData<ShareStatus> = photoAddState

    fun getActivityStory(): ActivityStory? = activityStory

    fun getWorkout(): Workout? = workout

    fun getActivityType(): ActivityType? = activityType

    fun getLocations(): ArrayList<Location> = locations

    fun hasImages(): Boolean = imageUrls.isNotEmpty()

    /**
     * A route needs at least two points; with zero or one there are no map pages.
     */
    fun hasMap(): Boolean = locations.size > 1

    fun getImageUrlForPosition(position: Int): String? = imageUrls.getOrNull(position)

    /**
     * With no photos, page 0 is the "add photo" page and counts as an image page.
     */
    fun getShareTypeForPosition(position: Int): ShareImageType {
        // Example: two photos and a route give photoPages 2, so positions 0 and 1 are IMAGE, 2 is
        // PLAIN_MAP and 3 or more STYLED_MAP; with no photos photoPages is still 1 and the maps
        // sit at 1 and 2. Without a route every position is IMAGE.
        val photoPages = maxOf(imageUrls.size, 1)
        if (position < photoPages || !hasMap()) {
            return ShareImageType.IMAGE
        }
        return if (position == photoPages) ShareImageType.PLAIN_MAP else ShareImageType.STYLED_MAP
    }

    /**
     * The "add photo" page has nothing to share as an image, so it only allows the options that
     * can share a link.
     */
    fun getShareOptionsForPosition(position: Int): List<ShareOption> {
        // Before the workout loads, this falls back to every option.
        val all = shareOptions.value ?: ShareOption.values().toList()
        val isEmptyPhotoPage = imageUrls.isEmpty() && position == 0
        // On the add-photo page this drops INSTAGRAM and DOWNLOAD, the IMAGE-type options, leaving
        // FACEBOOK, TWITTER, COPY_LINK and MORE.
        return if (isEmptyPhotoPage) all.filter { it.shareType != ShareType.IMAGE } else all
    }

    /**
     * A link only opens for others when the workout is public.
     */
    fun needToUpdatePrivacy(): Boolean {
        // The workout's level wins; the story object's level is used only when that is null. When
        // neither is known, level is null and the answer is true.
        val level = workout?.privacy?.level
            ?: (activityStory?.`object` as? ActivityStoryWorkoutObject)?.privacy?.level
        return level != Privacy.Level.PUBLIC
    }

    fun buildShareUrl(): String {
        // Prefers the loaded workout's id and falls back to the reference in the story, so a url
        // can be built before loadWorkout finishes.
        val id = workout?.ref?.id
            ?: (activityStory?.`object` as? ActivityStoryWorkoutObject)?.workoutRef?.id
            ?: ""
        return appConfig.fullSiteUrl + "/workout/" + id
    }

    /**
     * Makes the workout and its story public; the updated story is posted to
     * [getActivityStoryUpdated] and to the screens showing it.
     */
    fun makeWorkoutPublic() {
        // Without a loaded workout the call does nothing and shareState is left unchanged.
        val currentWorkout = workout ?: return
        shareState.value = ShareStatus.IN_PROGRESS
        viewModelScope.launch {
            try {
                val updatedStory = withContext(dispatcherProvider.io()) {
                    val builder = workoutManager.getWorkoutBuilderUpdate(currentWorkout, false)
                    builder.setPrivacy(Privacy.Level.PUBLIC)
                    // The workout is updated and stored before the story; if updateStoryPrivacy
                    // then throws, workout already holds the updated copy but shareState reports
                    // ERROR and activityStory is not replaced.
                    workout = workoutManager.updateWorkout(builder.build())
                    activityStoryManager.updateStoryPrivacy(activityStory, Privacy.Level.PUBLIC)
                }
                activityStory = updatedStory
                shareStoryPrivacyListener.updatePrivacyForStory(updatedStory)
                // Success ends in IDLE rather than SUCCESS; the updated story goes out through
                // activityStoryUpdated after the listener has received it.
                shareState.value = ShareStatus.IDLE
                activityStoryUpdated.value = updatedStory
            } catch (e: UaException) {
                MmfLogger.error(SocialShareViewModel::class.java, "Error making the workout public", e)
                shareState.value = ShareStatus.ERROR
            }
        }
    }

    /**
     * Saves the built share image to the device's downloads.
     */
    fun downloadBitmapToDownloads(uri: Uri) {
        shareState.value = ShareStatus.IN_PROGRESS
        viewModelScope.launch {
            // No exception is caught here; the boolean result alone picks SUCCESS or ERROR.
            val saved = downloadBitmapProcess.downloadBitmapToDownloads(uri)
            shareState.value = if (saved) ShareStatus.SUCCESS else ShareStatus.ERROR
        }
    }

    /**
     * Adds a photo to the workout; on success it becomes the last photo page.
     */
    fun addPhotoToWorkout(uri: Uri) {
        val currentWorkout = workout
        // Without a workout the request fails straight to ERROR, skipping IN_PROGRESS.
        if (currentWorkout == null) {
            photoAddState.value = ShareStatus.ERROR
            return
        }
        photoAddState.value = ShareStatus.IN_PROGRESS
        viewModelScope.launch {
            when (val result = addPhoto(currentWorkout, uri)) {
                is AddPhotoResult.Success -> {
                    workout = result.workout
                    // Appends the local uri string, not a server url. Example: with two photos the
                    // new page is position 2 and the plain map moves from 2 to 3; with none,
                    // photoPages stays 1, so the map pages do not move.
                    imageUrls.add(uri.toString())
                    photoAddState.value = ShareStatus.SUCCESS
                }
                else -> photoAddState.value = ShareStatus.ERROR
            }
        }
    }

    /**
     * As on the workout details screen: within the photo limit, the workout gets a photo
     * attachment on the server, then the upload is queued.
     */
    private suspend fun addPhoto(currentWorkout: Workout, uri: Uri): AddPhotoResult =
        withContext(dispatcherProvider.io()) {
            // The eligibility check and building the update sit outside the try, so an exception
            // thrown there escapes instead of becoming Failed.
            if (!workoutPhotoUploadEligibilityChecker.evaluate(currentWorkout, activityStory).isEligible) {
                return@withContext AddPhotoResult.BlockedByLimit
            }
            val workoutUpdate = workoutManager.getWorkoutBuilderUpdate(currentWorkout, false)
            workoutUpdate.addAttachment(Attachment.Type.PHOTO)
            try {
                val serverWorkout = workoutManager.updateWorkout(workoutUpdate.build() as Workout)
                // The upload is queued only when the server workout has an id, yet the result is
                // Success either way.
                serverWorkout.ref?.id?.let { workoutPhotoUploadScheduler.enqueueSingle(it, serverWorkout.referenceKey, uri) }
                AddPhotoResult.Success(serverWorkout)
            } catch (e: UaException) {
                AddPhotoResult.Failed(e)
            }
        }

    private companion object {
        /**
         * Passed as both arguments of getCustom for every photo url.
         */
        const val PHOTO_SIZE = 1080
    }
}
