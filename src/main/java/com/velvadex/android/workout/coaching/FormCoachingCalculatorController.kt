package com.velvadex.android.workout.coaching

import javax.inject.Inject

/**
 * Controller of the form coaching pace calculator, shared by the form coaching screen and its
 * module helper.
 */
class FormCoachingCalculatorController @Inject constructor()
