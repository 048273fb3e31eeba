package com.velvadex.android.common

import com.ua.zenvenix.activitytype.ActivityType
import com.velvadex.android.dal.user.UserSummary
import com.velvadex.android.dal.workouts.MetsSpeed
import com.velvadex.android.dal.workouts.WorkoutActivity
import com.velvadex.core.calories.ActivityTypeData
import com.velvadex.core.calories.ActivityTypeDataProvider
import com.velvadex.core.calories.MetsSpeedData
import com.velvadex.core.calories.UserData
import com.velvadex.core.calories.UserDataProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * Estimates the calories of a workout from the METs of its activity type and the user's weight:
 * kcal = METs x weight (kg) x hours. When the type lists METs by speed and a distance is known, the
 * METs of the fastest listed speed not above the workout's average speed are used.
 */
@Singleton
class CalorieCalculator private constructor(
    private val activityTypeDataProvider: ActivityTypeDataProvider,
    private val userDataProvider: UserDataProvider,
    isAppInstance: Boolean
) {

    @Inject
    constructor(activityTypeDataProvider: ActivityTypeDataProvider, userDataProvider: UserDataProvider) :
        this(activityTypeDataProvider, userDataProvider, true)

    /**
     * For the older screens, which are not injected: the weight comes from the cached user summary,
     * the METs from the workout activity and its speed table.
     */
    constructor(userSummary: UserSummary, workoutActivity: WorkoutActivity, metsSpeed: List<MetsSpeed>?) : this(
        object : ActivityTypeDataProvider {
            override fun getActivityTypeData(activityTypeId: String) = ActivityTypeData(
                workoutActivity.mets?.toDouble(), metsSpeed.orEmpty().map { MetsSpeedData(it.mets, it.speed) })
        },
        object : UserDataProvider {
            override fun getCurrentUserData() = UserData(null, null, userSummary.weight, userSummary.height)
        },
        false
    )

    /**
     * The estimate in whole kilocalories, or null when the duration is not positive, the user's weight is
     * unknown or the activity type has no METs.
     */
    fun calculateCalories(distanceMeters: Number?, durationSeconds: Int, activityType: ActivityType): Int? =
        calculateCalories(distanceMeters, durationSeconds, activityType.id)

    /**
     * The older screens' form, for the workout activity given at construction.
     */
    fun calculateCalories(distanceMeters: Double?, durationSeconds: Int): Int? =
        calculateCalories(distanceMeters, durationSeconds, "")

    private fun calculateCalories(distanceMeters: Number?, durationSeconds: Int, activityTypeId: String): Int? {
        if (durationSeconds <= 0) {
            return null
        }
        val weightKg = userDataProvider.getCurrentUserData()?.weight?.takeIf { it > 0.0 } ?: return null
        val typeData = activityTypeDataProvider.getActivityTypeData(activityTypeId) ?: return null

        val speed = distanceMeters?.toDouble()?.takeIf { it > 0.0 }?.let { it / durationSeconds }
        val metsBySpeed = speed?.let { metersPerSecond ->
            typeData.metsSpeed
                .filter { it.mets != null && it.speed != null }
                .sortedBy { it.speed }
                .let { sorted -> sorted.lastOrNull { it.speed!! <= metersPerSecond } ?: sorted.firstOrNull() }
                ?.mets
        }
        val mets = (metsBySpeed ?: typeData.metsValue)?.takeIf { it > 0.0 } ?: return null

        return (mets * weightKg * durationSeconds / SECONDS_PER_HOUR).roundToInt()
    }

    init {
        // The older record screens, which are not injected, reach the application's instance through
        // getInstance().
        if (isAppInstance) {
            instance = this
        }
    }

    companion object {
        private const val SECONDS_PER_HOUR = 3600.0
        private var instance: CalorieCalculator? = null

        @JvmStatic
        fun getInstance(): CalorieCalculator? = instance
    }
}
