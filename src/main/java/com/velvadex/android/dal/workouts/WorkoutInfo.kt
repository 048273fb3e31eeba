package com.velvadex.android.dal.workouts

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.AbstractRoomEntity
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * WorkoutInfo is the information and summary about a workout.
 */
@Entity(tableName = "workouts", indices = [Index("localId", unique = true)])
class WorkoutInfo : AbstractRoomEntity(), Serializable {

    // API field
    @SerializedName("workout_key")
    var localId: String? = null

    // API field
    @SerializedName("user_id")
    var userId: String? = null

    // API field
    @SerializedName("workout_id")
    var workoutId: String? = null

    // API field
    @SerializedName("workout_description")
    var name: String? = null

    // API field
    @SerializedName("route_name")
    var routeName: String? = null

    // API field
    @SerializedName("mets")
    var mets: Double? = null

    // API field
    @SerializedName("notes")
    var notes: String? = null

    // API field
    @SerializedName("number_of_repetitions")
    var repetitions: Int? = null

    // API field
    @SerializedName("willpower")
    var willpower: Float? = null

    // API field
    @SerializedName("user_gear")
    var userGearId: String? = null

    // API field
    @SerializedName("extension")
    var extension: String? = null

    // API field
    @SerializedName("workout_privacy_setting")
    var privacy: WorkoutPrivacy? = null

    // API field
    @SerializedName("is_default_name")
    @ColumnInfo(name = COLUMN_DEFAULT_NAME)
    var defaultName: Boolean? = null

    /** The default-name flag under its column name, as the generated DAO reads it. */
    fun isDefaultName(): Boolean? = defaultName

    // API field
    @SerializedName("route_id")
    var routeId: Long? = null

    // API field
    @SerializedName("activity_type_id")
    @ColumnInfo(name = COLUMN_ACTIVITY)
    var activityTypeId: String? = null

    // API field, stored as a comma-separated string
    @SerializedName("attributions")
    @ColumnInfo(name = COLUMN_ATTRIBUTIONS)
    var _attributions: String? = null
    /**
     * The stored string is split on commas with no escaping, so an attribution containing a comma
     * reads back as two entries. A null or empty column yields an empty list.
     */
    var attributions: List<String>
        get() = _attributions?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
        set(value) {
            // An empty list is stored as an empty string, not null, and reads back as an empty
            // list.
            _attributions = TextUtils.join(",", value)
        }

    // API field
    @SerializedName("created_date")
    var serverCreateDate: Date? = null
        set(value) {
            if (value == null)
                field = null
            else {
                // The existing Date instance is updated in place rather than replaced, so any
                // holder of the old reference sees the new time.
                field?.let {
                    it.time = value.time
                    return
                }

                // The first assignment stores a copy, so later changes to the caller's Date do not
                // leak into this entity.
                field = Date(value.time)
            }
        }

    /** The create date as the server sent it. */
    fun getServerCreateDateRaw(): Date? = serverCreateDate

    // This field is not in DB
    @SerializedName("workout_end_time")
    @Ignore
    var serverEndTime: String? = null

