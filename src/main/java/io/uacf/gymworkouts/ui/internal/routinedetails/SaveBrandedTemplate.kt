/*
 * Copies a branded template into a regular template builder, assigns it to the current user with
 * their default privacy level, and saves it through the SDK.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

internal suspend fun saveBrandedTemplate(
    template: UacfBrandFitnessSessionTemplate,
    viewModel: RoutineDetailsActivityViewModel
): UacfFitnessSessionTemplate? {
    val builder = UacfFitnessSessionTemplateBuilder().init(template)
    // These are set after init, so they replace any owner or privacy copied from the branded
    // template.
    builder.ownerId = viewModel.userProvider.currentUserId
    builder.privacyLevel = viewModel.gymWorkoutsCurrentUserPreferences.defaultSessionPrivacy
    return viewModel.fitnessSessionSdk.saveFitnessSessionTemplate(builder.build())
}
