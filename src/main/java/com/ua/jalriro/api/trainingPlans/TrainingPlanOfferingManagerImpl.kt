/*
 * Fetches one training plan offering through a blocking Retrofit call, building
 * TrainingPlansService against the current base URL each time.
 */
package com.ua.jalriro.api.trainingPlans

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.retrofit.providers.UrlBuilderProvider
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import retrofit2.Response

class TrainingPlanOfferingManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : TrainingPlanOfferingManager {

    override fun getTrainingPlanOfferings(offeringId: String): Response<TrainingPlanOffering> {
        val service = retrofitClient.getClient(urlBuilderProvider.baseUrl)
            .create(TrainingPlansService::class.java)
        // Throws IOException on network failure; a non-2xx reply still returns, with a null body.
        return service.getTrainingPlanOffering(offeringId).execute()
    }
}
