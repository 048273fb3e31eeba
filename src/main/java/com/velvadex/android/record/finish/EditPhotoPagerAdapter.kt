package com.velvadex.android.record.finish

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velvadex.android.R
import com.velvadex.android.record.finish.fragment.SelectPhotoFragment
import com.velvadex.android.record.finish.fragment.SelectStatsFragment

/**
 * The two tabs of the edit photo screen: page 0 picks the photos, page 1 the stats drawn over the
 * cover photo. Each page is made once, so getItem always returns the page on screen.
 */
@Suppress("DEPRECATION")
class EditPhotoPagerAdapter(
    private val context: Context?,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages: List<Fragment> = listOf(SelectPhotoFragment(), SelectStatsFragment())

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getPageTitle(position: Int): CharSequence? =
        context?.getString(if (position == PHOTOS_PAGE) R.string.edit_photo_tab_photos else R.string.edit_photo_tab_stats)

    companion object {
        private const val PHOTOS_PAGE = 0
    }
}
