/*
 * Backs the routines list screen by loading the current user's fitness session templates and
 * turning card actions into navigation events, analytics reports and SDK calls. The recycler
 * adapter calls the RoutinesCallback overrides. Those that open the details screen emit a
 * SelectedRoutineModel that pairs the template with a RoutineDetailsMode, and the rest report
 * analytics or run SDK work in viewModelScope. onResume fetches the list, preferring the network
 * only on the first resume, and pushes unsynced templates and sessions to the server.
 * runCheckUnsavedDraftFlow routes a stored draft to one of two LiveData streams by its saved mode,
 * and savePendingUnauthRoutineAndFetch saves such a draft under the signed-in owner and reloads
 * the list.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.base.LiveEvent
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.TemplateServerVersion
import io.uacf.gymworkouts.ui.internal.routinesharing.RoutineShareManager
import io.uacf.gymworkouts.ui.internal.routinesharing.UacfRoutineShareConfig
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.internal.util.WeightFormat
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import java.util.Collections
import javax.inject.Inject

/**
 * Acts as the adapter's callback, so every card tap, option choice and dialog result on the list
 * ends up in one of the overrides below.
 */
internal class RoutinesViewModel : BaseViewModel(),
        RoutinesRecyclerAdapter.RoutinesCallback {

    /**
     * Injected dependencies must be assigned before any method that reads them runs, or the
     * lateinit access throws.
     */
    @Inject lateinit var userProvider: GymWorkoutsUserProvider
    @Inject lateinit var fitnessSessionSdk: FitnessSessionServiceSdk
    @Inject lateinit var gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences
    @Inject lateinit var gymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback
    @Inject lateinit var clientEventsCallback: UacfClientEventsCallback
    @Inject lateinit var weightFormat: WeightFormat
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var caloriesFormat: CaloriesFormat

    /**
     * Each value carries the tapped template and the mode that tells the details screen to show,
     * edit, duplicate or log it.
     */
    internal val selectedRoutine = SingleLiveEvent<SelectedRoutineModel>()
    internal val routines = MutableLiveData<List<RoutineItem>>()
    /**
     * Posted from coroutines with postValue, and wrapped in LiveEvent like pendingUnauthRoutine.
     */
    internal val unsavedDraft = MutableLiveData<LiveEvent<SelectedRoutineModel?>>()
    internal val pendingUnauthRoutine = MutableLiveData<LiveEvent<UacfFitnessSessionTemplate?>>()
    val shareRoutineAction = MutableLiveData<UacfRoutineShareConfig>()
    /**
     * Stays true only until the first onResume, so only the first fetch prefers the network over
     * the cache.
     */
    private var coldStart = true
    var analyticsManager = RoutinesListAnalyticsManager(clientEventsCallback)

    /**
     * Read from the provider on every access, so fetches and syncs use whichever user is current
     * at call time.
     */
    val ownerId: String
        get() = userProvider.currentUserId

    override fun edit(item: RoutineItem) {
        analyticsManager.reportRoutineCardEditTapped()
        selectedRoutine.setValue(SelectedRoutineModel(item.uacfFitnessSessionTemplate, RoutineDetailsMode.FROM_EXISTING_ROUTINE_EDIT))
    }

    override fun duplicate(item: RoutineItem) {
        analyticsManager.reportRoutineCardDuplicateTapped()
        selectedRoutine.setValue(SelectedRoutineModel(item.uacfFitnessSessionTemplate, RoutineDetailsMode.FROM_EXISTING_ROUTINE_DUPLICATE))
    }

    override fun reportUpdatePrivacyDialogUpdateTapped() {
        analyticsManager.reportUpdatePrivacyDialogUpdateTapped()
    }

    override fun reportUpdatePrivacyDialogCanceled() {
        analyticsManager.reportUpdatePrivacyDialogCanceled()
    }

    override fun reportShareActionTapped(action: String?) {
        // A null action is reported as an empty string.
        analyticsManager.reportShareActionTapped(action ?: "")
    }

    override fun routineOptionDismissed() {
        analyticsManager.reportRoutineCardCancelTapped()
    }

    override fun deleteTapped() {
        analyticsManager.reportRoutineCardDeleteTapped()
    }

    override fun routineOptionSelected(item: RoutineItem) {
        analyticsManager.reportRoutineCardActionTapped()
    }

    override fun routineSelected(context: Context, item: RoutineItem) {
        analyticsManager.reportRoutineCardTapped()
        selectedRoutine.setValue(SelectedRoutineModel(item.uacfFitnessSessionTemplate, RoutineDetailsMode.ROUTINE_DETAILS))
    }

    override fun logTapped() {
        analyticsManager.reportRoutineCardLogTapped()
    }

    /**
     * With fromDetails set, the details screen opens in log mode. Otherwise the log screen opens
     * straight from the template without passing through details.
     */
    override fun log(item: RoutineItem, fromDetails: Boolean) {
        if (fromDetails) {
            selectedRoutine.setValue(SelectedRoutineModel(item.uacfFitnessSessionTemplate, RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG))
        } else {
            val uacfFitnessSessionTemplate = item.uacfFitnessSessionTemplate
            // The session is first built with actuals copied from the template's targets. It is
            // then re-wrapped in a fresh builder so the template's stat targets can be applied
            // before the builder goes to the log screen.
            val uacfFitnessSession =  UacfFitnessSessionBuilder().init(uacfFitnessSessionTemplate, uacfFitnessSessionTemplate.ownerId).buildWithActualsFromTargets()
            val uacfFitnessSessionBuilder = UacfFitnessSessionBuilder()
                    .init(uacfFitnessSession, uacfFitnessSession.ownerId)
            uacfFitnessSessionBuilder.updateStatTargetsFromTemplate(uacfFitnessSessionTemplate)
            gymWorkoutsUiSdkCallback.showLogWorkoutScreen(uacfFitnessSessionBuilder, false)
        }
    }

    override fun delete(item: RoutineItem) {
        // Loading is shown at once. The coroutine then waits for deleteTemplate to finish before
        // refetching, so the new list never includes a template still being deleted.
        showLoading(true)
        viewModelScope.launch {
            deleteTemplate(item.uacfFitnessSessionTemplate)
            // Refetches even when the delete failed, because deleteTemplate only logs failures.
            // The default fromNetwork value of true makes the reload prefer the network.
            fetchRoutines(loading = true)
        }
    }

    override fun onFeedbackClicked() {
        clientEventsCallback.reportEvent("feedback_tapped",
                GymWorkoutsAnalyticsAttributes.RoutinesList.ScreenNameOnlyEvent())

        gymWorkoutsUiSdkCallback.showFeedbackFormForGymWorkoutsFeature()
    }

    override fun share(item: RoutineItem) {
        viewModelScope.launch(Dispatchers.Main) {
            // The share config is computed from the template and posted for the screen to act on.
            shareRoutineAction.postValue(
                    RoutineShareManager.getShareConfig(item.uacfFitnessSessionTemplate, gymWorkoutsUiSdkCallback))
        }
    }

    override fun updatePrivacy(item: RoutineItem) {
        // Runs on Dispatchers.Default. A copy of the template is made public and stamped with the
        // current instant in ISO-8601 form before being saved.
        viewModelScope.launch(Dispatchers.Default) {
            val wipFsTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(item.uacfFitnessSessionTemplate)
            wipFsTemplateBuilder.privacyLevel = UacfFitnessSessionPrivacyPolicy.PUBLIC
            wipFsTemplateBuilder.lastTouchedDate = Instant.now().toString()

            // Only when the saved template has the same id as the server version held by
            // GymWorkoutTemplateModelManager is that cached version replaced, keeping it in step
            // with the new privacy level. A null save result leaves everything unchanged.
            fitnessSessionSdk.saveFitnessSessionTemplate(wipFsTemplateBuilder.build())?.also { uacfFitnessSessionTemplate ->
                if (uacfFitnessSessionTemplate.id == GymWorkoutTemplateModelManager.serverVersionOfTemplate?.template?.id) {
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate = TemplateServerVersion(uacfFitnessSessionTemplate)
                }
            }
        }
    }

    /**
     * The result type is Any because the success branch yields Unit and the log branches yield
     * Log.e's Int; delete ignores it. Deletion uses NETWORK_AND_CACHE.
     */
    private suspend fun deleteTemplate(template: UacfFitnessSessionTemplate): Any =
        withContext(Dispatchers.Default) {
            when (val resp =  makeApiCall {
                fitnessSessionSdk.deleteFitnessSessionTemplate(template.id, UacfCachePolicy.NETWORK_AND_CACHE)
            }) {
                is ResultWrapper.Success -> Unit
                is ResultWrapper.Error -> Log.e(TAG, "Failed to delete fitness session template: ${template.id}", (resp as ResultWrapper.Error).cause)
                else -> Log.e(TAG, "Failed to delete fitness session template: ${template.id}")
            }
        }

    fun onResume() {
        // First resume: fromNetwork is true, giving NETWORK_ELSE_CACHE. Every later resume uses
        // false, giving CACHE_ELSE_NETWORK.
        fetchRoutines(fromNetwork = coldStart)
        coldStart = false
        // The sync runs in its own coroutine, so it is not ordered with the fetch just launched.
        syncFitnessSessionSdk()
    }

    private fun syncFitnessSessionSdk() {
        viewModelScope.launch(Dispatchers.Main) {
            // Templates are saved before sessions inside one call, and one ResultWrapper covers
            // both. Only the Error case is logged.
            when (val response = makeApiCall {
                fitnessSessionSdk.saveUnsyncedFitnessSessionTemplates(ownerId)
                fitnessSessionSdk.saveUnsyncedFitnessSessions(ownerId)
            }) {
                is ResultWrapper.Error -> {
                    Log.e(TAG, "Encountered exception trying to sync fitness session templates: ", (response as ResultWrapper.Error).cause)
                }
                else -> Unit
            }
        }
    }

    internal fun fetchRoutines(fromNetwork: Boolean = true, loading: Boolean? = null) {
        // Without an explicit value, show loading while no routines are shown yet
        showLoading(loading ?: routines.value?.isEmpty() ?: true)

        viewModelScope.launch(Dispatchers.Main) {
            val response = makeApiCall {
                fitnessSessionSdk.getFitnessSessionTemplatesByOwnerId(ownerId,
                        if (fromNetwork) UacfCachePolicy.NETWORK_ELSE_CACHE
                        else UacfCachePolicy.CACHE_ELSE_NETWORK)
                        ?.also {  Collections.sort(it, DescendingUacfFitnessSessionTemplateComparator()) }
            }
            // Loading is cleared before branching, so success, error and network error all hide
            // the spinner.
            showLoading(false)
            when (response) {
                is ResultWrapper.Success -> {
                    // A null list from the SDK sets routines to null, which the next fetch treats
                    // as empty when deciding on loading.
                    routines.value = response.value?.map { RoutineItem(it) }
                }

                is ResultWrapper.Error -> {
                    Log.e(RoutinesViewModel::class.java.simpleName, "fetchRoutines failed. OwnerId = $ownerId, From Network = $fromNetwork")
                }
                // On a network error the current list is kept as it is.
                ResultWrapper.NetworkError -> Unit
            }
        }
    }

    /**
     * Nothing is posted when there is no draft or no saved mode.
     */
    internal fun runCheckUnsavedDraftFlow() {
        viewModelScope.launch(Dispatchers.Main) {
            //do we have unsaved draft?
            if (DraftsRoutineManager.hasUnsavedDraftRoutine(fitnessSessionSdk)) {
                //if so, is it from unauth flow, or normal flow?
                DraftsRoutineManager.loadDraftRoutineDetailsMode(fitnessSessionSdk)?.also { savedMode ->
                    when (savedMode) {
                        // Drafts from these two modes go to pendingUnauthRoutine, and only if the
                        // draft template itself loads. Every other mode goes to unsavedDraft even
                        // when loadDraftRoutine returns null.
                        RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE,
                        RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                            DraftsRoutineManager.loadDraftRoutine(fitnessSessionSdk)?.also { unauth ->
                                pendingUnauthRoutine.postValue(LiveEvent<UacfFitnessSessionTemplate?>(unauth))
                            }
                        }
                        else -> {
                            unsavedDraft.postValue(LiveEvent(SelectedRoutineModel(
                                    DraftsRoutineManager.loadDraftRoutine(fitnessSessionSdk), savedMode)))
                        }
                    }
                }
            }
        }
    }

    internal fun savePendingUnauthRoutineAndFetch(template: UacfFitnessSessionTemplate) {
        viewModelScope.launch(Dispatchers.Main) {
            showLoading(true)
            //save template locally
            withContext(Dispatchers.Default) {
                val builder = UacfFitnessSessionTemplateBuilder()
                builder.init(template, false)
                // The owner is set to the current user so that the saved copy is returned by the
                // owner-based fetch that follows.
                builder.ownerId = userProvider.currentUserId
                val update = builder.build()

                //save template, then discard the draft
                fitnessSessionSdk.saveFitnessSessionTemplate(update)
                // The draft is discarded only after the save call returns, so it is not lost
                // before the template is stored.
                DraftsRoutineManager.discardDraftRoutine(fitnessSessionSdk)
            }

            // This runs after the withContext block finishes, so the reload sees the newly saved
            // template.
            fetchRoutines()
        }
    }

    fun logUpdatedRoutine() {
        // Uses the builder held in GymWorkoutTemplateModelManager. If that builder is absent or
        // build returns null, nothing opens.
        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.apply {
            val template = build()
            template?.also { updatedTemplate ->
                val session = UacfFitnessSessionBuilder().init(updatedTemplate, updatedTemplate.ownerId).buildWithActualsFromTargets()
                val uacfFitnessSessionBuilder =  UacfFitnessSessionBuilder()
                        .init(session, session.ownerId)
                uacfFitnessSessionBuilder.updateStatTargetsFromTemplate(updatedTemplate)
                gymWorkoutsUiSdkCallback.showLogWorkoutScreen(uacfFitnessSessionBuilder, false)
            }
        }
    }

    companion object {
        /**
         * Log tag used by deleteTemplate and syncFitnessSessionSdk.
         */
        const val TAG = "RoutinesViewModel"
    }
}
