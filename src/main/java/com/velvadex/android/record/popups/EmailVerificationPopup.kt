/*
 * Offers the email verification flow on the record screen while the user's address is unverified.
 * shouldShow adds that check to the base settings check, and showPopup passes the context, as an
 * Activity, and the screen name "record" to the verification manager.
 */
package com.velvadex.android.record.popups

import android.app.Activity
import android.content.Context
import com.velvadex.android.email.EmailVerificationManager
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Asks a user whose email address is not verified yet to verify it.
 */
class EmailVerificationPopup @Inject constructor() : FragmentPopup() {

    @Inject
    @ActivityContext
    internal lateinit var context: Context

    @Inject
    lateinit var emailVerificationManager: EmailVerificationManager

    override fun getPopupKey(): PopupSettings.PopupType = PopupSettings.PopupType.EMAIL_VERIFICATION

    /**
     * The && short-circuits, so the verification manager is not asked at all when the popup
     * settings already rule the popup out.
     */
    override fun shouldShow(): Boolean = super.shouldShow() && !emailVerificationManager.isUserVerified

    override fun showPopup() {
        // as? yields null instead of throwing when the injected context is not an Activity, so in
        // that case the flow receives null.
        emailVerificationManager.showEmailVerificationFlow(context as? Activity, LAUNCHING_SCREEN_NAME)
    }

    companion object {
        private const val LAUNCHING_SCREEN_NAME = "record"
    }
}
