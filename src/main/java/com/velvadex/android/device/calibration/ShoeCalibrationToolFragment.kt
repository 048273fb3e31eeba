/*
 * Shows a calibration screen for a shoe workout, where the user tunes a calibration percent and
 * sees the adjusted distance. The percent, payload and selected workout come from an
 * activity-scoped view model in onCreateView. The percent is then edited through a seek bar and
 * minus/plus buttons. Both inputs update the shared field updatedCalibrationFactor and then
 * refresh the bar and the labels through ShoeCalibrationUtil. Confirming converts the factor, logs
 * it to analytics, hands it to the view model and navigates to the saving screen. The working
 * factor and payload are saved and restored across state loss.
 */
package com.velvadex.android.device.calibration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeCalibrationToolBinding
import com.velvadex.android.device.shoehome.ShoeWorkoutModel
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import java.text.DecimalFormat
import java.util.HashMap

class ShoeCalibrationToolFragment : Fragment() {
    private var _binding: FragmentShoeCalibrationToolBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; _binding is cleared in
     * onDestroyView, so the binding does not outlive the view.
     */
    private val binding get() = _binding!!
    /**
     * Formats both distances and the factor with exactly two decimals, e.g. 5.0 becomes "5.00" and
     * 3.14159 becomes "3.14".
     */
    private val calibrationFormat = DecimalFormat(DISTANCE_FORMAT)

    /**
     * Scoped to the hosting activity, so any other fragment of that activity that asks for this
     * view model gets the same instance and sees the factor passed to updateCalibrationFactor.
     */
    private val calibrationViewModel: ShoeCalibrationViewModel by activityViewModels()
    private lateinit var workoutModel: ShoeWorkoutModel
    private lateinit var atlasShoeWorkout: AtlasShoeWorkout
    private lateinit var calibrationPayload: ShoeCalibrationPayload
    /**
     * Working value the user edits; it starts as the payload's calibrationPercent and is the only
     * value read when confirming.
     */
    private var updatedCalibrationFactor = 0.0


