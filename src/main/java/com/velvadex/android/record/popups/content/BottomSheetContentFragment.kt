/*
 * Base fragment for one page of a bottom sheet: a subclass supplies a configuration and a button
 * action. onCreateViewSafe inflates the layout, fills the image, title, subtitle and button from
 * that configuration, then sizes the image. The binding exists only from onCreateViewSafe until
 * onDestroySafe, so it must only be read in between. use169AspectRatio is read only while the view
 * is created, so it has to be set before that.
 */
package com.velvadex.android.record.popups.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentBottomSheetContentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BottomSheetContentFragment : Hilt_BottomSheetContentFragment() {
    /**
     * Remote carries literal texts and an image address loaded through ImageCache, while Local
     * carries resource ids set directly on the views.
     */
    sealed class BottomSheetContentConfiguration {
        /** Content with a remote image and server-provided texts */
        class Remote(
            val imageUri: String,
            val title: String,
            val subtitle: String,
            val buttonTitle: String
        ) : BottomSheetContentConfiguration()
        /** Content from bundled resources */ class Local(
            @DrawableRes val imageId: Int,
            @StringRes val titleTextId: Int,
            @StringRes val subtitleTextId: Int,
            @StringRes val buttonTitleId: Int
        ) : BottomSheetContentConfiguration()
    }

    abstract fun getConfiguration(): BottomSheetContentConfiguration

    private var _binding: FragmentBottomSheetContentBinding? = null
    /**
     * Throws if read before onCreateViewSafe or after onDestroySafe, because _binding is null
     * then.
     */
    private val binding: FragmentBottomSheetContentBinding
        get() = _binding!!

    /**
     * True gives the image a 16:9 box that crops to fill it; false lets the image keep its own
     * height.
     */
    var use169AspectRatio: Boolean = false

    @Inject
    lateinit var imageCache: ImageCache

    private fun configureWithConfiguration(configuration: BottomSheetContentConfiguration) {
        // Clears the image view through the cache before either branch sets new content.
        imageCache.clear(binding.imageContent)

        when (configuration) {
            is BottomSheetContentConfiguration.Remote -> {
                binding.titleTextContent.text = configuration.title
                binding.subtitleTextContent.text = configuration.subtitle
                // Shows the gray placeholder until the image at imageUri has loaded.
                imageCache.loadImage(
                    binding.imageContent,
                    R.drawable.load_image_view_placeholder_gray,
                    configuration.imageUri
                )
                binding.buttonContent.text = configuration.buttonTitle
            }

            is BottomSheetContentConfiguration.Local -> {
                binding.imageContent.setImageResource(configuration.imageId)
                binding.titleTextContent.setText(configuration.titleTextId)
                binding.subtitleTextContent.setText(configuration.subtitleTextId)
                binding.buttonContent.setText(configuration.buttonTitleId)
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetContentBinding.inflate(layoutInflater, container, false)

        configureWithConfiguration(getConfiguration())

        binding.imageContent.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams

            // MATCH_CONSTRAINT lets ConstraintLayout derive the height from the width and the
            // ratio, so a view 320px wide becomes 180px tall.
            if (use169AspectRatio) {
                layoutParams.dimensionRatio = ASPECT_RATIO_16_9
                layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            } else {
                // Without the ratio, the height follows the drawable and the image's bottom is
                // tied to the title's top.
                layoutParams.dimensionRatio = null
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.bottomToTop = R.id.title_text_content
            }

            it.scaleType =
                if (use169AspectRatio) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_CENTER
            // Reassigning layoutParams makes the view apply the edited ratio, height and
            // constraint.
            it.layoutParams = layoutParams
            it.scaleType = if (use169AspectRatio) {
                ImageView.ScaleType.CENTER_CROP
            } else {
                // adjustViewBounds lets the wrap-content height follow the image's proportions
                // under FIT_CENTER.
                it.adjustViewBounds = true
                ImageView.ScaleType.FIT_CENTER
            }
        }

        // Taps are forwarded to the subclass's buttonClicked.
        binding.buttonContent.setOnClickListener { buttonClicked() }

        return binding.root
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    abstract fun buttonClicked()

    companion object {
        private const val ASPECT_RATIO_16_9 = "16:9"
    }
}
