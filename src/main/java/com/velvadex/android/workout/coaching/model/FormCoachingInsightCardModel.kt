/*
 * Form coaching insight card model: it holds the insight config, a first name and stride-length
 * and cadence availability flags, and reads workout data from the shared screen model rather than
 * storing its own copy.
 */
package com.velvadex.android.workout.coaching.model

import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.ua.zenvenix.workout.Insight
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.ua.jalriro.api.workout.model.InsightConfig
import java.util.Date

data class FormCoachingInsightCardModel(
    override var position: FormCoachingModulePosition,

    var formCoachingScreenModel: FormCoachingScreenModel,
    var insightConfig: InsightConfig,
    var firstName: String,
    var isStrideLengthDataAvailable: Boolean,
    var isCadenceDataAvailable: Boolean
) : FormCoachingCardModel() {

    /**
     * Both this and getHeadline read through the current insightConfig, so replacing it changes
     * both results; the headline may be null.
     */
    fun getDetail(): InsightConfig.InsightDetail {
        return insightConfig.insightDetail
    }

    fun getHeadline(): String? {
        return insightConfig.insightDetail.headline
    }

    /**
     * These getters are body properties, so the generated equals, hashCode and copy ignore them,
     * and each access reads the current formCoachingScreenModel.
     */
    val insightData: GaitCoachingResponseBody?
        get() = formCoachingScreenModel.insightData

    val workoutDate: Date
        get() = formCoachingScreenModel.workoutDate

    val workoutInsight: Insight
        get() = formCoachingScreenModel.workoutInsight

    val workoutTitle: String
        get() = formCoachingScreenModel.workoutTitle
}
