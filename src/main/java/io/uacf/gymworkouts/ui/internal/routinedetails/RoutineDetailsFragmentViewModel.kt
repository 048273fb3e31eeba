/*
 * Backs the routine details screen by turning edits to stats and sets into fresh template builder
 * events, posting one-shot UI events for stat selection, exercise removal and sharing, and passing
 * built sessions to the host SDK callback for sign-up and logging. Edits read the builder from
 * templateBuilderEvent, change it, then post a new FitnessSessionTemplateBuilderEvent around that
 * same builder so observers redraw. Logging, draft saving and deletion read the builder held by
 * GymWorkoutTemplateModelManager instead. Drafts are saved on demand or by a repeating loop tied
 * to the view model scope.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.xwray.groupie.Item
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.internal.base.LiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActiveStatRowItem
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ActivityHeaderItem
import io.uacf.gymworkouts.ui.internal.routinesharing.RoutineShareManager
import io.uacf.gymworkouts.ui.internal.routinesharing.UacfRoutineShareConfig
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal open class RoutineDetailsFragmentViewModel(handle: SavedStateHandle) : RoutineDetailsActivityViewModel(handle) {

    /**
     * Field-injected, so it must be set before any method that calls the host callback runs, or
     * lateinit access throws.
     */
    @Inject lateinit var gymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback
    /**
     * Non-null once the auto-save loop has started, which keeps startDraftAutoSaveLoop from
     * launching a second loop.
     */
    private var autoSaveJob: Job? = null
    internal var topView: Int = -1
    internal var positionIndex: Int = -1
    /**
     * Each selection is posted wrapped in a new LiveEvent.
     */
    internal val selectedStatItemData = MutableLiveData<LiveEvent<SelectedStatData>>()
    internal val removeExerciseData = MutableLiveData<LiveEvent<ActivityHeaderItem>>()
    /**
     * Holds the plain config rather than a LiveEvent, so the last posted config stays as the
     * current value.
     */
    internal val shareRoutineAction = MutableLiveData<UacfRoutineShareConfig>()

    /**
     * statPosition and selectionPosition stay at -1 unless the caller supplies them.
     */
    data class SelectedStatData(
        var segment: UacfTemplateSegment,
        var statData: StatData,
        var itemPosition: Int,
        var rowPosition: Int,
        var statPosition: Int = -1,
        var selectionPosition: Int = -1)

    data class StatData(
        var segmentGroupId: String,
        var segmentId: String,
        var statTarget: UacfStatTarget,
        var isUnitSwitched: Boolean)

    /**
     * postValue lets this run off the main thread; if two posts land before dispatch, observers
     * get only the later one.
     */
    fun setAdapterSelectedItemPosition(data: SelectedStatData) {
        selectedStatItemData.postValue(LiveEvent(data))
    }

    /**
     * Does nothing when there is no current event or its builder is null; isUnitSwitched defaults
     * to true.
     */
    fun updateStatItem(data: SelectedStatData, isUnitSwitched: Boolean = true) {
        val builderEvent = templateBuilderEvent.value ?: return
        val builder = builderEvent.templateBuilder ?: return
        val segmentGroups = builder.topLevelSegmentGroupChildren.filterIsInstance<UacfTemplateSegmentGroup>()

        // With one group holding a child whose id matches, updateChildSegmentType gets the segment
        // twice; with no groups it is never called.
        segmentGroups.forEach {
            builder.updateChildSegmentType(data.segment)
            if (it.childrenSegmentGroup.any { segment -> segment.id == data.segment.id }) {
                builder.updateChildSegmentType(data.segment)
            }
        }

        // A new event object is posted, so observers are notified even though the builder instance
        // is unchanged.
        templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(builder, selectedStatData = data,
                isUnitSwitched = isUnitSwitched))
    }

    /**
     * Header items are only forwarded as a removal event for the UI; stat rows are removed from
     * the builder here.
     */
    fun deleteSet(item: Item<*>) {
        when (item) {
            is ActivityHeaderItem -> removeExerciseData.postValue(LiveEvent(item))
            is ActiveStatRowItem -> {
                val segment = item.segment
                val builderEvent = templateBuilderEvent.value ?: return
                val builder = builderEvent.templateBuilder ?: return
                // Matches by equality and takes only the first group that holds the segment; if
                // none does, nothing is removed or posted.
                val segmentGroup = builder.topLevelSegmentGroupChildren
                        .filterIsInstance<UacfTemplateSegmentGroup>()
                        .firstOrNull { it.childrenSegmentGroup.contains(segment) }

                segmentGroup?.let {
                    // After removing the segment, the same builder is reposted so the list
                    // rebuilds without that set.
                    it.childrenSegmentGroup -= segment
                    templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(builder))
                }
            }
        }
    }

    fun showHostSignUp() {
        gymWorkoutsUiSdkCallback.showSignUpScreen(requestSignUp = false)
    }

    /**
     * Builds the template, derives a session whose actuals come from its targets, wraps that in a
     * second builder with targets copied back from the template, then opens the log screen;
     * returns early if there is no builder or build yields null.
     */
    fun logRoutine() {
        val builderEvent = GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value ?: return
        val builder = builderEvent.templateBuilder

        val fitnessSessionTemplate = builder?.build() ?: return

        val logWorkoutBuilder = UacfFitnessSessionBuilder().init(fitnessSessionTemplate,
                fitnessSessionTemplate.ownerId).buildWithActualsFromTargets()

        val fitnessSessionBuilder = UacfFitnessSessionBuilder()
                .init(logWorkoutBuilder, logWorkoutBuilder.ownerId)

        fitnessSessionBuilder.updateStatTargetsFromTemplate(fitnessSessionTemplate)

        gymWorkoutsUiSdkCallback.showLogWorkoutScreen(fitnessSessionBuilder, false)
    }

    private suspend fun saveRoutineDraftImpl() {
        // May be null when no builder exists; it is passed on as-is with the current mode.
        val currentSession = GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build()
        DraftsRoutineManager.saveDraftRoutine(fitnessSessionSdk, currentSession, routineDetailsMode.value)
    }

    internal fun saveRoutineDraft() {
        viewModelScope.launch { saveRoutineDraftImpl() }
    }

    /**
     * Runs on the main dispatcher and stops when viewModelScope is cancelled; each tick saves only
     * in build-new or edit mode.
     */
    internal fun startDraftAutoSaveLoop() {
        if (autoSaveJob == null) {
            autoSaveJob = viewModelScope.launch(Dispatchers.Main) {
                while (true) {
                    delay(RoutineDetailsFragmentViewModelKt.ROUTINE_AUTO_SAVE_INTERVAL)
                    if (routineDetailsMode.value in arrayOf(RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE,
                                    RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT)) {
                        // Each save starts its own coroutine, so a slow save does not delay the
                        // next tick.
                        saveRoutineDraft()
                    }
                }
            }
        }
    }

    internal fun savePremiumRoutineId(context: Context) {
        val brandRoutine = templateBuilderEvent.value?.brandRoutine
        // A missing brand routine passes a null id through.
        DraftsRoutineManager.savePremiumRoutine(context, brandRoutine?.id)
    }

    fun shareGymWorkout() {
        // Nothing is posted when template is null.
        getTemplate()?.let { fitnessSessionTemplate ->
            viewModelScope.launch(Dispatchers.Main) {
                // getShareConfig runs on the main dispatcher inside the launched coroutine.
                val shareConfig = RoutineShareManager.getShareConfig(fitnessSessionTemplate, gymWorkoutsUiSdkCallback)
                shareRoutineAction.postValue(shareConfig)
            }
        }
    }

    /**
     * Runs on the Default dispatcher; with no builder or no id nothing is deleted, and a
     * UacfApiException is logged rather than rethrown.
     */
    suspend fun deleteWorkout() = withContext(Dispatchers.Default) {
        try {
            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build()?.id?.let {
                fitnessSessionSdk.deleteFitnessSessionTemplate(it)
            }
        } catch (exp: UacfApiException) {
            Log.e(RoutineDetailsFragmentViewModel::class.java.simpleName, "Failed to delete fitness session template: ${GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build()?.id}")
        }
    }

    fun logBrandedRoutine() {
        // Returns early unless the current event carries a brand routine.
        val brandRoutine = GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.brandRoutine ?: return
        // The session is owned by the current user and uses their default session privacy.
        val builder = UacfFitnessSessionBuilder()
                .init(brandRoutine, userProvider.currentUserId,
                        gymWorkoutsCurrentUserPreferences.defaultSessionPrivacy)

        // Get UacfFitnessSession in order to get all the entries from template
        val uacfFitnessSession = builder.buildWithActualsFromTargets()

        // UacfFitnessSessionBuilder takes UacfFitnessSession as parameter so actual data will be
        // copied for segments
        val fitnessSessionBuilder = UacfFitnessSessionBuilder()
                .init(uacfFitnessSession)

        // Set estimatedDuration which is defined on UacfBrandFitnessSessionTemplate only
        fitnessSessionBuilder.setEstimatedDuration(brandRoutine.estimatedDuration)

        gymWorkoutsUiSdkCallback.showLogWorkoutScreen(fitnessSessionBuilder, false)
    }
}
