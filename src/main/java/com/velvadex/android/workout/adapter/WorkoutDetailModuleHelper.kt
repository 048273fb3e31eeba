package com.velvadex.android.workout.adapter

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.format.TemperatureFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.event.EventBus
import com.velvadex.android.graphs.splits.SplitsGraphController
import com.velvadex.android.map.MapController
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.GaitCoachingHelper

/**
 * Holds the dependencies shared by the rows of the older workout detail list; the adapter sets
 * them through its include(...) calls before the rows are created.
 */
class WorkoutDetailModuleHelper {

    lateinit var context: Context
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    lateinit var analyticsManager: AnalyticsManager
    lateinit var appConfig: AppConfig
    lateinit var dateTimeFormat: DateTimeFormat
    lateinit var distanceFormat: DistanceFormat
    lateinit var elevationFormat: ElevationFormat
    lateinit var eventBus: EventBus
    lateinit var imageCache: ImageCache
    lateinit var inputMethodManager: InputMethodManager
    lateinit var mapController: MapController
    lateinit var moderationHelper: ModerationHelper
    lateinit var premiumManager: PremiumManager
    lateinit var rolloutManager: RolloutManager
    lateinit var splitsGraphController: SplitsGraphController
    lateinit var temperatureFormat: TemperatureFormat
    lateinit var workoutNameFormat: WorkoutNameFormat

    /**
     * The map's saved ui state, if any.
     */
    var mapState: Bundle? = null

    /**
     * The gait coaching data type the detail was opened for, if any.
     */
    var gaitCoachingDataTypeId: String? = null

    /**
     * The gait coaching result of a HOVR synced workout, if any.
     */
    var gaitCoachingResult: GaitCoachingHelper.Result? = null
}
