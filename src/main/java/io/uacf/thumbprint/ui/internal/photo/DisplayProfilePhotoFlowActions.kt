package io.uacf.thumbprint.ui.internal.photo

import java.io.File

/**
 * What the display profile photo screens tell their view model.
 */
internal interface DisplayProfilePhotoFlowActions {

    enum class NavigationAction {
        SCREEN_VISIBLE,
        ON_STOP_CALLED;

        /**
         * Set on ON_STOP_CALLED: how long the photo was on screen, in milliseconds.
         */
        var timeOnScreen: Long? = null

        operator fun invoke(timeOnScreen: Long): NavigationAction {
            val action = ON_STOP_CALLED
            action.timeOnScreen = timeOnScreen
            return action
        }
    }

    enum class UserAction {
        EDIT_PRESSED,
        CLOSE_PRESSED,
        IMAGE_UPDATED;

        /**
         * Set on IMAGE_UPDATED: the new photo the user chose.
         */
        var imageFile: File? = null

        operator fun invoke(imageFile: File?): UserAction {
            val action = IMAGE_UPDATED
            action.imageFile = imageFile
            return action
        }
    }
}
