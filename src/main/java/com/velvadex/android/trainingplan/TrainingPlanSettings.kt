package com.velvadex.android.trainingplan

import android.content.Context
import android.content.SharedPreferences
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType
import com.velvadex.android.dal.enumValueOrNull
import com.velvadex.android.dal.settings.voice.CoachingType
import java.util.Calendar

/**
 * Training plan state kept on the device: the session being recorded, which kinds of plan the user
 * has, the voice settings to restore after a session and when popups may show again.
 * One instance per process, backed by its own preferences file.
 */
class TrainingPlanSettings private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var weekStartsOnSunday: Boolean
        get() = prefs.getBoolean(KEY_WEEK_STARTS_ON_SUNDAY, true)
        set(value) = prefs.edit().putBoolean(KEY_WEEK_STARTS_ON_SUNDAY, value).apply()

    var lastSessionsRefreshTimeMs: Long
        get() = prefs.getLong(KEY_LAST_SESSIONS_REFRESH, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_SESSIONS_REFRESH, value).apply()

    var isFetchedActivePlans: Boolean
        get() = prefs.getBoolean(KEY_FETCHED_ACTIVE_PLANS, false)
        set(value) = prefs.edit().putBoolean(KEY_FETCHED_ACTIVE_PLANS, value).apply()

    /** Popups stay hidden until this time, in epoch milliseconds; 0 means they are not disabled. */
    var popupsDisabledUntil: Long
        get() = prefs.getLong(KEY_POPUPS_DISABLED_UNTIL, 0L)
        set(value) = prefs.edit().putLong(KEY_POPUPS_DISABLED_UNTIL, value).apply()

    var hasActiveDynamicPlan: Boolean
        get() = prefs.getBoolean(KEY_HAS_ACTIVE_DYNAMIC_PLAN, false)
        set(value) = prefs.edit().putBoolean(KEY_HAS_ACTIVE_DYNAMIC_PLAN, value).apply()

    var recurringPlanCount: Int
        get() = prefs.getInt(KEY_RECURRING_PLAN_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_RECURRING_PLAN_COUNT, value).apply()

    /** Set once a plan is created, before the active plans are fetched again. */
    var mayHaveActiveTrainingPlan: Boolean
        get() = prefs.getBoolean(KEY_MAY_HAVE_ACTIVE_PLAN, false)
        set(value) = prefs.edit().putBoolean(KEY_MAY_HAVE_ACTIVE_PLAN, value).apply()

    /** The href of the session being recorded, or null when no session is current. */
    val currentSessionHRef: String?
        get() = prefs.getString(KEY_CURRENT_SESSION_REF, null)

    var currentSessionType: TrainingPlanExerciseType?
        get() = enumValueOrNull<TrainingPlanExerciseType>(prefs.getString(KEY_CURRENT_SESSION_TYPE, null))
        set(value) = prefs.edit().putString(KEY_CURRENT_SESSION_TYPE, value?.name).apply()

    var currentSessionTitle: String?
        get() = prefs.getString(KEY_CURRENT_SESSION_TITLE, null)
        set(value) = prefs.edit().putString(KEY_CURRENT_SESSION_TITLE, value).apply()

    var currentSessionTimeMs: Long
        get() = prefs.getLong(KEY_CURRENT_SESSION_TIME, 0L)
        set(value) = prefs.edit().putLong(KEY_CURRENT_SESSION_TIME, value).apply()

    val isTrainingPlanSessionSponsored: Boolean
        get() = prefs.getBoolean(KEY_SESSION_SPONSORED, false)

    /** The user's voice feedback choice from before the session, restored when it ends. */
    var isCurrentVoiceFeedBackOn: Boolean
        get() = prefs.getBoolean(KEY_VOICE_FEEDBACK_ON, false)
        set(value) = prefs.edit().putBoolean(KEY_VOICE_FEEDBACK_ON, value).apply()

    /** The user's coaching choice from before the session, restored when it ends. */
    var isCurrentCoachingFeedBackOn: Boolean
        get() = prefs.getBoolean(KEY_COACHING_FEEDBACK_ON, false)
        set(value) = prefs.edit().putBoolean(KEY_COACHING_FEEDBACK_ON, value).apply()

    /** The user's coaching type from before the session, restored when it ends. */
    var currentCoachingType: CoachingType?
        get() = enumValueOrNull<CoachingType>(prefs.getString(KEY_COACHING_TYPE, null))
        set(value) = prefs.edit().putString(KEY_COACHING_TYPE, value?.name).apply()

    fun hasActiveDynamicPlan(): Boolean = hasActiveDynamicPlan

    fun fetchedActivePlans(): Boolean = isFetchedActivePlans

    fun hasActiveRecurringPlan(): Boolean = recurringPlanCount > 0

    fun hasActiveTrainingPlanOfAnyType(): Boolean = hasActiveDynamicPlan || hasActiveRecurringPlan()

    fun addRecurringPlan() {
        recurringPlanCount += 1
    }

    /** The count never goes below 0. */
    fun removeRecurringPlan() {
        recurringPlanCount = maxOf(0, recurringPlanCount - 1)
    }

    fun setCurrentSessionRef(href: String?) {
        prefs.edit().putString(KEY_CURRENT_SESSION_REF, href).apply()
    }

    fun setIsTrainingPlanSessionSponsored(sponsored: Boolean) {
        prefs.edit().putBoolean(KEY_SESSION_SPONSORED, sponsored).apply()
    }

    /** Hides popups until the start of tomorrow, local time. */
    fun disablePopupsToday() {
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        popupsDisabledUntil = tomorrow.timeInMillis
    }

    /**
     * Remembers which session a saved workout belongs to, so the session can be patched with the
     * workout once the upload is done. Nothing is stored without a local id.
     */
    fun setWorkoutLocalIdAndTpSessionRef(workoutLocalId: String?, tpSessionRef: String?) {
        workoutLocalId ?: return
        prefs.edit().putString(KEY_UPLOAD_SESSION_REF_PREFIX + workoutLocalId, tpSessionRef).apply()
    }

    /** The session ref stored for the workout, removed in the same call so it is patched only once. */
    fun getAndClearUploadTpSessionRef(workoutLocalId: String?): String? {
        workoutLocalId ?: return null
        val key = KEY_UPLOAD_SESSION_REF_PREFIX + workoutLocalId
        val ref = prefs.getString(key, null)
        if (ref != null) {
            prefs.edit().remove(key).apply()
        }
        return ref
    }

    companion object {
        private const val PREFS_NAME = "trainingPlanSettings"
        private const val KEY_WEEK_STARTS_ON_SUNDAY = "weekStartsOnSunday"
        private const val KEY_LAST_SESSIONS_REFRESH = "lastSessionsRefreshTimeMs"
        private const val KEY_FETCHED_ACTIVE_PLANS = "fetchedActivePlans"
        private const val KEY_POPUPS_DISABLED_UNTIL = "popupsDisabledUntil"
        private const val KEY_HAS_ACTIVE_DYNAMIC_PLAN = "hasActiveDynamicPlan"
        private const val KEY_RECURRING_PLAN_COUNT = "recurringPlanCount"
        private const val KEY_MAY_HAVE_ACTIVE_PLAN = "mayHaveActiveTrainingPlan"
        private const val KEY_CURRENT_SESSION_REF = "currentSessionRef"
        private const val KEY_CURRENT_SESSION_TYPE = "currentSessionType"
        private const val KEY_CURRENT_SESSION_TITLE = "currentSessionTitle"
        private const val KEY_CURRENT_SESSION_TIME = "currentSessionTimeMs"
        private const val KEY_SESSION_SPONSORED = "sessionSponsored"
        private const val KEY_VOICE_FEEDBACK_ON = "currentVoiceFeedbackOn"
        private const val KEY_COACHING_FEEDBACK_ON = "currentCoachingFeedbackOn"
        private const val KEY_COACHING_TYPE = "currentCoachingType"
        private const val KEY_UPLOAD_SESSION_REF_PREFIX = "uploadTpSessionRef_"

        @Volatile
        private var instance: TrainingPlanSettings? = null

        @JvmStatic
        fun getInstance(context: Context): TrainingPlanSettings {
            return instance ?: synchronized(this) {
                instance ?: TrainingPlanSettings(context).also { instance = it }
            }
        }
    }
}
