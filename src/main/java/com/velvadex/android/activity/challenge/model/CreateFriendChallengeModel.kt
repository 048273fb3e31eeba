/*
 * Holds the editable settings of a friend challenge and turns them into a Group with a dated
 * objective. Changing the duration or the recurrence recomputes startDate and endDate from today
 * through setStartEndDateFromCurrentDuration. setStartAndEndValueFromSelectedIndexes replaces
 * those dates with ones offset from today by picker indexes. makeGroupWithHelper reads whatever
 * dates, type and activity are current, so it should run after the setters.
 */
package com.velvadex.android.activity.challenge.model

import com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeType
import com.velvadex.android.activity.challenge.friendchallenge.model.Duration
import com.velvadex.android.activity.challenge.friendchallenge.model.Recurrence
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.GroupBuilder
import com.ua.zenvenix.group.objective.Criteria
import com.ua.zenvenix.group.objective.CriteriaImpl
import com.ua.zenvenix.group.objective.GroupObjectiveBuilder
import com.ua.zenvenix.group.objective.SortCriteriaItem
import com.ua.zenvenix.user.UserRef
import java.util.Calendar
import java.util.Date

class CreateFriendChallengeModel(
    var name: String? = null,
    var challengeType: ChallengeType = ChallengeType.WORKOUTS,
    var activityType: ActivityType? = null,
    var invitedUserIds: List<String> = emptyList()
) {

    private companion object {
        const val DAYS_PER_WEEK = 7
        const val DEFAULT_END_PERIOD = 1
        /**
         * Span of periods used for a recurring challenge, and the number of days used for a CUSTOM
         * challenge.
         */
        const val DEFAULT_ADDITIONAL_RECURRING_PERIOD = 2
    }

    var duration: Duration = Duration.WEEK
        set(newDuration) {
            field = newDuration
            setStartEndDateFromCurrentDuration()
            // The dates are computed first with the old recurrence; if that was on,
            // setRecurring(false) turns it off and computes them again.
            if (duration == Duration.CUSTOM) {
                setRecurring(false)
            }
        }

    /**
     * Written only through setRecurring, which keeps CUSTOM from ever being recurring.
     */
    private var isRecurring = false
    fun isRecurring(): Boolean {
        return this.isRecurring
    }

    var startDate = Date()
        private set
    var endDate = Date()
        private set

    /**
     * Runs after the property initializers above, so the dates start out matching a one-time WEEK
     * challenge.
     */
    init {
        setStartEndDateFromCurrentDuration()
    }

    /**
     * Starts at today's midnight, or at the first of the month for MONTH, and adds one period, or
     * two when recurring. For example, a recurring MONTH gives a start on the 1st of this month
     * and an end two months later minus one minute, which is the last minute of next month.
     */
    private fun setStartEndDateFromCurrentDuration() {
        val startCal = Calendar.getInstance()
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        if (duration == Duration.MONTH) {
            startCal[Calendar.DAY_OF_MONTH] = 1
        }

        val endCal = startCal.clone() as Calendar
        when (duration) {
            Duration.DAY -> if (isRecurring) {
                endCal.add(Calendar.DAY_OF_YEAR, DEFAULT_ADDITIONAL_RECURRING_PERIOD)
            } else {
                endCal.add(Calendar.DAY_OF_YEAR, DEFAULT_END_PERIOD)
            }
            Duration.WEEK -> if (isRecurring) {
                endCal.add(Calendar.WEEK_OF_YEAR, DEFAULT_ADDITIONAL_RECURRING_PERIOD)
            } else {
                endCal.add(Calendar.WEEK_OF_YEAR, DEFAULT_END_PERIOD)
            }
            Duration.MONTH -> if (isRecurring) {
                endCal.add(Calendar.MONTH, DEFAULT_ADDITIONAL_RECURRING_PERIOD)
            } else {
                endCal.add(Calendar.MONTH, DEFAULT_END_PERIOD)
            }
            Duration.CUSTOM -> endCal.add(Calendar.DAY_OF_YEAR, DEFAULT_ADDITIONAL_RECURRING_PERIOD)
        }
        // Moves the end back from the next period's midnight to the final minute of the last
        // included day.
        endCal.add(Calendar.MINUTE, -DEFAULT_END_PERIOD)
        startDate = startCal.time
        endDate = endCal.time
    }


    val inviteCount: Int
        get() = invitedUserIds.size

    /**
     * Builds one UserRef per id, in the same order as invitedUserIds.
     */
    fun getInvitedUserRefs(): List<UserRef> {
        val userList = ArrayList<UserRef>(invitedUserIds.size)
        for (id in invitedUserIds) {
            userList.add(UserRef.getBuilder().setId(id).build())
        }
        return userList
    }

    val recurrence: Recurrence
        get() = if (isRecurring) {
            Recurrence.RECURRING
        } else Recurrence.ONE_TIME

    fun makeGroupWithHelper(activityTypeManagerHelper: ActivityTypeManagerHelper): Group {
        val groupBuilder = GroupBuilder()
        groupBuilder.setName(name)
        groupBuilder.setDescription("")
        groupBuilder.setInvitationRequired(false)

        val objectiveBuilder: GroupObjectiveBuilder = GroupObjectiveBuilder()
        objectiveBuilder.setStartDate(startDate)
        objectiveBuilder.setEndDate(endDate)
        objectiveBuilder.setDataType(challengeType.dataType)
        objectiveBuilder.setDataField(challengeType.dataField)

        val period = duration.period

        // Only durations that supply a period set one on the objective.
        if (period != null) {
            objectiveBuilder.setPeriod(period)
        }

        val currentActivityType = activityType
        if (currentActivityType != null) { // handle null activity type
            // When no activity is chosen, or its ref id is -1, the objective gets no criteria at
            // all.
            if (currentActivityType.ref.id.toInt() != -1) { // if actually selected one
                val criteria: Criteria = CriteriaImpl()
                val activityOrGroupTypeCriteria =
                        activityTypeManagerHelper.getCriteriaForActivity(currentActivityType)
                criteria.addCriteriaItem(activityOrGroupTypeCriteria)
                // The descending sort item is added after the activity criterion.
                val sortCriteriaItem = SortCriteriaItem()
                sortCriteriaItem.setValue(SortCriteriaItem.Value.DESC)
                criteria.addCriteriaItem(sortCriteriaItem)
                objectiveBuilder.setCriteria(criteria)
            }
        }

        groupBuilder.setGroupObjective(objectiveBuilder.build())
        return groupBuilder.build()
    }


    /**
     * An unchanged value returns early, so the dates are kept. Otherwise the dates are rebuilt
     * from today, which replaces any dates set from picker indexes.
     */
    fun setRecurring(newValue: Boolean) {
        if (newValue && duration == Duration.CUSTOM) {
            // "custom" period is not allowed to be recurring
            isRecurring = false
            return
        }
        if (newValue == isRecurring) {
            return
        }
        isRecurring = newValue
        setStartEndDateFromCurrentDuration()
    }

    /**
     * For MONTH, startIndex counts months and the start moves to the 1st of that month. For the
     * other durations it counts days from today. When the challenge is not recurring, the end is
     * one period after the start.
     */
    fun setStartAndEndValueFromSelectedIndexes(startIndex: Int, endIndex: Int) {
        val startCal = Calendar.getInstance()
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        val addToEndDate: Int

        if (duration == Duration.MONTH) {
            startCal.add(Calendar.MONTH, startIndex)
            startCal[Calendar.DAY_OF_MONTH] = 1
            addToEndDate = 1
        } else {
            startCal.add(Calendar.DAY_OF_YEAR, startIndex)
            //otherwise, offset day of the year
            addToEndDate = 1
        }

        val endCal = startCal.clone() as Calendar

        val endIndexOffset: Int
        // For a recurring WEEK, startIndex is turned into whole weeks before it is subtracted. For
        // example, start 14 and end 5 give 5 - 2 = 3 weeks. For DAY or MONTH, start 3 and end 5
        // give 3 periods, so the last period included is index 5.
        if (isRecurring) {
            if (duration == Duration.WEEK) {
                endIndexOffset = endIndex - (startIndex / DAYS_PER_WEEK)
            } else {
                endIndexOffset = endIndex - startIndex + 1
            }
        } else {
            endIndexOffset = addToEndDate
        }

        when (duration) {
            Duration.DAY -> endCal.add(Calendar.DAY_OF_YEAR, endIndexOffset)
            Duration.WEEK -> endCal.add(Calendar.WEEK_OF_YEAR, endIndexOffset)
            Duration.MONTH -> endCal.add(Calendar.MONTH, endIndexOffset)
            // CUSTOM ignores recurrence and spans endIndex - startIndex + 1 days.
            Duration.CUSTOM -> endCal.add(Calendar.DAY_OF_YEAR, endIndex - startIndex + 1)
        }
        endCal.add(Calendar.MINUTE, -1)
        startDate = startCal.time
        endDate = endCal.time
    }
}
