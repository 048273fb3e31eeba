/*
 * Shows the workout routines list by handing its layout's views to GymWorkoutsController, which
 * fills and drives them. The controller is registered in onStartSafe and unregistered in
 * onStopSafe, so it is only registered while the fragment is started. Companion helpers build the
 * argument bundle, whose flags are read back when the view is built and when back is pressed. When
 * a new-routine screen returns successfully, a dialog offers to log a workout, and that path
 * stores the returned template on templateModelManager before opening LogGymWorkoutFragment.
 */
package com.velvadex.android.gymworkouts

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

import javax.inject.Inject

open class GymWorkoutsFragment : BaseFragment() {

    companion object {
        const val REQUEST_CODE_NEW_ROUTINE = 123

        private const val LOG_WORKOUT_FLOW = "from_new_routine_key"
        private const val FROM_FEED_KEY = "FROM_FEED_KEY"
        private const val FROM_ONBOARDING_KEY = "FROM_ONBOARDING_KEY"
        const val FITNESS_SESSION_TEMPLATE = "fitness session template"

        /**
         * Returns an empty bundle, so every flag read from it later falls back to its default, and
         * getBoolean yields false for both the feed and onboarding keys.
         */
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }

        /**
         * Stores the flow number under LOG_WORKOUT_FLOW, but this fragment never reads that key
         * back.
         */
        @JvmStatic
        fun createArgs(logWorkoutFlow: Int): Bundle {
            val args = Bundle()
            args.putInt(LOG_WORKOUT_FLOW, logWorkoutFlow)
            return args
        }

        @JvmStatic
        fun createArgsFromFeed(): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(FROM_FEED_KEY, true)
            return bundle
        }

        @JvmStatic
        fun createArgsFromOnboarding(): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(FROM_ONBOARDING_KEY, true)
            return bundle
        }
    }

    @Inject
    internal lateinit var gymWorkoutsController: GymWorkoutsController

    @Inject
    internal lateinit var templateModelManager: GymWorkoutTemplateModelManager

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.gym_workouts_routines_list_fragment, container, false)

        // Options menu handling must be enabled before onOptionsItemSelectedSafe receives the home
        // item.
        setHasOptionsMenu(true)
        hostActivity?.setContentTitle(R.string.title_workout_routines)
        hostActivity?.resetHamburgerButton()

        // Each setter returns the controller, so the whole chain configures one instance. The
        // onboarding flag is null when the fragment has no arguments and false when the key is
        // absent.
        gymWorkoutsController
                .setRecyclerView(view.findViewById(R.id.routinesRecycler))
                .setEmptyStateBackground(view.findViewById(R.id.imgRoutinesEmptyBackground))
                .setEmptyView(view.findViewById(R.id.emptyView))
                .setActionsView(view.findViewById(R.id.actionsView))
                .setGetStartedButton(view.findViewById(R.id.btnRoutinesBuildWorkout))
                .setBuildRoutinesButton(view.findViewById(R.id.btnRoutinesBuild))
                .setSwipeContainer(view.findViewById(R.id.swipeContainer))
                .setLoadingIndicator(view.findViewById(R.id.loading_indicator))
                .setCameFromOnboarding(arguments?.getBoolean(FROM_ONBOARDING_KEY))

        return view
    }

    override fun onStartSafe() {
        gymWorkoutsController.register()
    }

    override fun onBackPressed(): Boolean {
        // When opened from the feed, back opens the navigation drawer instead of leaving
        val cameFromFeed = arguments?.getBoolean(FROM_FEED_KEY) ?: false
        // Returning true tells the caller that back was consumed. Otherwise the base class
        // decides.
        return if (hostActivity != null && cameFromFeed) {
            hostActivity?.openNavigationDrawer()
            true
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The item counts as handled whatever onBackPressed returns.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for REQUEST_CODE_NEW_ROUTINE (123) shows the dialog. Any other
        // request code, or a cancelled result, is ignored.
        if(requestCode == REQUEST_CODE_NEW_ROUTINE && resultCode == Activity.RESULT_OK)
            // The dialog cannot be cancelled, so the user must choose dismiss or log. Either
            // choice sends one analytics event.
            AlertDialog.Builder(activity)
                    .setTitle(R.string.routine_saved_toast)
                    .setCancelable(false)
                    .setMessage(R.string.would_you_like_to_log_a_workout)
                    .setNegativeButton(R.string.dismiss) { _, _ ->
                        val props = AnalyticsManager.mapOf("screen_name", "routine_list")
                        analytics.trackGenericEvent("routine_list_decision_dismiss_tapped", props)
                    }
                    .setPositiveButton(R.string.log_workout) { _, _ ->
                        val props = AnalyticsManager.mapOf("screen_name", "routine_list")
                        analytics.trackGenericEvent("routine_list_decision_logworkout_tapped", props)
                        // If data is null, or has no FITNESS_SESSION_TEMPLATE extra, only the
                        // analytics event fires and no screen opens.
                        data?.let {
                            if(data.hasExtra(FITNESS_SESSION_TEMPLATE)) {
                                // The template is stored on the manager first, so it is already
                                // set when LogGymWorkoutFragment is shown.
                                templateModelManager.setServerFitnessSessionTemplate(data.getParcelableExtra<UacfFitnessSessionTemplate>(FITNESS_SESSION_TEMPLATE))
                                hostActivity?.show(LogGymWorkoutFragment::class.java, LogGymWorkoutFragment.createArgs(1), false)
                            }
                        }
                    }
                    .create()
                    .show()
    }

    override fun onStopSafe() {
        // Balances the register call in onStartSafe, so a stopped fragment leaves no registration
        // behind.
        gymWorkoutsController.unregister()
    }

    override fun getAnalyticsKey(): String {
        return "routines_list"
    }
}
