package com.velvadex.android.device.calibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback
import com.ua.qualevel.control.calibration.AtlasCalibrationManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.shoehome.ShoeWorkoutModel

/**
 * State of the calibration screens of one ShoeCalibrationActivity: the shoe (atlasShoe extra), the
 * unit setting (userUnits extra, true when metric), the workout the distance is calibrated against
 * (the shoe's last workout) and the result of writing the new factor to the shoe.
 */
class ShoeCalibrationViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val calibrationManager: AtlasCalibrationManager
        get() = ShoeUiManager.getAtlasShoeHomeLoader().atlasCalibrationManager

    val atlasShoe: AtlasShoeData? = savedStateHandle[SHOE_KEY]

    val isMetric: Boolean = savedStateHandle[USER_UNITS_KEY] ?: false

    val selectedAtlasShoeWorkout: AtlasShoeWorkout? = atlasShoe?.lastShoeWorkout

    /**
     * The current calibration of the shoe and the chosen workout's distance in the user's units.
     */
    val calibrationPayload: ShoeCalibrationPayload by lazy {
        ShoeCalibrationPayload(
            isMetric = isMetric,
            calibrationPercent = ShoeCalibrationUtil.convertToPercent(
                calibrationManager.getCalibrationFactor(atlasShoe?.device),
            ),
            totalDistance = ShoeWorkoutModel(selectedAtlasShoeWorkout, isMetric).totalDistanceInUnits,
        )
    }

    private val mutableCalibrationResult = MutableLiveData<Boolean>()

    /**
     * True once the new factor is written to the shoe, false when writing failed.
     */
    val calibrationResult: LiveData<Boolean> = mutableCalibrationResult

    /**
     * Writes the factor (1.0 = uncalibrated) to the shoe.
     */
    fun updateCalibrationFactor(factor: Double) {
        calibrationManager.writeCalibrationFactor(
            atlasShoe?.device,
            factor,
            object : AtlasCalibrationCallback {
                override fun onCalibrationSuccess() {
                    mutableCalibrationResult.postValue(true)
                }

                override fun onCalibrationFailure(e: Exception?) {
                    mutableCalibrationResult.postValue(false)
                }
            },
        )
    }

    companion object {
        const val SHOE_KEY = "atlasShoe"
        const val USER_UNITS_KEY = "userUnits"
    }
}
