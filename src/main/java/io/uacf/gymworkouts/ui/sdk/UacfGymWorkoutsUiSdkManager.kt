package io.uacf.gymworkouts.ui.sdk

import io.uacf.gymworkouts.ui.common.DaggerSdkComponent
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.common.SdkModule

/**
 * Entry point of the gym workouts SDK: the app initialises it once at start-up, then reaches the SDK through
 * getInstance().
 */
object UacfGymWorkoutsUiSdkManager {

    /**
     * Read by the SDK's Dagger module for everything the app provides.
     */
    lateinit var uacfGymWorkoutsUiSdkInitParams: UacfGymWorkoutsUiSdkInitParams

    private var instance: UacfGymWorkoutsUiSdk? = null

    @JvmStatic
    @Synchronized
    fun initializeSdk(params: UacfGymWorkoutsUiSdkInitParams) {
        uacfGymWorkoutsUiSdkInitParams = params
        DaggerWrapper.sdkComponent = DaggerSdkComponent.builder()
            .sdkModule(SdkModule())
            .build()
        instance = UacfGymWorkoutsUiSdkImpl(params)
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): UacfGymWorkoutsUiSdk =
        instance ?: throw IllegalStateException("UacfGymWorkoutsUiSdkManager.initializeSdk has not been called")
}
