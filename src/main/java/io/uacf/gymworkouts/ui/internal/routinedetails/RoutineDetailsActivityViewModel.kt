/*
 * Holds the editing state for a routine-details screen and turns its user actions into updates of
 * a shared fitness session template builder. The builder lives in GymWorkoutTemplateModelManager
 * and reaches this class through templateBuilderEvent. Most edits build a template from the
 * current builder, copy it into a fresh UacfFitnessSessionTemplateBuilder, change that copy and
 * publish it as a new FitnessSessionTemplateBuilderEvent. Name, description and segment-group
 * instructions are typed into temporary fields first. They are written into the builder only when
 * commitRoutineInfo or commitSelectedSegmentInstructions runs, and resetTemplate then republishes
 * the builder and refetches the server version. Saving goes through fitnessSessionSdk, and the
 * routineDetailsMode kept in the SavedStateHandle picks which analytics events are sent and how
 * discardModel and privacy changes behave.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import io.uacf.core.api.UacfApiException
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentGroupBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ExerciseVideos
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.base.LiveEvent
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode.BRAND_ROUTINE_DETAILS
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode.FROM_UNDEFINED
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode.ROUTINE_DETAILS
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.RoutineDetailsRecyclerAdapter
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.internal.util.WeightFormat
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.threeten.bp.Instant

internal open class RoutineDetailsActivityViewModel(
    handle: SavedStateHandle
) : BaseViewModel(), RoutineDetailsRecyclerAdapter.RoutineDetailsCallback {
    /**
     * True when the temporary routine name or description is not empty,
     * false when both are empty.
     */
    internal var emptyRoutineInfo = MutableLiveData<Boolean>()

    /**
     * Carries a list position wrapped in LiveEvent. addActivities posts the index of the first
     * appended group, and onDuplicateExercise posts the index right after the copied group.
     */
    internal val newSegmentIndex = MutableLiveData<LiveEvent<Int>>()

    /**
     * Fires once, with no payload, after saveBrandedRoutine gets a ResultWrapper.Success from its
     * save call.
     */
    internal val savedBrandedRoutineEvent = SingleLiveEvent<Void?>()

    /**
     * When creating a RoutineDetailsActivity you must put the proper
     * RoutineDetailsMode into the SavedInstanceState Bundle under the
     * key "key_routine_details_mode". From there the SavedStateHandle
     * we get injected takes care of the rest (restoring after backgrounding,
     * etc...)
     *
     * Set to FROM_UNDEFINED during init in case the mode isn't set.
     */
    internal var routineDetailsMode = handle.getLiveData("key_routine_details_mode", FROM_UNDEFINED)

    /**
     * True only when the saved-state mode is FROM_BUILD_NEW_ROUTINE; a null or FROM_UNDEFINED mode
     * gives false.
     */
    internal fun isNewRoutine(): Boolean {
        return routineDetailsMode.value == FROM_BUILD_NEW_ROUTINE
    }

    // Temporary routine name and description, edited in the Name and Description fields until committed
    private var routineNameTmp = ""
    private var routineInstructionsTmp = ""

    /**
     * Id of the segment group whose instructions are being edited, with the empty string meaning
     * no selection. getSelectedSegmentGroup looks this id up in the current builder on every call
     * instead of holding the group itself.
     */
    private var selectedSegmentGroupId = ""
    /**
     * Uncommitted text for the selected group's instructions. initTemporaryRoutineInfo and
     * onSegmentInstructionChanged fill it, and commitSelectedSegmentInstructions writes it into
     * the builder.
     */
    private var selectedSegmentInstructionsTmp = ""

    /**
     * Stat fields chosen for the selected group. commitStatsTarget keeps only the segment targets
     * whose Field is in this list and sets the rest to null.
     */
    private val selectedStatTargets: MutableList<Field> = mutableListOf()

    /*
        Shared template builder held by GymWorkoutTemplateModelManager.
        The first access also starts fetching the server version of the template.
     */
    internal val templateBuilderEvent: MutableLiveData<FitnessSessionTemplateBuilderEvent> by lazy {
         // The lazy value is the manager's own LiveData object, because apply returns its
         // receiver. Values posted here are therefore seen by every observer of
         // GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder, and the reverse also
         // holds.
         GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder
            .apply {
                fetchServerVersionOfTemplate()
            }
    }

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    /**
     * Receives every analytics event from this class: directly in onExerciseInfoTapped, and
     * through a new RoutineDetailsActivityAnalyticsManager on each read of
     * routineDetailsAnalyticsManager.
     */
    @Inject
    lateinit var clientEventsCallback: UacfClientEventsCallback

    @Inject
    lateinit var durationFormat: DurationFormat

    /**
     * Backs all saves and the server-version fetch. saveSharedRoutine and saveRoutineToSdk catch a
     * UacfApiException from a save, log it and treat the result as null.
     */
    @Inject
    lateinit var fitnessSessionSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences

    @Inject
    lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter

    @Inject
    lateinit var gymWorkoutsRolloutManager: GymWorkoutsRolloutManager

    @Inject
    lateinit var userProvider: GymWorkoutsUserProvider

    @Inject
    lateinit var weightFormat: WeightFormat

    /**
     * Sends exercise_info_tapped with attributes chosen by mode. Edit, brand and log modes each
     * use their own builder, and every other mode, including a null mode, uses the details
     * variant. Nothing is sent when the activity has no primaryName.
     */
    override fun onExerciseInfoTapped(activity: UacfFitnessSessionActivity) {
        activity.primaryName?.let { activityName ->
            val attributes = when (routineDetailsMode.value) {
                FROM_EXISTING_ROUTINE_EDIT -> {
                    ExerciseVideos.exerciseInfoTappedRoutineEdit(activityName)
                }

                BRAND_ROUTINE_DETAILS -> {
                    ExerciseVideos.exerciseInfoTappedBrandRoutine(activityName)
                }

                FROM_EXISTING_ROUTINE_LOG -> {
                    ExerciseVideos.exerciseInfoTappedModifyBeforeLog(activityName)
                }

                else -> {
                    ExerciseVideos.exerciseInfoTappedDetails(activityName)
                }
            }
            clientEventsCallback.reportEvent("exercise_info_tapped", attributes)
        }
    }

    /**
     * Replaces the selection rather than merging into it. An empty list makes a later
     * commitStatsTarget clear all five targets on each segment.
     */
    internal fun updateSelectedStatTargets(stats: List<Field>) {
        selectedStatTargets.clear()
        selectedStatTargets.addAll(stats)
    }

    /**
     * Rebuilds a copy of the whole template, rewrites the stat targets of each child segment of
     * the selected group, and posts the copy as a new event. Does nothing when there is no
     * template or no selected group. Child ids come from childrenSegmentGroup and are resolved
     * with findChildTemplateSegment; ids that resolve to no segment are skipped.
     */
    internal fun commitStatsTarget() {
        getTemplate()?.let { fitnessSessionTemplate ->
            getSelectedSegmentGroup()?.let { selectedSegmentGroup ->
                val rm = UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate)

                for (segmentId in selectedSegmentGroup.childrenSegmentGroup.map { it.id }) {
                    selectedSegmentGroup.findChildTemplateSegment(segmentId)?.let {
                        rm.updateChildSegmentType(
                            updateSegmentTargets(selectedStatTargets, UacfTemplateSegmentBuilder().init(it))
                        )
                    }
                }
                // postValue applies the event later on the main thread, so a getTemplate call made
                // right after this can still see the previous builder.
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(rm))
            }
        }
    }

    /**
     * Applies the stats filter to all five target kinds of one segment and returns the built
     * segment. A missing target is first replaced by an empty one of its type, so a chosen stat
     * with no existing target ends up as an empty target, not null. Example: stats = [LOAD] on a
     * segment that has only repetitions set gives an empty loadStatTarget and nulls repetitions
     * and the other three.
     */
    internal fun updateSegmentTargets(stats: List<Field>, segmentBuilder: UacfTemplateSegmentBuilder): UacfTemplateSegment {

        segmentBuilder.activeTimeStatTarget = (
            getStatTarget(
                original = segmentBuilder.activeTimeStatTarget ?: UacfActiveTimeStatTarget(null as Float?),
                includedStats = stats,
                stat = Field.ACTIVE_TIME
            )
        )

        segmentBuilder.distanceStatTarget = (
            getStatTarget(
                original = segmentBuilder.distanceStatTarget ?: UacfDistanceStatTarget(null as Float?),
                includedStats = stats,
                stat = Field.DISTANCE
            )
        )

        segmentBuilder.loadStatTarget = (
            getStatTarget(
                original = segmentBuilder.loadStatTarget ?: UacfLoadStatTarget(null as Float?),
                includedStats = stats,
                stat = Field.LOAD
            )
        )

        segmentBuilder.repetitionsStatTarget = (
            getStatTarget(
                original = segmentBuilder.repetitionsStatTarget ?: UacfRepetitionsStatTarget(null as Int?),
                includedStats = stats,
                stat = Field.REPETITIONS
            )
        )

        segmentBuilder.speedStatTarget = (
            getStatTarget(
                original = segmentBuilder.speedStatTarget ?: UacfSpeedStatTarget(null as Float?),
                includedStats = stats,
                stat = Field.SPEED
            )
        )
        return segmentBuilder.build()
    }

    /**
     * Returns original when stat is in includedStats and null otherwise. The type parameter lets
     * one helper serve all five target classes.
     */
    private fun <T> getStatTarget(
        original: T,
        includedStats: List<Field>,
        stat: Field
    ): T? {
        return when (includedStats.contains(stat)) {
            true -> original
            false -> null
        }
    }

    /**
     * A new manager is built on each read, so it keeps no state between calls.
     */
    internal val routineDetailsAnalyticsManager
        get() = RoutineDetailsActivityAnalyticsManager(clientEventsCallback)

    /**
     * Only ROUTINE_DETAILS and BRAND_ROUTINE_DETAILS report a view. The brand event takes its name
     * and premium flag from the cached server version. It falls back to an empty name and false
     * when that version or its brand template is null.
     */
    fun reportScreenViewedEvent(mode: RoutineDetailsMode, time: Long) {
        when (mode) {
            ROUTINE_DETAILS -> routineDetailsAnalyticsManager.reportRoutineDetailsScreenViewed(time)
            BRAND_ROUTINE_DETAILS -> routineDetailsAnalyticsManager.reportRecommendedRoutineDetailScreenViewed(
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate?.getName() ?: "",
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate?.brandTemplate?.isPremium == true,
                    time
            )
            else -> {}
        }
    }

    /**
     * Maps the back press to the close, cancel or dismiss event for the three modes that have one;
     * all other modes send nothing.
     */
    fun updateOnBackPressedAnalytics(mode: RoutineDetailsMode) {
        when (mode) {
            ROUTINE_DETAILS -> routineDetailsAnalyticsManager.reportCloseTapped()
            FROM_EXISTING_ROUTINE_EDIT -> routineDetailsAnalyticsManager.reportCancelTapped()
            BRAND_ROUTINE_DETAILS -> routineDetailsAnalyticsManager.recommendedRoutineDetailDismissTapped()
            else -> {}
        }
    }

    internal fun config() {
        initTemporaryRoutineInfo()
    }

    /**
     * Copies the builder's name and instructions, and the selected group's instructions, into the
     * temporary fields, so the modified checks start out false. Each value is an empty string when
     * there is no builder yet or, for the group text, no group selected by
     * setSelectedSegmentGroup.
     */
    internal fun initTemporaryRoutineInfo() {
        routineNameTmp = getName()
        routineInstructionsTmp = getInstructions()

        selectedSegmentInstructionsTmp = getSegmentGroupInstructions()
    }

    /**
     * Saves a copy of the brand template under the current user, with the user's default privacy
     * level. Nothing happens when the current event has no brand routine. Any result other than
     * ResultWrapper.Success leaves savedBrandedRoutineEvent unfired.
     */
    fun saveBrandedRoutine() {
        templateBuilderEvent.value?.brandRoutine?.let { uacfBrandFitnessSessionTemplate ->
            viewModelScope.launch(Dispatchers.Main) {

                val fitnessSessionTemplateResponse = makeApiCall {
                    val templateBuilder = UacfFitnessSessionTemplateBuilder()
                            .init(uacfBrandFitnessSessionTemplate)
                    templateBuilder.ownerId = userProvider.currentUserId
                    templateBuilder.privacyLevel = gymWorkoutsCurrentUserPreferences.defaultSessionPrivacy
                    fitnessSessionSdk.saveFitnessSessionTemplate(templateBuilder.build())
                }
                if (fitnessSessionTemplateResponse is ResultWrapper.Success) {
                    savedBrandedRoutineEvent.call()
                }
            }
        }
    }

    /**
     * Copies the current template with init(..., false), sets the current user as owner and saves
     * the copy on Dispatchers.Default. On success, the saved template becomes a fresh builder in
     * the shared LiveData, set back on the main dispatcher. A UacfApiException is logged and
     * yields null, which leaves the builder unchanged.
     */
    fun saveSharedRoutine() {
        viewModelScope.launch(Dispatchers.Main) {
            this@RoutineDetailsActivityViewModel.getTemplate()?.let { fitnessSessionTemplate ->
                (UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate, false)
                    .apply { ownerId = this@RoutineDetailsActivityViewModel.getUserId() }
                    .build()
                        ).let { newTemplate ->
                    withContext(Dispatchers.Default) {
                        try {
                            fitnessSessionSdk.saveFitnessSessionTemplate(newTemplate)
                        } catch (exception: UacfApiException) {
                            Log.e(RoutineDetailsActivityViewModel::class.java.simpleName, "Error encountered trying to save shared fitness session", exception)
                            null
                        }
                    }?.let { savedTemplate ->
                        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(
                            UacfFitnessSessionTemplateBuilder().init(savedTemplate)
                        )
                    }
                }
            }
        }
    }

    /**
     * Both getters return an empty string when there is no event, no builder or no value.
     */
    internal fun getName(): String = templateBuilderEvent.value?.templateBuilder?.name ?: ""
    internal fun getInstructions(): String = templateBuilderEvent.value?.templateBuilder?.instructions ?: ""

    internal fun getUserId(): String = userProvider.currentUserId

    /**
     * Builds a template from the current builder on every call; returns null when no builder is
     * held.
     */
    internal fun getTemplate() = templateBuilderEvent.value?.templateBuilder?.build()

    internal fun getSelectedSegmentGroup(): UacfTemplateSegmentGroup? {
        return templateBuilderEvent.value?.templateBuilder?.findChildTemplateSegmentGroup(selectedSegmentGroupId)
    }

    internal fun getSegmentGroupInstructions(): String {
        return getSelectedSegmentGroup()?.instructions ?: ""
    }

    /**
     * Writes the instructions into the held builder without posting a new event. Observers see the
     * change only when something republishes, as resetTemplate does in
     * commitSelectedSegmentInstructions.
     */
    internal fun setSegmentGroupInstructions(newInstruction: String) {
        getSelectedSegmentGroup()?.let {
            val rb = UacfTemplateSegmentGroupBuilder().init(it, true)
            rb.instructions = newInstruction
            templateBuilderEvent.value?.templateBuilder?.updateChildSegmentType(rb.build())
        }
    }

    internal fun setSelectedSegmentGroup(roundGroupId: String) {
        selectedSegmentGroupId = roundGroupId
    }

    internal fun resetSelectedSegmentGroup() {
        selectedSegmentGroupId = ""
    }

    /**
     * Changes the held builder in place and posts nothing; a null minutes value is passed to the
     * builder as is.
     */
    internal fun updateCustomEstimatedDuration(minutes: Int?) {
        templateBuilderEvent.value?.templateBuilder?.setUserEstimatedDuration(minutes)
    }

    /**
     * The overlay shows only in brand mode, for a premium brand routine, to a user who is not
     * premium. A missing brand routine counts as not premium.
     */
    fun shouldShowPremiumRoutineOverlay(): Boolean {
        return routineDetailsMode.value == BRAND_ROUTINE_DETAILS &&
                templateBuilderEvent.value?.brandRoutine?.isPremium == true &&
                !userProvider.isUserPremium
    }

    /**
     * Acts only when the chosen policy differs from the builder's current one, and writes the new
     * level through GymWorkoutTemplateModelManager. In ROUTINE_DETAILS mode the routine is saved
     * at once through saveRoutine, which blocks the calling thread until the save returns. Every
     * other mode reposts the same builder so that observers refresh.
     */
    override fun onPrivacyLevelSelected(selectedPrivacyPolicy: UacfFitnessSessionPrivacyPolicy) {
        templateBuilderEvent.value?.templateBuilder?.let { fitnessSessionTemplateBuilder ->
            if (selectedPrivacyPolicy != fitnessSessionTemplateBuilder.privacyLevel) {
                GymWorkoutTemplateModelManager.updateSessionTemplatePrivacyLevel(selectedPrivacyPolicy.toPrivacyLevel())
                when {
                    routineDetailsMode.value == ROUTINE_DETAILS -> saveRoutine()
                    else -> {
                        templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(fitnessSessionTemplateBuilder))
                    }
                }
            }
        }
    }

    /**
     * Appends a copy of the group's last segment, made with init(segment, false), to that group
     * and returns the rebuilt group. Returns null when there is no template or the group id is not
     * found. A group with no segments is rebuilt without a new segment but is still republished.
     */
    override fun onAdded(roundGroup: UacfTemplateSegmentGroup): UacfTemplateSegmentGroup? {
        return getTemplate()?.let { fitnessSessionTemplate ->
            UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate).let { rm ->
                rm.findChildTemplateSegmentGroup(roundGroup.id)?.let { templateSegmentGroup ->
                    UacfTemplateSegmentGroupBuilder().init(templateSegmentGroup, true)
                }?.let { segmentGroupBuilder ->
                    segmentGroupBuilder.getLastChildTemplateSegment()?.let { segment ->
                        segmentGroupBuilder.addChildTemplateSegment(UacfTemplateSegmentBuilder().init(segment, false).build())
                    }
                    segmentGroupBuilder.build().let { newSegmentGroup ->
                        rm.updateChildSegmentType(newSegmentGroup)
                        // Uses value, not postValue, so the new event is in place before the
                        // rebuilt group is returned to the caller.
                        templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(rm, shouldRefresh = false)
                        newSegmentGroup
                    }
                }
            }
        }
    }

    /**
     * Adds one new top-level group per activity, each holding a single segment for that activity,
     * and republishes the builder after each addition. It then posts the index of the first added
     * group. With 3 groups present and 2 activities added, the size 5 minus 2 gives 2. A null list
     * does nothing; an empty list posts the current group count.
     */
    internal fun addActivities(activities: List<UacfFitnessSessionActivity>?) {
        activities?.forEach { activity ->
            val segment = UacfTemplateSegmentBuilder().apply { this.activity = activity }
            val segmentGroup = UacfTemplateSegmentGroupBuilder().apply { addChildTemplateSegment(segment.build()) }

            templateBuilderEvent.value?.templateBuilder?.let {
                it.addChildSegmentGroup(segmentGroup.build())
                templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(it)
            }
        }
        activities?.let {
            val numberOfActivities = activities.size
            // check index of added items
            val startingIndex = getTemplate()?.segmentTree?.childrenSegmentGroup?.size?.minus(numberOfActivities)

            startingIndex?.let {
                newSegmentIndex.postValue(LiveEvent(startingIndex))
            }
        }
    }

    /**
     * Removes the group from a rebuilt copy, posts the copy with shouldRefresh = false and returns
     * it at once. Removal uses list equality, so the list stays as it is when no entry equals the
     * group. With no template, the held builder is returned unchanged.
     */
    override fun onDeleteExercise(segmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder? {
        return getTemplate()?.let { fitnessSessionTemplate ->
            UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate).let { rm ->
                rm.topLevelSegmentGroupChildren.remove(segmentGroup)
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(rm, shouldRefresh = false))
                rm
            }
        } ?: templateBuilderEvent.value?.templateBuilder
    }

    /**
     * Inserts a copy of the group right after the original. Example: duplicating the group at
     * index 1 puts the copy at index 2. When the group is not found, indexOf gives -1 and the copy
     * goes to index 0. With no template, the held builder is returned unchanged.
     */
    override fun onDuplicateExercise(segmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder? {
        return getTemplate()?.let { fitnessSessionTemplate ->
            val newSegment = UacfTemplateSegmentGroupBuilder().init(segmentGroup, false).build()

            UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate).let { rm ->
                val childSegmentGroups = rm.topLevelSegmentGroupChildren
                val newSegmentIndex = childSegmentGroups.indexOf(segmentGroup) + 1
                childSegmentGroups.add(newSegmentIndex, newSegment)
                // this. is needed because the local newSegmentIndex shadows the LiveData field.
                this.newSegmentIndex.postValue(LiveEvent(newSegmentIndex))
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(rm, shouldRefresh = false))
                rm
            }
        } ?: templateBuilderEvent.value?.templateBuilder
    }

    /**
     * Swaps the two groups rather than shifting the ones between them. Example: fromPosition 3 and
     * toPosition 5 swap groups 1 and 3, and group 2 stays in place. Both positions must be at
     * least 2 and inside the list, or Collections.swap throws IndexOutOfBoundsException.
     */
    override fun onExerciseMoved(fromPosition: Int, toPosition: Int): UacfFitnessSessionTemplateBuilder? {
        // We need to update the Model when exercises have been moved
        return getTemplate()?.let { fitnessSessionTemplate ->
            UacfFitnessSessionTemplateBuilder().init(fitnessSessionTemplate).let { rm ->
                // there are always two items above the segments
                Collections.swap(rm.topLevelSegmentGroupChildren, fromPosition - 2, toPosition - 2)
                templateBuilderEvent.postValue(FitnessSessionTemplateBuilderEvent(rm, shouldRefresh = false))
                rm
            }
        } ?: templateBuilderEvent.value?.templateBuilder
    }

    /**
     * Compares the typed text with the selected group's current instructions; with no selected
     * group, that is the empty string.
     */
    internal fun isSegmentInstructionModified(): Boolean {
        return selectedSegmentInstructionsTmp != getSegmentGroupInstructions()
    }

    /**
     * Order matters. The instructions are written while the group is still selected, the selection
     * is then cleared, and resetTemplate republishes the builder so that observers see the change.
     */
    internal fun commitSelectedSegmentInstructions() {
        setSegmentGroupInstructions(selectedSegmentInstructionsTmp)
        resetSelectedSegmentGroup()
        resetTemplate()
    }

    /**
     * True as soon as either temporary field differs from the builder's value; both must match for
     * false.
     */
    internal fun routineNameOrInstructionIsModified(): Boolean {
        return routineNameTmp != getName()
                || routineInstructionsTmp != getInstructions()
    }

    /**
     * Writes both temporary fields into the builder, then republishes through resetTemplate, which
     * also refetches the server version.
     */
    internal fun commitRoutineInfo() {
        setName(routineNameTmp)
        setInstructions(routineInstructionsTmp)
        resetTemplate()
    }

    /**
     * Rebuilds the builder from its own template and sets it synchronously, so observers get a new
     * event even when nothing changed. It then starts a fetch of the server version in
     * viewModelScope.
     */
    internal fun resetTemplate() {
        getTemplate()?.let {
            templateBuilderEvent.value = FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(it))
        }

        fetchServerVersionOfTemplate()
    }

    /**
     * Changes only the temporary name; the builder changes when commitRoutineInfo runs.
     */
    internal fun onNameChanged(name: String) {
        routineNameTmp = name
        checkEmptyOrModifiedRoutineInfo()
    }

    internal fun setName(newName: String) {
        templateBuilderEvent.value?.templateBuilder?.name = newName
    }

    // Instructions is the Description field at the Routine Details level
    internal fun onDescriptionChanged(instructions: String) {
        routineInstructionsTmp = instructions
        checkEmptyOrModifiedRoutineInfo()
    }

    /**
     * Unlike the name and description handlers, this does not update emptyRoutineInfo.
     */
    fun onSegmentInstructionChanged(instruction: String) {
        selectedSegmentInstructionsTmp = instruction
    }

    /**
     * Delegates to GymWorkoutTemplateModelManager with the formatter. The temporary name,
     * description and instructions fields are not consulted.
     */
    internal fun isRoutineModified(onlyCheckForCustomizedValues: Boolean = false): Boolean {
        return GymWorkoutTemplateModelManager.isRoutineModified(gymWorkoutsFormatter, onlyCheckForCustomizedValues)
    }

    internal fun setInstructions(newInstructions: String) {
        templateBuilderEvent.value?.templateBuilder?.instructions = newInstructions
    }

    /**
     * A blank user id gives 0.0 instead of the stored weight. Otherwise the preferences value is
     * returned, and it may be null.
     */
    internal fun getUsersWeight(): Double? {
        return if (getUserId().isNotBlank()) gymWorkoutsCurrentUserPreferences.getUserWeight() else 0.0
    }

    internal fun getUsersMeasurementSystem(): MeasurementSystem {
        return gymWorkoutsCurrentUserPreferences.getDisplayMeasurementSystem()
    }

    /**
     * Sets emptyRoutineInfo only when the value changes, so observers are not notified on every
     * keystroke. It uses value, so it must run on the main thread.
     */
    private fun checkEmptyOrModifiedRoutineInfo() {
        val compareValue = routineNameTmp.isNotEmpty() || routineInstructionsTmp.isNotEmpty()

        if (emptyRoutineInfo.value != compareValue) {
            emptyRoutineInfo.value = compareValue
        }
    }

    /**
     * Discards the draft routine and restores the shared template builder,
     * either to an empty template or to the server version of the template.
     */
    suspend fun discardModel() = withContext(Dispatchers.Default){
        // The body runs on Dispatchers.Default, so the LiveData writes below are launched on
        // Dispatchers.Main; setting value off the main thread throws.
        DraftsRoutineManager.discardDraftRoutine(fitnessSessionSdk)
        GymWorkoutTemplateModelManager.resetFitnessSessionTemplatePrivacyModifiedFlag()
        // New and brand routines reset to an empty builder for the current user. Every other mode
        // restores the cached server version, or fetches it when the cache is empty, and does
        // nothing when neither gives a template.
        if (listOf(FROM_BUILD_NEW_ROUTINE, BRAND_ROUTINE_DETAILS).contains(routineDetailsMode.value)) {
            viewModelScope.launch(Dispatchers.Main) {
                GymWorkoutTemplateModelManager.initEmptyFitnessSessionTemplateBuilder(getUserId())
            }
        } else {
            (GymWorkoutTemplateModelManager.serverVersionOfTemplate.takeUnless {
                it.isEmpty()
            } ?: GymWorkoutTemplateModelManager.getServerVersionFitnessSessionTemplate(fitnessSessionSdk))
                    ?.template
                    ?.let {
                        viewModelScope.launch(Dispatchers.Main) {
                            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value =
                                    FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(it))
                        }
                    }
        }
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared; the
     * returned value is ignored here.
     */
    private fun fetchServerVersionOfTemplate() {
        viewModelScope.launch {
            GymWorkoutTemplateModelManager.getServerVersionFitnessSessionTemplate(fitnessSessionSdk)
        }
    }

    /**
     * Stamps lastTouchedDate with the current instant in ISO-8601 form on the shared builder
     * itself, then builds and saves. Returns null when there is no builder or the SDK throws
     * UacfApiException; other exceptions propagate.
     */
    internal suspend fun saveRoutineToSdk(): UacfFitnessSessionTemplate? {
        return withContext(Dispatchers.Default) {
            try {
                GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.apply {
                    lastTouchedDate = Instant.now().toString()
                }?.build()?.let { fitnessSessionTemplateBuilder ->
                    fitnessSessionSdk.saveFitnessSessionTemplate(fitnessSessionTemplateBuilder)
                }
            } catch (exception: UacfApiException) {
                Log.e(RoutineDetailsFragmentViewModel::class.java.simpleName, "Error encountered trying to save fitness session", exception)
                null
            }
        }
    }

    /**
     * Blocks the calling thread with runBlocking until the save and the draft discard finish; the
     * draft is discarded even if the save fails. Only a successful save updates the cached server
     * version, replaces the shared builder with one built from the saved template, and clears the
     * privacy-modified flag. It sets a LiveData value, so it must be called on the main thread.
     */
    fun saveRoutine() {
        var savedTemplate: UacfFitnessSessionTemplate? = null
        runBlocking {
            savedTemplate = saveRoutineToSdk()
            DraftsRoutineManager.discardDraftRoutine(fitnessSessionSdk)
        }
        savedTemplate?.let {
            with(GymWorkoutTemplateModelManager) {
                serverVersionOfTemplate = TemplateServerVersion(it)
                fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(UacfFitnessSessionTemplateBuilder().init(it, true))
                resetFitnessSessionTemplatePrivacyModifiedFlag()
            }
        }
    }
}
