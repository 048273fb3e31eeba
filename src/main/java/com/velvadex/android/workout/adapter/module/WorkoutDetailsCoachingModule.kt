/*
 * Builds the coaching section model for workout details: whether to show a form coaching banner,
 * whether the workout's stride length or cadence lands in the target range, and the data for the
 * form coaching screen. getModel first checks for an insight entry point in the bundle and, when
 * the workout has insights, returns a model that launches the coaching screen at once. Otherwise,
 * for the current user's workout only, it checks the equipment and rollout rules in canShowBanner
 * and either fills the banner from the first insight or attaches ineligibility tracking
 * properties. Another user's workout gets a model holding only its position. No state is kept
 * between calls.
 */
package com.velvadex.android.workout.adapter.module

import androidx.annotation.VisibleForTesting

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.velvadex.android.workout.model.WorkoutDetailsCoachingModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.WorkoutAttributionRef

import io.uacf.studio.gaitcoaching.GaitCoachingResult

/**
 * Calculates the info for showing the coaching section
 *
 */
class WorkoutDetailsCoachingModule(val moduleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.NEW_COACHING

  override fun onInteraction(
    action: String,
    value: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {

  }

  override fun clear() {
    // Do nothing
  }

  @VisibleForTesting
  internal fun isCurrentUsersWorkout(): Boolean {
    return moduleParams.isCurrentUser
  }

  @VisibleForTesting
  internal fun canShowBanner(): Boolean {
    // True when any one equipment check passes; a plain Samsung watch counts only when the rollout
    // manager enables gait coaching for all Samsung devices.
    val attributionRefList: List<WorkoutAttributionRef> =
      moduleParams.workout.workoutAttributionRefList
    val source: String? = moduleParams.workout.source

    val hasGaitCoaching = moduleParams.workoutDetailsRepository.workoutAttributionHelper.hasGaitCoaching(attributionRefList)
    val isAtlasEquipped = moduleParams.workoutDetailsRepository.workoutAttributionHelper.isAtlasEquipped(attributionRefList)
    val isSamsungWatchEquipped = moduleParams.workoutDetailsRepository.workoutAttributionHelper.isSamsungWatchEquipped(attributionRefList)
    val isSamsungWatchUaEditionEquipped = moduleParams.workoutDetailsRepository.workoutAttributionHelper.isSamsungWatchUaEditionEquipped(attributionRefList)
    val isGarminEquipped = moduleParams.workoutDetailsRepository.workoutAttributionHelper.isGarminEquipped(source)

    return hasGaitCoaching ||
        isAtlasEquipped ||
        (isSamsungWatchEquipped && moduleParams.workoutDetailsRepository.rolloutManager.shouldShowGaitCoachingForAllSamsung()) ||
        isSamsungWatchUaEditionEquipped ||
        isGarminEquipped
  }

  @VisibleForTesting
  internal fun calculateGaitCoachingResult(insight: Insight): GaitCoachingResult {
    // We assume we are only getting the stride_length or cadence insight
    val actualDataPoint = if (insight.dataTypeId == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
      // A missing average counts as 0.0, which is out of range whenever targetMin is above zero.
      moduleParams.workout.aggregates.strideLengthAvg ?: 0.0
    } else {
      moduleParams.workout.aggregates.cadenceAvg ?: 0.0
    }
    val targetMin = insight.targetMin
    val targetMax = insight.targetMax
    // Both bounds are inclusive: with a target of 160 to 180 and a cadence average of 172 the
    // result is IN_RANGE, while 181 gives OUT_OF_RANGE.
    return if (targetMin <= actualDataPoint && targetMax >= actualDataPoint) {
      GaitCoachingResult.IN_RANGE
    } else {
      GaitCoachingResult.OUT_OF_RANGE
    }
  }

  @VisibleForTesting
  internal fun createFormCoachingScreenModel(entryPoint: String): FormCoachingScreenModel {
    // Eligibility depends on the attribution refs, the workout source and whether premium features
    // are enabled, and is logged before the screen model is built.
    val formCoachingEligibilityStatus = moduleParams.workoutDetailsRepository.eligibilityHelper.getEligibilityStatusFromWorkout(
        moduleParams.workout.workoutAttributionRefList,
        moduleParams.workout.source,
      moduleParams.workoutDetailsRepository.premiumManager.isPremiumFeatureEnabled()
    )
    MmfLogger.info(
      WorkoutDetailsCoachingModule::class.java,
      "Showing gait coaching fragment -- Gait coaching eligibility is ${formCoachingEligibilityStatus.name}"
    )
    // Reads insights[0], so callers must only call this when the workout has at least one insight,
    // as getModel does.
    return FormCoachingScreenModel()
      .setWorkoutAggregates(moduleParams.workout.aggregates)
      .setWorkoutDate(moduleParams.workout.startTime)
      .setWorkoutTitle(
        moduleParams.workoutDetailsRepository.workoutNameFormat.getLocalizedWorkoutName(
          moduleParams.workout,
          moduleParams.activityType
        )
      )
      .setWorkoutId(moduleParams.workout.ref.id)
      .setWorkoutInsight(moduleParams.workout.insights[0])
      .setSource(moduleParams.workout.source)
      .setEligibilityStatus(formCoachingEligibilityStatus)
      .setInsightData(moduleParams.insightData)
      .setSource(entryPoint)
  }

  /**
   * Fills denial_reason only for runs whose coachingEligibility is non-null: listed ineligibility
   * reasons take precedence, "not_available" is used when there are no reasons and no insights,
   * and otherwise the map stays empty.
   */
  private fun buildIneligibilityTrackingProperties(): Map<String, Any> {
    val properties = hashMapOf<String, Any>()
    val workout = moduleParams.workout
    val activityType = moduleParams.activityType
    val isRun = moduleParams.workoutDetailsRepository.activityTypeManagerHelper.isRun(activityType)

    if (isRun) {
      val coachingEligibility = workout.coachingEligibility
      if (coachingEligibility != null) {
        if (coachingEligibility.ineligibilityReasons != null &&
          coachingEligibility.ineligibilityReasons.isNotEmpty()
        ) {
          properties["denial_reason"] = coachingEligibility.ineligibilityReasons
        } else if (workout.insights == null || workout.insights.isEmpty()) {
          properties["denial_reason"] = "not_available"
        }
      }
    }

    return properties
  }

  override fun getModel(): WorkoutDetailsModel {
    val model = WorkoutDetailsCoachingModel(position)
    val entryPoint = moduleParams.bundle.getString("insight_entry_point")
    if (entryPoint != null) {
      // With an entry point but no insights this is false and the banner logic below runs instead.
      model.immediatelyLaunchFormCoachingFragment = (moduleParams.workout.insights != null && moduleParams.workout.insights.isNotEmpty())

      if (model.immediatelyLaunchFormCoachingFragment) {
        model.formCoachingScreenModel = createFormCoachingScreenModel(entryPoint)
        return model
      }
    }
    // For another user's workout the model is returned with only its position set.
    if (isCurrentUsersWorkout()) {
      if (canShowBanner()) {
        if (moduleParams.workout.insights != null && moduleParams.workout.insights.isNotEmpty()) {
          model.shouldShowFormCoaching = true
          val insight = moduleParams.workout.insights[0]
          model.result = calculateGaitCoachingResult(insight)
          model.dataTypeId = insight.dataTypeId
          model.formCoachingScreenModel = createFormCoachingScreenModel("workout_details")
        } else {
          model.shouldShowFormCoaching = false
          model.formCoachingScreenModel = FormCoachingScreenModel()
            .setIneligibilityTrackingProperties(buildIneligibilityTrackingProperties())
        }
      } else {
        // Ineligible equipment leaves shouldShowFormCoaching at the model's default and only
        // attaches the tracking properties.
        model.formCoachingScreenModel = FormCoachingScreenModel()
          .setIneligibilityTrackingProperties(buildIneligibilityTrackingProperties())
      }
    }
    return model
  }
}
