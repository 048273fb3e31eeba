/*
 * Loads one training plan session by the href passed in its arguments and fills the details layout
 * from it. fetchSession asks the session manager, network first with cache as fallback, and
 * populate writes the date, the first exercise's figures, the description and the status marks,
 * then picks the actions that apply by comparing the session date with today. Skipping patches the
 * status and fetches again; starting and pairing hand off to other screens through the host
 * activity. The binding lives only between onCreateViewSafe and onDestroyView, and both manager
 * callbacks check isAdded first.
 */
package com.velvadex.android.activity.trainingplan.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.common.DateTime
import com.velvadex.android.databinding.FragmentSessionDetailsBinding
import com.velvadex.android.trainingplan.TrainingPlanManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * One planned session of a plan: when it is, what it asks for (distance, time and the steps of
 * the workout) and how it went. A session planned for today can be started from here; one whose
 * day has passed can be paired with a recorded workout or skipped.
 */
@AndroidEntryPoint
class SessionDetailsFragment : Hilt_SessionDetailsFragment() {

    @Inject
    lateinit var tpSessionManager: TrainingPlanSessionManager

    @Inject
    lateinit var trainingPlanManager: TrainingPlanManager

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    /**
     * Set in onCreateViewSafe and cleared in onDestroyView; code that runs later reaches it
     * through a null check.
     */
    private var binding: FragmentSessionDetailsBinding? = null
    private var session: TrainingPlanSessionImpl? = null

