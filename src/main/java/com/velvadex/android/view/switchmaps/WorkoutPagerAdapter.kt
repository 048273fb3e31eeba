/*
 * Pages through the fragments held in a public list, in the order addFragment appends them;
 * getCount reads the list size on each call.
 */
package com.velvadex.android.view.switchmaps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WorkoutPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
  fragmentManager) {
  val fragments = ArrayList<Fragment>()

  override fun getItem(position: Int): Fragment {
    return fragments[position]
  }

  fun addFragment(fragment: Fragment) {
    fragments.add(fragment)
  }

  override fun getCount(): Int {
    return fragments.size
  }
}
