package com.velvadex.android.gymworkouts.workoutroutines

import com.velvadex.android.gymworkouts.GymWorkoutsFragment

/**
 * The workout routines list under the name the onboarding flow opens it by; the screen, its
 * arguments (createArgsFromOnboarding) and its injection are GymWorkoutsFragment's.
 */
class WorkoutRoutinesFragment : GymWorkoutsFragment()
