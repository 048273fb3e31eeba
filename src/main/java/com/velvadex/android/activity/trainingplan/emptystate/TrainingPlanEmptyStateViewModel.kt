/*
 * Exposes two LiveData values that initialize fills. It starts one coroutine in viewModelScope per
 * repository fetch, so the two results arrive independently and in either order. Observers read
 * them through the read-only getters, and only this class writes them. Both coroutines are
 * cancelled when the view model is cleared.
 */
package com.velvadex.android.activity.trainingplan.emptystate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.trainingplan.TrainingPlanRepository
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads what the screen for starting a training plan offers: the plan categories and the gym
 * workout collections.
 */
@HiltViewModel
class TrainingPlanEmptyStateViewModel @Inject constructor(
    private val trainingPlanRepository: TrainingPlanRepository
) : BaseViewModel() {

    /**
     * Holds no value at first, so an observer receives nothing until the first fetch ends; a null
     * afterwards means the fetch failed.
     */
    private val offeringCategories = MutableLiveData<TrainingPlanOfferingCategories?>()
    private val fitnessTemplates = MutableLiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary?>?>()

    fun getOfferingCategories(): LiveData<TrainingPlanOfferingCategories?> = offeringCategories

    fun getFitnessTemplates(): LiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary?>?> = fitnessTemplates

    /** Fetches both again; a failed fetch posts null, which the screen skips. */
    fun initialize() {
        // viewModelScope runs on the main thread, so assigning value here is allowed without
        // postValue.
        viewModelScope.launch {
            // Calling initialize again starts two more fetches per value, and whichever ends last
            // sets the value.
            offeringCategories.value = try {
                trainingPlanRepository.fetchTrainingPlanOfferingCategories()
            } catch (e: Exception) {
                MmfLogger.error(TrainingPlanEmptyStateViewModel::class.java, "Error fetching training plan categories", e)
                null
            }
        }
        // A separate coroutine, so a failure or delay in the categories fetch does not hold up
        // this one.
        viewModelScope.launch {
            fitnessTemplates.value = try {
                trainingPlanRepository.getFitnessSessionBrandTemplatesCollectionSummary()
            } catch (e: Exception) {
                MmfLogger.error(TrainingPlanEmptyStateViewModel::class.java, "Error fetching gym workout collections", e)
                null
            }
        }
    }
}
