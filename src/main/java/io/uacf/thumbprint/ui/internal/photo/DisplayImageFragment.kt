/*
 * Full-screen viewer for a profile photo, with a close button and, for a first-person profile, an
 * edit button. The view model is fetched from the activity in onViewCreated. The fragment
 * lifecycle runs that before onActivityCreated restores saved state and before onSaveInstanceState
 * writes it. The image comes from observing displayImageState, and both buttons only forward a
 * user action to the view model.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import io.uacf.thumbprint.ui.databinding.FragmentDisplayImageBinding
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig

public class DisplayImageFragment : Fragment() {

    private var _binding: FragmentDisplayImageBinding? = null

    /**
     * Valid only from onCreateView until the view is destroyed; access outside that window throws.
     */
    private val binding get() =  _binding!!

    private lateinit var viewModel: DisplayProfilePhotoFlowViewModel

    /**
     * Runs after onViewCreated, so viewModel is already set here when the activity was present.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            viewModel.restoreSavedInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDisplayImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Allows zoom up to 5x and double-tap zoom to 1.5x, honours EXIF rotation, and keeps the
        // image inside the view while panning.
        binding.displayImageView.maxScale = 5f
        binding.displayImageView.setDoubleTapZoomScale(1.5f)
        binding.displayImageView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        binding.displayImageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE)

        activity?.let {
            // Scoped to the activity, so other fragments in the same activity share this view
            // model instance and its state.
            viewModel = ViewModelProviders.of(
                it,
                ThumbprintViewModelFactoryProvider.getInstance()
            ).get(DisplayProfilePhotoFlowViewModel::class.java)
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume with a
        // new view.
        viewModel.displayImageState.observe(viewLifecycleOwner, {
            onDisplayImageStateChanged(it)
        })

        binding.displayImageClose.setOnClickListener {
            onCloseClicked(it)
        }

        binding.displayImageEdit.setOnClickListener {
            onEditClicked(it)
        }

        // The safe call makes a missing config compare unequal, which hides the edit button.
        binding.displayImageEdit.visibility = if (viewModel.displayProfilePhotoFlowConfig?.profileType == UacfDisplayProfilePhotoFlowConfig.ProfileType.FIRST_PERSON) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onDisplayImageStateChanged(displayImageState: DisplayProfilePhotoFlowStates.DisplayImageState?) {
        // A null state or a null bitmap leaves the image already shown unchanged.
        if (displayImageState == null) {
            return
        }
        val bitmap = displayImageState.bitmap
        if (bitmap != null) {
            binding.displayImageView.setImage(ImageSource.bitmap(bitmap))
        }
    }

    private fun onEditClicked(view: View) {
        viewModel.consumeUserAction(DisplayProfilePhotoFlowActions.UserAction.EDIT_PRESSED)
    }

    private fun onCloseClicked(view: View) {
        viewModel.consumeUserAction(DisplayProfilePhotoFlowActions.UserAction.CLOSE_PRESSED)
    }

    companion object {

        @JvmStatic
        fun newInstance(): DisplayImageFragment {
            return DisplayImageFragment()
        }
    }
}
