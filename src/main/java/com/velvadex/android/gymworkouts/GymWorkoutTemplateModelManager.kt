package com.velvadex.android.gymworkouts

import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The routine being built or edited, shared by the routine screens as a builder holding the edits.
 */
@Singleton
class GymWorkoutTemplateModelManager @Inject constructor() {

    var fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder()
        private set

    /**
     * Starts editing the given routine as the server has it: the builder is filled from it,
     * keeping its id. A null routine starts an empty one.
     */
    fun setServerFitnessSessionTemplate(template: UacfFitnessSessionTemplate?) {
        fitnessSessionTemplateBuilder = template?.let { UacfFitnessSessionTemplateBuilder().init(it) }
            ?: UacfFitnessSessionTemplateBuilder()
    }

    /**
     * Drops the routine being edited, so the next one starts empty.
     */
    fun resetAll() {
        fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder()
    }
}
