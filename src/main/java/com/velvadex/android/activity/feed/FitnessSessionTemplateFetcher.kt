/*
 * Loads one fitness session template by its string id from the repository's fitness session SDK
 * and keeps it in template once run returns.
 */
package com.velvadex.android.activity.feed

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

internal class FitnessSessionTemplateFetcher(
    private val repository: FeedRepository,
    private val fitnessSessionTemplateId: String
) {
    var template: UacfFitnessSessionTemplate? = null
        private set

    fun run() {
        template =
            repository.fitnessSessionServiceSdk.getFitnessSessionTemplate(fitnessSessionTemplateId)
    }
}
