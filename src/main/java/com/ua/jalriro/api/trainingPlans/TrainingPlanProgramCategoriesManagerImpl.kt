/*
 * Fetches the program category catalogue through a blocking call on the same TrainingPlansService
 * that the offering manager uses.
 */
package com.ua.jalriro.api.trainingPlans

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import retrofit2.Response

class TrainingPlanProgramCategoriesManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : TrainingPlanProgramCategoriesManager {

    override fun getTrainingPlans(): Response<TrainingPlanOfferingCategories> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(TrainingPlansService::class.java)
        // Runs on the calling thread; check isSuccessful before reading the body, which is null
        // for error replies.
        return service.getProgramCategories().execute()
    }
}
