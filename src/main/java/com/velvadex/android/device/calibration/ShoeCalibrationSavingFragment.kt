/*
 * Shows a saving message and waits for the shared view model's calibrationResult; it does not
 * start the write itself. A true result sets RESULT_OK and finishes the activity. A false result
 * shows a dialog that cannot be cancelled, and its OK finishes the activity without setting a
 * result.
 */
package com.velvadex.android.device.calibration

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeCalibrationSavingBinding

/**
 * Shown while the new calibration factor is written to the shoe; ends the calibration when the
 * shoe has it, or tells the user it failed.
 */
class ShoeCalibrationSavingFragment : Fragment() {

    private var _binding: FragmentShoeCalibrationSavingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val calibrationViewModel: ShoeCalibrationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeCalibrationSavingBinding.inflate(inflater, container, false)
        binding.shoeCalibrationLoadingText.setText(R.string.ua_devices_shoe_calibration_saving)
        // LiveData hands its last value to each new observer, so a view recreated after the result
        // arrived acts on it again at once.
        calibrationViewModel.calibrationResult.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                showSaveFailed()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold the destroyed view.
        _binding = null
    }

    private fun showSaveFailed() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ua_devices_shoe_calibration_save_failed)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // No result is set here, so the caller gets the activity's default
                // RESULT_CANCELED.
                activity?.finish()
            }
            .show()
    }
}
