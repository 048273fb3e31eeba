/*
 * Hosts the routine details fragment in R.id.content and swaps in the modify-stats and
 * estimated-duration fragments on the back stack when the details fragment calls its
 * ActivityListener methods. The mode is read from saved state first, then from the intent, and
 * otherwise falls back to FROM_UNDEFINED. It is written into each fragment's arguments under the
 * same key and saved again in onSaveInstanceState. Callers build the launching intent with
 * newIntent, newPlanIntent or showForResult.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsFragment
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.sdk.WorkoutPlanData
import javax.inject.Inject

/**
 * Hosts the routine details screen and the screens it opens (modify stats, estimated duration). The mode comes
 * in the intent under "key_routine_details_mode" and is handed on to the fragments' view models.
 */
class RoutineDetailsActivity : BrightcoveVideoHostingActivity(), RoutineDetailsFragment.ActivityListener {

    @Inject
    lateinit var config: RoutineDetailsConfig

    /**
     * The mode the screen was opened in; the fragment's view model follows changes of it.
     */
    var routineDetailsMode: RoutineDetailsMode = RoutineDetailsMode.FROM_UNDEFINED
        /**
         * Only onCreate and onViewModeChanged assign the mode.
         */
        private set

    override fun injectMembers(sdkComponent: SdkComponent) {
        sdkComponent.injectActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a mode changed through onViewModeChanged (say, to
        // FROM_EXISTING_ROUTINE_LOG) survives recreation and does not revert to the launch mode.
        routineDetailsMode = savedInstanceState?.getSerializable(KEY_ROUTINE_DETAILS_MODE) as? RoutineDetailsMode
            ?: intent?.getSerializableExtra(KEY_ROUTINE_DETAILS_MODE) as? RoutineDetailsMode
            ?: RoutineDetailsMode.FROM_UNDEFINED
        // The details fragment is added only on first creation. After recreation the fragment
        // manager brings back the fragments it had, and a new replace would throw away the
        // restored fragment and its state.
        if (savedInstanceState == null) {
            showFragment(detailsFragment(), TAG_DETAILS, addToBackStack = false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_ROUTINE_DETAILS_MODE, routineDetailsMode)
    }

    private fun detailsFragment(): Fragment {
        // This is the whole bundle that newIntent stored under EXTRA_DATA_KEY; it is null when the
        // screen was opened without extras.
        val extras = intent?.getBundleExtra(EXTRA_DATA_KEY)
        // Plan mode reads its WorkoutPlanData from EXTRA_WORKOUT_PLAN, which is null unless
        // newPlanIntent built the intent. Every other mode opens RoutineDetailsFragment, with the
        // entry-point flag defaulting to false.
        val fragment = if (routineDetailsMode == RoutineDetailsMode.PLAN_ROUTINE_DETAILS) {
            @Suppress("DEPRECATION")
            PlansRoutineDetailsFragment.newInstance(
                intent?.getParcelableExtra<WorkoutPlanData>(EXTRA_WORKOUT_PLAN),
                routineDetailsMode,
                extras
            )
        } else {
            RoutineDetailsFragment.newInstance(intent?.getBooleanExtra(EXTRA_FROM_ENTRY_POINT, false) ?: false, extras)
        }
        return fragment.withMode(routineDetailsMode)
    }

    /**
     * Keeps any arguments newInstance already set, creates a Bundle when there were none, and adds
     * the mode under the same key the activity uses.
     */
    private fun Fragment.withMode(mode: RoutineDetailsMode): Fragment = apply {
        arguments = (arguments ?: Bundle()).apply { putSerializable(KEY_ROUTINE_DETAILS_MODE, mode) }
    }

    /**
     * Replace swaps out whatever R.id.content holds. Only stacked screens are added to the back
     * stack, so back from one of them returns to the details fragment, while back from the details
     * fragment leaves the activity.
     */
    private fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.content, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }

    override fun addActivityToRoutine() {
        startActivity(io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity.createIntent(this))
    }

    override fun onViewModeChanged(routineDetailsMode: RoutineDetailsMode) {
        this.routineDetailsMode = routineDetailsMode
    }

    override fun onInstructionsClicked(segmentGroup: UacfTemplateSegmentGroup) {
        // Null or blank instructions open no dialog.
        val instructions = segmentGroup.instructions?.takeIf { it.isNotBlank() } ?: return
        AlertDialog.Builder(this)
            .setTitle(segmentGroup.name)
            .setMessage(instructions)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onModifyStatsClicked(segmentGroup: UacfTemplateSegmentGroup) {
        // The modify-stats screen gets the current mode, which may have changed since launch, and
        // goes on the back stack.
        showFragment(ModifyStatsFragment.newInstance().withMode(routineDetailsMode), TAG_MODIFY_STATS, addToBackStack = true)
    }

    override fun onEstimatedDurationClicked() {
        showFragment(
            EditEstimatedDurationFragment.newInstance().withMode(routineDetailsMode),
            TAG_ESTIMATED_DURATION,
            addToBackStack = true
        )
    }

    override fun onInfoClicked() {
        startActivity(Intent(this, GymWorkoutsPrivacyCoachmarkDialogActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up hides the keyboard before acting as back, either popping a stacked screen or closing
        // the activity.
        if (item.itemId == android.R.id.home) {
            UiUtils.hideKeyboard(this)
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val KEY_ROUTINE_DETAILS_MODE = "key_routine_details_mode"
        const val EXTRA_DATA_KEY = "extra_data_key"
        const val EXTRA_FROM_ENTRY_POINT = "extra_from_entry_point"
        const val EXTRA_WORKOUT_PLAN = "extra_workout_plan"
        private const val TAG_DETAILS = "RoutineDetailsFragment"
        private const val TAG_MODIFY_STATS = "ModifyStatsFragment"
        private const val TAG_ESTIMATED_DURATION = "EditEstimatedDurationFragment"

        @JvmStatic
        fun newIntent(context: Context, mode: RoutineDetailsMode, extras: Bundle? = null): Intent =
            Intent(context, RoutineDetailsActivity::class.java).apply {
                // An enum is Serializable, which is why onCreate reads the mode back with
                // getSerializableExtra.
                putExtra(KEY_ROUTINE_DETAILS_MODE, mode)
                // Extras are stored twice: merged into the intent's own extras and kept whole
                // under EXTRA_DATA_KEY, which is the copy detailsFragment hands to the fragment.
                extras?.let {
                    putExtras(it)
                    putExtra(EXTRA_DATA_KEY, it)
                }
            }

        @JvmStatic
        fun newPlanIntent(context: Context, workoutPlan: WorkoutPlanData): Intent =
            newIntent(context, RoutineDetailsMode.PLAN_ROUTINE_DETAILS).putExtra(EXTRA_WORKOUT_PLAN, workoutPlan)

        /**
         * Opens the screen from a fragment that waits for its result (e.g. a newly built routine).
         */
        @JvmStatic
        fun showForResult(fragment: Fragment, mode: RoutineDetailsMode, requestCode: Int) {
            // A fragment that is not attached has no context, and nothing is opened.
            val context = fragment.context ?: return
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(newIntent(context, mode), requestCode)
        }
    }
}
