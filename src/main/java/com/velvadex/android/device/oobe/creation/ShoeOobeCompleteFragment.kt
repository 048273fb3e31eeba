/*
 * Shows the final pairing screen with a picture of the shoe and its model name, and ends the
 * pairing when Next is tapped. The picture comes from AtlasOobePairingCache and the name comes
 * from the fragment arguments.
 */
package com.velvadex.android.device.oobe.creation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ua.qualevel.ui.AtlasShoeImageUtil
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoobeCompleteBinding
import com.velvadex.android.device.ShoeUiManager

/**
 * The last pairing step: shows the paired shoe; Next opens the onboarding coaching and ends the
 * pairing with RESULT_OK.
 */
class ShoeOobeCompleteFragment : Fragment() {

    private var _binding: FragmentShoobeCompleteBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Any other access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoobeCompleteBinding.inflate(inflater, container, false)

        val urls = AtlasOobePairingCache.getModelImageUrls()
        // A null or empty list shows the placeholder. Otherwise the first URL is loaded, again
        // with the placeholder as fallback.
        if (urls.isNullOrEmpty()) {
            binding.imgShoe.setImageResource(R.drawable.shoe_placeholder)
        } else {
            AtlasShoeImageUtil.loadShoeImage(context, urls[0], binding.imgShoe, R.drawable.shoe_placeholder)
        }
        // With no model name argument, the subtitle is set to null and shows empty.
        binding.activityAtlasOobeCompleteSubTitle.text = arguments?.getString(ARG_MODEL_NAME)

        binding.btnNext.setOnClickListener {
            startActivity(ShoeUiManager.getOnboardingCoachingIntent())
            // The result is set before finish so the launching screen receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The view is gone here while the fragment itself may live on, so the binding is released.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_MODEL_NAME = "modelName"
    }
}
