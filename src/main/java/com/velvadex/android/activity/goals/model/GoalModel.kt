/*
 * Holds one weekly goal: its activity type, goal type, numeric target, start date and whether it
 * begins in the current week, and it can travel through a Parcel. The two-argument constructor
 * derives a default start date, the Sunday at midnight of this or next week, and as a side effect
 * sets startsThisWeek. writeToParcel and the private Parcel constructor must handle the same five
 * values in the same order, with enums stored as ordinals and a missing start date stored as -1.
 */
package com.velvadex.android.activity.goals.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

class GoalModel : Parcelable {
    var goalActivityType: GoalActivityType
    var goalType: GoalType
    var goalTarget: Double
    var startsThisWeek: Boolean = false
    var startDate: Date? = null

    constructor() {
        this.goalActivityType = GoalActivityType.ANY
        this.goalType = GoalType.WORKOUTS
        this.goalTarget = 0.0
    }

    constructor(actType: GoalActivityType?, goalT: GoalType?, target: Double) {
        this.goalActivityType = actType ?: GoalActivityType.ANY
        this.goalType = goalT ?: GoalType.WORKOUTS
        this.goalTarget = target
        this.startDate = getDefaultStartDate()
    }

    private constructor(parcel: Parcel) {
        val activityTypeId = parcel.readInt()
        // Ordinals index straight into values(), so reordering an enum's constants changes what an
        // already written parcel decodes to.
        this.goalActivityType = if (activityTypeId != -1)
            GoalActivityType.values()[activityTypeId]
        else
            GoalActivityType.ANY
        val goalTypeId = parcel.readInt()
        this.goalType = if (goalTypeId != -1)
            GoalType.values()[goalTypeId]
        else
            GoalType.WORKOUTS
        this.goalTarget = parcel.readDouble()
        this.startsThisWeek = parcel.readInt() == 1
        startDate = with(parcel.readLong()) {
            if (this == -1L) null else Date(this)
        }
    }

    /**
     * Also sets startsThisWeek, which is true from Sunday through Wednesday. Example with a
     * Sunday-first week on a Thursday: weeks goes from 0 to 1, so the start is the following
     * Sunday at 00:00:00 and startsThisWeek is false.
     */
    fun getDefaultStartDate(): Date {
        val startDate = Calendar.getInstance()
        val curDay = startDate.get(Calendar.DAY_OF_WEEK)
        startDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // When the week does not start on Sunday, the Sunday set above lies at the end of the week, so step back one week,
        // unless today is that Sunday.
        var weeks = if (startDate.firstDayOfWeek == Calendar.SUNDAY || curDay == Calendar.SUNDAY) 0 else -1
        if (curDay <= Calendar.WEDNESDAY) {
            startsThisWeek = true
        } else {
            // Past mid-week the goal starts with the next week.
            weeks++
            startsThisWeek = false
        }
        // With a Monday-first week on a Tuesday, weeks stays -1, which moves the coming Sunday
        // back to the one just past.
        startDate.add(Calendar.WEEK_OF_YEAR, weeks)
        // Set the start date to Sunday at 00:00:00
        startDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        startDate.set(Calendar.HOUR_OF_DAY, 0)
        startDate.set(Calendar.MINUTE, 0)
        startDate.set(Calendar.SECOND, 0)
        return startDate.time
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.goalActivityType.ordinal)
        dest.writeInt(this.goalType.ordinal)
        dest.writeDouble(this.goalTarget)
        dest.writeInt(if (this.startsThisWeek) 1 else 0)
        dest.writeLong(this.startDate?.time ?: -1L)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoalModel> = object : Parcelable.Creator<GoalModel> {
            override fun createFromParcel(parcel: Parcel): GoalModel {
                return GoalModel(parcel)
            }

            override fun newArray(size: Int): Array<GoalModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
