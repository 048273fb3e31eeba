/*
 * Hosts the camera screen by binding camera_view to PhotoFlowViewModel. Button taps and
 * tap-to-focus become CameraAction values, and the fragment reacts to the cameraEvent and
 * cameraState LiveData it observes. The view model is fetched in onViewCreated from the hosting
 * activity, so the other lifecycle methods that use it rely on that having run first. Each
 * onResume sends REQUEST_PERMISSIONS, and the camera starts only once a PERMISSIONS_GRANTED event
 * comes back; onPause stops it. Instance state is handed to the view model to save and restore.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import io.uacf.camera.TapToFocusView
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CameraAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CameraEvent.CAPTURE_PICTURE
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CameraEvent.PERMISSIONS_GRANTED
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.AutoFocus.ON
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.Facing
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.Flash

import kotlinx.android.synthetic.main.fragment_camera.view.*

class CameraFragment :
    Fragment(),
    ActivityCompat.OnRequestPermissionsResultCallback {

    // Assigned in onViewCreated from the activity scope; if activity is null there, it stays unset
    // and any later read throws UninitializedPropertyAccessException.
    private lateinit var viewModel: PhotoFlowViewModel

    // Flashes capture_animation_view: it is made visible when the fade from alpha 0 to 1 starts
    // and hidden again when it ends, so it shows for about 25 ms per capture.
    private fun showCaptureAnimation() {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 25

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                requireView().capture_animation_view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                requireView().capture_animation_view.visibility = View.GONE
                // Returns the animation to its initial state so the same flash can play again on
                // the next capture.
                animation?.reset()
            }
        })

        requireView().capture_animation_view.startAnimation(animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_camera, container, false)

    // The fragment lifecycle runs this after onViewCreated, so viewModel is already assigned;
    // state is restored only when the fragment is recreated with a saved Bundle.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null)
            viewModel.restoreSavedInstanceState(savedInstanceState)
    }

    // Stops the camera before the superclass pauses, so it does not keep running while the
    // fragment is in the background.
    override fun onPause() {
        requireView().camera_view.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return after onPause stopped the camera; the camera is
        // started again only through the PERMISSIONS_GRANTED event handled below.
        viewModel.consumeCameraAction(CameraAction.REQUEST_PERMISSIONS)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state into outState before the superclass saves the fragment's
        // own state.
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Activity-scoped, so this fragment and CropImageFragment get the same
            // PhotoFlowViewModel when hosted in the same activity.
            viewModel = ViewModelProviders.of(it, ThumbprintViewModelFactoryProvider.getInstance())
                .get(PhotoFlowViewModel::class.java)
        }

        // One-shot camera commands; any other event value is ignored here.
        viewModel.cameraEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    PERMISSIONS_GRANTED -> requireView().camera_view.start()
                    CAPTURE_PICTURE -> {
                        // The flash is started before takePicture is requested, so the feedback
                        // appears at the moment of the tap.
                        showCaptureAnimation()
                        requireView().camera_view.takePicture()
                    }
                    else -> {
                    }
                }
            }
        )

        // Applies the whole camera state on each emission: facing, flash mode and icon, auto-focus
        // and any focus point. A null state turns auto-focus off and leaves everything else
        // untouched.
        viewModel.cameraState.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state?.facing) {
                    Facing.FRONT -> {
                        requireView().camera_view.facing = 1
                        // The flash button is hidden for the front camera and shown again for the
                        // rear one.
                        requireView().flash_button.visibility = View.GONE
                    }
                    Facing.REAR -> {
                        requireView().camera_view.facing = 0
                        requireView().flash_button.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }

                // Each Flash value sets its own camera_view flash mode and its own flash_button
                // icon; a null flash leaves both as they were.
                when (state?.flash) {
                    Flash.OFF -> {
                        requireView().camera_view.flash = 3
                        requireView().flash_button.setImageResource(R.drawable.ic_flash_auto_24px)
                    }
                    Flash.AUTO -> {
                        requireView().camera_view.flash = 1
                        requireView().flash_button.setImageResource(R.drawable.ic_flash_on_24px)
                    }
                    Flash.ON -> {
                        requireView().camera_view.flash = 0
                        requireView().flash_button.setImageResource(R.drawable.ic_flash_off_24px)
                    }
                    else -> {
                    }
                }

                // Any value other than ON, including a null state, disables auto-focus.
                val autoFocusState = state?.autoFocus == ON
                requireView().camera_view.setAutoFocus(autoFocusState)

                // The focus rect is set only when both coordinates of the point are non-null.
                state?.tapToFocusPoint?.let { (x, y) ->
                    if (x != null && y != null) {
                        requireView().camera_view.setFocusRect(x, y)
                    }
                }
            }
        )

        // Camera results go straight to the view model's callback, not through this fragment.
        requireView().camera_view.addCallback(viewModel.cameraCallback)

        requireView().tap_to_focus_view.setActions(
            object : TapToFocusView.Actions {
                override fun tapToFocus(x: Int, y: Int) {
                    // The tap's view coordinates are forwarded unchanged as a TAP_TO_FOCUS action.
                    viewModel.consumeCameraAction(CameraAction.TAP_TO_FOCUS(x, y))
                }
            }
        )

        requireView().take_picture_button.setOnClickListener {
            // Disabled before dispatching, so a quick second tap cannot send another TAKE_PICTURE.
            requireView().take_picture_button.isEnabled = false
            viewModel.consumeCameraAction(CameraAction.TAKE_PICTURE)
        }

        requireView().close_button.setOnClickListener {
            viewModel.consumeCameraAction(CameraAction.CLOSE_PRESSED)
        }

        requireView().flash_button.setOnClickListener {
            viewModel.consumeCameraAction(CameraAction.FLASH_CHANGED)
        }

        requireView().flip_button.setOnClickListener {
            (requireView().flip_button.drawable as Animatable).start()
            viewModel.consumeCameraAction(CameraAction.FLIP_CAMERA)
        }

        requireView().gallery_button.setOnClickListener {
            viewModel.consumeCameraAction(CameraAction.OPEN_GALLERY)
        }
    }

    companion object {
        private const val TAG = "CameraFragment"
        /**
         * Takes no arguments; the fragment gets all its data from the shared view model.
         */
        fun newInstance(): CameraFragment = CameraFragment()
    }
}
