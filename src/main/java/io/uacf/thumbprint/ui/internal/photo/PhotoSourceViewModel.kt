/*
 * Holds the photo-source flow's state and turns the chooser activity's inputs into navigation
 * events that the activity observes. Launch extras, dialog choices, permission outcomes and
 * gallery results each arrive through their own consume method. Each of those methods writes a
 * single NavigationEvent to navigationEvent for that input. The chooser dialog is queued as the
 * first event when the view model is created.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.fennora.core.util.Ln
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered
import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.SourceChooserDialogAction
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

/**
 * When clientEventsCallback is null, no analytics event is reported, but navigation goes ahead as
 * usual.
 */
class PhotoSourceViewModel(application: Application, private val clientEventsCallback: UacfClientEventsCallback?) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "PhotoSourceViewModel"
        /**
         * The activity passes this code to ActivityCompat.requestPermissions.
         */
        const val REQUEST_PERMISSIONS_CODE = 22
    }

    /**
     * Stays null until consumeNavigatorExtras runs, and also when the intent has no config extra.
     * The activity passes it on as is to the take-photo and edit-photo screens.
     */
    internal var config: UacfPhotoFlowConfig? = null

    /**
     * Starts with SHOW_CHOOSER_DIALOG, so the dialog is the first event the activity's observer is
     * offered.
     */
    internal val navigationEvent =
        SingleLiveEvent<NavigationEvent>().apply { value = NavigationEvent.SHOW_CHOOSER_DIALOG }

    /**
     * Overwrites config on every call, so null extras clear it.
     */
    internal fun consumeNavigatorExtras(extras: Bundle?) {
        config = extras?.getParcelable(PhotoSourceChooserActivity.PHOTO_FLOW_CONFIG_TAG)
    }

    /**
     * A grant moves on to the gallery picker, and a denial closes the activity.
     */
    internal fun consumeNavigationAction(action: NavigationAction) {
        when (action) {
            NavigationAction.PERMISSIONS_GRANTED -> navigationEvent.value = NavigationEvent.SHOW_CHOOSE_PHOTO
            NavigationAction.PERMISSIONS_DENIED -> navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
        }.unit
    }

    /**
     * Each dialog outcome maps to one event. Dismissing without a choice ends the flow.
     */
    internal fun consumeSourceChooserDialogAction(action: SourceChooserDialogAction) {
        when (action) {
            SourceChooserDialogAction.CHOOSE_PHOTO_SELECTED -> navigationEvent.value =
                NavigationEvent.SHOW_CHOOSE_PHOTO
            SourceChooserDialogAction.TAKE_PHOTO_SELECTED -> navigationEvent.value = NavigationEvent.SHOW_TAKE_PHOTO
            SourceChooserDialogAction.DISMISSED -> navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
        }.unit
    }

    /**
     * A null Uri means the picker closed with no selection, so an EXIT event with LIBRARY as its
     * source is reported before finishing. A non-null Uri is carried in SHOW_EDIT_PHOTO to the
     * edit screen. Any exception is logged and swallowed, which leaves navigationEvent unchanged.
     */
    internal fun chooseFromGalleryResult(uri: Uri?) {
        try {
            when (uri) {
                null -> {
                    clientEventsCallback?.reportEvent(
                        "unipro_photo_upload_entered",
                        UniproPhotoUploadEntered(
                            UniproPhotoUploadEntered.Outcome.EXIT,
                            UniproPhotoUploadEntered.Source.LIBRARY
                        )
                    )
                    navigationEvent.value = NavigationEvent.FINISH_ACTIVITY
                }
                else -> navigationEvent.value = NavigationEvent.SHOW_EDIT_PHOTO(uri)
            }
        } catch (e: Exception) {
            Ln.e(e, "${TAG}Failed to resolve photo picker result")
        }
    }
}
