/*
 * Loads training plan sessions for a calendar month or week, places each session on its matching
 * day, stores sessions and plans in local DAOs, and keeps the currently active recurring plans and
 * dynamic plan in memory. getCalMonth and getCalWeek go through
 * fetchAndSaveActiveTrainingPlansForCalender, which fetches the sessions for the calendar's date
 * range, stores each one, fills the calendar and, when asked, calls fetchActivePlans.
 * fetchActivePlans fetches sessions from today to one month ahead, turns their plan ids into hrefs
 * and hands them to the recurring and dynamic plan loaders. The day-placement helpers share the
 * weekDayIndex and weekMonthIndex cursor fields, and each pass resets them to zero when it ends.
 * The remaining methods wrap offering, category and template lookups and plan deletes in
 * IO-dispatcher calls.
 */
package com.velvadex.android.trainingplan

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.velvadex.android.activity.trainingplan.TrainingPlanUtil
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton filled by field injection: every lateinit dependency must be injected before any
 * method runs, or reading it throws UninitializedPropertyAccessException.
 */
@Singleton
class TrainingPlanRepository @Inject constructor() {

    /**
     * Non-stopped recurring plans from the last fetchAllRecurringPlansInList call; a non-empty
     * call clears and refills this same list, while an empty call swaps in a new list.
     */
    var recurringPlans = arrayListOf<TrainingPlanRecurringImpl>()

    /**
     * Last non-stopped dynamic plan found by fetchAllDynamicPlansInList, or null when none was
     * found or the id list was empty.
     */
    var dynamicPlan: TrainingPlanDynamicImpl? = null

    @Inject
    lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    @ApplicationContext
    @Inject
    internal lateinit var appContext: Context

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    internal lateinit var trainingPlanSessionManager: TrainingPlanSessionManager

    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    internal lateinit var sessionDao: TrainingPlanSessionDao

    @Inject
    internal lateinit var recurringPlanManager: TrainingPlanRecurringManager

    @Inject
    internal lateinit var recurringPlanDao: RecurringPlanDao

    @Inject
    internal lateinit var dynamicPlanManager: TrainingPlanDynamicManager

    @Inject
    internal lateinit var dynamicPlanDao: DynamicPlanDao

    @Inject
    internal lateinit var trainingPlanOfferingManager: TrainingPlanOfferingManager

    @Inject
    internal lateinit var trainingPlanProgramCategoriesManager: TrainingPlanProgramCategoriesManager

    /**
     * Day and week cursors into the calendar being filled; they carry over between a fill method
     * and getNextDayInMonth within one pass, so both fill methods reset them before returning.
     */
    private var weekDayIndex = 0
    private var weekMonthIndex = 0

    /**
     * Calendar filled by the latest fetchAndSaveActiveTrainingPlansForCalender call, set to null
     * when that call fails; the method returns this field.
     */
    private var abstractCalTime: AbstractTrainingPlanCalendarBase? = null

    /**
     * Walks forward through the month's days in step with the session list, so sessions are
     * expected in ascending date order: the cursor never moves back, and a session dated before
     * the cursor or on no day of the month runs it past the last week to null, leaving every later
     * session unplaced.
     */
    private fun addSessionsToCalMonth(
        trainingPlanCalendarMonth: TrainingPlanCalendarMonth,
        studioSession: List<TrainingPlanSession>
    ) {
        // Starts at the first day of the first week; weeks[0] must exist or this throws.
        var nextDay: TrainingPlanCalendarDay? =
            trainingPlanCalendarMonth.weeks[0].days[0]
        var hasReachedCurrentDate = false
        val currentDate = LocalDate.fromCalendar(GregorianCalendar())
        for (scheduled in studioSession) {
            if (nextDay != null && !hasReachedCurrentDate) {
                hasReachedCurrentDate = nextDay!!.isSameOrFuture(currentDate)
            }
            // Advances one day at a time; getNextDayInMonth wraps index 7 to day 0 of the next
            // week.
            while (nextDay != null && nextDay!!.date != scheduled.date) {
                weekDayIndex++
                nextDay = getNextDayInMonth(trainingPlanCalendarMonth)
            }
            if (nextDay != null && nextDay!!.date == scheduled.date) {
                nextDay!!.addSession(scheduled)
                // Only planned sessions dated today also go into the month's today list; the cast
                // needs the session to be a TrainingPlanSessionImpl.
                if (nextDay!!.date == currentDate && scheduled.status == TrainingPlanSessionStatus.PLANNED) {
                    trainingPlanCalendarMonth.addSessionToday(scheduled as TrainingPlanSessionImpl)
                }
            }
        }
        // Reset so the next fill starts again from the first day of the first week.
        weekDayIndex = 0
        weekMonthIndex = 0
    }

