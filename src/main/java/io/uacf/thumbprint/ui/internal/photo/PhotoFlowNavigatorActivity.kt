package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig
import unnamed.Unreachable

/**
 * Navigator class between different steps of Photo flow.
 * It is used as a container Activity for the Camera Fragment and the Crop Image Fragment, and it
 * launches the system photo picker to choose an image from the Gallery.
 *
 * To determine which fragment has to be shown it listens to the navigation events of [PhotoFlowViewModel].
 */
class PhotoFlowNavigatorActivity : AppCompatActivity() {

    //region Static and companion

    companion object {
        private const val TAG = "PhotoFlowNavigatorActivity"
        private const val FRAGMENT_TAG_PHOTO_FLOW = "PhotoFlowFragment"

        internal const val PHOTO_FLOW_CONFIG_TAG = "PhotoFlowConfigTag"
        internal const val IMAGE_URI_TAG = "ImageUri"

        /**
         * Creates intent for PhotoFlowNavigatorActivity.
         *
         * @param context Context.
         * @param config [UacfPhotoFlowConfig] configuration for the flow.
         * @param uri Uri of the image to show in edit image fragment.
         */
        @VisibleForTesting
        internal fun createIntent(context: Context, config: UacfPhotoFlowConfig?, uri: Uri?): Intent {
            // Both extras are written even when null; a null uri makes the flow start on the
            // camera instead of the edit screen.
            return Intent(context, PhotoFlowNavigatorActivity::class.java).apply {
                putExtra(PHOTO_FLOW_CONFIG_TAG, config)
                putExtra(IMAGE_URI_TAG, uri)
            }
        }

        /**
         * Opens [PhotoFlowNavigatorActivity] with Edit Photo UI.
         *
         * @param context Context.
         * @param config [UacfPhotoFlowConfig] configuration for the flow.
         * @param uri Uri of the image to edit.
         */
        @JvmStatic
        fun showEditPhoto(context: Context, config: UacfPhotoFlowConfig?, uri: Uri) {
            context.startActivity(createIntent(context, config, uri))
        }

        /**
         * Opens [PhotoFlowNavigatorActivity] with Take Photo UI.
         *
         * @param context Context.
         * @param config [UacfPhotoFlowConfig] configuration for the flow.
         */
        @JvmStatic
        fun showTakePhoto(context: Context, config: UacfPhotoFlowConfig?) {
            context.startActivity(createIntent(context, config, null))
        }
    }

    //endregion

    //region Launchers

    private val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { result: Uri? ->
        // Callback is invoked after the user selects a media item or closes the photo picker.
        onGalleryImageChosen(this, result)
    }

    //endregion

    //region Fields
    private lateinit var viewModel: PhotoFlowViewModel
    //endregion

    //region Methods

    private fun displayTakePhotoFragment(animate: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            // The slide-in applies only when a fragment enters; the exit and back-stack animations
            // are left as none.
            if (animate) {
                setCustomAnimations(R.animator.slide_up_from_bottom, 0, 0, 0)
            }

            // Every screen uses the same tag, so at most one flow fragment sits in the container
            // and it can be found again on save.
            replace(R.id.photo_flow_root_layout, CameraFragment.newInstance(), FRAGMENT_TAG_PHOTO_FLOW)
        }.commit()
    }

    private fun displayEditImageFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.photo_flow_root_layout, CropImageFragment.newInstance(), FRAGMENT_TAG_PHOTO_FLOW)
                .commit()
    }

    /**
     * A null uri means the picker was closed without a choice, and it is still passed on.
     */
    private fun onGalleryImageChosen(nativeImageGalleryActivity: PhotoFlowNavigatorActivity, uri: Uri?) {
        nativeImageGalleryActivity.viewModel.chooseFromGalleryResult(uri)
    }

    /**
     * The activity is passed in explicitly, but every branch acts on that instance; a null event
     * falls to the else branch.
     */
    private fun onNavigationEvent(photoFlowNavigatorActivity: PhotoFlowNavigatorActivity, event: PhotoFlowEvents.NavigationEvent?) {
        when (event) {
            PhotoFlowEvents.NavigationEvent.DISPLAY_TAKE_PHOTO -> photoFlowNavigatorActivity.displayTakePhotoFragment(event.animateTakePhoto)
            PhotoFlowEvents.NavigationEvent.DISPLAY_EDIT_IMAGE -> photoFlowNavigatorActivity.displayEditImageFragment()
            PhotoFlowEvents.NavigationEvent.CHOOSE_FROM_GALLERY -> photoFlowNavigatorActivity.photoPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            PhotoFlowEvents.NavigationEvent.FINISH_ACTIVITY -> photoFlowNavigatorActivity.finish()
            // permissionsToRequest is read from the event, so only REQUEST_PERMISSIONS events need
            // to carry it.
            PhotoFlowEvents.NavigationEvent.REQUEST_PERMISSIONS -> photoFlowNavigatorActivity.requestPermissions(event)
            else -> Unreachable.unreachable()
        }
    }

    /**
     * Prompts only when at least one permission is missing; if every permission is already held,
     * the view model is told directly and no dialog appears.
     */
    private fun requestPermissions(event: PhotoFlowEvents.NavigationEvent) {
        var areAllPermissionsGranted = true
        // A null permission list does nothing, so neither a prompt nor PERMISSIONS_GRANTED
        // follows.
        event.permissionsToRequest?.let { permissions ->
            permissions.forEach { permission ->
                // Verify that each required permission has been granted, otherwise mark them as not granted.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    areAllPermissionsGranted = false
                }
            }

            if (!areAllPermissionsGranted)
                // The result comes back through onRequestPermissionsResult with this request code.
                ActivityCompat.requestPermissions(this, permissions, PhotoFlowViewModel.REQUEST_PERMISSIONS_CODE)
            else
                viewModel.consumeNavigationAction(PhotoFlowActions.NavigationAction.PERMISSIONS_GRANTED)
        }
    }

    //endregion

    //region Overriding methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        // requestWindowFeature must run before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_photo_flow)

        viewModel = ViewModelProviders.of(this, ThumbprintViewModelFactoryProvider.getInstance()).get(PhotoFlowViewModel::class.java)
        viewModel.navigationEvent.observe(this) { event -> onNavigationEvent(this, event) }
        // A recreated activity restores the saved fragment instead of re-reading the intent
        // extras, so the flow stays on the screen the user was on.
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG_PHOTO_FLOW)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().replace(R.id.photo_flow_root_layout, fragment, FRAGMENT_TAG_PHOTO_FLOW).commit()
            }
        } else {
            // Only a fresh start passes the extras on; the view model decides from them whether to
            // open the camera or the edit screen.
            viewModel.provideNavigatorExtras(intent?.extras)
        }
    }

    /**
     * The raw request code and results are passed on unchanged, so the view model must recognise
     * the same code used when requesting.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.requestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The fragment is stored under the same tag that onCreate looks up, and only when the root
     * container holds one.
     */
    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        val fragment = supportFragmentManager.findFragmentById(R.id.photo_flow_root_layout)
        if (fragment != null) {
            supportFragmentManager.putFragment(savedInstanceState, FRAGMENT_TAG_PHOTO_FLOW, fragment)
        }
    }

    //endregion
}
