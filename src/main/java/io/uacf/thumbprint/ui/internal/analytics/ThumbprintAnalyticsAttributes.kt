/*
 * Defines the payloads for the account screens' analytics events: screen views, link clicks,
 * screen closes and photo upload results. Each enum constant carries @SerializedName, so Gson
 * writes its lowercase value rather than the constant's name. With Gson's default settings, a null
 * field such as launchingScreenName is left out of the output.
 */
package io.uacf.thumbprint.ui.internal.analytics

import com.google.gson.annotations.SerializedName

/**
 * The attributes of the account screens' analytics events. Each class is one event's payload;
 * the app flattens it to a map through Gson, so the serialized names are the attribute keys.
 */
object ThumbprintAnalyticsAttributes {

    /**
     * Values of screen_name. EmailViewModel reports VERIFY_EMAIL and PasswordViewModel reports
     * CHANGE_PASSWORD.
     */
    enum class ScreenName {
        @SerializedName("unipro_photo_full_view") UNIPRO_PHOTO_FULL_VIEW,
        @SerializedName("change_email") CHANGE_EMAIL,
        @SerializedName("verify_email") VERIFY_EMAIL,
        @SerializedName("change_password") CHANGE_PASSWORD,
    }

    /**
     * EmailViewModel derives this from its currentState. Any state other than EMAIL_VERIFIED maps
     * to UNVERIFIED.
     */
    enum class CurrentVerificationStatus {
        @SerializedName("verified") VERIFIED,
        @SerializedName("unverified") UNVERIFIED,
    }

    /**
     * Sent as the strings "yes" or "no", not as a boolean.
     */
    enum class UserHasPendingEmail {
        @SerializedName("yes") YES,
        @SerializedName("no") NO,
    }

    /**
     * time_on_screen is in milliseconds in the view models that report it.
     */
    class ScreenViewed(
        @SerializedName("screen_name") val screenName: ScreenName,
        @SerializedName("launching_screen_name") val launchingScreenName: String?,
        @SerializedName("time_on_screen") val timeOnScreen: Long,
    )

    class ChangeEmailScreenViewed(
        @SerializedName("launching_screen_name") val launchingScreenName: String?,
        @SerializedName("verification_status") val verificationStatus: CurrentVerificationStatus,
        @SerializedName("has_pending_email") val hasPendingEmail: UserHasPendingEmail,
        @SerializedName("time_on_screen") val timeOnScreen: Long,
    )

    /**
     * Reported under "link_clicked". EmailViewModel.sendVerificationEmailClicked sends RESEND.
     */
    class LinkClicked(
        @SerializedName("link_name") val linkName: LinkName,
    ) {
        enum class LinkName {
            @SerializedName("edit") EDIT,
            @SerializedName("resend") RESEND,
        }
    }

    /**
     * Reported under "screen_closed".
     */
    class ScreenClosed(
        @SerializedName("action") val action: Action,
    ) {
        enum class Action {
            @SerializedName("closed") CLOSED,
            @SerializedName("verified") VERIFIED,
        }
    }

    class UniproPhotoUploadEntered(
        @SerializedName("outcome") val outcome: Outcome,
        @SerializedName("source") val source: Source,
    ) {
        enum class Outcome {
            @SerializedName("exit") EXIT,
            @SerializedName("success") SUCCESS,
        }

        enum class Source {
            @SerializedName("library") LIBRARY,
            @SerializedName("camera") CAMERA,
        }
    }
}
