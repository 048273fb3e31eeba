package io.uacf.gymworkouts.ui.internal.gymworkouts

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesFragment
import io.uacf.gymworkouts.ui.internal.routines.RoutinesFragment

/**
 * The two gym workouts tabs: the explore list of brand routines at [GymWorkoutsTabsFragment.EXPLORE_TAB]
 * and the user's own routines at [GymWorkoutsTabsFragment.MY_ROUTINES_TAB]. Both get the extra data
 * the screen was opened with, so a deep link can point either list at one routine. The tab titles
 * come from the screen's tab layout, so [context] is not needed for them.
 */
internal class GymWorkoutsViewPagerAdapter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val data: Bundle?,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = TAB_COUNT

    override fun getItem(position: Int): Fragment = when (position) {
        GymWorkoutsTabsFragment.EXPLORE_TAB -> BrandRoutinesFragment.newInstance(data)
        GymWorkoutsTabsFragment.MY_ROUTINES_TAB -> RoutinesFragment.newInstance(data)
        else -> throw IllegalArgumentException("No gym workouts tab at $position")
    }

    private companion object {
        const val TAB_COUNT = 2
    }
}
