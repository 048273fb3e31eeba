package io.uacf.gymworkouts.ui.internal.base

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsFragment
import kotlinx.android.parcel.Parcelize

/**
 * Back navigation for screens opened from outside their usual flow (e.g. a shared routine link): the path lists
 * the screens back should pass through, the nearest last.
 */
object BackwardNavigationHelper {

    @Parcelize
    enum class Screen : Parcelable {
        HOST_HOME,
        ROUTINES_LIST,
        EXPLORE
    }

    private const val KEY_BACKWARD_NAVIGATION_PATH = "backward_navigation_path"

    @JvmStatic
    fun buildBackwardNavigationPath(vararg screens: Screen): ArrayList<Screen> = arrayListOf(*screens)

    /**
     * Opens the nearest screen of the path, handing it the rest of the path, and closes the current one.
     * Returns false when there is no path, so the caller goes back as usual. Signed-out users skip the routines
     * list, which needs an account.
     */
    @JvmStatic
    fun navigateBack(path: ArrayList<Screen>?, activity: Activity?, userIsLoggedIn: Boolean): Boolean {
        if (path.isNullOrEmpty() || activity == null) return false
        val remaining = ArrayList(path.dropLast(1))
        val tab = when (path.last()) {
            Screen.HOST_HOME -> null
            Screen.ROUTINES_LIST -> if (userIsLoggedIn) GymWorkoutsTabsFragment.MY_ROUTINES_TAB
                else if (remaining.isNotEmpty()) return navigateBack(remaining, activity, userIsLoggedIn) else null
            Screen.EXPLORE -> GymWorkoutsTabsFragment.EXPLORE_TAB
        }
        if (tab != null) {
            val startUpParams = Bundle().apply {
                putInt(GymWorkoutsTabsFragment.GYM_WORKOUTS_SELECTED_TAB, tab)
                putParcelableArrayList(KEY_BACKWARD_NAVIGATION_PATH, remaining)
            }
            activity.startActivity(
                GymWorkoutsTabsActivity.createIntent(activity, startUpParams).putExtra(KEY_BACKWARD_NAVIGATION_PATH, remaining)
            )
        }
        activity.finish()
        return true
    }
}
