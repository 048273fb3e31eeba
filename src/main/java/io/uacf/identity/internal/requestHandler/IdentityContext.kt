package io.uacf.identity.internal.requestHandler

import android.content.Context

/**
 * The application context the request handlers use; set when the SDK is initialized.
 */
internal object IdentityContext {
    lateinit var applicationContext: Context
}
