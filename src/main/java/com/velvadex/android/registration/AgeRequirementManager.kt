package com.velvadex.android.registration

import android.content.Context
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.consentservices.sdk.UacfConsentServiceSdk
import javax.inject.Inject

/**
 * Holds what the join flow's age gate reads: the sign-up model with the chosen consent country,
 * and the consent services that give that country's minimum age.
 */
class AgeRequirementManager @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager

    @Inject
    lateinit var uacfConsentServiceSdk: UacfConsentServiceSdk
}
