/*
 * Wraps the goal and goal-progress managers in suspend functions that each move to the IO
 * dispatcher before making the manager calls. Creating a goal turns a GoalModel into a threshold
 * metric, a criteria set and a goal builder, then submits the built goal. Listing returns the
 * current user's goals with an end date after now, and progress lookup returns the entry for one
 * goal whose dates overlap the present moment. Calls share no state beyond the injected managers,
 * so they need no fixed order.
 */
package com.velvadex.android.activity.goals

import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.Operator
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.internal.Period
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoal.UserGoalCriteriaBuilder
import com.ua.zenvenix.internal.usergoal.UserGoalListRef
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyHelper

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GoalsRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userGoalManager: UserGoalManager,
    private val userManager: UserManager,
    internal val userGoalProgressManager: UserGoalProgressManager
) {

    /**
     * Any exception from the builders or managers reaches the caller unchanged; the annotation
     * only declares it for Java callers.
     */
    @Throws(Exception::class)
    suspend fun createUserGoal(model: GoalModel): UserGoal? {
        // All builder work and the create call run on the IO dispatcher, and the created goal, or
        // null, is the result of this block.
        return withContext(dispatcherProvider.io()) {
            val metricBuilder = userGoalManager.thresholdMetricBuilder
            val userGoalBuilder = userGoalManager.builder
            val criteriaBuilder = userGoalManager.criteriaBuilder
            // The metric is met when the goal type's data field is greater than or equal to the
            // target, so a target of 5 is reached once that field totals 5 or more.
            metricBuilder
                .setDataTypeField(model.goalType.dateType, model.goalType.dateField)
                .setOperator(Operator.GREATER_THAN_EQUAL)
                .setValue(model.goalTarget)

            // A tag is added only when the activity type has one; a null tag leaves the criteria
            // without any tag.
            model.goalActivityType.activityTypeTag?.let { criteriaBuilder.addTag(it) }

            // Each branch includes the same four summary fields in a different order, with the
            // field the goal type measures listed first; a goal type not listed here adds no
            // fields.
            when (model.goalType) {
                GoalType.WORKOUTS -> {
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
                        BaseDataTypes.FIELD_SESSIONS_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_DISTANCE_SUMMARY,
                        BaseDataTypes.FIELD_DISTANCE_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
                        BaseDataTypes.FIELD_SESSIONS_DURATION_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY,
                        BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM
                    )
                }

                GoalType.DISTANCE -> {
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_DISTANCE_SUMMARY,
                        BaseDataTypes.FIELD_DISTANCE_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
                        BaseDataTypes.FIELD_SESSIONS_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
                        BaseDataTypes.FIELD_SESSIONS_DURATION_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY,
                        BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM
                    )
                }

                GoalType.DURATION -> {
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
                        BaseDataTypes.FIELD_SESSIONS_DURATION_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
                        BaseDataTypes.FIELD_SESSIONS_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_DISTANCE_SUMMARY,
                        BaseDataTypes.FIELD_DISTANCE_SUM
                    )
                    criteriaBuilder.includeDataFieldType(
                        BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY,
                        BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM
                    )
                }
            }

            // The metric is built only here, so its data field, operator and value must all be set
            // above before this line; it is joined to the criteria with AND.
            criteriaBuilder.addThreshold(metricBuilder.build(), UserGoalCriteriaBuilder.Operation.AND)
            criteriaBuilder.setScope("sessions")

            // Every goal created here is weekly, private, starts on the model's start date and
            // belongs to the user who is current at the moment of the call.
            userGoalBuilder.apply {
                setPeriod(Period.ONE_WEEK)
                setPrivacy(PrivacyHelper.getPrivacy(Privacy.Level.PRIVATE))
                setStartDate(model.startDate)
                addCriteria(criteriaBuilder.build())
                setUser(userManager.currentUser)
            }

            return@withContext userGoalManager.createUserGoal(userGoalBuilder.build())
        }
    }

    /**
     * Progress is looked up by the goal's ref id and limited to entries whose dates overlap the
     * moment of the call.
     */
    suspend fun fetchUserGoalProgress(goal: UserGoal): UserGoalProgress? {
        return withContext(dispatcherProvider.io()) {
            val goalProgressRefBuilder = UserGoalProgressListRef.getBuilder().apply {
                setGoalId(goal.ref.id)
                setDateOverlaps(Date())
            }

            // A null response, a null list or an empty list gives null.
            return@withContext userGoalProgressManager.fetchUserGoalProgress(
                goalProgressRefBuilder.build()
            )?.all?.firstOrNull()
        }
    }

    /**
     * Lists the current user's goals whose end date comes after the moment of the call, on the IO
     * dispatcher; the manager's null result is passed through.
     */
    suspend fun fetchUserGoals(): EntityList<UserGoal>? {
        return withContext(dispatcherProvider.io()) {
            val userGoalsBuilder = UserGoalListRef.getBuilder().apply {
                setUserId(userManager.currentUserRef.id)
                afterEndDate(Date())
            }

            return@withContext userGoalManager.fetchUserGoals(userGoalsBuilder.build())
        }
    }
}
