/*
 * Gathers field-injected formatters, controllers and managers for the form coaching modules,
 * together with two string helpers that fill the first-name placeholder. The helpers use none of
 * the injected fields, so they can be called before injection has run.
 */
package com.velvadex.android.workout.coaching.adapter

import android.content.Context
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController
import com.velvadex.android.workout.coaching.FormCoachingProgressGraphController
import com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

class FormCoachingModuleHelper {

    /**
     * These lateinit fields must be injected before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    lateinit var formCoachingProgressGraphController: FormCoachingProgressGraphController

    @Inject
    lateinit var formCoachingTargetRangeGraphController: FormCoachingTargetRangeGraphController

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var formCoachingCalculatorController: FormCoachingCalculatorController

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    internal lateinit var dateTimeFormat: DateTimeFormat

    /**
     * Returns null for a null headline. Otherwise every placeholder occurrence is replaced by the
     * insightTab argument.
     */
    fun getHeadline(headline: String?, insightTab: String) =
        headline?.replace(
            "{{first_name}}",
            insightTab
        )

    /**
     * The match is case-sensitive, so "{{FIRST_NAME}}" stays as it is. With the default empty
     * name, "Great run, {{first_name}}!" becomes "Great run, !".
     */
    fun formatDescriptionWithFirstName(description: String, firstName: String = ""): String =
        description.replace(
            "{{first_name}}",
            firstName,
            false
        )
}
