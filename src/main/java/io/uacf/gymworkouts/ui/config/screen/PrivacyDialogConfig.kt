/*
 * Holds the string, drawable and layout resource IDs and two display flags that a privacy dialog
 * and its coachmark read, in a Parcelable data class so one instance can travel through a Bundle
 * or Intent. The two companion factories build preset variants that share the title and the public
 * and friends level strings but differ in body text, icons, bold styling and button backgrounds.
 * copyConfig gives callers a separate instance whose var fields they can change without touching
 * the one they copied.
 */
package io.uacf.gymworkouts.ui.config.screen

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import io.uacf.gymworkouts.ui.R
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the primary constructor properties,
 * so a property added there is carried through parceling without extra code.
 */
@Parcelize
data class PrivacyDialogConfig (
    @StringRes var cmTitleRes: Int,
    @StringRes var cmBodyRes: Int,
    @StringRes var publicLevelRes: Int,
    @StringRes var publicLevelExplanationRes: Int,
    @StringRes var friendsLevelRes: Int,
    @StringRes var friendsLevelExplanationRes: Int,
    @StringRes var privateLevelRes: Int,
    @StringRes var privateLevelExplanationRes: Int,
    @StringRes var cmPublicLevelRes: Int,
    @StringRes var cmFriendsLevelRes: Int,
    @StringRes var cmPrivateLevelRes: Int,
    @StringRes var dialogBodyRes: Int,
    var cmIsShowingIcons: Boolean,
    var isBoldExplanation: Boolean,
    @DrawableRes var cmEditPrivacyBtnBackgroundRes: Int?,
    @DrawableRes var cmContinueBtnBackgroundRes: Int?,
    @LayoutRes var cmLayoutRes: Int
) : IBaseConfig<PrivacyDialogConfig>, Parcelable {

    /**
     * Calling the data class copy() with no arguments duplicates all seventeen properties into a
     * new object; since every value is an Int, Int? or Boolean, later edits to either object never
     * show up in the other.
     */
    override fun copyConfig(): PrivacyDialogConfig {
        return copy()
    }

    companion object {
        /**
         * Each call builds a new instance, so a caller that changes its result does not alter what
         * the next caller receives.
         */
        fun getMfpConfig(): PrivacyDialogConfig {
            return PrivacyDialogConfig(
                cmTitleRes = R.string.gym_workouts_privacy_coachmark_header,
                cmBodyRes = R.string.gym_workouts_privacy_coachmark_content_mfp,
                publicLevelRes = R.string.everyone,
                publicLevelExplanationRes = R.string.gym_workouts_privacy_everyone,
                friendsLevelRes = R.string.friends,
                friendsLevelExplanationRes = R.string.gym_workouts_privacy_friends_mfp,
                privateLevelRes = R.string.me_mfp,
                privateLevelExplanationRes = R.string.gym_workouts_privacy_me_mfp,
                cmPublicLevelRes = R.string.gym_workouts_privacy_coachmark_everyone_mfp,
                cmFriendsLevelRes = R.string.gym_workouts_privacy_coachmark_friends_mfp,
                cmPrivateLevelRes = R.string.gym_workouts_privacy_coachmark_me_mfp,
                dialogBodyRes = R.string.gym_workouts_privacy_content_mfp,
                cmIsShowingIcons = true,
                isBoldExplanation = false,
                cmEditPrivacyBtnBackgroundRes = R.drawable.coachmark_edit_ripple,
                cmContinueBtnBackgroundRes = R.drawable.coachmark_continue_ripple,
                cmLayoutRes = R.layout.gym_workouts_privacy_coachmark_dialog_mfp
            )
        }

        /**
         * Unlike getMfpConfig, both button background fields are null here, so code that applies
         * them must check for null before using them as drawables.
         */
        fun getMmfConfig(): PrivacyDialogConfig {
            return PrivacyDialogConfig(
                cmTitleRes = R.string.gym_workouts_privacy_coachmark_header,
                cmBodyRes = R.string.gym_workouts_privacy_coachmark_content,
                publicLevelRes = R.string.everyone,
                publicLevelExplanationRes = R.string.gym_workouts_privacy_everyone,
                friendsLevelRes = R.string.friends,
                friendsLevelExplanationRes = R.string.gym_workouts_privacy_friends,
                privateLevelRes = R.string.me,
                privateLevelExplanationRes = R.string.gym_workouts_privacy_me,
                cmPublicLevelRes = R.string.gym_workouts_privacy_coachmark_everyone,
                cmFriendsLevelRes = R.string.gym_workouts_privacy_coachmark_friends,
                cmPrivateLevelRes = R.string.gym_workouts_privacy_coachmark_me,
                dialogBodyRes = R.string.gym_workouts_privacy_content,
                cmIsShowingIcons = false,
                isBoldExplanation = true,
                cmEditPrivacyBtnBackgroundRes = null,
                cmContinueBtnBackgroundRes = null,
                cmLayoutRes = R.layout.gym_workouts_privacy_coachmark_dialog
            )
        }
    }

}
