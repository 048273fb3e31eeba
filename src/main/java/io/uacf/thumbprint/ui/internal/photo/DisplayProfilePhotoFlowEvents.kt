package io.uacf.thumbprint.ui.internal.photo

/**
 * What the display profile photo view model asks its screens to do.
 */
internal interface DisplayProfilePhotoFlowEvents {

    enum class NavigationEvent {
        DISPLAY_IMAGE,
        DISPLAY_EDIT_PHOTO_FLOW,
        FINISH_ACTIVITY
    }
}