    /**
     * Same forward walk over the seven days of a week, capped at index 6: if no day matches, the
     * cursor stays on the last day, so later sessions are placed only if dated on that day.
     */
    private fun addSessionsToCalWeek(
        trainingPlanCalendarWeek: TrainingPlanCalendarWeek,
        studioSession: List<TrainingPlanSession>
    ) {
        var nextDay = trainingPlanCalendarWeek.days[0]
        var hasReachedCurrentDate = false
        val currentDate = LocalDate.fromCalendar(GregorianCalendar())
        for (scheduled in studioSession) {
            if (!hasReachedCurrentDate) {
                hasReachedCurrentDate = nextDay.isSameOrFuture(currentDate)
            }
            while (nextDay != null && nextDay.date != scheduled.date && weekDayIndex < 6
            ) {
                // The pre-increment moves to the next slot before reading, and the cap of 6 in the
                // loop condition keeps the index within days[0..6].
                nextDay = trainingPlanCalendarWeek.days[++weekDayIndex]
            }
            if (nextDay != null && nextDay.date == scheduled.date) {
                nextDay.addSession(scheduled)
                if (nextDay.date == currentDate && scheduled.status == TrainingPlanSessionStatus.PLANNED) {
                    trainingPlanCalendarWeek.addSessionToday(scheduled as TrainingPlanSessionImpl)
                }
            }
        }
        // Reset so the next week or month fill starts at day 0.
        weekDayIndex = 0
    }

    /**
     * Fetches sessions from today to one month ahead, collects the hrefs of their plans and
     * reloads recurring and then dynamic plans; any exception, including a UaException from the
     * recurring loader, is logged and swallowed, so recurringPlans or dynamicPlan may keep earlier
     * or partly updated contents.
     */
    private suspend fun fetchActivePlans() {
        withContext(dispatcherProvider.io()) {
            try {
                val dateSpan = getMonthSpan()
                val startDate = dateSpan.first
                val endDate = dateSpan.second
                val tab = userManager.currentUser

                val dayBuilder: TrainingPlanSessionListRef.Builder =
                    TrainingPlanSessionListRef.createSessionBuilder(
                        startDate,
                        endDate,
                        tab?.displayMeasurementSystem
                    )

                val trainingPlanSessionListImpl = trainingPlanSessionManager.fetchTrainingPlanSessions(
                    dayBuilder.build(),
                    CachePolicy.NETWORK_ELSE_CACHE
                )
                // The LinkedHashSets drop repeat hrefs when several sessions share a plan and keep
                // first-seen order; sessions of any other type are ignored.
                val activeIds = LinkedHashSet<String>()
                val activeIdsRecurringPlan = LinkedHashSet<String>()
                for (plan in trainingPlanSessionListImpl.all) {
                    if (plan.type == TrainingPlanType.DYNAMIC) {
                        activeIds.add("/v7.2/training/dynamic_plan/" + plan.planId + "/")
                    } else if (plan.type == TrainingPlanType.RECURRING) {
                        activeIdsRecurringPlan.add("/v7.2/training/recurring_plan/" + plan.planId + "/")
                    }
                }
                // Recurring plans load first; if that throws, dynamic plans are not refreshed in
                // this call.
                fetchAllRecurringPlansInList(
                    activeIdsRecurringPlan.toList()
                )
                fetchAllDynamicPlansInList(
                    activeIds.toList()
                )
            } catch (e: Exception) {
                MmfLogger.error(TrainingPlanRepository::class.java, "Error fetching active plans", e)
            }
        }
    }

