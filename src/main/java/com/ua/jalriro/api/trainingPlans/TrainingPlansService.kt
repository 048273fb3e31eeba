/*
 * Retrofit requests for training plans: one offering by id, and the whole program category
 * catalogue. Both return a Call that sends nothing until executed.
 */
package com.ua.jalriro.api.trainingPlans

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface TrainingPlansService {

    @GET("v1/training-plans/offerings/{offering_id}")
    fun getTrainingPlanOffering(@Path("offering_id") offeringId: String): Call<TrainingPlanOffering>

    @GET("v1/training-plans/program-categories")
    fun getProgramCategories(): Call<TrainingPlanOfferingCategories>
}
