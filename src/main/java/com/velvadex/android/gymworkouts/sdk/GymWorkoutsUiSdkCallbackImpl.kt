package com.velvadex.android.gymworkouts.sdk

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.android.support.ZendeskCreateTicketFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.gymworkouts.ui.internal.routinesharing.UacfRoutineShareConfig
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.WorkoutPlanData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the app's own screens for the gym workouts SDK. The SDK calls with no activity at hand,
 * so each screen starts in a new host activity.
 */
@Singleton
class GymWorkoutsUiSdkCallbackImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UacfGymWorkoutsUiSdkCallback {

    /**
     * The session the log screen opens with; the screen takes it once.
     */
    private var pendingFitnessSessionBuilder: UacfFitnessSessionBuilder? = null

    /**
     * The plan whose task the pending session completes, or null for a workout outside a plan.
     */
    private var pendingWorkoutPlan: WorkoutPlanData? = null

    private var pendingFromRecommendedFlow = false

    override fun showLogWorkoutScreen(fitnessSessionBuilder: UacfFitnessSessionBuilder, isFromRecommendedFlow: Boolean) {
        setPendingSession(fitnessSessionBuilder, null, isFromRecommendedFlow)
        show(LogGymWorkoutFragment::class.java, LogGymWorkoutFragment.createArgs(LOG_MODE_FROM_ROUTINE), false)
    }

    override fun showUpgradeToPremium(source: String?) {
        show(PremiumUpgradeFragment::class.java, PremiumUpgradeFragment.createArgs(false, false, source), false)
    }

    override fun showSignUpScreen(requestSignUp: Boolean) {
        show(LoginIntroFragment::class.java, LoginIntroFragment.createArgs(), true)
    }

    override fun showFeedbackFormForGymWorkoutsFeature() {
        show(ZendeskCreateTicketFragment::class.java, ZendeskCreateTicketFragment.createArgs(FEEDBACK_TAG), false)
    }

    override fun workoutPlanTaskCompleted(fitnessSessionBuilder: UacfFitnessSessionBuilder, workoutPlan: WorkoutPlanData) {
        // The user logs the plan workout like any routine; the plan rides along so the log
        // screen completes its task once the session is saved.
        setPendingSession(fitnessSessionBuilder, workoutPlan, false)
        show(LogGymWorkoutFragment::class.java, LogGymWorkoutFragment.createArgs(LOG_MODE_FROM_ROUTINE), false)
    }

    override fun getRoutineShareUrl(templateId: String, templateName: String): UacfRoutineShareConfig {
        val url = ROUTINE_SHARE_URL + templateId
        return UacfRoutineShareConfig(url, "$templateName $url")
    }

    /**
     * Hands the pending session to the log screen and forgets it.
     */
    @Synchronized
    fun takePendingFitnessSessionBuilder(): UacfFitnessSessionBuilder? {
        val builder = pendingFitnessSessionBuilder
        pendingFitnessSessionBuilder = null
        return builder
    }

    @Synchronized
    fun takePendingWorkoutPlan(): WorkoutPlanData? {
        val plan = pendingWorkoutPlan
        pendingWorkoutPlan = null
        return plan
    }

    fun isPendingFromRecommendedFlow(): Boolean = pendingFromRecommendedFlow

    @Synchronized
    private fun setPendingSession(builder: UacfFitnessSessionBuilder, plan: WorkoutPlanData?, fromRecommendedFlow: Boolean) {
        pendingFitnessSessionBuilder = builder
        pendingWorkoutPlan = plan
        pendingFromRecommendedFlow = fromRecommendedFlow
    }

    private fun show(fragmentClass: Class<out Fragment>, args: Bundle, hostAsRoot: Boolean) {
        context.startActivity(HostActivity.createHostActivityIntent(context, fragmentClass, args, hostAsRoot))
    }

    companion object {
        /**
         * The log screen's mode for a session built from a routine, as the routines list opens it.
         */
        private const val LOG_MODE_FROM_ROUTINE = 1
        private const val FEEDBACK_TAG = "android_gym_workouts"
        private const val ROUTINE_SHARE_URL = "https://www.velvadex.com/routines/"
    }
}
