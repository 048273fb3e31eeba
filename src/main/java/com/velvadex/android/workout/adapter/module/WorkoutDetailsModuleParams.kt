/*
 * Holds the state that workout details modules share: the workout and its activity type, optional
 * related data such as route, weather, comments, gear, splits and fitness session, plus the
 * bundle, repository, update callback and rollout manager. Most fields are var so their values can
 * be replaced after construction, while the activity type and those four collaborators are fixed
 * val.
 */
package com.velvadex.android.workout.adapter.module

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.WorkoutDetailsRepository
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition
import com.ua.zenvenix.internal.weather.Weather
import com.ua.zenvenix.internal.weather.association.WeatherAssociation
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.workout.Workout
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * mutable ones, so changing a var changes the hash of an instance already held in a hash-based set
 * or map. Absent optional data defaults to null, list data to empty lists and
 * pendingWorkoutSyncState to NOT_SYNCING.
 */
@StabilityInferred(parameters = 0)
data class WorkoutDetailsModuleParams(
    var workout: Workout,
    val activityType: ActivityType,

    var isPendingWorkout: Boolean = false,
    var isCurrentUser: Boolean = false,
    var activityStory: ActivityStory? = null,
    var userGear: UserGear? = null,
    val bundle: Bundle,
    val workoutDetailsRepository: WorkoutDetailsRepository,
    val workoutDetailsDataUpdateCallback: WorkoutDetailsDataUpdateCallback,
    val rolloutManager: RolloutManager,
    var route: Route? = null,
    var pendingWorkoutSyncState: WorkoutDetailsSyncState = WorkoutDetailsSyncState.NOT_SYNCING,
    var weather: Weather? = null,
    var weatherAssociation: WeatherAssociation? = null,
    var comments: List<ActivityStory>? = null,
    var splits: List<SplitsGraphData> = listOf(),
    var trainingPlanRepetitions: List<TrainingPlanRepetition> = listOf(),
    var fitnessSession: UacfFitnessSession? = null,
    var currentUserId: String = "",
    var insightData: GaitCoachingResponseBody? = null,
    var isPhotoUploadInProgress: Boolean = false,
    var pendingLocalUris: List<String> = emptyList()
)
