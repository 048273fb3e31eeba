/*
 * Runs the photo-source step of the photo flow. It shows a take-or-choose dialog, checks
 * permissions, opens the system image picker and then hands off to the take-photo or edit-photo
 * screen. The activity holds little logic of its own. Each user input goes to
 * PhotoSourceViewModel, which answers by setting a NavigationEvent, and onNavigationEventReceived
 * turns that event into an Android action. The view model also keeps the flow config taken from
 * the launch intent, and the activity reads viewModel.config when it starts the next screen.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceActions.NavigationAction
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceEvents.NavigationEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoSourceViewModel.Companion.REQUEST_PERMISSIONS_CODE
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

class PhotoSourceChooserActivity : AppCompatActivity() {
    private lateinit var viewModel: PhotoSourceViewModel
    /**
     * This is registered as a field initializer because result launchers must be registered before
     * the activity is started. The picked Uri, or null when the user backs out of the picker, goes
     * straight to the view model.
     */
    private val photoPickerLauncher = registerForActivityResult(PickVisualMedia()) { uri -> onGalleryImagePicked(uri) }

    companion object {
        const val PHOTO_FLOW_CONFIG_TAG = "PhotoFlowConfigTag"
        private const val PHOTO_SOURCE_CHOOSER_DIALOG = "PhotoSourceChooserDialog"
        private const val TAG = "PhotoSourceChooserActivity"

        @JvmStatic
        fun show(context: Context, config: UacfPhotoFlowConfig) {
            context.startActivity(Intent(context, PhotoSourceChooserActivity::class.java).apply {
                putExtra(PHOTO_FLOW_CONFIG_TAG, config)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this activity through the shared factory, so its config and
        // its current event outlive configuration changes.
        viewModel = ViewModelProviders.of(this, ThumbprintViewModelFactoryProvider.getInstance())
                .get(PhotoSourceViewModel::class.java)

        // LiveData hands values to a lifecycle observer only once the activity is started. So the
        // next line has already filled in config before any event that reads viewModel.config is
        // handled.
        viewModel.navigationEvent.observe(this) { onNavigationEventReceived(it) }

        viewModel.consumeNavigatorExtras(intent?.extras)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onDialogDismissed(@Suppress("UNUSED_PARAMETER") di: DialogInterface) {
        viewModel.consumeSourceChooserDialogAction(PhotoSourceActions.SourceChooserDialogAction.DISMISSED)
    }

    private fun onGalleryImagePicked(uri: Uri?) {
        viewModel.chooseFromGalleryResult(uri)
    }

    private fun onNavigationEventReceived(event: NavigationEvent) {
        when (event) {
            // Asks for images only, and the picker result comes back through photoPickerLauncher
            // into onGalleryImagePicked.
            NavigationEvent.SHOW_CHOOSE_PHOTO -> photoPickerLauncher.launch(PickVisualMediaRequest(ImageOnly))
            NavigationEvent.SHOW_EDIT_PHOTO -> {
                // If the event carries no Uri, no edit screen opens, but the activity still
                // finishes.
                event.imageUri?.let { PhotoFlowNavigatorActivity.showEditPhoto(this, viewModel.config, it) }
                finish()
            }
            NavigationEvent.SHOW_CHOOSER_DIALOG -> showDialog()
            NavigationEvent.REQUEST_PERMISSIONS -> requestPermissions(event)
            NavigationEvent.SHOW_TAKE_PHOTO -> {
                PhotoFlowNavigatorActivity.showTakePhoto(this, viewModel.config)
                // Finishing right after starting the next screen takes this chooser off the back
                // stack.
                finish()
            }
            NavigationEvent.FINISH_ACTIVITY -> finish()
        }.unit
    }

    /**
     * Does nothing when the event has no permission list. If every permission is already granted,
     * the view model gets PERMISSIONS_GRANTED and emits SHOW_CHOOSE_PHOTO. An empty array also
     * counts as granted, because all() returns true for it. Otherwise the system prompt is shown
     * with REQUEST_PERMISSIONS_CODE.
     */
    private fun requestPermissions(event: NavigationEvent) {
        event.permissionsToRequest?.let { permissions ->
            val hasPermissions = permissions.all { permission -> ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED }
            when (hasPermissions) {
                true -> viewModel.consumeNavigationAction(NavigationAction.PERMISSIONS_GRANTED)
                false -> ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_CODE)
            }
        }
    }

    /**
     * Both listeners are set before show() because the dialog reads them when it is built and when
     * an option is clicked. Closing without a choice reaches onDialogDismissed, which sends
     * DISMISSED and so finishes the activity.
     */
    private fun showDialog() {
        ProfilePhotoDialog().apply {
            this.setOnDismissCallback(this@PhotoSourceChooserActivity::onDialogDismissed)
            this.setCallback(object : ProfilePhotoDialog.Callback {
                override fun choosePhotoClicked() {
                    viewModel.consumeSourceChooserDialogAction(PhotoSourceActions.SourceChooserDialogAction.CHOOSE_PHOTO_SELECTED)
                }

                override fun takePhotoClicked() {
                    viewModel.consumeSourceChooserDialogAction(PhotoSourceActions.SourceChooserDialogAction.TAKE_PHOTO_SELECTED)
                }
            })
        }.show(supportFragmentManager, PHOTO_SOURCE_CHOOSER_DIALOG)
    }
}
