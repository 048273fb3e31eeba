/*
 * Wraps a new builder, initialised from the given template, in an event and sets it as the shared
 * template builder's current value.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

internal suspend fun setTemplateBuilderValue(template: UacfFitnessSessionTemplate) {
    GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder
        .setValue(FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(template)))
}
