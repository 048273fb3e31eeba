/*
 * Hosts the full-size profile photo screen and turns the shared view model's navigation events
 * into a fragment, the photo picker flow or finishing. onCreate registers the observer first and
 * only then hands the view model the intent extras and SCREEN_VISIBLE, and only on a first start.
 * onStart and onStop bracket each stretch the screen was visible and report its length as
 * ON_STOP_CALLED. A photo chosen in the picker goes back to the view model as IMAGE_UPDATED.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

/**
 * Container of the full-size profile photo screen. Editing hands over to the photo picker flow, whose
 * chosen photo replaces the one shown.
 *
 * It follows the navigation events of [DisplayProfilePhotoFlowViewModel], which it shares with
 * [DisplayImageFragment].
 */
class DisplayProfilePhotoFlowNavigatorActivity : AppCompatActivity() {

    private lateinit var viewModel: DisplayProfilePhotoFlowViewModel
    /**
     * Elapsed-realtime millis at the latest onStart. onStop subtracts it, so starting at 10000 and
     * stopping at 13500 reports 3500, and clock changes do not affect it.
     */
    private var visibleSince: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_profile_photo_flow)

        // The !! throws when the provider holds no factory.
        // UacfThumbprintUiSdkManager.initializeSdk is what sets one, so it has to run before this
        // screen opens.
        viewModel = ViewModelProvider(this, ThumbprintViewModelFactoryProvider.getInstance()!!)
            .get(DisplayProfilePhotoFlowViewModel::class.java)
        // With the activity as owner, events are delivered only while it is started, and
        // observation ends when it is destroyed.
        viewModel.navigationEvent.observe(this) { onNavigationEvent(it) }

        // A recreated activity keeps its view model and fragment, so the photo is not loaded again.
        if (savedInstanceState == null) {
            viewModel.consumeNavigatorExtras(intent?.extras)
            viewModel.consumeNavigationAction(DisplayProfilePhotoFlowActions.NavigationAction.SCREEN_VISIBLE)
        }
    }

    override fun onStart() {
        super.onStart()
        visibleSince = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        // The duration covers only the stretch since the latest onStart, so each start/stop pair
        // is reported on its own.
        viewModel.consumeNavigationAction(
            DisplayProfilePhotoFlowActions.NavigationAction.ON_STOP_CALLED(SystemClock.elapsedRealtime() - visibleSince)
        )
        super.onStop()
    }

    private fun onNavigationEvent(event: DisplayProfilePhotoFlowEvents.NavigationEvent?) {
        // The when lists every event and null, so a newly added event fails to compile until it is
        // handled here; null does nothing.
        when (event) {
            DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_IMAGE -> displayImageFragment()
            DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_EDIT_PHOTO_FLOW -> showEditPhotoFlow()
            DisplayProfilePhotoFlowEvents.NavigationEvent.FINISH_ACTIVITY -> finish()
            null -> Unit
        }
    }

    private fun displayImageFragment() {
        // A repeated DISPLAY_IMAGE event, or one after recreation, finds the tagged fragment and
        // leaves it alone instead of replacing it with a new instance.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DISPLAY_IMAGE) != null) return
        // Placed in the window's content root, replacing whatever is there, under the tag checked
        // above.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, DisplayImageFragment.newInstance(), FRAGMENT_TAG_DISPLAY_IMAGE)
            .commit()
    }

    private fun showEditPhotoFlow() {
        // Maps the display config's shape onto the picker's. SQUARE stays SQUARE, while a null
        // config or any other shape becomes CIRCLE.
        val shape = when (viewModel.displayProfilePhotoFlowConfig?.profileImageShape) {
            UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.SQUARE -> UacfPhotoFlowConfig.ProfileImageShape.SQUARE
            else -> UacfPhotoFlowConfig.ProfileImageShape.CIRCLE
        }
        // The result callback holds this activity's view model and passes the picked file to it as
        // IMAGE_UPDATED.
        UacfThumbprintUiSdkManager.getInstance().showPhotoPickerFlow(
            this,
            UacfPhotoFlowConfig(shape),
            UacfPhotoResult { file ->
                viewModel.consumeUserAction(DisplayProfilePhotoFlowActions.UserAction.IMAGE_UPDATED(file))
            }
        )
    }

    companion object {
        private const val FRAGMENT_TAG_DISPLAY_IMAGE = "DisplayImageFragment"
        private const val DISPLAY_PHOTO_FLOW_CONFIG_TAG = "DisplayPhotoFlowConfig"

        fun createIntent(context: Context, config: UacfDisplayProfilePhotoFlowConfig?): Intent =
            Intent(context, DisplayProfilePhotoFlowNavigatorActivity::class.java).apply {
                // A null config is still put, under the companion's private key.
                putExtra(DISPLAY_PHOTO_FLOW_CONFIG_TAG, config)
            }

        @JvmStatic
        fun show(context: Context, config: UacfDisplayProfilePhotoFlowConfig?) {
            context.startActivity(createIntent(context, config))
        }
    }
}