    /**
     * The unit symbol comes from the payload's isMetric, so for 3.14159 this returns "3.14"
     * followed by the kilometers or miles symbol string.
     */
    private fun getTotalDistanceString(distance: Double): String {
        val distanceValue = calibrationFormat.format(distance)
        return "$distanceValue ${
            if (calibrationPayload.isMetric) getString(R.string.ua_devices_atlas_kilometers_symbol)
              else getString(R.string.ua_devices_atlas_miles_symbol)
        }"
    }

    //initializes minus/plus buttons
    private fun initAdjusterButtons() {
        val adjusterClickListener = AdjusterClickListener()
        binding.atlasCalibrationToolMinusAdjuster.setOnClickListener(adjusterClickListener)
        binding.atlasCalibrationToolPlusAdjuster.setOnClickListener(adjusterClickListener)
    }

    //Initializes the calibration bar view
    private fun initCalibrationBar() {
        // The listener is attached before progress is set, but it only reacts when fromUser is
        // true, so setting progress in code does not change the factor.
        binding.atlasCalibrationSeekBar.setOnSeekBarChangeListener(CalibrationBarListener())

        //Gathers progress for calibration bar
        val progressVal = ShoeCalibrationUtil.getPositionFromFactor(
            calibrationViewModel.calibrationPayload.calibrationPercent,
            calibrationViewModel.calibrationPayload
        )
        //Sets calibration bar progress
        binding.atlasCalibrationSeekBar.progress = progressVal
    }

    //Initializes the onscreen views
    private fun initView(context: Context) {
        //Sets the run icon
        binding.atlasCalibrationWorkoutView.atlasWorkoutTypeImage.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_act_run_dark)
        )

        // Fills the shared workout card from both the raw workout (its name) and the workout model
        // (the formatted date, duration, pace and cadence).
        with(binding.atlasCalibrationWorkoutView) {
            atlasWorkoutTitle.text = atlasShoeWorkout.name
            atlasWorkoutDate.text = workoutModel.getDateString(context)
            atlasWorkoutTime.text = workoutModel.durationString
            atlasWorkoutPace.text = workoutModel.getPaceString(context)
            atlasWorkoutCadence.text = workoutModel.getCadenceString(context)
        }

        //Sets adjusted ftf text
        binding.atlasCalibrationToolAdjustedValue.text = getTotalDistanceString(
            workoutModel.totalDistanceInUnits
        )

        // Shows the starting percent from the view model's payload, using the same two-decimal
        // pattern as updateViews.
        binding.atlasCalibrationToolFactorValue.setText(
            calibrationFormat.format(calibrationViewModel.calibrationPayload.calibrationPercent)
        )
    }


    //Moves the calibration bar thumb to the position that represents the updated factor
    private fun moveCalibrationBar(updatedFactor: Double) {
        // A computed position of 0 leaves the bar where it is, so only non-zero positions move the
        // thumb.
        val calibrationBarPosition = ShoeCalibrationUtil.getPositionFromFactor(
            updatedFactor,
            calibrationPayload
        )
        //only change bar position if necessary
        if (calibrationBarPosition != 0) {
            binding.atlasCalibrationSeekBar.progress = calibrationBarPosition
        }
    }

    //Updates on screen text fields to reflect new factor
    private fun updateViews() {
        // Both labels change together and only when the factored distance and the factor are both
        // non-zero; otherwise the previous text stays on screen.
        val factoredDistance = ShoeCalibrationUtil.getFactoredDistance(
            updatedCalibrationFactor,
            calibrationPayload
        )

        //only change adjusted ftf text if necessary
        if (factoredDistance != 0.0 && updatedCalibrationFactor != 0.0) {
            //formats the updated calibration factor for display
            val factorString = calibrationFormat.format(updatedCalibrationFactor)

            //sets display text for adjusted ftf
            val adjustedFtf = getTotalDistanceString(factoredDistance)

            binding.atlasCalibrationToolFactorValue.setText(factorString)
            binding.atlasCalibrationToolAdjustedValue.setText(adjustedFtf)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before any of the init helpers below, all of which go through
        // binding.
        _binding = FragmentShoeCalibrationToolBinding.inflate(inflater, container, false)
        // The payload and working factor are set before the listeners can fire, because every
        // listener reads them.
        calibrationPayload = calibrationViewModel.calibrationPayload
        updatedCalibrationFactor = calibrationPayload.calibrationPercent

        //Pulls and sets selected workout from viewModel
        calibrationViewModel.selectedAtlasShoeWorkout?.also { atlasShoeWorkout = it }

        //Creates workout model from workouts obtained from viewModel
        workoutModel = ShoeWorkoutModel(atlasShoeWorkout, isMetric = calibrationViewModel.isMetric)

        //Initializes confirm button
        binding.atlasCalibrationConfirmButton.setOnClickListener(CalibrationClickListener())

        //Sets factor labels
        with(binding) {
            // The three labels show the payload's min, mid and max factors through a shared format
            // string with one placeholder, using each Double's default toString.
            atlasCalibrationFactor1.text = String.format(
                getString(R.string.atlas_detail_calibration_percent_label),
                calibrationPayload.minFactor.toString()
            )
            atlasCalibrationFactor2.text = String.format(
                getString(R.string.atlas_detail_calibration_percent_label),
                calibrationPayload.midFactor.toString()
            )
            atlasCalibrationFactor3.text = String.format(
                getString(R.string.atlas_detail_calibration_percent_label),
                calibrationPayload.maxFactor.toString()
            )
        }

        // The bar is set up first, then the buttons, then the text fields.
        initCalibrationBar()
        initAdjusterButtons()
        initView(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes any later use of binding throw until the next
        // onCreateView.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the edited factor and the payload under the companion keys so a recreated fragment
        // can keep the user's unconfirmed changes.
        outState.putDouble(UPDATED_FACTOR, updatedCalibrationFactor)
        outState.putParcelable(CALIBRATION_PAYLOAD, calibrationPayload)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onCreateView, so restored values replace the ones just read from the
        // view model.
        savedInstanceState?.let {
            updatedCalibrationFactor = it.getDouble(UPDATED_FACTOR)
            // The payload is required here; a missing parcelable throws.
            calibrationPayload = it.getParcelable(CALIBRATION_PAYLOAD)!!

            //repositions calibration bar according to savedStateInstance Data
            moveCalibrationBar(updatedCalibrationFactor)
            // After restoring, the bar and the text are brought back in line with the restored
            // factor.
            updateViews()
        }
    }

    //Onscreen minus/plus buttons' click listener
    private inner class AdjusterClickListener : View.OnClickListener {

        //Adjusts the factor and moves the calibration bar accordingly
        override fun onClick(v: View) {
            //pressed minus button
            if (v.id == R.id.atlas_calibration_tool_minus_adjuster) {
                //only changes value if it isn't minimum
                if (updatedCalibrationFactor > calibrationPayload.minFactor) {
                    //decrements updatedCalibrationFactor by one factor increment
                    updatedCalibrationFactor -= calibrationPayload.factorIncrement
                }
            }

            // Minus and plus are separate checks on the view id, so a click from any other view
            // only triggers the refresh below.
            if (v.id == R.id.atlas_calibration_tool_plus_adjuster) {
                //only changes value if it isn't maximum
                if (updatedCalibrationFactor < calibrationPayload.maxFactor) {
                    //increments updatedCalibrationFactor by one factor increment
                    updatedCalibrationFactor += calibrationPayload.factorIncrement
                }
            }

            // Buttons move both the bar and the text, while the seek bar listener only refreshes
            // the text because the thumb is already in place.
            moveCalibrationBar(updatedCalibrationFactor)
            updateViews()
        }
    }

    private inner class CalibrationBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Programmatic progress changes, such as those made in moveCalibrationBar, are ignored
            // here, which avoids turning an already-set factor back into a bar position.
            if(fromUser) {
                // The factor is derived from the thumb position, so seek bar edits land on
                // whatever values getFactorFromPosition maps positions to.
                updatedCalibrationFactor = ShoeCalibrationUtil.getFactorFromPosition(
                    progress,
                    calibrationPayload
                )
                updateViews()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

    }

    private inner class CalibrationClickListener : View.OnClickListener {
        /**
         * Set on the first click and never cleared inside this listener, so each listener instance
         * saves and navigates at most once. A new instance is attached on every onCreateView.
         */
        private var calibrationInFlight = false

        override fun onClick(view: View) {
            if (!calibrationInFlight) {
                calibrationInFlight = true
                // The converted value, not the raw percent, is what both analytics and the view
                // model receive.
                val factor = ShoeCalibrationUtil.convertToFactor(updatedCalibrationFactor)
                val params = HashMap<String, Any>()
                params["screen_name"] = "shoe_calibration"
                params["value"] = factor
                AtlasAnalyticsUtil.trackAnalytics(
                    "atlasCalibration",
                    "atlas_calibration_factor",
                    params
                )
                calibrationViewModel.updateCalibrationFactor(factor)
                // Navigates only after the factor is handed to the view model, so the next screen
                // can read it from the shared view model.
                findNavController().navigate(R.id.action_atlasCalibrationToolFragment_to_atlasCalibrationSavingFragment)
            }
        }
    }

    companion object {
        private const val DISTANCE_FORMAT  = "0.00"

        /**
         * Bundle keys used by onSaveInstanceState and onViewStateRestored, which must stay
         * identical for a restore to find the values.
         */
        private const val UPDATED_FACTOR = "updatedCalibrationFactor"
        private const val CALIBRATION_PAYLOAD = "calibrationPayload"
    }
}