    /**
     * Sets the local start and end times of a workout read from the server: the end from
     * [serverEndTime] ("yyyy-MM-dd HH:mm:ss"), the start [timeTaken] seconds before it, or the
     * create date when the end is not known.
     */
    fun updateTimesFromServer() {
        val end = serverEndTime?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it)
            } catch (e: ParseException) {
                null
            }
        }
        val seconds = timeTaken
        if (end != null) {
            endDateTime = end
            startDateTime = if (seconds != null) Date(end.time - seconds * 1000L) else end
        } else {
            startDateTime = serverCreateDate
            endDateTime = serverCreateDate?.let { if (seconds != null) Date(it.time + seconds * 1000L) else it }
        }
    }

    /**
     * The parent activity type of the workout's activity, sent to the server with the workout; not
     * stored.
     */
    @Ignore
    @Transient
    var parentWorkoutTypeId: Long? = null

    /** The start as the server takes it, date ("yyyy-MM-dd") and time of day ("HH:mm:ss"). */
    @Ignore
    @Transient
    var serverWorkoutDate: String? = null

    @Ignore
    @Transient
    var serverStartTime: String? = null

    /**
     * Fills the server-format start date, start time and end time from the local start and end.
     */
    fun updateTimesToServer() {
        serverWorkoutDate = getDate()?.serverDate
        serverStartTime = getStartTime()?.serverTime
        serverEndTime = endDateTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(it) }
    }

    /**
     * Adds another workout's totals (time, distance, calories, steps) to this one, for two
     * recordings of one activity on one day merged into one workout.
     */
    fun appendStatsFrom(other: WorkoutInfo) {
        timeTaken = (timeTaken ?: 0) + (other.timeTaken ?: 0)
        distanceMeters = (distanceMeters ?: 0.0) + (other.distanceMeters ?: 0.0)
        caloriesBurned = (caloriesBurned ?: 0) + (other.caloriesBurned ?: 0)
        stepsNumber = (stepsNumber ?: 0) + (other.stepsNumber ?: 0)
    }

    /** The workout's date and its start time of the older screens; both are its start. */
    fun getDate(): DateTime? = startDateTime?.let { DateTime(it) }

    fun setDate(date: Date?) {
        startDateTime = date
    }

    fun getStartTime(): DateTime? = getDate()

    fun setStartTime(time: DateTime?) {
        startDateTime = time?.time
    }

    fun setEndTime(time: DateTime?) {
        endDateTime = time?.time
    }

    // API field
    @SerializedName("shoe_id")
    var shoeId: Int? = null

    /**
     * Start and end times are local-only columns that are excluded from Gson when Expose
     * annotations are honoured.
     */
    @Expose(serialize = false, deserialize = false)
    @ColumnInfo(name = COLUMN_START_TIME)
    var startDateTime: Date? = null

    @Expose(serialize = false, deserialize = false)
    @ColumnInfo(name = COLUMN_END_TIME)
    var endDateTime: Date? = null

    // API field, In seconds
    @SerializedName("time_taken")
    @ColumnInfo(name = COLUMN_TIME_SECONDS)
    var timeTaken: Int? = null

    // Distance in miles
    @SerializedName("distance")
    @ColumnInfo(name = COLUMN_DISTANCE_MILES)
    var distance: Double? = null
        get() = field

    /**
     * This is not a Room column. The miles column is the persisted source.
     */
    @Ignore
    var distanceMeters: Double? = null
        get() {
            // The meters value is cached. After the first read, changing distance directly does
            // not refresh it until distanceMeters is set again.
            field?.let { return it }


            // Derived from the stored miles column, for example 1.0 mile gives about 1609.34
            // meters.
            distance?.let { field = Utils.milesToMeters(it as Double) }

            return field
        }
        set(value) {
            // recompute distance miles
            field = value
            // Setting meters also rewrites the persisted miles column, so the two stay consistent
            // on this path.
            value?.let {
                distance = Utils.metersToMiles(value as Double)
                return
            }

            // Clearing meters clears the miles column too.
            distance = null
        }

    // API field
    @SerializedName("calories_burned")
    @ColumnInfo(name = COLUMN_CALORIES)
    var caloriesBurned: Int? = null

    // API field
    @SerializedName("number_of_steps")
    @ColumnInfo(name = COLUMN_STEPS)
    var stepsNumber: Int? = null

    // API field, in pounds
    @SerializedName("weight")
    @ColumnInfo(name = COLUMN_WEIGHT)
    var weightLbs: Double? = null

    // API field
    @SerializedName("effort_level")
    @ColumnInfo(name = COLUMN_EFFORT)
    var effortLevel: Int? = null

    // API field
    @SerializedName("quality_level")
    @ColumnInfo(name = COLUMN_QUALITY)
    var qualityLevel: Int? = null

    // API field
    @SerializedName("min_hr")
    @ColumnInfo(name = COLUMN_HEART_RATE_MIN)
    var minHr: Int? = null

    // API field
    @SerializedName("avg_hr")
    @ColumnInfo(name = COLUMN_HEART_RATE_AVG)
    var avgHr: Int? = null

    // API field
    @SerializedName("max_hr")
    @ColumnInfo(name = COLUMN_HEART_RATE_MAX)
    var maxHr: Int? = null

    // API field
    @SerializedName("min_pace")
    @ColumnInfo(name = COLUMN_PACE_MIN)
    var minPace: Float? = null

    // API field
    @SerializedName("avg_pace")
    @ColumnInfo(name = COLUMN_PACE_AVG)
    var avgPace: Float? = null

    // API field
    @SerializedName("max_pace")
    @ColumnInfo(name = COLUMN_PACE_MAX)
    var maxPace: Float? = null

    // API field
    @SerializedName("min_speed")
    @ColumnInfo(name = COLUMN_SPEED_MIN)
    var minSpeed: Float? = null

    // API field
    @SerializedName("avg_speed")
    @ColumnInfo(name = COLUMN_SPEED_AVG)
    var avgSpeed: Float? = null

    // API field
    @SerializedName("max_speed")
    @ColumnInfo(name = COLUMN_SPEED_MAX)
    var maxSpeed: Float? = null

    // API field
    @SerializedName("min_power")
    @ColumnInfo(name = COLUMN_POWER_MIN)
    var minPower: Float? = null

    // API field
    @SerializedName("avg_power")
    @ColumnInfo(name = COLUMN_POWER_AVG)
    var avgPower: Float? = null

    // API field
    @SerializedName("max_power")
    @ColumnInfo(name = COLUMN_POWER_MAX)
    var maxPower: Float? = null

    // API field
    @SerializedName("min_cadence")
    @ColumnInfo(name = COLUMN_CADENCE_MIN)
    var minCadence: Float? = null

    // API field
    @SerializedName("avg_cadence")
    @ColumnInfo(name = COLUMN_CADENCE_AVG)
    var avgCadence: Float? = null

    // API field
    @SerializedName("max_cadence")
    @ColumnInfo(name = COLUMN_CADENCE_MAX)
    var maxCadence: Float? = null

    /**
     * Time series data is not stored in the workouts table.
     */
    @Ignore
    var timeSeries: List<TimeSeries>? = null

    // Contexts are persisted as the comma-separated _contexts column
    fun getContexts(): List<String> =
        _contexts?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()

    /**
     * A null list stores null and an empty list stores an empty string. Both read back as an empty
     * list. Entries must not contain commas.
     */
    fun setContexts(contexts: List<String>?) {
        _contexts = contexts?.joinToString(",")
    }

    /**
     * Gson reads and writes the raw comma-joined string under "contexts".
     */
    @SerializedName("contexts")
    @ColumnInfo(name = COLUMN_CONTEXTS)
    var _contexts: String? = null

    /**
     * The column names differ from the property names, so schema queries must use these strings.
     */
    @SerializedName("avg_footstrike_angle")
    @ColumnInfo(name = "footStrikeAngleAvg")
    var avgFootstrikeAngle: Float? = null

    @SerializedName("avg_ground_contact_time")
    @ColumnInfo(name = "groundContactTimeAvg")
    var avgGroundContactTime: Float? = null

    @SerializedName("avg_stride_length")
    @ColumnInfo(name = "strideLengthAvg")
    var avgStrideLength: Float? = null

    /**
     * This is true once a server workoutId has been assigned, whether from the API or set locally.
     */
    val isServerSaved: Boolean
        get() = workoutId != null

    /**
     * The Double is narrowed to the Float column, so precision beyond Float is lost.
     */
    fun setAvgPace(avgPace: Double?) {
        this.avgPace = avgPace?.toFloat()
    }

    fun clearAvgPace() {
        this.avgPace = null
    }

    /**
     * The Double is narrowed to Float in the same way.
     */
    fun setAvgSpeed(avgSpeed: Double?) {
        this.avgSpeed = avgSpeed?.toFloat()
    }

    fun clearAvgSpeed() {
        this.avgSpeed = null
    }

    /**
     * Duplicates are ignored, so each attribution appears at most once. Both branches rewrite the
     * column through the attributions setter.
     */
    fun addAttribution(attribution: String) {
        val curAttributions = attributions.toMutableList()

        if (!curAttributions.contains(attribution)) {
            curAttributions.add(attribution)
            attributions = curAttributions
        } else {
            attributions = curAttributions
        }
    }

    /**
     * This stores an empty string in the column rather than null.
     */
    fun clearAttributions() {
        this.attributions = ArrayList()
    }

    /**
     * These names are the Room column names. Renaming one changes the table schema.
     */
    companion object {
        // Table columns
        const val COLUMN_HEART_RATE_MIN = "heartRateMin"
        const val COLUMN_HEART_RATE_AVG = "heartRateAvg"
        const val COLUMN_HEART_RATE_MAX = "heartRateMax"
        const val COLUMN_PACE_MIN = "paceMin"
        const val COLUMN_PACE_AVG = "paceAvg"
        const val COLUMN_PACE_MAX = "paceMax"
        const val COLUMN_SPEED_MIN = "speedMin"
        const val COLUMN_SPEED_AVG = "speedAvg"
        const val COLUMN_SPEED_MAX = "speedMax"
        const val COLUMN_POWER_MIN = "powerMin"
        const val COLUMN_POWER_AVG = "powerAvg"
        const val COLUMN_POWER_MAX = "powerMax"
        const val COLUMN_CADENCE_MIN = "cadenceMin"
        const val COLUMN_CADENCE_AVG = "cadenceAvg"
        const val COLUMN_CADENCE_MAX = "cadenceMax"
        const val COLUMN_ACTIVITY = "activityId"
        const val COLUMN_EFFORT = "effort"
        const val COLUMN_QUALITY = "quality"
        const val COLUMN_STEPS = "steps"
        const val COLUMN_CALORIES = "calories"
        const val COLUMN_DISTANCE_MILES = "distanceMiles"
        const val COLUMN_TIME_SECONDS = "timeSeconds"
        const val COLUMN_ATTRIBUTIONS = "attributions"
        const val COLUMN_DEFAULT_NAME = "isDefaultName"
        const val COLUMN_CONTEXTS = "contexts"
        const val COLUMN_WEIGHT = "weight"
        const val COLUMN_START_TIME = "startTime"
        const val COLUMN_END_TIME = "endTime"
    }

    /**
     * Reading distanceMeters here runs its getter, which may fill the meters cache as a side
     * effect of logging.
     */
    override fun toString(): String {
        return "WorkoutInfo(localId=$localId, userId=$userId, workoutId=$workoutId, name=$name" +
                ", routeName=$routeName, mets=$mets, notes=$notes, shoeId=$shoeId" +
                ", repetitions=$repetitions, willpower=$willpower, userGearId=$userGearId" +
                ", privacy=$privacy, defaultName=$defaultName, routeId=$routeId, activityTypeId=" +
                "$activityTypeId, _attributions=$_attributions, serverCreateDate=$serverCreateDate" +
                ", serverEndTime=$serverEndTime, startDateTime=$startDateTime, endDateTime=" +
                "$endDateTime, timeTaken=$timeTaken, distance=$distance, distanceMeters=" +
                "$distanceMeters, caloriesBurned=$caloriesBurned, stepsNumber=$stepsNumber" +
                ", weightLbs=$weightLbs, effortLevel=$effortLevel, qualityLevel=$qualityLevel" +
                ", minHr=$minHr, avgHr=$avgHr, maxHr=$maxHr, minPace=$minPace, avgPace=" +
                "$avgPace, maxPace=$maxPace, minSpeed=$minSpeed, avgSpeed=$avgSpeed, maxSpeed=" +
                "$maxSpeed, minPower=$minPower, avgPower=$avgPower, maxPower=$maxPower" +
                ", minCadence=$minCadence, avgCadence=$avgCadence, maxCadence=$maxCadence" +
                ", timeSeries=$timeSeries, _contexts=$_contexts, avgFootstrikeAngle=$avgFootstrikeAngle" +
                ", avgGroundContactTime=$avgGroundContactTime, avgStrideLength=$avgStrideLength" +
                ", extension=$extension)"
    }
}
