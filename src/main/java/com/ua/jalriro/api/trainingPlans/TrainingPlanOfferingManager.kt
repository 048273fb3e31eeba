package com.ua.jalriro.api.trainingPlans

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import java.io.IOException
import retrofit2.Response

/**
 * Fetches training plan offerings. The call blocks, so run it off the main thread.
 */
interface TrainingPlanOfferingManager {

    @Throws(IOException::class)
    fun getTrainingPlanOfferings(offeringId: String): Response<TrainingPlanOffering>
}
