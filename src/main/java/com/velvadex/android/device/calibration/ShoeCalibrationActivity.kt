/*
 * Opens the distance calibration of a shoe, or closes at once when there is nothing to calibrate
 * against. It checks the view model for a workout before it inflates anything. It then sets up the
 * toolbar and builds, in code, a navigation graph with two destinations: the tool fragment as the
 * start and the saving fragment reached by one action. The view model is scoped to this activity,
 * and the saving fragment reads the same instance through activityViewModels.
 */
package com.velvadex.android.device.calibration

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityShoeCalibrationBinding
import java.util.Locale

/**
 * Distance calibration of a shoe (extras: atlasShoe, userUnits): the tool screen, where the user
 * matches the last workout's distance, then the saving screen. A shoe without a workout cannot be
 * calibrated and the screen closes at once.
 */
class ShoeCalibrationActivity : AppCompatActivity() {

    /**
     * Created by the default factory with a SavedStateHandle that holds the intent extras, which
     * is how the view model reads atlasShoe and userUnits.
     */
    private val calibrationViewModel: ShoeCalibrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the atlasShoe extra is missing or the shoe has no last workout.
        // Returning before setContentView means no layout or nav host is ever created.
        if (calibrationViewModel.selectedAtlasShoeWorkout == null) {
            Toast.makeText(this, R.string.ua_devices_shoe_calibration_no_workout, Toast.LENGTH_LONG).show()
            finish()
            return
        }
        val binding = ActivityShoeCalibrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title is uppercased with the device's default locale.
        binding.shoeToolbar.root.title = getString(R.string.ua_devices_shoe_calibration_title).uppercase(Locale.getDefault())
        binding.shoeToolbar.root.setNavigationIcon(R.drawable.actionbar_back_arrow)
        // The back arrow goes through the dispatcher, so it acts exactly like a system back press.
        binding.shoeToolbar.root.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Reuses a host already in the container, for example after recreation, or adds one.
        // commitNow is needed so navController can be read on the next line, and the primary
        // navigation flag lets the host take back presses.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.calibration_nav_fragment) as? NavHostFragment
            ?: NavHostFragment().also { host ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.calibration_nav_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow()
            }
        val navController = navHostFragment.navController
        // Setting the graph opens the start destination, the tool screen.
        navController.graph = navController.createGraph(
            id = R.id.shoe_calibration_nav_graph,
            startDestination = R.id.atlasCalibrationToolFragment,
        ) {
            fragment<ShoeCalibrationToolFragment>(R.id.atlasCalibrationToolFragment) {
                // Navigating with this action id from the tool destination opens the saving
                // screen.
                action(R.id.action_atlasCalibrationToolFragment_to_atlasCalibrationSavingFragment) {
                    destinationId = R.id.atlasCalibrationSavingFragment
                }
            }
            // The saving screen has no actions, because it ends the flow by finishing the
            // activity.
            fragment<ShoeCalibrationSavingFragment>(R.id.atlasCalibrationSavingFragment)
        }
    }
}