    /**
     * Fills the given week or month and returns it, or null on any failure; the week check picks
     * the cursor walk, and fetchPlans also refreshes the active plans afterwards, over the span
     * from today rather than the calendar's range.
     */
    private suspend fun fetchAndSaveActiveTrainingPlansForCalender(
        trainingPlanMonth: AbstractTrainingPlanCalendarBase,
        fetchPlans: Boolean
    ): AbstractTrainingPlanCalendarBase? {
        val isWeek = trainingPlanMonth is TrainingPlanCalendarWeek

        withContext(dispatcherProvider.io()) {
            try {
                // The session range is the calendar's own first and last date strings.
                val startDate = trainingPlanMonth.firstDateString
                val endDate = trainingPlanMonth.lastDateString

                val tab1 = userManager.currentUser
                val dayBuilder: TrainingPlanSessionListRef.Builder =
                    TrainingPlanSessionListRef.createSessionBuilder(
                        startDate,
                        endDate,
                        tab1?.displayMeasurementSystem
                    )

                val trainingPlanSessionListImpl =
                    trainingPlanSessionManager.fetchTrainingPlanSessions(
                        dayBuilder.build(),
                        CachePolicy.NETWORK_ELSE_CACHE
                    )
                val activeIdsDynamic = LinkedHashSet<String>()
                val activeIdsRecurringPlan = LinkedHashSet<String>()
                for (plan in trainingPlanSessionListImpl.all) {
                    if (plan.type == TrainingPlanType.DYNAMIC) {
                        activeIdsDynamic.add("/v7.2/training/dynamic_plan/" + plan.planId + "/")
                    } else if (plan.type == TrainingPlanType.RECURRING) {
                        activeIdsRecurringPlan.add("/v7.2/training/recurring_plan/" + plan.planId + "/")
                    }
                    // Each session is stored before the calendar is filled; insertSessionInDb logs
                    // its own failures, but this cast throws for a session that is not a
                    // TrainingPlanSessionImpl and sends the whole call to the catch.
                    insertSessionInDb(plan as TrainingPlanSessionImpl)
                }
                if (isWeek) {
                    this@TrainingPlanRepository.addSessionsToCalWeek(
                        trainingPlanMonth as TrainingPlanCalendarWeek,
                        trainingPlanSessionListImpl.all
                    )
                } else {
                    this@TrainingPlanRepository.addSessionsToCalMonth(
                        trainingPlanMonth as TrainingPlanCalendarMonth,
                        trainingPlanSessionListImpl.all
                    )
                }

                // Set before the optional plan refresh; fetchActivePlans catches its own errors,
                // so a failed refresh still returns the filled calendar.
                this@TrainingPlanRepository.abstractCalTime = trainingPlanMonth
                if (fetchPlans) {
                    fetchActivePlans()
                }
            } catch (e: Exception) {
                this@TrainingPlanRepository.abstractCalTime = null
                MmfLogger.error(TrainingPlanRepository::class.java, "Error fetchAllDynamicPlansInList", e)
            }
        }
        // Returns the shared field, which on success is the same calendar instance that was passed
        // in.
        return this.abstractCalTime
    }

    /**
     * Start is today and end is the same day one calendar month later, both in
     * getManualFormattedDate's format; Calendar.add clamps the day, so 31 January gives an end on
     * the last day of February.
     */
    private fun getMonthSpan(): Pair<String, String> {
        val startDate = AbstractTrainingPlanCalendarBase.getManualFormattedDate(Calendar.getInstance())
        val monthAlarm = Calendar.getInstance()
        monthAlarm.add(
            Calendar.MONTH, 1
        )
        val endDate = AbstractTrainingPlanCalendarBase.getManualFormattedDate(monthAlarm)

        return Pair(startDate, endDate)
    }

    /**
     * The as? cast turns a null result into null rather than throwing.
     */
    suspend fun getCalMonth(
        trainingPlanCalendarMonth: TrainingPlanCalendarMonth,
        fetchPlans: Boolean
    ): TrainingPlanCalendarMonth? {
        return fetchAndSaveActiveTrainingPlansForCalender(
            trainingPlanCalendarMonth,
            fetchPlans
        ) as? TrainingPlanCalendarMonth
    }

    /**
     * Week counterpart of getCalMonth, with the same null-on-failure result.
     */
    suspend fun getCalWeek(
        trainingPlanCalendarWeek: TrainingPlanCalendarWeek,
        fetchPlans: Boolean
    ): TrainingPlanCalendarWeek? {
        return fetchAndSaveActiveTrainingPlansForCalender(
            trainingPlanCalendarWeek,
            fetchPlans
        ) as? TrainingPlanCalendarWeek
    }

    /**
     * Called after weekDayIndex has been incremented: at 7 it wraps to day 0 of the next week, so
     * index 7 in week 0 becomes weeks[1].days[0], and once weekMonthIndex passes the last week it
     * returns null to end the walk.
     */
    private fun getNextDayInMonth(trainingPlanCalendarMonth: TrainingPlanCalendarMonth): TrainingPlanCalendarDay? {
        if (weekDayIndex >= 7) {
            weekDayIndex = 0
            weekMonthIndex++
        }
        return if (weekMonthIndex < trainingPlanCalendarMonth.weeks.size) {
            trainingPlanCalendarMonth.weeks[weekMonthIndex].days[weekDayIndex]
        } else {
            null
        }
    }

