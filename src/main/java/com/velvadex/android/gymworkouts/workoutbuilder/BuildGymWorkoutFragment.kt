/*
 * Lets the user edit the name and instructions of the routine template in the shared template
 * manager, then saves it on an ExecutorTask. onCreateViewSafe copies the builder's current values
 * into two text fields. saveRoutine writes them back, stamps the owner and the time, builds the
 * template and starts SaveRoutineTask. onPostExecute clears the task, then either resets the
 * shared template and finishes, or shows an error and leaves the screen open. saveTask is the
 * guard against overlapping saves.
 */
package com.velvadex.android.gymworkouts.workoutbuilder

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * Builds or edits the routine held by [GymWorkoutTemplateModelManager]: its name and
 * instructions. Saving stores it for the signed-in user and closes the screen with RESULT_OK, so
 * the routines list reloads.
 */
class BuildGymWorkoutFragment : BaseFragment() {

    @Inject
    lateinit var templateModelManager: GymWorkoutTemplateModelManager

    @Inject
    lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var uacfAuthProvider: UacfAuthProvider

    private var nameInput: EditText? = null
    private var instructionsInput: EditText? = null
    private var saveTask: SaveRoutineTask? = null

    override fun getAnalyticsKey(): String = "build_routine"

    /**
     * The lateinit fields above throw if they are read before this has run.
     */
    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(R.string.save_routine)
        val context = inflater.context
        // The fields start from whatever the shared builder already holds, so a routine that is
        // being edited appears prefilled. This is the same builder object that saveRoutine later
        // writes back to.
        val builder = templateModelManager.fitnessSessionTemplateBuilder
        val name = EditText(context).apply {
            setHint(R.string.name)
            setText(builder.name)
        }
        val instructions = EditText(context).apply {
            setHint(R.string.notes)
            setText(builder.instructions)
        }
        val save = Button(context).apply {
            setText(R.string.save)
            setOnClickListener { saveRoutine() }
        }
        // Kept so saveRoutine can read the text later. Before the view exists they are null, and
        // the null-aware reads then give the unnamed-routine name and null instructions.
        nameInput = name
        instructionsInput = instructions
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(instructions)
            addView(save)
        }
    }

    override fun onDestroySafe() {
        saveTask?.cancel()
        saveTask = null
    }

    private fun saveRoutine() {
        // A second tap while a save is running is ignored.
        if (saveTask != null) {
            return
        }
        val builder = templateModelManager.fitnessSessionTemplateBuilder
        // An empty name falls back to the "unnamed routine" text.
        builder.name = nameInput?.text?.toString()?.takeIf { it.isNotBlank() } ?: getString(R.string.unnamed_routine)
        // Instructions are stored exactly as typed, even when empty; only the name has a fallback.
        // A name made only of spaces also falls back, because the check is isNotBlank.
        builder.instructions = instructionsInput?.text?.toString()
        // The owner is whoever is signed in when save is tapped.
        builder.ownerId = uacfAuthProvider.uacfUserId
        // Stored as the ISO-8601 text of the current UTC instant.
        builder.lastTouchedDate = Instant.now().toString()
        // The builder was already changed above, so after a failed build it keeps the typed
        // values. No task starts, saveTask stays null, and another tap can retry.
        val template = try {
            builder.build()
        } catch (e: UacfApiException) {
            MmfLogger.error(BuildGymWorkoutFragment::class.java, "Routine could not be built", e)
            return
        }
        saveTask = SaveRoutineTask(template).also { it.execute() }
    }

    private inner class SaveRoutineTask(private val template: UacfFitnessSessionTemplate) :
        ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {

        /**
         * Turns an API failure into null so onPostExecute can tell it apart from success.
         * Exceptions of any other type are not caught here.
         */
        override fun onExecute(vararg params: Void): UacfFitnessSessionTemplate? {
            return try {
                fitnessSessionServiceSdk.saveFitnessSessionTemplate(template)
            } catch (e: UacfApiException) {
                MmfLogger.error(BuildGymWorkoutFragment::class.java, "Unable to save routine.", e)
                null
            }
        }

        override fun onPostExecute(result: UacfFitnessSessionTemplate?) {
            // Cleared before branching, so after a failed save the guard in saveRoutine lets the
            // user tap save again.
            saveTask = null
            if (result != null) {
                // Only a successful save clears the shared template state. On failure the values
                // stay in the builder, ready for a retry.
                templateModelManager.resetAll()
                Toast.makeText(appContext, R.string.routine_saved_toast, Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Toast.makeText(appContext, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val ARG_LOG_WORKOUT_FLOW = "logWorkoutFlow"

        /**
         * Opened from the routines list, for a result, to build or edit a routine.
         */
        const val FLOW_BUILD_ROUTINE = 1

        /**
         * @param logWorkoutFlow how the screen was reached; [FLOW_BUILD_ROUTINE] from the
         * routines list.
         */
        @JvmStatic
        fun createArgs(logWorkoutFlow: Int): Bundle {
            val args = Bundle()
            args.putInt(ARG_LOG_WORKOUT_FLOW, logWorkoutFlow)
            return args
        }
    }
}
