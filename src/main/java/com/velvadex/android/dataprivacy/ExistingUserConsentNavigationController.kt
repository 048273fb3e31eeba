package com.velvadex.android.dataprivacy

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dataprivacy.ExistingUserTosFragment
import com.velvadex.android.common.MmfLogger
import io.uacf.consentservices.sdk.UacfConsent
import javax.inject.Inject
import javax.inject.Provider

/**
 * Sends a signed-in user to the terms and consents screen when their country asks for consents
 * they have not accepted yet, such as after the terms changed or the user moved.
 */
class ExistingUserConsentNavigationController @Inject constructor(
    private val getUnacceptedConsentsStatusTaskProvider: Provider<GetUnacceptedConsentsStatusTask>
) {

    /**
     * True while a check runs, so a screen that resumes again meanwhile does not start another.
     */
    private var checking = false

    /**
     * Looks up the required consents the user has not accepted and, when there are any, shows
     * the consent screen; [isRoot] makes it the first screen of the host, for flows that end in
     * it.
     */
    fun checkIfUserConsentInformationNeeded(hostActivity: HostActivity, isRoot: Boolean) {
        if (checking) {
            return
        }
        checking = true
        getUnacceptedConsentsStatusTaskProvider.get()
            .setGetUnacceptedConsentsStatusCallback(object : GetUnacceptedConsentsStatusTask.GetUnacceptedConsentsStatusCallback {
                override fun onPreExecute() {
                }

                override fun onPostExecute(unacceptedConsents: List<UacfConsent>) {
                    if (unacceptedConsents.isNotEmpty() && !hostActivity.isFinishing) {
                        MmfLogger.info(
                            ExistingUserConsentNavigationController::class.java,
                            "${unacceptedConsents.size} required consents not accepted, showing the consent screen"
                        )
                        hostActivity.show(ExistingUserTosFragment::class.java, ExistingUserTosFragment.createArgs(isRoot), isRoot)
                    } else if (unacceptedConsents.isEmpty() && hostActivity.contentFragment is ExistingUserTosFragment) {
                        // Checked again after the user accepted on the consent screen: nothing is left, back to the app.
                        hostActivity.showDefaultHome()
                    }
                }

                override fun onErrorRetrievingConsents() {
                    // The retry button of the failure dialog asks again.
                    checkIfUserConsentInformationNeeded(hostActivity, isRoot)
                }

                override fun onFinally() {
                    checking = false
                }
            })
            .execute(null)
    }
}
