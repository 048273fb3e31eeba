package io.uacf.thumbprint.ui.sdk

import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactory
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider

/**
 * Entry point of the account UI SDK: [initializeSdk] once at start, then [getInstance].
 */
object UacfThumbprintUiSdkManager {
    @Volatile
    private var instance: UacfThumbprintUiSdk? = null

    /**
     * The params the SDK was initialized with, for its screens.
     */
    @Volatile
    @JvmStatic
    var initParams: UacfThumbprintUiSdkInitParams? = null
        private set

    @JvmStatic
    fun initializeSdk(params: UacfThumbprintUiSdkInitParams) {
        initParams = params
        instance = UacfThumbprintUiSdkImpl(params.defaultStyleProvider)
        ThumbprintViewModelFactoryProvider.initialize(ThumbprintViewModelFactory(params))
    }

    @JvmStatic
    fun getInstance(): UacfThumbprintUiSdk =
        instance ?: throw IllegalStateException("UacfThumbprintUiSdkManager.initializeSdk has not been called")
}