    /**
     * Passes the DAO a start time in millis, taken from the calendar after its day and hour fields
     * are set, and an end just under one day later.
     */
    private fun getTrainingPlansToday(): List<TrainingPlanSessionEntity> {
        val calendar = Calendar.getInstance()
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        calendar[Calendar.HOUR] = 0
        val todayStartMillis = calendar.timeInMillis
        // one day in milliseconds, minus 10 ms
        val todayEndMillis = todayStartMillis + 86399990L
        return sessionDao.getTrainingPlanSessionToday(todayStartMillis, todayEndMillis)
    }

    /**
     * Maps the plan to a row with the offering id parsed separately; a non-numeric id fails toLong
     * and, like any DAO error, is logged and not rethrown.
     */
    private fun insertDynamicPlanInDb(trainingPlanDynamic: TrainingPlanDynamicImpl, offeringId: String) {
        try {
            dynamicPlanDao.insert(
                DynamicPlanEntity(
                    trainingPlanDynamic.id.toLong(),
                    trainingPlanDynamic.notificationReminderTime,
                    trainingPlanDynamic.notificationReminder,
                    trainingPlanDynamic.startDate,
                    trainingPlanDynamic.endDate,
                    trainingPlanDynamic.longDay,
                    offeringId,
                    trainingPlanDynamic.dynamicProgramTypeHref,
                    trainingPlanDynamic.weekDays,
                    trainingPlanDynamic.name
                )
            )
        } catch (e: Exception) {
            MmfLogger.error(TrainingPlanRepository::class.java, "Error inserting DynamicPlanEntity in db.", e, LogTags.DATABASE)
        }
    }

    /**
     * Same mapping for recurring plans, without offering or program fields; failures are logged,
     * not thrown.
     */
    private fun insertRecurringPlanInDb(trainingPlanEntity: TrainingPlanRecurringImpl) {
        try {
            recurringPlanDao.insert(
                RecurringPlanEntity(
                    trainingPlanEntity.id.toLong(),
                    trainingPlanEntity.notificationReminderTime,
                    trainingPlanEntity.notificationReminder,
                    trainingPlanEntity.startDate,
                    trainingPlanEntity.endDate,
                    trainingPlanEntity.weekDays,
                    trainingPlanEntity.name
                )
            )
        } catch (e: Exception) {
            MmfLogger.error(TrainingPlanRepository::class.java, "Error inserting RecurringPlanEntity in db.", e, LogTags.DATABASE)
        }
    }

    /**
     * True once the current time is after the moment built from the session's date and
     * notification time.
     */
    private fun isTimeToShowPopupForSession(session: TrainingPlanSessionEntity): Boolean {
        return Calendar.getInstance().after(
            TrainingPlanUtil.getParseTime(
                session.date,
                session.notificationTime
            )
        )
    }

    /**
     * Runs the DAO delete on the IO dispatcher; exceptions reach the caller.
     */
    suspend fun deleteDynamicPlanWithId(planId: Long) {
        withContext(dispatcherProvider.io()) {
            dynamicPlanDao.deletePlanWithId(planId)
        }
    }

    suspend fun deleteRecurringPlanWithId(planId: Long) {
        withContext(dispatcherProvider.io()) {
            recurringPlanDao.deletePlanWithId(planId)
        }
    }

    /**
     * Rebuilds dynamicPlan from the given hrefs, and an empty list clears it; fetch errors are not
     * caught here, so after a failure dynamicPlan may be null or hold the plan from an earlier
     * href.
     */
    @VisibleForTesting
    suspend fun fetchAllDynamicPlansInList(activeIds: List<String>) {
        if (activeIds.isEmpty()) {
            dynamicPlan = null
            return
        }

        // This block uses Dispatchers.IO directly, not the injected dispatcherProvider.
        withContext(Dispatchers.IO) {
            dynamicPlan = null
            for (href in activeIds) {
                // The ref pairs the numeric id parsed from the href with the href itself.
                val ref = TrainingPlanRef(
                    com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil.parseHrefId(href).toString(),
                    href
                )

                val trainingPlanDynamic = dynamicPlanManager.fetchTrainingPlanDynamic(ref) as TrainingPlanDynamicImpl
                // Each non-stopped plan overwrites dynamicPlan, so with two active hrefs the
                // second one wins; stopped plans are deleted from the local table instead.
                if (!trainingPlanDynamic.isStopped) {
                    // The offering id is read from the plan's JSON form and written back onto the
                    // plan before it is stored.
                    val offeringId = TrainingPlanDynamicImpl.parseOfferingIdFromJson(trainingPlanDynamic.toJson())
                    trainingPlanDynamic.setOfferingId(offeringId)
                    dynamicPlan = trainingPlanDynamic
                    insertDynamicPlanInDb(trainingPlanDynamic, offeringId)
                }else{
                    dynamicPlanDao.deletePlanWithId(trainingPlanDynamic.id.toLong())
                }
            }
        }
    }

