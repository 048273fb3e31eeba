package com.velvadex.android.view.switchmaps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.r

/**
 * Pages come from the fragments list in insertion order; fragments should be added before the
 * adapter is attached, as adding later does not notify it.
 */
class WorkoutPagerAdapter(fragmentManager: FragmentManager) : r(
  fragmentManager) {
  val fragments = ArrayList<Fragment>()

  override fun a(position: Int): Fragment {
    return fragments[position]
  }

  fun addFragment(fragment: Fragment) {
    fragments.add(fragment)
  }

  override fun b(): Int {
    return fragments.size
  }
}
