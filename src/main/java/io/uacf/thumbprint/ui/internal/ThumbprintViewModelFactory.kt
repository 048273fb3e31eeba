/*
 * ViewModelProvider uses this factory to build the account screens' view models. Each one is given
 * the application, identity SDKs and client events callback taken from the SDK's init params.
 * Classes not matched here fall back to NewInstanceFactory, which needs a public no-argument
 * constructor.
 */
package io.uacf.thumbprint.ui.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.uacf.thumbprint.ui.internal.email.EmailViewModel
import io.uacf.thumbprint.ui.internal.password.PasswordViewModel
import io.uacf.thumbprint.ui.internal.photo.DisplayProfilePhotoFlowViewModel
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowViewModel
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceViewModel
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParams

/**
 * Makes the account screens' view models with what the SDK was initialized with; any other view
 * model is made with its no-argument constructor.
 */
internal class ThumbprintViewModelFactory(private val params: UacfThumbprintUiSdkInitParams) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast at the end is unchecked. It holds because each branch builds an instance of exactly
     * the class it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: ViewModel = when (modelClass) {
            PhotoFlowViewModel::class.java -> PhotoFlowViewModel(params.application, params.clientEventsCallback)
            PhotoSourceViewModel::class.java -> PhotoSourceViewModel(params.application, params.clientEventsCallback)
            DisplayProfilePhotoFlowViewModel::class.java ->
                DisplayProfilePhotoFlowViewModel(params.application, params.clientEventsCallback)
            EmailViewModel::class.java -> EmailViewModel(
                params.application,
                params.userIdentitySdk,
                params.verificationIdentitySdk,
                params.clientEventsCallback
            )
            // The password SDK is optional in the params. Asking for this view model without it
            // throws IllegalStateException instead of building one that has nothing to call.
            PasswordViewModel::class.java -> PasswordViewModel(
                params.passwordIdentitySdk
                    ?: throw IllegalStateException("The password screen needs UacfThumbprintUiSdkInitParams.passwordIdentitySdk"),
                params.clientEventsCallback
            )
            else -> return super.create(modelClass)
        }
        return viewModel as T
    }
}
