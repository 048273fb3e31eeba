/*
 * Holds the data loaded for one workout's detail screen and lets it pass between Android
 * components as a Parcelable. Most fields start null and are filled in separately. The
 * isWorkoutLoaded, isActivityTypeLoaded, isRouteLoaded and isUserLoaded getters are derived from
 * whether a reference is non-null. The four other boolean flags are stored separately and are not
 * tied to any field. writeToParcel and the Parcel constructor must handle fields in the same
 * order, and CREATOR connects that constructor to Android's parceling.
 */
package com.velvadex.android.workout.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.internal.weather.Weather
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout
import com.ua.jalriro.api.routeCourses.model.RouteCourses
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import javax.inject.Inject

/**
 * All of the model data for a workout's details.
 */
class WorkoutDetailModel
/**
 * The injectable no-argument constructor produces an empty model: every reference is null and
 * every flag is false.
 */
@Inject
constructor() : Parcelable {

    var workout: Workout? = null
    var activityType: ActivityType? = null
    var route: Route? = null
    var activityStory: ActivityStory? = null
    var comments: EntityList<ActivityStory>? = null
    var user: User? = null
    private var pendingWorkout: PendingWorkout? = null
    private var userGear: UserGear? = null
    var routeCourses: RouteCourses? = null
    // These flags are set explicitly by callers and are not derived from any field, so they stay
    // false until assigned.
    var isPendingWorkoutLoaded: Boolean = false
    var isUserGearLoaded: Boolean = false
    var isCourseInfoLoaded: Boolean = false
    var isWorkoutWeatherAssociationLoaded: Boolean = false

    // This is derived rather than stored, so assigning null to workout makes it false again.
    val isWorkoutLoaded: Boolean
        get() = workout != null

    val isActivityTypeLoaded: Boolean
        get() = activityType != null

    val isRouteLoaded: Boolean
        get() = route != null

    val isUserLoaded: Boolean
        get() = user != null

    var weather: Weather? = null

    var fitnessSession: UacfFitnessSession? = null

    // This constructor reads fields in exactly the order writeToParcel writes them, so adding,
    // removing or reordering a field means changing both in step.
    constructor(parcel: Parcel) : this() {
        // On API 33 and above the typed readParcelable overload is used. Older versions use the
        // untyped overload and a safe cast, which yields null when the stored object is of another
        // type.
        workout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(WorkoutDetailModel::class.java.classLoader, Workout::class.java)
        } else {
            parcel.readParcelable<Parcelable>(WorkoutDetailModel::class.java.classLoader) as? Workout
        }
        activityType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ActivityType::class.java.classLoader, ActivityType::class.java)
        } else {
            parcel.readParcelable<Parcelable>(ActivityType::class.java.classLoader) as? ActivityType
        }
        route = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(Route::class.java.classLoader, Route::class.java)
        } else {
            parcel.readParcelable<Parcelable>(Route::class.java.classLoader) as? Route
        }
        activityStory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ActivityStory::class.java.classLoader, ActivityStory::class.java)
        } else {
            parcel.readParcelable<Parcelable>(ActivityStory::class.java.classLoader) as? ActivityStory
        }
        // The list's element type is erased at runtime, so the final cast to
        // EntityList<ActivityStory> cannot be checked and the warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        comments = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(EntityList::class.java.classLoader, EntityList::class.java)
        } else {
            parcel.readParcelable<Parcelable>(EntityList::class.java.classLoader) as? EntityList<*>
        }) as EntityList<ActivityStory>?
        user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(User::class.java.classLoader, User::class.java)
        } else {
            parcel.readParcelable<Parcelable>(User::class.java.classLoader) as? User
        }
        // pendingWorkout and routeCourses go through Java serialization rather than Parcelable,
        // matching the writeSerializable calls.
        pendingWorkout = parcel.readSerializable() as? PendingWorkout
        userGear = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(UserGear::class.java.classLoader, UserGear::class.java)
        } else {
            parcel.readParcelable<Parcelable>(UserGear::class.java.classLoader) as? UserGear
        }
        routeCourses = parcel.readSerializable() as? RouteCourses
        // Any nonzero value is read as true.
        isPendingWorkoutLoaded = parcel.readByte().toInt() != 0
        isUserGearLoaded = parcel.readByte().toInt() != 0
        isCourseInfoLoaded = parcel.readByte().toInt() != 0
        isWorkoutWeatherAssociationLoaded = parcel.readByte().toInt() != 0
    }

    // Null references are written as null markers by writeParcelable and writeSerializable, so
    // they come back as null when read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(workout, flags)
        parcel.writeParcelable(activityType, flags)
        parcel.writeParcelable(route, flags)
        parcel.writeParcelable(activityStory, flags)
        parcel.writeParcelable(comments, flags)
        parcel.writeParcelable(user, flags)
        parcel.writeSerializable(pendingWorkout)
        parcel.writeParcelable(userGear, flags)
        parcel.writeSerializable(routeCourses)
        // Each flag is written as 1 for true or 0 for false, in the same order the constructor
        // reads them back.
        parcel.writeInt(
            when (isPendingWorkoutLoaded) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeInt(
            when (isUserGearLoaded) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeInt(
            when (isCourseInfoLoaded) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeInt(
            when (isWorkoutWeatherAssociationLoaded) {
                true -> 1
                false -> 0
            }
        )
    }

    // Returns 0 because none of the written content is flagged as containing file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDetailModel> = object : Parcelable.Creator<WorkoutDetailModel> {
            override fun createFromParcel(parcel: Parcel): WorkoutDetailModel {
                return WorkoutDetailModel(parcel)
            }

            override fun newArray(size: Int): Array<WorkoutDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
