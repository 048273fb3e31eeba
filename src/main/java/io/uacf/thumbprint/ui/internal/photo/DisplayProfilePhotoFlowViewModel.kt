/*
 * Holds the state and navigation for a screen that shows one profile photo, turning screen and
 * user actions into one-shot navigation events and a LiveData image state. consumeNavigatorExtras
 * stores the config and starts loading the photo from its URI or URL source, thumbnail first and
 * full size second. Each load decodes on the IO dispatcher and posts a new DisplayImageState when
 * decoding succeeds, cropped to a circle if the config asks for it. saveInstanceState writes the
 * current state to a Bundle, and restoreSavedInstanceState reloads the bitmap from the saved
 * source and source type. Every coroutine runs in one scope that onCleared cancels.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.fennora.core.util.Ln
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig

import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The events callback is optional; when it is null, the screen-viewed analytics event is simply
 * not sent.
 */
@Suppress("PROPERTY_WRAPPER_PROHIBITED")
internal class DisplayProfilePhotoFlowViewModel(
    application: Application,
    private val clientEventsCallback: UacfClientEventsCallback?
    ) : AndroidViewModel(application) {

    /*********************************************************
     * Declarations
     *********************************************************/

    companion object {
        /**
         * saveInstanceState writes and restoreSavedInstanceState reads under this same key, so the
         * two must stay in step.
         */
        private const val SAVED_DISPLAY_IMAGE_STATE_KEY = "SavedDisplayImageStateKey"
        /**
         * Used as the prefix of the log message when a URL load fails.
         */
        const val TAG = "DisplayProfilePhotoFlowViewModel"
    }

    /**
     * Set only by consumeNavigatorExtras; while it is null, bitmaps are never cropped, the posted
     * shape is null and analytics report no launching screen name.
     */
    internal var displayProfilePhotoFlowConfig: UacfDisplayProfilePhotoFlowConfig? = null

    /**
     * A SupervisorJob lets one failing load coroutine fail without cancelling the other coroutines
     * in the scope.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * Coroutines start on the main dispatcher; each load switches to Dispatchers.IO itself for
     * decoding and network work.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /*********************************************************
     * LiveData
     *********************************************************/

    internal val navigationEvent = SingleLiveEvent<DisplayProfilePhotoFlowEvents.NavigationEvent>()

    /**
     * Starts with a default state so that value is set before any load finishes;
     * reactToImageUpdatedUserAction later changes this object in place.
     */
    internal val displayImageState = MutableLiveData<DisplayProfilePhotoFlowStates.DisplayImageState>()
        .apply { value = DisplayProfilePhotoFlowStates.DisplayImageState() }

    /*********************************************************
     * Helper Methods
     *********************************************************/

    private fun reactToImageUpdatedUserAction(
        action: DisplayProfilePhotoFlowActions.UserAction
    ) {

        // A null file ends the action here, and the result callback is not called.
        val imageFile = action.imageFile

        when (imageFile != null) {

            true -> {

                viewModelScope.launch {

                    withContext(Dispatchers.IO) {

                        // The existing state object is changed and then posted again, so fields
                        // not set here, such as shape, keep their earlier values.
                        val currentDisplayImageState = displayImageState.value

                        val newImageBitmap = PhotoUtil.loadImageFromUri(
                            getApplication(),
                            Uri.fromFile(imageFile)
                        )

                        // If decoding fails, the state is left alone, but the result callback
                        // below still receives the file.
                        when (newImageBitmap != null) {

                            true -> {

                                // Only the CIRCLE shape is cropped; a missing config or any other
                                // shape keeps the decoded bitmap as it is.
                                currentDisplayImageState?.bitmap =

                                    when (displayProfilePhotoFlowConfig?.profileImageShape) {

                                        UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE -> {

                                            PhotoUtil.cropBitmapToCircle(newImageBitmap)
                                        }

                                        else -> newImageBitmap

                                    }

                                // The source follows the new photo, so a restore reloads it
                                // and not the one it replaced.
                                currentDisplayImageState?.source = Uri.fromFile(imageFile).toString()
                                // Marking the source as URI makes a later restore reload it
                                // through loadProfileImageFromUri.
                                currentDisplayImageState?.sourceType =
                                    DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URI

                                // postValue is used because this runs on an IO thread, where
                                // setting value directly is not allowed.
                                displayImageState.postValue(currentDisplayImageState)
                            }

                            else -> Unit
                        }

                        (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).displayPhotoFlowResult?.resultCallback(
                            imageFile
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * A null time on screen is reported as 0.
     */
    private fun reportUniProPhotoFullViewScreenViewedEvent(timeOnScreen: Long?) {
        clientEventsCallback?.reportEvent(
            "screen_viewed",
            ThumbprintAnalyticsAttributes.ScreenViewed(
                ThumbprintAnalyticsAttributes.ScreenName.UNIPRO_PHOTO_FULL_VIEW,
                displayProfilePhotoFlowConfig?.launchingScreenName,
                timeOnScreen ?: 0L
            )
        )
    }

    /*********************************************************
     * DisplayProfilePhotoFlow screen methods
     *********************************************************/

    internal fun consumeNavigationAction(navigationAction: DisplayProfilePhotoFlowActions.NavigationAction) {
        when (navigationAction) {
            DisplayProfilePhotoFlowActions.NavigationAction.SCREEN_VISIBLE -> {
                // The view reacts to DISPLAY_IMAGE once the screen is visible; SingleLiveEvent
                // delivers it as a one-shot event.
                navigationEvent.value = DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_IMAGE
            }
            DisplayProfilePhotoFlowActions.NavigationAction.ON_STOP_CALLED -> {
                // The time on screen travels on the ON_STOP_CALLED action itself.
                reportUniProPhotoFullViewScreenViewedEvent(navigationAction.timeOnScreen)
            }
        }
    }

    /**
     * A null bundle, or one without the config, clears the config and starts no load.
     */
    internal fun consumeNavigatorExtras(extras: Bundle?) {

        when (val config = extras?.getParcelable<UacfDisplayProfilePhotoFlowConfig>(
            "DisplayPhotoFlowConfig"
        )) {
            null -> displayProfilePhotoFlowConfig = null
            else -> {

                // The config is stored before loading starts, so the loads can read its image
                // shape.
                displayProfilePhotoFlowConfig = config

                config.profilePhotoSource?.let {
                    // The launched Job is not kept; cancelling the scope in onCleared is what
                    // stops it.
                    progressivelyLoadProfileImage(it)
                }
            }
        }
    }

    internal fun consumeUserAction(userAction: DisplayProfilePhotoFlowActions.UserAction) {
        when (userAction) {
            DisplayProfilePhotoFlowActions.UserAction.EDIT_PRESSED -> {

                navigationEvent.value =
                    DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_EDIT_PHOTO_FLOW
            }
            DisplayProfilePhotoFlowActions.UserAction.CLOSE_PRESSED -> {

                navigationEvent.value =
                    DisplayProfilePhotoFlowEvents.NavigationEvent.FINISH_ACTIVITY
            }
            // The action is passed on whole, because its imageFile carries the newly chosen photo.
            DisplayProfilePhotoFlowActions.UserAction.IMAGE_UPDATED -> reactToImageUpdatedUserAction(
                userAction
            )
        }
    }

    override fun onCleared() {
        // Cancelling the scope stops loads that are still running, so they do not post to a
        // cleared view model.
        viewModelScope.cancel(CancellationException("DisplayProfilePhotoFlowViewModel view model cleared"))
        super.onCleared()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    internal fun restoreSavedInstanceState(savedInstanceState: Bundle) {

        // With no saved state under the key, nothing is reloaded and the default state stays.
        savedInstanceState.getParcelable<DisplayProfilePhotoFlowStates.DisplayImageState>(
            SAVED_DISPLAY_IMAGE_STATE_KEY
        )?.let { savedDisplayImageState ->

            viewModelScope.launch {

                // A null source skips the reload; any source type other than URI, including null,
                // is loaded as a URL.
                savedDisplayImageState.source?.let { source ->

                    when(savedDisplayImageState.sourceType) {
                        DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URI -> {
                            loadProfileImageFromUri(Uri.parse(source))
                        }
                        else -> {
                            loadProfileImageFromUrl(source)
                        }
                    }
                }
            }
        }
    }

    internal fun saveInstanceState(outState: Bundle) {

        displayImageState.value?.let {
            // Only a non-null state is saved, which restoreSavedInstanceState then reads back
            // under the same key.
            outState.putParcelable(SAVED_DISPLAY_IMAGE_STATE_KEY, it)
        }
    }

    /**
     * Replaces the whole state with a new object built from this URI and the current config shape;
     * a failed decode posts nothing.
     */
    @Suppress("PROPERTY_WRAPPER_PROHIBITED")
    suspend fun loadProfileImageFromUri(uri: Uri) {

        withContext(Dispatchers.IO) {

            PhotoUtil.loadImageFromUri(
                getApplication(),
                uri
            )?.let { bitmap ->

                displayImageState.postValue(
                    DisplayProfilePhotoFlowStates.DisplayImageState(
                        bitmap = when (displayProfilePhotoFlowConfig?.profileImageShape) {
                            UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE -> {
                                PhotoUtil.cropBitmapToCircle(bitmap)
                            }
                            else -> bitmap
                        },
                        source = uri.toString(),
                        sourceType = DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URI,
                        shape = displayProfilePhotoFlowConfig?.profileImageShape
                    )
                )
            }
        }
    }

    /**
     * Opens the URL through a Firebase Performance-instrumented connection, decodes the stream and
     * posts a new state with sourceType URL.
     */
    suspend fun loadProfileImageFromUrl(urlString: String) {

        withContext(Dispatchers.IO) {

            // A malformed string throws here, and so does a failed connection or read. The
            // exception is caught below and, like a failed decode, posts nothing and keeps the
            // previous state.
            try {
                val url = URL(urlString)

                (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).inputStream?.apply {

                    // If decoding returns null, nothing is posted and the earlier image stays.
                    BitmapFactory.decodeStream(this)?.let { bitmap ->

                        displayImageState.postValue(
                            DisplayProfilePhotoFlowStates.DisplayImageState(
                                bitmap = when (displayProfilePhotoFlowConfig?.profileImageShape) {
                                    UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE -> {
                                        PhotoUtil.cropBitmapToCircle(bitmap)
                                    }
                                    else -> bitmap
                                },
                                source = urlString,
                                sourceType = DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URL,
                                shape = displayProfilePhotoFlowConfig?.profileImageShape
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught, so the load ends here without changing the state.
                Ln.e(e, "${TAG}: could not load the image from its url")
            }
        }
    }

    /**
     * Both loads run one after the other in a single coroutine. For example, with a thumbnail and
     * a full-size URI, the thumbnail is posted first and the full-size image then replaces it; if
     * the full-size decode fails, the thumbnail stays on screen.
     */
    private fun progressivelyLoadProfileImage(
        profilePhotoSource: UacfDisplayProfilePhotoFlowConfig.ProfilePhotoSource
    ) = viewModelScope.launch {
        // A URI source takes precedence; the URL source is only used when no URI source is set
        if (profilePhotoSource.uriSource != null) {
            profilePhotoSource.uriSource?.let { source ->
                source.thumbnail?.let { loadProfileImageFromUri(it) }
                // This runs only after the thumbnail load has returned, because each load suspends
                // until its IO work is done.
                source.fullSize?.let { loadProfileImageFromUri(it) }
            }
        } else {
            // Reached only when uriSource is null; a null urlSource as well means nothing is
            // loaded.
            profilePhotoSource.urlSource?.let { source ->
                source.thumbnail?.let { loadProfileImageFromUrl(it) }
                source.fullSize?.let { loadProfileImageFromUrl(it) }
            }
        }
    }
}
