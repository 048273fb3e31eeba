/*
 * Builds the model for a promo cell that offers connected shoes. Each getModel call reads the
 * current variant from the rollout manager, picks that variant's promo image from a fixed map,
 * works out whether the cell shows, and sends the result through the params' data update callback
 * before returning it. A dismiss command sets a flag that keeps the cell hidden until clear resets
 * it.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsHovrConversionModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel

/**
 * Offers connected shoes on the user's own runs that were recorded without them, while the HOVR
 * conversion rollout runs a variant other than "control". Dismissing the cell hides it for the
 * rest of the screen.
 */
class WorkoutDetailsHovrConversionModule(
  val workoutDetailsModuleParams: WorkoutDetailsModuleParams,
  private val workoutAttributionHelper: WorkoutAttributionHelper,
  configurationManager: ConfigurationManager,
  premiumManager: PremiumManager
) : WorkoutDetailsModule {

  /**
   * Stays true from a dismiss until clear, and while it is true the cell never shows, whatever the
   * variant.
   */
  private var dismissed = false

  private var hovrConversionModel = WorkoutDetailsHovrConversionModel(
    position = position,
    isCurrentUser = workoutDetailsModuleParams.isCurrentUser
  )

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.HOVR_CONVERSION

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    // Other commands are ignored. The callback argument goes unused, because getModel publishes
    // through the params callback.
    if (command == WorkoutDetailsViewModel.DISMISS_HOVR_CONVERSION) {
      dismissed = true
      getModel()
    }
  }

  override fun clear() {
    dismissed = false
  }

  override fun getModel(): WorkoutDetailsModel {
    val params = workoutDetailsModuleParams
    val variant = params.rolloutManager.hovrConversionVariant
    // A variant that is not a key of the map gives a null image URL and, through
    // shouldOfferConnectedShoes, a hidden cell.
    hovrConversionModel = hovrConversionModel.copy(
      isCurrentUser = params.isCurrentUser,
      hovrConversionShoeImageUrl = PROMO_IMAGE_URLS[variant],
      shouldShow = !dismissed && shouldOfferConnectedShoes(variant)
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, hovrConversionModel)
    return hovrConversionModel
  }

  /**
   * Only the user's own runs without connected shoes qualify, and only for a known variant.
   */
  private fun shouldOfferConnectedShoes(variant: String): Boolean {
    val params = workoutDetailsModuleParams
    // Every condition must hold. For example, a run by the current user on variant-coach still
    // stays hidden when the workout's attribution refs count as equipped.
    return params.isCurrentUser &&
      PROMO_IMAGE_URLS.containsKey(variant) &&
      params.workoutDetailsRepository.activityTypeManagerHelper.isRun(params.activityType) &&
      !workoutAttributionHelper.isAtlasEquipped(params.workout.workoutAttributionRefList)
  }

  companion object {
    private val PROMO_IMAGE_URLS = mapOf(
      "variant-moredata" to "https://media.shop.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/horv-moredata-promo_3x.png",
      "variant-untethered" to "https://media.shop.example/image/upload/f_auto,q_auto/v1519339918/hovr_conversion/hovr-untethered-promo_3x.png",
      "variant-syncswith" to "https://media.shop.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/hovr-syncswith-promo_3x.png",
      "variant-coach" to "https://media.shop.example/image/upload/f_auto,q_auto/v1519339917/hovr_conversion/hovr-coach-promo_3x.png"
    )
  }
}
