/*
 * Looks up a training plan session from the cache only, ignoring its max age, and hands any
 * session found to the view model's setSession. A UaException goes to the view model's exception
 * handler instead.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil

internal class FetchTrainingPlanSessionAction(
    private val ref: String,
    private val viewModel: WorkoutsTabViewModel
) {
    fun run() {
        try {
            // The session ref is built from the id parsed out of the ref string, as text, together
            // with the original string.
            val tpSessionRef = TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(ref).toString(), ref)

            val tpSessionEntity = viewModel.tpSessionManager
                .fetchTrainingPlanSession(tpSessionRef, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE)
            // A null result leaves the view model's session unchanged.
            tpSessionEntity?.let {
                viewModel.setSession(it)
            }
        } catch (e: UaException) {
            viewModel.uaExceptionHandler
                .handleException(
                    WorkoutsTabViewModel::class.java,
                    "Training Plan Session fetch failed",
                    e
                )
        }
    }
}
