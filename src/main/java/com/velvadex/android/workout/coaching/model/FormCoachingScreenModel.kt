/*
 * Holds the data that the form coaching screens need about one workout: its id, title, date,
 * insight, aggregates, eligibility status and source, plus tracking extras. Callers build it by
 * chaining the setters, each of which returns the same instance. It travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in the same field
 * order. Only seven of the fields make that trip; the entry point, ineligibility tracking
 * properties, insight data and data type are left unset in a copy read back from a parcel.
 */
package com.velvadex.android.workout.coaching.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.zenvenix.workout.Insight
import com.ua.zenvenix.workout.WorkoutAggregates
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import java.util.Date

/**
 * Model for a form coaching screens
 */
@StabilityInferred(parameters = 0)
class FormCoachingScreenModel() : Parcelable {
    internal lateinit var entryPoint: String
    internal lateinit var workoutId: String
    internal lateinit var workoutTitle: String
    internal lateinit var workoutDate: Date
    internal lateinit var workoutInsight: Insight
    internal lateinit var workoutAggregates: WorkoutAggregates
    internal lateinit var eligibilityStatus: FormCoachingEligibilityHelper.EligibilityStatus
    internal lateinit var ineligibilityTrackingProperties: Map<String, Any>
    internal var insightData: GaitCoachingResponseBody? = null
    internal lateinit var source: String
    internal lateinit var insightDataType: FormCoachingHelper.DataType

    /**
     * Reads fields in exactly the order writeToParcel writes them: date, title, aggregates, id,
     * insight, status name, source. Any mismatch would misread every later value.
     */
    constructor(parcel: Parcel) : this() {
        workoutDate = Date(parcel.readLong())
        workoutTitle = parcel.readString()!!
        // Android 13 (TIRAMISU) and later use the typed readParcelable overload. Older versions
        // read an untyped Parcelable and cast it, so a null or wrong-typed entry throws
        // NullPointerException.
        workoutAggregates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(WorkoutAggregates::class.java.classLoader, WorkoutAggregates::class.java)!!
        } else {
            (parcel.readParcelable<Parcelable>(WorkoutAggregates::class.java.classLoader) as? WorkoutAggregates)!!
        }
        workoutId = parcel.readString()!!
        workoutInsight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(Insight::class.java.classLoader, Insight::class.java)!!
        } else {
            (parcel.readParcelable<Parcelable>(Insight::class.java.classLoader) as? Insight)!!
        }
        // Status is stored by enum name. An unknown name makes valueOf throw
        // IllegalArgumentException.
        eligibilityStatus = FormCoachingEligibilityHelper.EligibilityStatus.valueOf(parcel.readString()!!)!!
        source = parcel.readString()!!
    }

    /**
     * Each setter returns this through apply, so a model can be built in one chained expression.
     */
    fun setEntryPoint(entryPoint: String) = apply { this.entryPoint = entryPoint }
    fun setWorkoutId(workoutId: String) = apply { this.workoutId = workoutId }
    fun setWorkoutTitle(workoutTitle: String) = apply { this.workoutTitle = workoutTitle }
    fun setWorkoutDate(workoutDate: Date) = apply { this.workoutDate = workoutDate }
    fun setWorkoutInsight(workoutInsight: Insight) = apply { this.workoutInsight = workoutInsight }
    fun setWorkoutAggregates(workoutAggregates: WorkoutAggregates) =
        apply { this.workoutAggregates = workoutAggregates }
    fun setInsightData(insightData: GaitCoachingResponseBody?) =
        apply { this.insightData = insightData }

    fun setEligibilityStatus(eligibilityStatus: FormCoachingEligibilityHelper.EligibilityStatus) =
        apply { this.eligibilityStatus = eligibilityStatus }

    fun setIneligibilityTrackingProperties(ineligibilityTrackingProperties: Map<String, Any>) =
        apply { this.ineligibilityTrackingProperties = ineligibilityTrackingProperties }

    fun setSource(source: String) = apply { this.source = source}

    /**
     * These fields are lateinit, so reading one before its setter has run throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    fun getWorkoutId(): String? = workoutId
    fun getWorkoutTitle(): String? = workoutTitle
    fun getWorkoutDate(): Date? = workoutDate
    fun getWorkoutInsight(): Insight? = workoutInsight
    fun getWorkoutAggregates(): WorkoutAggregates? = workoutAggregates
    fun getEligibilityStatus() = eligibilityStatus

    override fun describeContents(): Int = 0

    /**
     * All seven written fields must be set before parceling, or the first unset lateinit throws.
     * The date goes in as epoch milliseconds and the status as its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(workoutDate.time)
            writeString(workoutTitle)
            writeParcelable(workoutAggregates, flags)
            writeString(workoutId)
            writeParcelable(workoutInsight, flags)
            writeString(eligibilityStatus.name)
            writeString(source)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormCoachingScreenModel> = object : Parcelable.Creator<FormCoachingScreenModel> {
            override fun createFromParcel(parcel: Parcel): FormCoachingScreenModel {
                return FormCoachingScreenModel(parcel)
            }

            override fun newArray(size: Int): Array<FormCoachingScreenModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
