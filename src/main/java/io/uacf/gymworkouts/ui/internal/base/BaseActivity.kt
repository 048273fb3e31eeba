package io.uacf.gymworkouts.ui.internal.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import javax.inject.Inject

/**
 * Base of the SDK's activities: injects itself from the SDK component and shows the common layout, whose
 * "content" frame holds the screen's fragment.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var gymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback

    internal abstract fun injectMembers(sdkComponent: SdkComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        injectMembers(DaggerWrapper.sdkComponent)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gym_workouts_activity_base)
    }
}
