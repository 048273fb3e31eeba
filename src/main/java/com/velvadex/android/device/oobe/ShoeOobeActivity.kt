/*
 * Runs the shoe pairing screens inside one activity, using a navigation graph built in code.
 * onCreate raises the ShoeUiManager pairing flag, copies the target address into the activity's
 * ShoeOobeViewModel, and attaches the graph; onDestroy lowers the flag again. Screens move between
 * each other only through the actions declared below. The scan path leads from setup to activation
 * or to the no-shoe screen, the troubleshooting path leads on from there, and a nested graph
 * covers gear creation and completion.
 */
package com.velvadex.android.device.oobe

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityShoobeBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.creation.ShoeOobeCompleteFragment
import com.velvadex.android.device.oobe.creation.ShoeOobeGearCreationFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeActivateFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeBluetoothErrorFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeNoShoeFoundFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeSetupFragment
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobeFinalTroubleShootingFragment
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobePreTroubleShootingFragment
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobeTroubleShootingFragment

/**
 * Pairs a new shoe: scanning, troubleshooting when no shoe is found, then creating the user's gear.
 * Finishes with RESULT_OK once a shoe is paired, 100 when the user asks for support, and
 * RESULT_CANCELED when the user goes back.
 */
class ShoeOobeActivity : AppCompatActivity() {

    private val shoeOobeViewModel: ShoeOobeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is raised on every onCreate, including after a recreation, and is cleared only in
        // onDestroy.
        ShoeUiManager.setOobeInProgress(true)
        // This is set before any screen exists, because startScanning copies the current value
        // into each new scan's callback when the scan starts. A missing extra leaves it null, so
        // any nearby shoe matches.
        shoeOobeViewModel.targetBda = intent.getStringExtra(EXTRA_TARGET_BDA)
        val binding = ActivityShoobeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Not the primary navigation fragment: back leaves the pairing rather than a step.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also { host ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, host)
                    .commitNow()
            }
        // commitNow above makes a newly added host's controller usable here at once. A host
        // restored after recreation is reused, so it keeps its own back stack.
        val navController = navHostFragment.navController
        // The graph is built again on each onCreate, so every id used by a screen or an action
        // must be declared in this block.
        navController.graph = navController.createGraph(
            id = R.id.shoobe_nav_graph,
            startDestination = R.id.atlasOobeSetupFragment,
        ) {
            // This is the start destination, with two exits: activation when a shoe is found, and
            // the no-shoe screen otherwise.
            fragment<ShoeOobeSetupFragment>(R.id.atlasOobeSetupFragment) {
                action(R.id.action_atlasOobeSetupFragment_to_atlasOobeActivateFragment) {
                    destinationId = R.id.atlasOobeActivateFragment
                }
                action(R.id.action_atlasOobeSetupFragment_to_atlasNoShoeFoundFragment) {
                    destinationId = R.id.atlasNoShoeFoundFragment
                }
            }
            // This screen declares no action of its own, so it can only move on through the three
            // global actions at the end.
            fragment<ShoeOobeActivateFragment>(R.id.atlasOobeActivateFragment)
            fragment<ShoeOobeNoShoeFoundFragment>(R.id.atlasNoShoeFoundFragment) {
                action(R.id.action_atlasNoShoeFoundFragment_to_atlasOobePreTroubleShootingFragment) {
                    destinationId = R.id.atlasOobePreTroubleShootingFragment
                }
            }
            fragment<ShoeOobePreTroubleShootingFragment>(R.id.atlasOobePreTroubleShootingFragment) {
                action(R.id.action_atlasOobePreTroubleShootingFragment_to_atlasOobeTroubleShootingFragment) {
                    destinationId = R.id.atlasOobeTroubleShootingFragment
                }
            }
            // Troubleshooting and final troubleshooting point at each other, so the user can go
            // round them repeatedly. Each hop adds an entry to the back stack.
            fragment<ShoeOobeTroubleShootingFragment>(R.id.atlasOobeTroubleShootingFragment) {
                action(R.id.action_atlasOobeTroubleShootingFragment_to_atlasOobeFinalTroubleShootingFragment) {
                    destinationId = R.id.atlasOobeFinalTroubleShootingFragment
                }
            }
            fragment<ShoeOobeFinalTroubleShootingFragment>(R.id.atlasOobeFinalTroubleShootingFragment) {
                action(R.id.action_atlasOobeFinalTroubleShootingFragment_to_atlasOobeTroubleShootingFragment) {
                    destinationId = R.id.atlasOobeTroubleShootingFragment
                }
            }
            // This screen is reached only through the global Bluetooth error action.
            fragment<ShoeOobeBluetoothErrorFragment>(R.id.shoobeBluetoothErrorFragment)
            // Navigating to this nested graph's id opens its start destination, gear creation. The
            // complete screen is reachable only from there.
            navigation(id = R.id.shoe_creation_graph, startDestination = R.id.shoobeGearCreationFragment) {
                fragment<ShoeOobeGearCreationFragment>(R.id.shoobeGearCreationFragment) {
                    action(R.id.action_shoobeGearCreationFragment_to_shoobeCompleteFragment) {
                        destinationId = R.id.shoobeCompleteFragment
                    }
                }
                fragment<ShoeOobeCompleteFragment>(R.id.shoobeCompleteFragment)
            }
            // Global actions can be taken from any destination in the graph.
            action(R.id.action_global_atlasOobeSetupFragment) {
                destinationId = R.id.atlasOobeSetupFragment
            }
            action(R.id.action_global_shoe_creation_graph) {
                destinationId = R.id.shoe_creation_graph
            }
            action(R.id.action_global_shoobeBluetoothErrorFragment) {
                destinationId = R.id.shoobeBluetoothErrorFragment
            }
        }
    }

    override fun onDestroy() {
        // The flag is lowered before super.onDestroy, and it is lowered on a configuration
        // recreation as well. The next onCreate raises it again.
        ShoeUiManager.setOobeInProgress(false)
        super.onDestroy()
    }

    companion object {
        /** The address of the shoe to pair, read from its QR code; absent to pair the nearest shoe. */
        const val EXTRA_TARGET_BDA = "targetBda"
    }
}
