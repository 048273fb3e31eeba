/*
 * Drives a training plan dashboard tab by turning repository, session manager and activity type
 * lookups into LiveData that the UI observes. Calendar loads go through fetchCal. Its error flag
 * decides whether the next load asks the repository to fetch plans again. A session status change
 * is patched through the session manager, written into the cached week (and month when expanded)
 * in place and reposted, then stored in the local database. Starting a session resolves the first
 * exercise's activity type on the IO dispatcher, then publishes a fragment class, its arguments
 * and a request code for the UI to open, switching back to main to set the LiveData.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase
import com.velvadex.android.trainingplan.RoutinesRepository
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.TrainingPlanRepository
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import dagger.hilt.android.lifecycle.HiltViewModel
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TrainingPlanTabViewModel @Inject constructor(
    private val planRepository: TrainingPlanRepository,
    private val routinesRepository: RoutinesRepository,
    private val trainingPlanSessionManager: TrainingPlanSessionManager,
    private val activityTypeManager: ActivityTypeManager,
    private val trainingPlanManager: TrainingPlanManager,
    private val trainingPlanAnalyticHelper: TrainingPlanAnalyticHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val rolloutManager: RolloutManager
) : BaseViewModel() {
    /**
     * When true, status updates are also written into the month calendar; when false only the week
     * is touched.
     */
    var isCalExpanded = false
    /**
     * Read only by sendWorkoutPairedEvent; while null that method sends nothing.
     */
    var selectedSession: TrainingPlanSession? = null
    @VisibleForTesting
    var mutableCalendarWeek = MutableLiveData<TrainingPlanCalendarWeek>()
    val calendarWeek: LiveData<TrainingPlanCalendarWeek> = mutableCalendarWeek
    private val mutableBrandRoutines = MutableLiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary>>()
    var brandRoutines: LiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary>> = mutableBrandRoutines
    @VisibleForTesting
    val mutableBundle = MutableLiveData<Triple<Class<out Fragment>, Bundle, Int>>()
    var fragmentBundle: LiveData<Triple<Class<out Fragment>, Bundle, Int>> = mutableBundle
    @VisibleForTesting
    var mutableCalendarMonth = MutableLiveData<TrainingPlanCalendarMonth>()
    var calendarMonth: LiveData<TrainingPlanCalendarMonth> = mutableCalendarMonth
    private val mutableTrainingPlansRetrieved = MutableLiveData<Boolean>()
    var trainingPlansRetrieved: LiveData<Boolean> = mutableTrainingPlansRetrieved
    private val mutableError = MutableLiveData<Boolean>()
    var error: LiveData<Boolean> = mutableError
    private val mutableTrainingPlanTitle = MutableLiveData<String>()
    var trainingPlanTitle: LiveData<String> = mutableTrainingPlanTitle
    private val mutableTrainingPlanOffering = MutableLiveData<TrainingPlanOffering>()
    var trainingPlanOffering: LiveData<TrainingPlanOffering> = mutableTrainingPlanOffering
    /**
     * Starts as today's date, set in init.
     */
    var selectedDate: LocalDate

    init {
        val calendar = GregorianCalendar()
        // Calendar.MONTH is zero-based and is passed through unchanged, the same convention
        // getCalendarTimeForSession relies on when it writes session.date.month back into
        // Calendar.MONTH.
        selectedDate = LocalDate(
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        // Starting at false rather than null matters: shouldFetchPlans returns false whenever the
        // error value is null, so this lets the first fetchCal honour its fetchPlans argument.
        mutableError.value = false

        // Brand routines are requested once per ViewModel, at construction, and the result is
        // assigned on the viewModelScope's main dispatcher.
        viewModelScope.launch {
            mutableBrandRoutines.value = routinesRepository.fetchBrandRoutinesCollectionsSummary()
        }
    }

    /**
     * Only the exercise's activity type id is copied into the reference used for the activity type
     * lookup.
     */
    private fun buildActivityTypeRef(exercise: TrainingPlanExercise): ActivityTypeRef {
        val activityRefBuilder = ActivityTypeRef.getBuilder()
        activityRefBuilder.setActivityTypeId(exercise.activityType)
        return activityRefBuilder.build()
    }

    // Without a known error state nothing is fetched
    private fun shouldFetchPlans(forceFetch: Boolean): Boolean {
        // Worked cases: error true fetches whatever forceFetch is, error false fetches only when
        // forceFetch is true, and a null error never fetches.
        return error.value?.let { it || forceFetch } ?: false
    }

    /**
     * Called when the repository returns null. The calendar passed in is published as is, so the
     * UI still has a week or month to show, and error becomes true so the next fetchCal asks for
     * plans again.
     */
    private fun updateErrorLiveDataValue(cal: AbstractTrainingPlanCalendarBase) {
        if (cal is TrainingPlanCalendarWeek) {
            mutableCalendarWeek.value = cal
        } else {
            // Any calendar that is not a week must be a month; another subtype would throw
            // ClassCastException here.
            mutableCalendarMonth.value = cal as TrainingPlanCalendarMonth
        }
        mutableError.value = true
    }

    /**
     * Scans every week and day of the current month for the session id and sets its status in
     * place. It then pushes the changed day into its week and the week into the month through
     * their update methods.
     */
    private fun updateSessionInMonth(updatedStatus: TrainingPlanSessionStatus, sessionId: Long) {
        calendarMonth.value?.weeks?.forEach { calWeek ->
            for (day in calWeek.days) {
                // Tracks the position of session within day.sessions, so the write below goes to
                // the same element through the list index.
                var count = 0
                day.sessions?.let {
                    for (session in it) {
                        if (session.id != null && session.id == sessionId) {
                            day.sessions[count].status = updatedStatus
                            calWeek.updateCalWeekWithDay(day)
                            calendarMonth.value?.updateCalWeekWithWeek(calWeek)
                            // Break leaves only this day's session loop; remaining days and weeks
                            // are still scanned, so every day holding that id is updated.
                            break
                        }
                        count++
                    }

                }
            }
        }
        // Reposts the same object so observers see the in-place change. postValue is used so the
        // change is published safely whichever thread calls this.
        mutableCalendarMonth.postValue(mutableCalendarMonth.value)
    }

    private fun updateSessionInWeek(updatedStatus: TrainingPlanSessionStatus, sessionId: Long) {
        // toList copies only the list of day references, so status changes on those days still
        // reach the LiveData's calendar. Unlike the month path, the week's own update method is
        // not called.
        calendarWeek.value?.days?.toList()?.let { days ->
            for (day in days) {
                var indexCount = 0
                day.sessions?.let {
                    for (session in it) {
                        if (session.id != null && session.id == sessionId) {
                            day.sessions[indexCount].status = updatedStatus
                            break
                        }
                        indexCount++
                    }
                }
            }
        }
        // Reposts the same week object, as the month path does, so observers see the in-place
        // change.
        mutableCalendarWeek.postValue(mutableCalendarWeek.value)
    }

    /**
     * Starts from the current moment and replaces the time of day when session.time parses as
     * HH:mm:ss. It then overwrites year, month and day from session.date. For a session time of
     * 07:30:00 the result is the session's date at 07:30:00. A null, empty or unparseable time
     * keeps the current time of day, and a parse failure is only logged.
     */
    @VisibleForTesting
    fun getCalendarTimeForSession(session: TrainingPlanSession): Calendar {
        val calendar = Calendar.getInstance()
        if (session.time != null && session.time.isNotEmpty()) {
            val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            try {
                calendar.time = format.parse(session.time)
            } catch (e: ParseException) {
                MmfLogger.error(
                    TrainingPlanTabViewModel::class.java, "Error parsing time: $e"
                )
            }
        }

        calendar[Calendar.YEAR] = session.date.year
        calendar[Calendar.MONTH] = session.date.month
        calendar[Calendar.DAY_OF_MONTH] = session.date.dayOfMonth
        return calendar
    }

    /**
     * Prefers the dynamic plan's name; without one it takes the name of the first recurring plan,
     * and with neither the title stays empty. Database reads run on the IO dispatcher, but the
     * LiveData is set after returning to the caller's context, so the caller must be on the main
     * thread.
     */
    @VisibleForTesting
    suspend fun getPlanTitleFromDataBase() {
        var name = ""
        withContext(dispatcherProvider.io()) {
            val dynamicPlan = planRepository.dynamicPlanDao.getAll()
            if (dynamicPlan == null) {
                val recurringPlans = planRepository.recurringPlanDao.getAll().toList()
                if (recurringPlans.isNotEmpty()) {
                    name = recurringPlans[0].name
                }
            } else {
                name = dynamicPlan.name
            }
        }
        mutableTrainingPlanTitle.value = name
    }

    /**
     * Marks plans as not retrieved; fetchCal sets the flag back to true on its next successful
     * load.
     */
    fun clearPlans() {
        mutableTrainingPlansRetrieved.value = false
    }

    /**
     * Loads a week or month depending on the calendar's runtime type. A non-null repository result
     * is published, marks plans retrieved and clears the error; a null result goes through
     * updateErrorLiveDataValue. The repository receives shouldFetchPlans(fetchPlans), not
     * fetchPlans itself.
     */
    fun fetchCal(cal: AbstractTrainingPlanCalendarBase, fetchPlans: Boolean) {
        viewModelScope.launch {
            if (cal is TrainingPlanCalendarWeek) {
                planRepository.getCalWeek(cal, shouldFetchPlans(fetchPlans))
                    ?.let {
                        mutableCalendarWeek.value = it
                        mutableTrainingPlansRetrieved.value = true
                        mutableError.value = false
                    }
                    ?: run {
                        updateErrorLiveDataValue(cal)
                    }
            } else {
                planRepository.getCalMonth(
                    cal as TrainingPlanCalendarMonth,
                    shouldFetchPlans(fetchPlans)
                )?.let {
                    mutableCalendarMonth.value = it
                    mutableTrainingPlansRetrieved.value = true
                    mutableError.value = false
                } ?: run {
                    updateErrorLiveDataValue(cal)
                }
            }
        }
    }

    /**
     * A null offering leaves the previously published offering unchanged.
     */
    fun fetchOfferingWithId(offeringId: String) {
        viewModelScope.launch {
            planRepository.fetchOfferingWithId(offeringId)?.let {
                mutableTrainingPlanOffering.value = it
            }
        }
    }

    fun fetchPlanTitleFromDataBase() {
        viewModelScope.launch {
            getPlanTitleFromDataBase()
        }
    }

    /**
     * Uses only the first exercise; a session with null or no exercises ends the coroutine without
     * publishing anything. With manual pairing it opens a workout edit screen prefilled from that
     * exercise; otherwise it makes the session current and opens recording. A UaException from the
     * activity type lookup is logged and nothing is published.
     */
    fun getActivityTypeForSession(tpSession: TrainingPlanSessionImpl, isManualPairing: Boolean) {
        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                val exercise = if (tpSession.exercises != null && tpSession.exercises.size >= 1) {
                    tpSession.exercises[0]
                } else {
                    return@withContext
                }

                val activityTypeRef = buildActivityTypeRef(exercise)
                try {
                    val activityType = activityTypeManager.fetchActivityType(activityTypeRef)
                    if (isManualPairing) {
                        // Missing totals become 0, and the duration is rounded to a whole number,
                        // so 1799.6 becomes 1800.
                        val distance = exercise.distanceTotal?.toDouble() ?: 0.0
                        val duration = exercise.durationTotal?.toDouble()?.roundToInt() ?: 0
                        // Only non-dynamic sessions carry a date and time into the edit screen;
                        // dynamic sessions pass null.
                        val calendar =
                            if (tpSession.type !== TrainingPlanType.DYNAMIC) getCalendarTimeForSession(
                                tpSession
                            ) else null

                        // The rollout flag picks between the two edit fragments; both receive the
                        // same arguments and request code 44.
                        if (rolloutManager.shouldShowNewLogWorkoutScreen()) {
                            val args = WorkoutEditFragment.createArgs(
                                tpSession.ref.href,
                                activityType,
                                distance,
                                duration,
                                calendar
                            )
                            setMutableLiveData(
                                Triple(
                                    WorkoutEditFragment::class.java,
                                    args,
                                    44
                                )
                            )
                        } else {
                            val args = WorkoutEditFragmentOld.createArgs(
                                tpSession.ref.href,
                                activityType,
                                distance,
                                duration,
                                calendar
                            )
                            setMutableLiveData(
                                Triple(
                                    WorkoutEditFragmentOld::class.java,
                                    args,
                                    44
                                )
                            )
                        }
                    } else {
                        // The session is made current before the record screen is published.
                        trainingPlanManager.setCurrentSession(tpSession)
                        setMutableLiveData(
                            Triple(
                                RecordFragment::class.java,
                                RecordFragment.createArgs(activityType, null),
                                0
                            )
                        )
                    }
                } catch (e: UaException) {
                    MmfLogger.error(TrainingPlanTabViewModel::class.java, "UaException: $e")
                }
            }
        }
    }

    fun getDynamicPlanFromRepository(): TrainingPlanDynamicImpl? {
        return planRepository.dynamicPlan
    }

    fun getRecurringPlanFromRepository(): ArrayList<TrainingPlanRecurringImpl> {
        return planRepository.recurringPlans
    }

    /**
     * Builds a patch carrying the new status and sends it through the session manager on the IO
     * dispatcher. Cached calendars are updated on the main dispatcher before the returned session
     * is written to the local database, so a database failure after that still leaves the UI
     * showing the new status. Any exception is logged and not rethrown.
     */
    fun patchSessionWithStatus(
        tpSession: TrainingPlanSession, tpStatus: TrainingPlanSessionStatus
    ) {
        viewModelScope.launch {
            val sessionUpdateBuilder = TrainingPlanSessionBuilderImpl(tpSession, true)
            // Returning a session to PLANNED also passes an empty workout value to the builder.
            if (tpStatus == TrainingPlanSessionStatus.PLANNED) {
                sessionUpdateBuilder.setWorkout("")
            }
            withContext(dispatcherProvider.io()) {
                try {
                    sessionUpdateBuilder.setStatus(tpStatus)
                    // The session's id and href form the reference naming the session being
                    // patched.
                    val updatedSession = trainingPlanSessionManager.patchTrainingPlanSession(
                        sessionUpdateBuilder.build(),
                        TrainingPlanSessionRef(tpSession.id.toString(), tpSession.ref.href)
                    )
                    // Status and id are taken from the patch response, not from tpStatus, so the
                    // calendars show what the session manager returned.
                    withContext(dispatcherProvider.main()) {
                        updateSessionStatus(updatedSession.status, updatedSession.id.toLong())
                    }
                    // The cast requires the session manager to return a TrainingPlanSessionImpl;
                    // otherwise the ClassCastException is caught and logged below.
                    planRepository.insertSessionInDb(updatedSession as TrainingPlanSessionImpl)
                } catch (e: Exception) {
                    MmfLogger.error(
                        TrainingPlanTabViewModel::class.java, "Error in patchSessionWithStatus", e
                    )
                }
            }
        }
    }

    /**
     * Makes the session current and passes a callback that resolves its activity type without
     * manual pairing, which leads to the record screen being published.
     */
    fun setCurrentSession(session: TrainingPlanSessionImpl) {
        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                trainingPlanManager.setCurrentSession(session, false) {
                    getActivityTypeForSession(
                        session,
                        false
                    )
                }
            }
        }
    }

    /**
     * Returns null when no session is selected, otherwise the result of sending the event. The
     * track key distinguishes manual logging from pairing, and the event carries the dynamic plan,
     * which may be null, and the selected session's week number.
     */
    fun sendWorkoutPairedEvent(wasResultFromManualPairing: Boolean): Unit? {
        return selectedSession?.let { session ->
            val trackKey: String = if (wasResultFromManualPairing) {
                "training_plan_workout_manually_logged"
            } else {
                "training_plan_workout_paired"
            }
            trainingPlanAnalyticHelper.sendWorkoutPairedEvent(
                trackKey,
                getDynamicPlanFromRepository(),
                "my_plan",
                session.weekNumber
            )
        }
    }

    /**
     * The week is always updated; the month is updated after it only while the calendar is
     * expanded.
     */
    fun updateSessionStatus(status: TrainingPlanSessionStatus, sessionId: Long) {
        if (isCalExpanded) {
            updateSessionInWeek(status, sessionId)
            updateSessionInMonth(status, sessionId)
        } else {
            updateSessionInWeek(status, sessionId)
        }
    }

    /**
     * Callers in this class run on the IO dispatcher, and LiveData.value may only be set on the
     * main thread, hence the switch.
     */
    private suspend fun setMutableLiveData(triple: Triple<Class<out Fragment>, Bundle, Int>) {
        withContext(dispatcherProvider.main()) {
            mutableBundle.value = triple
        }
    }

    /**
     * Returns the day matching the given date or, when none matches, the week's first day; a week
     * with no days would throw. The parameter shadows the selectedDate property, so the property
     * is not read here.
     */
    fun getDayFromWeek(
        week: TrainingPlanCalendarWeek, selectedDate: LocalDate
    ): TrainingPlanCalendarDay {
        return week.days.firstOrNull { day -> day.date == selectedDate } ?: week.days[0]
    }
}
