package com.velvadex.android.sync.shealth.mixin

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.velvadex.android.R

/**
 * S Health screen behaviour shared by the fragments that connect to S Health.
 */
class SHealthMixin(private val fragment: Fragment) {

    /**
     * Tells the user that S Health could not be connected. When S Health offers a way out (install,
     * update, enable or agree), the dialog's OK button starts it.
     */
    fun handleSHealthConnectionError(errorResult: HealthConnectionErrorResult?) {
        if (!fragment.isAdded) return
        val activity = fragment.activity ?: return
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.s_health)
            .setMessage(R.string.error_unknownErrorTryAgainLater)
        if (errorResult != null && errorResult.hasResolution()) {
            builder.setPositiveButton(R.string.ok) { _, _ -> errorResult.resolve(activity) }
                .setNegativeButton(R.string.cancel, null)
        } else {
            builder.setPositiveButton(R.string.ok, null)
        }
        builder.show()
    }
}
