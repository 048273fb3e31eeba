package com.velvadex.android.device.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.velvadex.android.R
import com.velvadex.android.device.settings.naming.ShoeNicknameFragment

/**
 * Shoe settings: the shoe detail screen, from which the nickname and help screens open. The
 * extras (atlasShoeData, entryPoint, userUnits) reach the screens through ShoeDetailViewModel; the
 * screens end this activity with their own result codes.
 */
class ShoeDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(android.R.id.content) as? NavHostFragment
                ?: NavHostFragment().also { host ->
                    supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, host)
                        .setPrimaryNavigationFragment(host)
                        .commitNow()
                }
        val navController = navHostFragment.navController
        // The graph is set again after recreation; the controller then restores its back stack.
        navController.graph = navController.createGraph(
            id = R.id.shoe_detail_nav_graph,
            startDestination = R.id.shoeDetailFragment,
        ) {
            fragment<ShoeDetailFragment>(R.id.shoeDetailFragment) {
                action(R.id.action_shoeDetailFragment_to_shoeNicknameFragment) {
                    destinationId = R.id.shoeNicknameFragment
                }
                action(R.id.action_shoeDetailFragment_to_shoeDetailsWebViewFragment) {
                    destinationId = R.id.shoeDetailsWebViewFragment
                }
            }
            fragment<ShoeNicknameFragment>(R.id.shoeNicknameFragment)
            fragment<ShoeDetailsWebViewFragment>(R.id.shoeDetailsWebViewFragment)
        }
    }
}
