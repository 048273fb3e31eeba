/*
 * Fetches the required consents the user has not yet accepted on a coroutine and reports the
 * outcome through an optional callback. doWork asks DataPrivacyConsentsManager for the list. A
 * non-null list goes to onPostExecute. A null list instead shows a save-failure dialog whose retry
 * button calls onErrorRetrievingConsents. Both the success and error paths end in clear(), which
 * fires onFinally, so callers should attach the callback before running the task.
 */
package com.velvadex.android.dataprivacy

import android.content.Context
import android.content.DialogInterface
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ActivityContext
import io.uacf.consentservices.sdk.UacfConsent
import javax.inject.Inject
import javax.inject.Provider

class GetUnacceptedConsentsStatusTask @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : CoroutineTask<Void, List<UacfConsent>>(dispatcherProvider) {

    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    @Inject
    @ActivityContext
    lateinit var context: Context

    /**
     * Nullable, and every hook uses a safe call, so without a callback the task runs silently;
     * clear() here does not reset it, which lets the retry dialog still reach it later.
     */
    private var getUnacceptedConsentsStatusCallback: GetUnacceptedConsentsStatusCallback? = null

    inner class MyRetryConsentDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            // Fires only when the user taps retry, which happens after clear() has already sent
            // onFinally.
            getUnacceptedConsentsStatusCallback?.onErrorRetrievingConsents()
        }
    }

    override suspend fun doWork(args: Void?): List<UacfConsent>? {
        return dataPrivacyConsentsManager.getRequiredUnacceptedContents()
    }

    override fun onPreExecute() {
        getUnacceptedConsentsStatusCallback?.onPreExecute()
    }

    override fun onSuccess(result: List<UacfConsent>?) {
        // An empty list still counts as success and goes to onPostExecute; only null brings up the
        // dialog.
        if (result != null) {
            getUnacceptedConsentsStatusCallback?.onPostExecute(result)
        } else {
            val fragment = privacyConsentSaveFailureAlertDialogFragmentProvider.get().setMyOnRetryClickListener(MyRetryConsentDialogClickListener())
            // The cast needs the injected activity context to be a HostActivity, and the dialog is
            // tagged with this class's simple name.
            fragment.show((context as HostActivity).supportFragmentManager, GetUnacceptedConsentsStatusTask::class.java.simpleName)
        }
        clear()
    }

    override fun onError(e: Exception) {
        // Exceptions are only logged: the callback gets no onErrorRetrievingConsents and no
        // dialog, just onFinally through clear().
        MmfLogger.error(GetUnacceptedConsentsStatusTask::class.java, "Error", e)
        clear()
    }

    override fun clear() {
        super.clear()
        // Runs after the base cleanup, once per success or error.
        getUnacceptedConsentsStatusCallback?.onFinally()
    }

    /**
     * Returns this for chaining; set it before execution or onPreExecute is missed.
     */
    fun setGetUnacceptedConsentsStatusCallback(getUnacceptedConsentsStatusCallback: GetUnacceptedConsentsStatusCallback?): GetUnacceptedConsentsStatusTask {
        this.getUnacceptedConsentsStatusCallback = getUnacceptedConsentsStatusCallback
        return this
    }

    interface GetUnacceptedConsentsStatusCallback {
        fun onPreExecute()
        fun onPostExecute(unacceptedConsents: List<UacfConsent>)
        fun onErrorRetrievingConsents()
        fun onFinally()
    }
}
