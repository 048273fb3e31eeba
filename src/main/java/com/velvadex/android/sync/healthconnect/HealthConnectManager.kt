/*
 * Writes a finished workout into Health Connect as several record types, and reports SDK
 * availability and permission state for the UI. The client is resolved again on every access: a
 * non-null override first, otherwise a platform client only when the SDK reports available,
 * otherwise null, which every public operation treats as false or no-op. Permissions are requested
 * through the exposed activity-result contract. insertWorkout then re-reads granted permissions,
 * runs only the mappers whose write permission is granted, and inserts the non-null results in one
 * call on a background IO scope. Errors from permission queries and inserts are logged and
 * swallowed.
 */
package com.velvadex.android.sync.healthconnect

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.workout.Workout
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class HealthConnectManager @Inject constructor(
    @ApplicationContext private val context: Context,
    dispatcherProvider: DispatcherProvider,
    private val exerciseSessionRecordMapper: ExerciseSessionRecordMapper,
    private val heartRateRecordMapper: HeartRateRecordMapper,
    private val speedRecordMapper: SpeedRecordMapper,
    private val stepsRecordMapper: StepsRecordMapper,
    private val distanceRecordMapper: DistanceRecordMapper,
    private val totalCaloriesBurnedRecordMapper: TotalCaloriesBurnedRecordMapper,
    private val elevationGainedRecordMapper: ElevationGainedRecordMapper,
    private val floorsClimbedRecordMapper: FloorsClimbedRecordMapper
) {

    /**
     * When non-null this replaces the platform client and skips the availability check entirely,
     * so operations proceed even if the SDK status is not available.
     */
    internal var clientOverride: HealthConnectClient? = null

    /**
     * Computed on each read, so each access queries the SDK status and calls getOrCreate again
     * rather than caching a client.
     */
    private val client: HealthConnectClient?
        get() = when {
            clientOverride != null -> clientOverride
            isAvailable -> HealthConnectClient.getOrCreate(context)
            else -> null
        }

    private val sdkStatus: Int
        get() = HealthConnectClient.getSdkStatus(context)

    /**
     * Both this and needsProviderUpdate are false for any other status, for example when Health
     * Connect is not installed at all.
     */
    val isAvailable: Boolean
        get() = sdkStatus == HealthConnectClient.SDK_AVAILABLE

    val needsProviderUpdate: Boolean
        get() = sdkStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED

    /**
     * Built on a plain Job, so an exception escaping one launched child would cancel the whole
     * scope and later launches; insertWorkout therefore catches inside its coroutine. Nothing here
     * cancels the scope, so launched inserts outlive the caller.
     */
    private val healthConnectScope = CoroutineScope(Job() + dispatcherProvider.io())

    /**
     * Nine write-only permissions: eight derived from record classes plus the exercise-route
     * permission given as a raw string. hasAllPermissions requires every one of them.
     */
    val permissions: Set<String> = setOf(
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(ElevationGainedRecord::class),
        HealthPermission.getWritePermission(FloorsClimbedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(SpeedRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        "android.permission.health.WRITE_EXERCISE_ROUTE"
    )

    /**
     * Input is the set to request and output is the set the user actually granted.
     */
    val permissionsContract: ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    /**
     * Unknown strings fall through unchanged, so a permission outside this set is reported under
     * its own raw name.
     */
    fun getPermissionAnalyticsKey(permission: String): String = when (permission) {
        HealthPermission.getWritePermission(HeartRateRecord::class) ->
            "health_connect_heart_rate_permission"
        HealthPermission.getWritePermission(DistanceRecord::class) ->
            "health_connect_distance_permission"
        HealthPermission.getWritePermission(StepsRecord::class) ->
            "health_connect_steps_permission"
        HealthPermission.getWritePermission(SpeedRecord::class) ->
            "health_connect_speed_permission"
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class) ->
            "health_connect_calories_permission"
        HealthPermission.getWritePermission(ElevationGainedRecord::class) ->
            "health_connect_elevation_permission"
        HealthPermission.getWritePermission(FloorsClimbedRecord::class) ->
            "health_connect_floors_permission"
        HealthPermission.getWritePermission(ExerciseSessionRecord::class) ->
            "health_connect_exercise_permission"
        "android.permission.health.WRITE_EXERCISE_ROUTE" ->
            "health_connect_exercise_route_permission"
        else -> permission
    }

    /**
     * Granted permissions beyond this set are ignored; lacking any single one, such as only the
     * route permission, returns false.
     */
    suspend fun hasAllPermissions(): Boolean {
        val client = client ?: return false
        return try {
            client.permissionController.getGrantedPermissions().containsAll(permissions)
        } catch (e: Exception) {
            MmfLogger.warn(HealthConnectManager::class.java, "Health Connect - failed to query granted permissions", e)
            false
        }
    }

    /**
     * True if at least one of the nine is granted; an empty granted set gives false.
     */
    suspend fun hasAnyPermissions(): Boolean {
        val client = client ?: return false
        return try {
            client.permissionController.getGrantedPermissions().any { permissions.contains(it) }
        } catch (e: Exception) {
            MmfLogger.warn(HealthConnectManager::class.java, "Health Connect - failed to query granted permissions", e)
            false
        }
    }

    /**
     * Fire-and-forget: availability is checked synchronously and, if no client, nothing is
     * launched; the caller returns before any mapping or insert runs and never learns the outcome.
     */
    fun insertWorkout(workout: Workout) {
        val client = client ?: return
        healthConnectScope.launch {
            try {
                // Queried inside the coroutine so a permission revoked after earlier checks is
                // respected at insert time.
                val grantedPermissions = client.permissionController.getGrantedPermissions()
                val screenSessionRecord = if (grantedPermissions.contains(HealthPermission.getWritePermission(ExerciseSessionRecord::class))) {
                    // The route flag lets the session mapper include or leave out route data,
                    // since the session and route permissions are granted separately.
                    exerciseSessionRecordMapper.map(workout, hasWriteRoutePermission = grantedPermissions.contains("android.permission.health.WRITE_EXERCISE_ROUTE"))
                } else null
                val heartRateRecords = if (grantedPermissions.contains(HealthPermission.getWritePermission(HeartRateRecord::class))) {
                    heartRateRecordMapper.map(workout)
                } else null
                val speedRecords = if (grantedPermissions.contains(HealthPermission.getWritePermission(SpeedRecord::class))) {
                    speedRecordMapper.map(workout)
                } else null
                val stepsRecord = if (grantedPermissions.contains(HealthPermission.getWritePermission(StepsRecord::class))) {
                    stepsRecordMapper.map(workout)
                } else null
                val distanceRecord = if (grantedPermissions.contains(HealthPermission.getWritePermission(DistanceRecord::class))) {
                    distanceRecordMapper.map(workout)
                } else null
                val totalCalorieBurnedRecord = if (grantedPermissions.contains(HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class))) {
                    totalCaloriesBurnedRecordMapper.map(workout)
                } else null
                val elevationGainedRecord = if (grantedPermissions.contains(HealthPermission.getWritePermission(ElevationGainedRecord::class))) {
                    elevationGainedRecordMapper.map(workout)
                } else null
                val floorsClimbedRecord = if (grantedPermissions.contains(HealthPermission.getWritePermission(FloorsClimbedRecord::class))) {
                    floorsClimbedRecordMapper.map(workout)
                } else null
                // Types without permission were null and are dropped here; with only steps and
                // distance granted, this list holds two elements.
                val recordsToInsert = listOfNotNull(
                    screenSessionRecord,
                    heartRateRecords,
                    speedRecords,
                    stepsRecord,
                    distanceRecord,
                    totalCalorieBurnedRecord,
                    elevationGainedRecord,
                    floorsClimbedRecord
                )
                // Empty when none of the record permissions are granted, so no insert call is
                // made.
                if (recordsToInsert.isEmpty()) {
                    return@launch
                }

                client.insertRecords(recordsToInsert)
                MmfLogger.debug(HealthConnectManager::class.java, "Successfully inserted ${recordsToInsert.size} records to Health Connect")
            } catch (e: Exception) {
                // Mapping failures and insert failures both land here and are only logged; a
                // failure in one mapper prevents inserting any record for this workout.
                MmfLogger.error(HealthConnectManager::class.java, "Error saving workout data to health connect", e)
            }
        }
    }
}
