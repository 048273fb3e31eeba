package com.ua.jalriro.api.trainingPlans

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import java.io.IOException
import retrofit2.Response

/**
 * Fetches the catalogue of training plan programs. The call blocks, so run it off the main thread.
 */
interface TrainingPlanProgramCategoriesManager {

    @Throws(IOException::class)
    fun getTrainingPlans(): Response<TrainingPlanOfferingCategories>
}