    override fun getAnalyticsKey(): String = "training_plan_session_details"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSessionDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        // The fetch starts as soon as the view exists, and its callback uses the binding stored
        // just above, so that assignment must come first.
        fetchSession()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, a late fetch or patch result makes showProgress and populate do
        // nothing.
        binding = null
    }

    private fun sessionRef(): TrainingPlanSessionRef? {
        // Without the href argument there is nothing to load, so callers return early and the
        // layout stays unfilled.
        val href = arguments?.getString(ARG_SESSION_HREF) ?: return null
        // The id is read out of the href by parseHrefId, and the ref carries both the id and the
        // href.
        return TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(href).toString(), href)
    }

    private fun fetchSession() {
        val ref = sessionRef() ?: return
        showProgress(true)
        // NETWORK_ELSE_CACHE asks the network first and uses the cache when that fails, so a
        // cached session can still show offline.
        tpSessionManager.fetchTrainingPlanSession(ref, CachePolicy.NETWORK_ELSE_CACHE, FetchCallback { fetched, exception ->
            if (!isAdded) return@FetchCallback
            showProgress(false)
            // A result of any other TrainingPlanSession type is treated like an error, since
            // populate takes the implementation class.
            if (exception == null && fetched is TrainingPlanSessionImpl) {
                session = fetched
                populate(fetched)
            } else {
                Toast.makeText(appContext, R.string.tp_error_retrieving_plan_info, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showProgress(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        // The spinner and the scroll view swap visibility, so one of them shows at a time.
        binding?.tpSessionDetailsScrollView?.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun populate(session: TrainingPlanSessionImpl) {
        val binding = binding ?: return
        // A null title sets an empty title rather than leaving the previous screen's one.
        hostActivity?.setContentTitle(session.title ?: "")

        val date = com.velvadex.android.activity.trainingplan.TrainingPlanUtil
            .formatLocalDate(session.date, Locale.getDefault(), false, true)
        // getParseTime falls back to the start of the day when the time cannot be read; the time
        // is shown only when the session has a time string, so "07:30" gives the date followed by
        // 7:30 in the locale's time format.
        val time = com.velvadex.android.activity.trainingplan.TrainingPlanUtil.getParseTime(session.date, session.time)
        binding.tpSessionDateAndTime.text =
            if (session.time.isNullOrEmpty()) date else "$date ${DateTime(time.timeInMillis).getLocaleTime(requireContext())}"

        // Only the first exercise drives the figures; with no exercises, distance and duration
        // show "-".
        val exercise = session.exercises?.firstOrNull()
        binding.tpSessionActivityType.text = exerciseTypeName(exercise?.type)
        val distance = exercise?.distanceTotal ?: 0.0
        // Zero or missing distance shows "-" rather than 0; the units label is filled either way.
        binding.tpSessionDistance.text = if (distance > 0) distanceFormat.format(distance, false) else "-"
        binding.tpSessionDistanceUnits.text = distanceFormat.units
        val duration = exercise?.durationTotal ?: 0.0
        // The duration is truncated to a whole number before formatting, e.g. 1800.9 becomes 1800.
        binding.tpSessionDuration.text = if (duration > 0) durationFormat.format(duration.toInt()) else "-"
        binding.repetitionsView.setRepetitions(exercise?.repetitions, distanceFormat, durationFormat)

        val description = session.description
        binding.tpSessionDescriptionContainer.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tpSessionDescription.text = description

        // No recorded workout data comes with the session, so the actual-workout block stays hidden.
        binding.tpSessionActualWorkoutDataContainer.visibility = View.GONE
        binding.tpSessionStatusCheckmark.visibility =
            if (session.status == TrainingPlanSessionStatus.COMPLETED) View.VISIBLE else View.GONE
        // Missed sessions show the same skip text as skipped ones.
        binding.tpSessionSkippedReason.visibility =
            if (session.status == TrainingPlanSessionStatus.SKIPPED || session.status == TrainingPlanSessionStatus.MISSED) View.VISIBLE else View.GONE
        binding.tpSessionSkippedReason.setText(R.string.skip_text)

        // Today comes from the device clock and time zone through a new GregorianCalendar, and
        // only the date part is compared.
        val today = LocalDate.fromCalendar(GregorianCalendar())
        val planned = session.status == TrainingPlanSessionStatus.PLANNED
        val isToday = session.date == today
        val isPast = session.date < today

        // The start button shows by default; only the second createArgs writes this flag, so
        // arguments from the plan-href variant keep it on.
        val showStartButton = arguments?.getBoolean(ARG_SHOW_START_BUTTON, true) ?: true
        // Starting is offered only for a planned session dated today.
        binding.buttonLayout.visibility = if (planned && isToday && showStartButton) View.VISIBLE else View.GONE
        binding.sessionButton.setText(R.string.startWorkout)
        binding.sessionButton.setOnClickListener { startSession(session) }

        val actions = binding.trainingPlanActionLayout
        // Log, match and skip are offered only for planned sessions whose date has passed;
        // completed, skipped, missed or future sessions get none of them.
        actions.root.visibility = if (planned && isPast) View.VISIBLE else View.GONE
        // Logging a workout by hand starts from the workouts tab, like pairing one.
        actions.log.setOnClickListener { showWorkoutsForPairing(session) }
        actions.match.setOnClickListener { showWorkoutsForPairing(session) }
        actions.skip.setOnClickListener { patchStatus(session, TrainingPlanSessionStatus.SKIPPED) }
    }

    /** The short name of the kind of run the session asks for, as the record screen shows it. */
    private fun exerciseTypeName(type: TrainingPlanExerciseType?): String {
        // Several types share one short name, e.g. TEMPO_INTERVALS and HALF_MARATHON both read as
        // tempo; a null or unlisted type gives an empty label.
        val resId = when (type) {
            TrainingPlanExerciseType.JOGGING, TrainingPlanExerciseType.JOGGING_STRIDES -> R.string.tp_exercise_type_shortname_jog
            TrainingPlanExerciseType.FAST_INTERVALS, TrainingPlanExerciseType.WALKING_INTERVALS,
            TrainingPlanExerciseType.INTERVAL -> R.string.tp_exercise_type_shortname_interval
            TrainingPlanExerciseType.TEMPO, TrainingPlanExerciseType.TEMPO_INTERVALS, TrainingPlanExerciseType.MARATHON,
            TrainingPlanExerciseType.HALF_MARATHON -> R.string.tp_exercise_type_shortname_tempo
            TrainingPlanExerciseType.EASY, TrainingPlanExerciseType.EASY_STRIDES -> R.string.tp_exercise_type_shortname_easy
            TrainingPlanExerciseType.WALKING -> R.string.tp_exercise_type_shortname_walk
            TrainingPlanExerciseType.LONG_INTERVALS, TrainingPlanExerciseType.LONG_RUN -> R.string.tp_exercise_type_shortname_long
            TrainingPlanExerciseType.RACE -> R.string.tp_exercise_type_shortname_race
            TrainingPlanExerciseType.TEST -> R.string.tp_exercise_type_shortname_test
            else -> return ""
        }
        return getString(resId)
    }

    /** Makes this the session being recorded and opens the record screen. */
    private fun startSession(session: TrainingPlanSessionImpl) {
        // The plan manager is told which session is running before the record screen opens.
        trainingPlanManager.setCurrentSession(session)
        hostActivity?.show(RecordFragment::class.java, RecordFragment.createArgs(), true)
    }

    private fun showWorkoutsForPairing(session: TrainingPlanSessionImpl) {
        // The workouts tab opens with the session href, and this fragment's target fragment and
        // request code are passed on to the host.
        hostActivity?.show(
            DashboardFragment::class.java,
            DashboardFragment.createArgs(DashboardTabType.WORKOUTS, session.ref.href),
            targetFragment,
            targetRequestCode
        )
    }

    private fun patchStatus(session: TrainingPlanSession, status: TrainingPlanSessionStatus) {
        // The ref is rebuilt from the arguments, not taken from the session parameter.
        val ref = sessionRef() ?: return
        // Only the status is set on the patch.
        val patch = TrainingPlanSessionBuilderImpl(true).setStatus(status).build()
        showProgress(true)
        tpSessionManager.patchTrainingPlanSession(patch, ref, CreateCallback { _, exception: UaException? ->
            if (!isAdded) return@CreateCallback
            if (exception == null) {
                // On success the session is fetched again, so the status marks and actions are
                // recomputed; the spinner stays up until that fetch returns.
                fetchSession()
            } else {
                // On failure the spinner is dropped and the details shown before stay as they
                // were.
                showProgress(false)
                Toast.makeText(appContext, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        private const val ARG_SESSION_HREF = "sessionHref"
        private const val ARG_PLAN_HREF = "planHref"
        private const val ARG_SHOW_START_BUTTON = "showStartButton"

        /**
         * @param sessionHref the session to show
         * @param planHref the plan the session belongs to
         */
        @JvmStatic
        fun createArgs(sessionHref: String, planHref: String): Bundle = Bundle().apply {
            putString(ARG_SESSION_HREF, sessionHref)
            putString(ARG_PLAN_HREF, planHref)
        }

        /**
         * @param sessionHref the session to show
         * @param showStartButton false where the screen opens from the record screen, which
         * already runs the session
         */
        @JvmStatic
        fun createArgs(sessionHref: String, showStartButton: Boolean): Bundle = Bundle().apply {
            putString(ARG_SESSION_HREF, sessionHref)
            putBoolean(ARG_SHOW_START_BUTTON, showStartButton)
        }
    }
}
