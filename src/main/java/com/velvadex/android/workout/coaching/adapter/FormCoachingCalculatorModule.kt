/*
 * Supplies the calculator card, marked visible only when it holds a workout insight and the
 * current user's height is known.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.model.FormCoachingCalculatorCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.ua.zenvenix.user.UserManager

class FormCoachingCalculatorModule(
    params: FormCoachingModuleParams,
    val userManager: UserManager,
) : FormCoachingModule {

    /**
     * Reading position here works because its getter returns a constant rather than a backing
     * field.
     */
    var calculatorModel = FormCoachingCalculatorCardModel(
        position = position,
        screenModel = params.formCoachingScreenModel
    )

    /**
     * Visibility is recomputed on each call, from the current user.
     */
    override fun getModel(): FormCoachingCardModel = calculatorModel.copy().also {
        calculatorModel = it
        calculatorModel.shouldShow = calculatorModel.workoutInsight != null &&
                userManager.currentUser?.height != null
    }

    override val position: FormCoachingModulePosition
        get() = FormCoachingModulePosition.CALCULATOR
}