    /**
     * Blocking and not suspend, so it runs on the caller's thread; fetchActivePlans calls it
     * inside its IO context, and a UaException from the manager propagates.
     */
    @VisibleForTesting
    @Throws(UaException::class)
    fun fetchAllRecurringPlansInList(activeIds: List<String>) {
        if (activeIds.isEmpty()) {
            // A fresh list replaces the reference, leaving any list handed out earlier unchanged.
            recurringPlans = arrayListOf()
            return
        }
        if (activeIds.isNotEmpty()) {
            // Here the existing list is cleared in place, so callers holding it see it emptied and
            // refilled.
            recurringPlans.clear()
            for (href in activeIds) {
                val ref = TrainingPlanRef(
                    com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil.parseHrefId(href).toString(),
                    href
                )
                val plan = recurringPlanManager.fetchTrainingPlanRecurring(ref) as TrainingPlanRecurringImpl
                // Only non-stopped plans are stored and kept; stopped ones are deleted by id from
                // the local table.
                if (!plan.isStopped) {
                    insertRecurringPlanInDb(plan)
                    recurringPlans.add(plan)
                }else{
                    recurringPlanDao.deletePlanWithId(plan.id.toLong())
                }
            }
        }
    }

    /**
     * Returns the response body as an offering, or null when the call throws or the body is null.
     */
    suspend fun fetchOfferingWithId(offeringId: String): TrainingPlanOffering? {
        return withContext(dispatcherProvider.io()) {
            try {
                trainingPlanOfferingManager.getTrainingPlanOfferings(offeringId).body() as TrainingPlanOffering?
            } catch (e: Exception) {
                MmfLogger.error(TrainingPlanRepository::class.java, "Error fetchOfferingWithId", e)
                null
            }
        }
    }

    /**
     * Unlike fetchOfferingWithId, errors here are not caught and reach the caller.
     */
    suspend fun fetchTrainingPlanOfferingCategories(): TrainingPlanOfferingCategories? {
        return withContext(dispatcherProvider.io()) {
            trainingPlanProgramCategoriesManager.getTrainingPlans().body()
        }
    }

    /**
     * Requests template summaries for this app's id under the fixed running category.
     */
    suspend fun getFitnessSessionBrandTemplatesCollectionSummary(): List<UacfBrandFitnessSessionTemplateCollectionSummary>? {
        return withContext(dispatcherProvider.io()) {
            fitnessSessionServiceSdk.getBrandTemplatesCollectionSummary(
                UacfAppId.getUacfAppId(),
                "running"
            )
        }
    }

    /**
     * Maps the session to a row using its first exercise; any failure while building or inserting
     * the row, such as a null planId, no exercises or a null duration, is logged and not rethrown.
     */
    suspend fun insertSessionInDb(
        trainingPlanSession: TrainingPlanSessionImpl
    ) {
        withContext(dispatcherProvider.io()) {
            // Distance falls back to 0.0 when there are no exercises or the first has no total;
            // this line sits outside the try but does not throw on an empty list.
            val distance = trainingPlanSession.exercises.firstOrNull()?.distanceTotal ?: 0.0
            try {
                sessionDao.insert(
                    TrainingPlanSessionEntity(
                        trainingPlanSession.planId!!.toLong(),
                        trainingPlanSession.status,
                        trainingPlanSession.notificationReminder,
                        trainingPlanSession.notificationReminderTime,
                        trainingPlanSession.type,
                        trainingPlanSession.title,
                        trainingPlanSession.date,
                        trainingPlanSession.time,
                        "",
                        distance.toDouble(),
                        trainingPlanSession.exercises[0].durationTotal!!.toDouble(),
                        trainingPlanSession.ref.href
                    )
                )
            } catch (e: Exception) {
                MmfLogger.error(
                    TrainingPlanRepository::class.java,
                    "Error inserting TrainingPlanSessionEntity in db.",
                    e,
                    LogTags.DATABASE
                )
            }
        }
    }

    /**
     * True only when the current time is strictly after the stored disable-until value; with until
     * = 1,000 it gives false at 1,000 and true at 1,001.
     */
    fun showPopup(): Boolean {
        val settings = TrainingPlanSettings.getInstance(appContext)
        val until: Long = settings.popupsDisabledUntil
        return mmfSystemTime.currentTimeMillis() > until
    }
}
