/*
 * Shows one troubleshooting tip. newInstance stores the tip's enum name in the fragment arguments.
 * onCreateView reads that name back with valueOf and binds the tip's image, title and subtitle
 * resources.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.velvadex.android.databinding.FragmentShoeOobeTroubleshootingErrorBinding

/**
 * One page of the troubleshooting pager: a tip's picture, title and description.
 */
class ShoeOobeTroubleshootingErrorFragment : Fragment() {

    private var _binding: FragmentShoeOobeTroubleshootingErrorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeOobeTroubleshootingErrorBinding.inflate(inflater, container, false)

        // Throws if the fragment was built without newInstance: requireArguments needs arguments,
        // the non-null assertion needs the key, and valueOf needs a known name.
        val payload = ShoeConnectionTroubleshootingPayload.valueOf(requireArguments().getString(ARG_PAYLOAD)!!)
        binding.atlasOobeTroubleshootingErrorIcon.setImageResource(payload.imageId)
        binding.title.setText(payload.titleId)
        binding.subtitle.setText(payload.subtextId)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PAYLOAD = "payload"

        /**
         * Putting the payload in the arguments lets the system restore it when it recreates the
         * fragment.
         */
        fun newInstance(payload: ShoeConnectionTroubleshootingPayload): ShoeOobeTroubleshootingErrorFragment =
            ShoeOobeTroubleshootingErrorFragment().apply { arguments = bundleOf(ARG_PAYLOAD to payload.name) }
    }
}
