/*
 * Shows the captured picture for cropping and hands the crop back to PhotoFlowViewModel. The
 * loading state is shown when the view is created and cleared once cropImageState carries a
 * bitmap. Pressing confirm shows the loading state again and sends USE_IMAGE. When a
 * CREATE_CROPPED_IMAGE event arrives, crop_image_view produces the bitmap, which returns to the
 * view model as CROPPED_IMAGE_CREATED. Instance state is saved and restored through the view
 * model.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.davemorrissey.labs.subscaleview.ImageSource

import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CropImageEvent.CREATE_CROPPED_IMAGE

import kotlinx.android.synthetic.main.fragment_crop_image.view.*

class CropImageFragment : Fragment() {

    // The same activity-scoped instance the camera screen uses; it is assigned in onViewCreated,
    // before onActivityCreated reads it.
    private lateinit var viewModel: PhotoFlowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_crop_image, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null)
            viewModel.restoreSavedInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            viewModel = ViewModelProviders.of(it, ThumbprintViewModelFactoryProvider.getInstance())
                .get(PhotoFlowViewModel::class.java)
        }

        // The cutout type is applied before any image, and only a state that carries a bitmap ends
        // the loading state.
        viewModel.cropImageState.observe(
            viewLifecycleOwner,
            Observer { state ->
                state?.shape?.let {
                    requireView().crop_image_view.setCutoutType(it)
                }
                state?.imageBitmap?.let {
                    requireView().crop_image_view.setImage(ImageSource.bitmap(it))
                    hideLoadingState()
                }
            }
        )

        viewModel.displayImageEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                if (event == CREATE_CROPPED_IMAGE) {
                    // The crop is taken from the view's current cutout and image, then sent
                    // straight back as an action.
                    val croppedBitmap = requireView().crop_image_view.createCroppedImage()
                    viewModel.consumeCropImageAction(CropImageAction.CROPPED_IMAGE_CREATED(croppedBitmap))
                }
            }
        )

        requireView().confirm_button.setOnClickListener {
            // Disables confirm at once so it cannot be pressed twice; it is enabled again only
            // when a later state brings a bitmap.
            showLoadingState()
            viewModel.consumeCropImageAction(CropImageAction.USE_IMAGE)
        }

        requireView().undo_button.setOnClickListener {
            viewModel.consumeCropImageAction(CropImageAction.UNDO)
        }

        // LiveData delivers to the observer only after the view lifecycle starts, which happens
        // after this call, so a bitmap already held in the state still clears the loading state.
        showLoadingState()
    }

    // Switches confirm to the blue circle background, shows the spinner and disables the button;
    // hideLoadingState reverses all three.
    private fun showLoadingState() {
        requireView().confirm_button.setBackgroundResource(R.drawable.blue_circle_button)
        requireView().progress_bar.visibility = View.VISIBLE
        requireView().confirm_button.isEnabled = false
    }

    private fun hideLoadingState() {
        requireView().confirm_button.setBackgroundResource(R.drawable.confirm_button)
        requireView().progress_bar.visibility = View.GONE
        requireView().confirm_button.isEnabled = true
    }

    companion object {
        private const val TAG = "CropImageFragment"
        @JvmStatic
        fun newInstance(): CropImageFragment = CropImageFragment()
    }
}
