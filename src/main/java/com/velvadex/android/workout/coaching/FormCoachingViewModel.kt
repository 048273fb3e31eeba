/*
 * Builds the state of the form coaching screen. init reads a FormCoachingScreenModel from the
 * bundle, loads the insight config and then the insight data through the repository, and on
 * success builds one FormCoachingModuleParams that every module shares. Each module is stored in
 * formCoachingModuleList under its position value, and its model is pushed into the
 * FormCoachingUIObject LiveData, so observers get a new value after every module is added.
 * Analytics properties collect in one map while loading and are published once, after the modules
 * are populated.
 */
package com.velvadex.android.workout.coaching

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.adapter.FormCoachingCalculatorModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingCombinedProgressGraphModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingCombinedRangeChartModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingCombinedUpsellModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingFocusOnThisModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingFooterModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingHeaderModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingLearnMoreModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleParams
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.velvadex.android.workout.coaching.adapter.FormCoachingProgressGraphModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingRangeModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingTargetRangeModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingTipModule
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Insight
import com.ua.jalriro.api.gaitCoaching.model.Recommendation
import com.ua.jalriro.api.workout.model.InsightConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@HiltViewModel
class FormCoachingViewModel @Inject constructor(
    val userManager: UserManager,
    val rolloutManager: RolloutManager,
    val eligibilityHelper: FormCoachingEligibilityHelper,
) : BaseViewModel() {

  val handler = Handler(Looper.getMainLooper())
  var mutableFormCoachingUIObject: MutableLiveData<FormCoachingUIObject> = MutableLiveData()
  val formCoachingUIObject: LiveData<FormCoachingUIObject> = mutableFormCoachingUIObject
  lateinit var formCoachingModuleParams: FormCoachingModuleParams
  private lateinit var formCoachingRepository: FormCoachingRepository
  /**
   * The initial capacity is the footer's position value. Entries are keyed by module position
   * value, so a later module with the same position replaces the earlier one.
   */
  val formCoachingModuleList: SparseArrayCompat<FormCoachingModule> = SparseArrayCompat(FormCoachingModulePosition.FOOTER.value)

  /**
   * postAnalytics publishes this same map object, so later addAnalyticsValue calls also change the
   * map that observers already hold.
   */
  var formCoachingAnalyticsProperties: java.util.HashMap<String, Any> = java.util.HashMap()
  var mutableScreenViewedProperties: MutableLiveData<java.util.HashMap<String, Any>> = MutableLiveData()
  var screenViewedProperties: LiveData<java.util.HashMap<String, Any>> = mutableScreenViewedProperties

  /**
   * The repository must be assigned before launching, because fetchInsightData reads this lateinit
   * field. If the bundle has no model, the coroutine ends quietly with no modules and no
   * analytics. The other bundle helpers use !!, and they run only after that check has passed.
   */
  fun init(formCoachingRepository: FormCoachingRepository, bundle: Bundle) {
    this.formCoachingRepository = formCoachingRepository
    viewModelScope.launch {
      val formCoachingRequestModel = getWorkoutModelFromBundle(bundle) ?: return@launch
      formCoachingRequestModel.insightDataType = getInsightDataTypeFromBundle(bundle)
      val workoutInsight = getInsightFromBundle(bundle)
      val generatedInteractionId = workoutInsight.interactionId
      // The config is looked up by the insight's interaction id. Without a config, no insight data
      // is fetched and the screen stays empty.
      val insightConfig = formCoachingRepository.getInsightConfig(generatedInteractionId)
      addAnalyticsValue(ANALYTICS_INTERACTION_ID, workoutInsight.interactionId)
      addAnalyticsValue(ENTRY_POINT, formCoachingRequestModel.source)
      // A sequence number of zero or below is left out of the analytics map instead of being sent.
      if (workoutInsight.workoutSequenceNumber > 0) {
        addAnalyticsValue(ANALYTICS_WORKOUT_SEQUENCE_NUMBER, workoutInsight.workoutSequenceNumber)
      }
      if (insightConfig != null) {
        fetchInsightData(formCoachingRequestModel, insightConfig, bundle)
      }
    }
  }

  /**
   * The current UI object is reused, or a new one is created on the first call. The model is
   * stored under the module's position, and the value is then assigned again so LiveData notifies
   * observers even though the object is the same one.
   */
  fun onDataUpdated(module: FormCoachingModule) {
    val passedData = formCoachingUIObject.value ?: FormCoachingUIObject()
    passedData.formCoachingModelList.put(module.position.value, module.getModel())
    mutableFormCoachingUIObject.value = passedData
  }

  /**
   * The order of the calls sets the order of UI updates, since each addModule emits at once. The
   * combined chart and graph are used only when both checks pass. For example, if a stride length
   * average and stride progress workouts exist but cadenceAvg is null, the separate target range
   * and progress graph modules are used.
   */
  private fun populateModules(modules: SparseArrayCompat<FormCoachingModule>, moduleParams: FormCoachingModuleParams) {

    addModule(modules, FormCoachingHeaderModule(moduleParams))
    addModule(modules, FormCoachingRangeModule(moduleParams, rolloutManager))
    addModule(modules, FormCoachingTipModule(moduleParams, rolloutManager))
    addModule(modules, FormCoachingFocusOnThisModule(moduleParams))
    // Combined modules only when both stride length and cadence data are available
    if (isStrideLengthDataAvailable(moduleParams.formCoachingScreenModel) && isCadenceDataAvailable(
        moduleParams.formCoachingScreenModel
      )
    ) {
      addModule(modules, FormCoachingCombinedRangeChartModule(moduleParams, eligibilityHelper))
      addModule(modules, FormCoachingCombinedProgressGraphModule(moduleParams, eligibilityHelper))
    } else {
      addModule(modules, FormCoachingTargetRangeModule(moduleParams, eligibilityHelper))
      addModule(modules, FormCoachingProgressGraphModule(moduleParams, eligibilityHelper))
    }
    addModule(modules, FormCoachingCombinedUpsellModule(moduleParams, eligibilityHelper))
    addModule(modules, FormCoachingCalculatorModule(moduleParams, userManager))
    addModule(modules, FormCoachingLearnMoreModule(moduleParams))
    addModule(modules, FormCoachingFooterModule())
  }

  /**
   * A null result from getInsightData stops here, without populating modules or posting analytics.
   */
  private fun fetchInsightData(formCoachingRequestModel: FormCoachingScreenModel, insightConfig: InsightConfig, bundle: Bundle) {
    viewModelScope.launch {
      val result = formCoachingRepository.getInsightData(getWorkoutIdFromBundle(bundle))
      if (result != null) {
        val type = formCoachingRequestModel.insightDataType
        // When there is no current user, or the user has no first name, an empty string is passed.
        val firstName = userManager.currentUser?.firstName ?: ""
        formCoachingModuleParams = FormCoachingModuleParams(formCoachingRequestModel, insightConfig, result, type, firstName, rolloutManager)
        // This must come before the two availability checks, because they read insightData from
        // the screen model.
        formCoachingModuleParams.formCoachingScreenModel.insightData = result

        formCoachingModuleParams.isStrideLengthAvailable = isStrideLengthDataAvailable(
          formCoachingModuleParams.formCoachingScreenModel
        )

        formCoachingModuleParams.isCadenceDataAvailable = isCadenceDataAvailable(
          formCoachingModuleParams.formCoachingScreenModel
        )
        // STRIDE_CADENCE takes the percentage from the cadence analysis, and any other type takes
        // it from the stride length analysis. If that analysis is null, no percent value is
        // recorded.
        val percentInRange: Float?

        if (formCoachingRequestModel.insightDataType == FormCoachingHelper.DataType.STRIDE_CADENCE) {
          val cadenceAnalysis: Recommendation? = result.cadenceAnalysis
          percentInRange = cadenceAnalysis?.percentInRange
        } else {
          val strideLengthAnalysis: Recommendation? = result.strideLengthAnalysis
          percentInRange = strideLengthAnalysis?.percentInRange
        }
        percentInRange?.let {
          //  convert the percentage in decimals to whole number
          val value = it * 100
          addAnalyticsValue(ANALYTICS_PERCENT_IN_RANGE, value.roundToInt())
        }

        // Modules are populated first, so the analytics are posted only after every module has
        // emitted its model.
        populateModules(formCoachingModuleList, formCoachingModuleParams)
        postAnalytics()
      }
    }
  }

  /**
   * The module is registered and its model is pushed to the UI straight away.
   */
  private fun addModule(modules: SparseArrayCompat<FormCoachingModule>, module: FormCoachingModule) {
    modules.put(module.position.value, module)
    onDataUpdated(module)
  }

  fun addAnalyticsValue(key: String, value: Any) {
    formCoachingAnalyticsProperties[key] = value
  }

  fun postAnalytics() {
    mutableScreenViewedProperties.value = formCoachingAnalyticsProperties
  }

  /**
   * This throws if the bundle has no model or the model has no workoutId.
   */
  private fun getWorkoutIdFromBundle(bundle: Bundle): String {
    val model: FormCoachingScreenModel = bundle.getParcelable(INSIGHT_MODEL_KEY)!!
    return model.workoutId!!
  }

  private fun getWorkoutModelFromBundle(bundle: Bundle): FormCoachingScreenModel? {
    return bundle.getParcelable(INSIGHT_MODEL_KEY)
  }

  /**
   * Only a dataTypeId equal to the STRIDE_LENGTH type maps to STRIDE_LENGTH. Every other id maps
   * to STRIDE_CADENCE.
   */
  private fun getInsightDataTypeFromBundle(bundle: Bundle): FormCoachingHelper.DataType {
    val model: FormCoachingScreenModel = bundle.getParcelable(INSIGHT_MODEL_KEY)!!
    return if (model.workoutInsight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
      FormCoachingHelper.DataType.STRIDE_LENGTH
    } else {
      FormCoachingHelper.DataType.STRIDE_CADENCE
    }
  }

  private fun getInsightFromBundle(bundle: Bundle): Insight {
    val model: FormCoachingScreenModel = bundle.getParcelable(INSIGHT_MODEL_KEY)!!
    return model.workoutInsight
  }

  /**
   * Both conditions must hold: a cadence average on the workout aggregates, and a non-empty list
   * of cadence progress workouts. A null insightData gives false.
   */
  private fun isCadenceDataAvailable(formCoachingScreenModel: FormCoachingScreenModel): Boolean {
    return (formCoachingScreenModel.workoutAggregates.cadenceAvg != null
        && formCoachingScreenModel.insightData?.cadenceProgress?.workouts?.isNotEmpty() == true)
  }

  private fun isStrideLengthDataAvailable(formCoachingScreenModel: FormCoachingScreenModel): Boolean {
    return (formCoachingScreenModel.workoutAggregates.strideLengthAvg != null
        && formCoachingScreenModel.insightData?.strideLengthProgress?.workouts?.isNotEmpty() == true)
  }

  /**
   * These are the analytics property keys and the bundle key under which the screen model is
   * stored.
   */
  private companion object {
    const val ANALYTICS_WORKOUT_SEQUENCE_NUMBER = "workout_sequence_nbr"
    const val ANALYTICS_INTERACTION_ID = "gait_coaching_insight_id"
    const val ANALYTICS_PERCENT_IN_RANGE = "percent_in_range"
    const val ENTRY_POINT = "entry_point"
    const val INSIGHT_MODEL_KEY = "model_key"
  }
}
