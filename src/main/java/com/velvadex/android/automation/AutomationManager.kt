/*
 * Injected singleton that holds a lazily resolved Provider of AuthenticationManager; its static
 * base-context hook and its application-created callback have empty bodies.
 */
package com.velvadex.android.automation

import android.content.Context
import com.velvadex.android.auth.AuthenticationManager
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class AutomationManager @Inject constructor(
    private val authenticationManagerProvider: Provider<AuthenticationManager>
)
{
    companion object
    {
        @JvmStatic
        fun attachToBaseStatically(context: Context)
        {
        }
    }

    fun onApplicationCreated()
    {
    }
}
