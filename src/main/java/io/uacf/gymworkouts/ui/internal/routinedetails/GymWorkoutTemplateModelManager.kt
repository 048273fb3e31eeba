/*
 * Holds the editing state of one gym routine template as a process-wide singleton: the live
 * template builder, a saved baseline copy, workout figures and two flags. A routine enters through
 * initEmptyFitnessSessionTemplateBuilder or initByDuplicatingRoutine, which publish a new builder.
 * getServerVersionFitnessSessionTemplate loads or reuses the baseline. isRoutineModified compares
 * the builder with that baseline by formatted description, name, instructions and the privacy
 * flag. The privacy setters and dialog flag adjust this state, and resetAll clears most of it
 * between routines.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.fennora.core.constants.DateTime
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object GymWorkoutTemplateModelManager {

    /**
     * Each init wraps a new builder in a new event, so observers see a replacement, not an
     * in-place edit; after resetAll the value is null and every reader's safe calls treat that as
     * no routine.
     */
    var fitnessSessionTemplateBuilder = MutableLiveData<FitnessSessionTemplateBuilderEvent>()
    var caloriesBurned: Int? = null
    var workoutDuration: Int? = null
    var workoutDate: DateTime? = null
    var serverVersionOfTemplate: TemplateServerVersion? = null
    private var updateRoutineDialogHasBeenShown = false
    /**
     * Becomes true only through updateSessionTemplatePrivacyLevel, and on its own makes
     * isRoutineModified report a change even when every text field matches.
     */
    private var isPrivacyModified = false

    fun initEmptyFitnessSessionTemplateBuilder(ownerId: String?) {
        val fitnessSessionTemplateBuilder = fitnessSessionTemplateBuilder
        val builder = UacfFitnessSessionTemplateBuilder()
        builder.ownerId = ownerId
        // LiveData.setValue must run on the main thread, so both init methods need a main-thread
        // caller.
        fitnessSessionTemplateBuilder.setValue(FitnessSessionTemplateBuilderEvent(builder))
    }

    fun initByDuplicatingRoutine(template: UacfFitnessSessionTemplate?) {
        if (template != null) {
            val fitnessSessionTemplateBuilder = fitnessSessionTemplateBuilder
            val builder = UacfFitnessSessionTemplateBuilder().init(template, false)
            val saved = builder.build() //need a deep copy here
            // The baseline comes from another builder pass over the saved copy, so later edits to
            // the published builder do not reach it.
            serverVersionOfTemplate = TemplateServerVersion(UacfFitnessSessionTemplateBuilder().init(saved).build())
            // Example: "Leg Day" becomes "Leg Day (Copy)"; a null name becomes "(Copy)".
            builder.name = (builder.name?.let { "$it " } ?: "") + "(Copy)"
            fitnessSessionTemplateBuilder.setValue(FitnessSessionTemplateBuilderEvent(builder))
        }
    }

    fun isRoutineModified(gymWorkoutsFormatter: GymWorkoutsFormatter, ignoreDuplicateRoutineNamePostfix: Boolean = false): Boolean {
        // ignoring a modified name flag to account for duplicated routine name (see above)
        val describeTextCurrentTemplateBuilder = fitnessSessionTemplateBuilder.value?.templateBuilder?.let {
            // Both sides are rendered by the same formatter, so descriptions are compared as text;
            // a missing builder or baseline renders as "".
            gymWorkoutsFormatter.buildWorkoutDescriptionForNotes(it)
        } ?: ""
        val describeTextSavedTemplate = serverVersionOfTemplate?.template?.let {
            gymWorkoutsFormatter.buildWorkoutDescriptionForNotes(UacfFitnessSessionTemplateBuilder().init(it, true)) ?: ""
        } ?: ""

        val describesAreEqual = describeTextCurrentTemplateBuilder == describeTextSavedTemplate

        val currentName = fitnessSessionTemplateBuilder.value?.templateBuilder?.name
        // Rebuilds the duplicate name from the baseline, so an untouched copy named "Leg Day
        // (Copy)" matches a baseline named "Leg Day".
        val savedName = if (ignoreDuplicateRoutineNamePostfix) {
            (serverVersionOfTemplate?.template?.name?.let { "$it " } ?: "") + "(Copy)"
        } else {
            serverVersionOfTemplate?.template?.name
        }
        val isNameTheSame = savedName == currentName

        val currentInstruction = fitnessSessionTemplateBuilder.value?.templateBuilder?.instructions
        val savedInstruction = serverVersionOfTemplate?.template?.instructions

        val isInstructionTheSame = currentInstruction == savedInstruction

        // Branded default routines never count as modified: their saved copy holds no template to
        // compare with.
        val isBrandedDefaultRoutine = serverVersionOfTemplate.id.toString().contains("branded-fitness-session")

        // True when the routine is not branded and any of description, name or instructions
        // differs or privacy was changed by the user.
        return !(isBrandedDefaultRoutine || (describesAreEqual && isNameTheSame && isInstructionTheSame && isPrivacyModified.not()))
    }

    /**
     * Example: posting PUBLIC with a FRIENDS routine returns true, posting FRIENDS with a PRIVATE
     * routine returns true, and posting PRIVATE always returns false. Posting PUBLIC with no
     * builder also returns true, since null is not PUBLIC.
     */
    fun isRoutinePrivacyMoreRestrictiveThanPostPrivacy(workoutPostPrivacyLevel: Privacy.Level): Boolean {
        // if there is an interest in posting routine and the workout itself the privacy level of the routine
        // has to be more permissive (or same) than privacy level of the posted workout
        if (workoutPostPrivacyLevel == Privacy.Level.PUBLIC && fitnessSessionTemplateBuilder.value?.templateBuilder?.privacyLevel != UacfFitnessSessionPrivacyPolicy.PUBLIC) {
            return true
        }

        if (workoutPostPrivacyLevel == Privacy.Level.FRIENDS && fitnessSessionTemplateBuilder.value?.templateBuilder?.privacyLevel == UacfFitnessSessionPrivacyPolicy.PRIVATE) {
            return true
        }

        return false
    }

    /**
     * serverVersionOfTemplate is left as is, so a later fetch can reuse it when its id matches the
     * next builder.
     */
    fun resetAll() {
        fitnessSessionTemplateBuilder.value = null
        caloriesBurned = null
        workoutDate = null
        workoutDuration = null
        updateRoutineDialogHasBeenShown = false
        isPrivacyModified = false
    }

    suspend fun getServerVersionFitnessSessionTemplate(fitnessSessionServiceSdk: FitnessSessionServiceSdk): TemplateServerVersion? {
        return withContext(Dispatchers.Default) {
            // Reuses the held baseline when it is not empty and either has the builder's id or is
            // a branded routine; otherwise builds the current template and fetches by its id,
            // skipping the fetch when there is no builder or no id.
            if (this@GymWorkoutTemplateModelManager.serverVersionOfTemplate.isEmpty().not() && (this@GymWorkoutTemplateModelManager.serverVersionOfTemplate.id == fitnessSessionTemplateBuilder.value?.templateBuilder?.id || this@GymWorkoutTemplateModelManager.serverVersionOfTemplate.id.toString().contains("branded-fitness-session"))) {
                this@GymWorkoutTemplateModelManager.serverVersionOfTemplate
            } else fitnessSessionTemplateBuilder.value?.templateBuilder?.build()?.let {
                it.id?.let { templateId ->
                    this@GymWorkoutTemplateModelManager.serverVersionOfTemplate = null
                    try {
                        // CACHE_ELSE_NETWORK may answer from the local cache, so the result can
                        // lag behind the server. A null result or a failure leaves
                        // serverVersionOfTemplate null.
                        fitnessSessionServiceSdk.getFitnessSessionTemplate(templateId, UacfCachePolicy.CACHE_ELSE_NETWORK)?.let {
                            this@GymWorkoutTemplateModelManager.serverVersionOfTemplate = TemplateServerVersion(it)
                        }
                    } catch (exception: Exception) {
                        // Any exception is swallowed and only logged at debug level; the caller
                        // sees a null result.
                        Log.d(GymWorkoutTemplateModelManager::class.java.simpleName, "Server version of template: $templateId not found")
                    }
                }
            }
            return@withContext this@GymWorkoutTemplateModelManager.serverVersionOfTemplate
        }
    }

    fun setInitialSessionTemplatePrivacyLevel(level: Privacy.Level) {
        // Sets privacy without marking it modified, for the starting value;
        // updateSessionTemplatePrivacyLevel is the user-change path.
        isPrivacyModified = false
        fitnessSessionTemplateBuilder.value?.templateBuilder?.privacyLevel = level.convertPrivacyToFitnessSessionPrivacy()
    }

    fun updateSessionTemplatePrivacyLevel(level: Privacy.Level) {
        isPrivacyModified = true
        fitnessSessionTemplateBuilder.value?.templateBuilder?.privacyLevel = level.convertPrivacyToFitnessSessionPrivacy()
    }

    private fun getSessionTemplateUacfPrivacyLevel() = fitnessSessionTemplateBuilder.value?.templateBuilder?.privacyLevel

    @DrawableRes
    fun getSessionTemplatePrivacyAsset(): Int {
        // Any of the three known levels gives the same drawable; a null builder or other level
        // gives 0.
        return when (getSessionTemplateUacfPrivacyLevel()) {
            UacfFitnessSessionPrivacyPolicy.PUBLIC,
            UacfFitnessSessionPrivacyPolicy.FRIENDS,
            UacfFitnessSessionPrivacyPolicy.PRIVATE -> R.drawable.appbar_dropshadow
            else -> 0
        }
    }

    fun hasUpdateRoutineDialogShown() = updateRoutineDialogHasBeenShown

    private fun UacfFitnessSessionPrivacyPolicy.convertPrivacyToFitnessSessionPrivacy(): Privacy.Level {
        return when (this) {
            UacfFitnessSessionPrivacyPolicy.PUBLIC -> Privacy.Level.PUBLIC
            UacfFitnessSessionPrivacyPolicy.FRIENDS -> Privacy.Level.FRIENDS
            UacfFitnessSessionPrivacyPolicy.PRIVATE -> Privacy.Level.PRIVATE
            else -> Privacy.Level.PRIVATE
        }
    }

    fun getSessionTemplatePrivacyLevel(): Privacy.Level? {
        return fitnessSessionTemplateBuilder.value?.templateBuilder?.privacyLevel?.convertPrivacyToFitnessSessionPrivacy()
    }

    fun isEmptyRoutine(): Boolean {
        // With no builder, or no top-level children list, the routine counts as empty.
        return fitnessSessionTemplateBuilder.value?.templateBuilder?.topLevelSegmentGroupChildren?.isEmpty()
                ?: true
    }

    fun resetFitnessSessionTemplatePrivacyModifiedFlag() {
        isPrivacyModified = false
    }

    fun setUpdateRoutineDialogShown(hasShown: Boolean?) {
        // A null argument throws NullPointerException here.
        updateRoutineDialogHasBeenShown = hasShown!!
    }
}
