/*
 * Holds the dependencies and UI state that the workout details modules share, along with a few
 * small lookups they call. Callers assign every lateinit property from outside, because the class
 * has no constructor parameters. A helper reads its backing property on each call, so it throws
 * UninitializedPropertyAccessException if called before that property is assigned. The value
 * returned by getContentAnchorType can be passed to getShoeGuideStatName, which turns a splits
 * graph data type into a stat name string. isConnectedToNetwork and isPremiumEnabled wrap the
 * context and the premium manager and return plain booleans.
 */
package com.velvadex.android.workout.adapter

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import com.velvadex.android.ContentAnchorType
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog
import com.velvadex.android.activity.dialog.SplitsPickerDialog
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.PopupMenuHelper
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.format.FootStrikeAngleFormat
import com.velvadex.android.activity.format.GroundContactTimeFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PercentFormat
import com.velvadex.android.activity.format.PowerFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.activity.format.TemperatureFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphHelper
import com.velvadex.android.map.MapController
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.Precondition

import javax.inject.Provider

/**
 * Has no logic of its own beyond the four helper methods; every other member is a field that
 * callers assign and modules read.
 */
class WorkoutDetailsModuleHelper {

    /**
     * Only isConnectedToNetwork reads this context, passing it to Precondition.isConnected.
     */
    lateinit var context: Context

    /**
     * A ui state bundle required for the map.
     */
    var mapState: Bundle? = null

    /**
     * Dependencies shared across the workout details modules
     */
    lateinit var appConfig: AppConfig
    lateinit var analyticsManager: AnalyticsManager
    lateinit var ecommManager: EcommManager
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    lateinit var imageCache: ImageCache
    lateinit var premiumManager: PremiumManager
    lateinit var rolloutManager: RolloutManager
    /**
     * A javax.inject Provider builds nothing when it is injected; a dialog is obtained only when
     * get() is called.
     */
    lateinit var splitsPickerDialogProvider: Provider<SplitsPickerDialog>
    lateinit var premiumUpgradeDialogProvider: Provider<PremiumUpgradeDialog>

    /**
     * Only assigned here for modules to read; none of the helper methods below use it.
     */
    lateinit var inputMethodManager: InputMethodManager
    lateinit var likeCommentHelper: LikeCommentHelper
    lateinit var moderationHelper: ModerationHelper
    lateinit var popupMenuHelper: PopupMenuHelper
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper
    lateinit var socialHelper: SocialPhotoHelper
    lateinit var workoutDetailsSocialBarViewHelper: WorkoutDetailsSocialBarViewHelper
    lateinit var workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper

    /**
     * The formatters and graph helpers from here on are only assigned here for modules to read;
     * none of the helper methods below use them.
     */
    lateinit var formCoachingManager: FormCoachingManager
    lateinit var mapController: MapController
    lateinit var lineGraphHelper: LineGraphHelper
    lateinit var splitsGraphHelper: SplitsGraphHelper
    lateinit var caloriesFormat: CaloriesFormat
    lateinit var cadenceFormat: CadenceFormat
    lateinit var dateTimeFormat: DateTimeFormat
    lateinit var distanceFormat: DistanceFormat
    lateinit var durationFormat: DurationFormat
    lateinit var paceSpeedFormat: PaceSpeedFormat
    lateinit var strideLengthFormat: StrideLengthFormat
    lateinit var powerFormat: PowerFormat
    lateinit var workoutNameFormat: WorkoutNameFormat
    lateinit var elevationFormat: ElevationFormat
    lateinit var percentFormat: PercentFormat
    lateinit var groundContactTimeFormat: GroundContactTimeFormat
    lateinit var footStrikeAngleFormat: FootStrikeAngleFormat
    lateinit var temperatureFormat: TemperatureFormat

    /**
     * Helper methods
     */
    fun isConnectedToNetwork(): Boolean {
        // Precondition.isConnected signals that there is no connection by throwing UaException, so
        // a normal return means connected.
        return try {
            Precondition.isConnected(context)
            true
        } catch (e: UaException) {
            // Only UaException becomes false; any other exception escapes to the caller.
            false
        }
    }

    // Maps the splits graph data type to the matching content anchor
    fun getContentAnchorType(splitsGraphData: SplitsGraphData?): ContentAnchorType {
        // The safe call sends a null splitsGraphData down the null branch, so a missing graph
        // yields DEFAULT instead of throwing.
        return when (splitsGraphData?.getDataType()) {
            null -> ContentAnchorType.DEFAULT
            // Only data types 3, 4, 6 and 7 get a specific anchor; for example 4 gives CADENCE,
            // while 1, 2, 5 or any other value falls to else and gives DEFAULT.
            3 -> ContentAnchorType.STRIDE
            4 -> ContentAnchorType.CADENCE
            6 -> ContentAnchorType.GROUND_CONTACT_TIME
            7 -> ContentAnchorType.FOOT_STRIKE_ANGLE
            else -> ContentAnchorType.DEFAULT
        }
    }

    /**
     * Traced together with getContentAnchorType, a splits data type of 7 gives FOOT_STRIKE_ANGLE
     * and then "foot_strike_angle", while DEFAULT, or any anchor not listed, gives "form".
     */
    fun getShoeGuideStatName(contentAnchorType: ContentAnchorType): String {
        return when (contentAnchorType) {
            ContentAnchorType.CADENCE -> "cadence"
            ContentAnchorType.STRIDE -> "stride_length"
            ContentAnchorType.GROUND_CONTACT_TIME -> "ground_contact_time"
            ContentAnchorType.FOOT_STRIKE_ANGLE -> "foot_strike_angle"
            else -> "form"
        }
    }

    /**
     * Needs premiumManager to be assigned first; the premium check is left entirely to it.
     */
    fun isPremiumEnabled(): Boolean {
        return premiumManager.isPremiumFeatureEnabled()
    }

}
