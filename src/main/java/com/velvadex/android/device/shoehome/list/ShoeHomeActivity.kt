/*
 * Builds a pager of ShoeFragment pages from the shoes the injected manager returns. onCreate reads
 * the extras, shows the loading view and asks for the shoes. ShoesRetrievedCallback moves each
 * answer to the UI thread and passes it to showShoes only while the screen is alive and the list
 * is non-empty. showShoes copies the list, replaces the adapter and tab mediator, picks the start
 * page with startPage and hides the loading view. The adapter, the tab titles and startPage all
 * read the same shoes field.
 */
package com.velvadex.android.device.shoehome.list

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetrievalCallback
import com.velvadex.android.R
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.device.shoehome.detail.ShoeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shoe home: one page per connected shoe of the user, swiped sideways. Opens on the shoe named by
 * the selectedShoeUserGearId extra, else on the shoe selected for recording, else on the first.
 * The entryPoint extra tells the pages where the user came from. The pages end the screen with
 * their own result.
 */
@AndroidEntryPoint
class ShoeHomeActivity : Hilt_ShoeHomeActivity() {

    /**
     * Set by Hilt when the context becomes available, which is before onCreate, so the request in
     * onCreate can use it.
     */
    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl

    private lateinit var loadingView: View
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout

    private var entryPoint: String = DEFAULT_ENTRY_POINT
    private var selectedShoeUserGearId: String? = null
    /**
     * Replaced whole on each non-empty answer.
     */
    private var shoes: List<AtlasShoeData> = emptyList()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atlas_shoe_home)

        entryPoint = intent.getStringExtra(ENTRY_POINT_EXTRA) ?: DEFAULT_ENTRY_POINT
        selectedShoeUserGearId = intent.getStringExtra(SELECTED_SHOE_USER_GEAR_ID_EXTRA)

        val toolbar = findViewById<Toolbar>(R.id.shoe_home_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        loadingView = findViewById(R.id.atlas_shoe_home_loading_view)
        viewPager = findViewById(R.id.atlas_shoe_home_view_pager)
        tabLayout = findViewById(R.id.tabLayout)

        // Loading is shown before asking, since the first answer can be an empty list, and that
        // list is dropped.
        showLoading(true)
        atlasShoeManager.getAtlasShoes(ShoesRetrievedCallback())
    }

    override fun onDestroy() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    /**
     * The manager answers at once, with an empty list while the shoes are still loading, and again
     * once they are loaded; the screen keeps loading until it has shoes.
     */
    private inner class ShoesRetrievedCallback : AtlasShoeRetrievalCallback {
        override fun onAtlasShoesRetrieved(atlasShoes: List<AtlasShoeData>, selectedAtlasShoe: AtlasShoeData?) {
            runOnUiThread {
                // An answer can arrive after the screen has started closing, and an empty answer
                // means the shoes are still loading. In both cases the views stay as they are.
                if (!isFinishing && !isDestroyed && atlasShoes.isNotEmpty()) {
                    showShoes(atlasShoes, selectedAtlasShoe)
                }
            }
        }
    }

    private fun showShoes(atlasShoes: List<AtlasShoeData>, selectedAtlasShoe: AtlasShoeData?) {
        // A copy, so a later change to the manager's list cannot shift the pages out from under
        // the adapter.
        shoes = atlasShoes.toList()
        val lowMemory = isRunningOnLowMemory()
        viewPager.adapter = ShoePagerAdapter(lowMemory)

        // The old mediator is detached before a new one is attached, because a second answer
        // rebuilds the tabs.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = shoes[position].name
        }.also { it.attach() }
        tabLayout.visibility = if (shoes.size > 1) View.VISIBLE else View.GONE

        // Jumps without animation. Example: with shoes A, B and C, and the extra naming C's gear
        // id, the screen starts on page 2.
        viewPager.setCurrentItem(startPage(selectedAtlasShoe), false)
        showLoading(false)
    }

    private fun startPage(selectedAtlasShoe: AtlasShoeData?): Int {
        // Example: the extra names a gear id that is not among the shoes, so indexOfFirst gives
        // -1. The selected shoe is then matched by deviceAddress, and if that also fails, the
        // first page, 0, is used.
        val requested = selectedShoeUserGearId
            ?.let { gearId -> shoes.indexOfFirst { it.userGearId == gearId } } ?: -1
        if (requested >= 0) {
            return requested
        }
        val selected = selectedAtlasShoe
            ?.let { shoe -> shoes.indexOfFirst { it.deviceAddress == shoe.deviceAddress } } ?: -1
        return if (selected >= 0) selected else 0
    }

    private fun isRunningOnLowMemory(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return activityManager.isLowRamDevice || memoryInfo.lowMemory
    }

    private fun showLoading(show: Boolean) {
        loadingView.visibility = if (show) View.VISIBLE else View.GONE
        viewPager.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Bound to this activity's lifecycle. Every page gets the same lowMemory flag, which is read
     * once per answer.
     */
    private inner class ShoePagerAdapter(private val lowMemory: Boolean) : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = shoes.size

        override fun createFragment(position: Int): Fragment =
            ShoeFragment.newInstance(shoes[position].deviceAddress, entryPoint, lowMemory)
    }

    companion object {
        const val ENTRY_POINT_EXTRA = "entryPoint"
        const val SELECTED_SHOE_USER_GEAR_ID_EXTRA = "selectedShoeUserGearId"
        private const val DEFAULT_ENTRY_POINT = "Empty"
    }
}
