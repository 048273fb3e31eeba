/*
 * Drives the gym routines list screen: the fragment hands it views and buttons through chained
 * setters, then calls register, and that starts background tasks whose results update those views.
 * On a normal start it fetches the user's routine templates, uploads unsynced templates and
 * sessions, and reopens a stored draft in the workout builder. After onboarding it instead saves
 * the routines kept for the signed-out user and then fetches. Fetched templates are sorted by
 * last-touched date, newest first, wrapped as adapter rows, and the empty-state views are switched
 * on the adapter's item count. The adapter reports deletes and shares back through two inner
 * callback classes.
 */
package com.velvadex.android.gymworkouts

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.ua.zenvenix.UaException
import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * The constructor takes no arguments, so every dependency below arrives by field injection and
 * must be set before register runs.
 */
class GymWorkoutsController @Inject constructor() : BaseController() {

    @Inject internal lateinit var analyticsManager: AnalyticsManager
    @Inject internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk
    @Inject internal lateinit var gymWorkoutsPreferences: GymWorkoutsPreferences
    @Inject internal lateinit var gymWorkoutsRecyclerAdapter: GymWorkoutsRecyclerAdapter
    @Inject internal lateinit var authProvider: UacfAuthProvider
    @Inject internal lateinit var uacfAuthProvider: UacfAuthProvider
    @Inject internal lateinit var gymWorkoutTemplateModelManager: GymWorkoutTemplateModelManager
    /**
     * Cast to HostActivity wherever the builder fragment is opened, both for a stored draft and
     * from the build buttons.
     */
    @ForFragment @Inject internal lateinit var context: Context

    /**
     * The view fields stay null until their setters run; every use goes through a safe call, so a
     * view that was never set is skipped rather than updated.
     */
    private var recyclerView: RecyclerView? = null
    private var emptyStateBackground: View? = null
    private var emptyView: View? = null
    private var actionsView: View? = null
    private var swipeContainer: SwipeRefreshLayout? = null
    private var loadingIndicator: FrameLayout? = null
    /**
     * Each task field keeps the one task of its kind that is in flight, so that the next start of
     * that kind and unregister can cancel it.
     */
    private var fetchRoutinesTemplateTask: FetchRoutinesTemplateTask? = null
    private var deleteRoutinesTemplateTask: DeleteRoutinesTemplateTask? = null
    private var syncTemplatesTask: SyncTemplatesTask? = null
    private var checkGymWorkoutDraftStatusTask: CheckGymWorkoutDraftStatusTask? = null
    private var savePendingRoutinesTask: SavePendingRoutinesTask? = null
    /**
     * Set by setCameFromOnboarding and read only by register, which uses it to choose between the
     * two startup paths.
     */
    private var fromOnboarding = false

    /**
     * Each setter returns the controller so the fragment can chain them. The views they store are
     * read by task callbacks, so they belong before register.
     */
    internal fun setRecyclerView(recyclerView: RecyclerView): GymWorkoutsController {
        this.recyclerView = recyclerView
        return this
    }

    internal fun setEmptyStateBackground(emptyStateBackground: View): GymWorkoutsController {
        this.emptyStateBackground = emptyStateBackground
        return this
    }

    internal fun setEmptyView(emptyView: View): GymWorkoutsController {
        this.emptyView = emptyView
        return this
    }

    internal fun setActionsView(actionsView: View): GymWorkoutsController {
        this.actionsView = actionsView
        return this
    }

    /**
     * The get-started button and the build-routines button each get their own listener instance,
     * but both run the same action.
     */
    internal fun setGetStartedButton(getStartedButton: Button): GymWorkoutsController {
        getStartedButton.setOnClickListener(BuildRoutineClickListener())
        return this
    }

    internal fun setBuildRoutinesButton(buildRoutinesButton: Button): GymWorkoutsController {
        buildRoutinesButton.setOnClickListener(BuildRoutineClickListener())
        return this
    }

    internal fun setSwipeContainer(swipeContainer: SwipeRefreshLayout): GymWorkoutsController {
        this.swipeContainer = swipeContainer
        // Pull-to-refresh reloads the list. The spinner is stopped in
        // FetchRoutinesTemplateTask.onPostExecute, whether or not the fetch succeeds.
        swipeContainer.setOnRefreshListener { loadData() }
        return this
    }

    internal fun setLoadingIndicator(loadingIndicator: FrameLayout): GymWorkoutsController {
        this.loadingIndicator = loadingIndicator
        return this
    }

    /**
     * The loading indicator is shown here and hidden only in
     * FetchRoutinesTemplateTask.onPostExecute. On the onboarding path that fetch starts only after
     * the pending save finishes, so the indicator stays up through both.
     */
    override fun register(): BaseController {
        loadingIndicator?.visibility = View.VISIBLE
        if (fromOnboarding) {
            saveAndDisplayPendingRoutines()
        } else {
            loadData()
            syncTemplatesTask()
            checkGymWorkoutDraftStatus()
        }
        // The template model is reset right after the tasks are started, so the screen opens with
        // no routine carried over in the model manager.
        gymWorkoutTemplateModelManager.resetAll()
        return this
    }

    /**
     * Every running task is cancelled so that no callback reaches views after they are detached.
     * SavePendingRoutinesTask is in this list too, but is not interrupted, so its save completes.
     */
    override fun unregister(): BaseController {
        savePendingRoutinesTask?.cancel(false)
        savePendingRoutinesTask = null
        fetchRoutinesTemplateTask?.cancel()
        fetchRoutinesTemplateTask = null
        deleteRoutinesTemplateTask?.cancel()
        deleteRoutinesTemplateTask = null
        syncTemplatesTask?.cancel()
        syncTemplatesTask = null
        checkGymWorkoutDraftStatusTask?.cancel()
        checkGymWorkoutDraftStatusTask = null
        return this
    }

    /**
     * A null argument leaves the earlier value unchanged: a call with true followed by a call with
     * null keeps true.
     */
    internal fun setCameFromOnboarding(onboarding: Boolean?): GymWorkoutsController {
        if (onboarding != null) {
            fromOnboarding = onboarding
        }
        return this
    }

    /**
     * The previous fetch is cancelled before its replacement starts, so repeated pull-to-refresh
     * leaves only the newest fetch referenced. The next three starters follow the same pattern.
     */
    private fun loadData() {
        fetchRoutinesTemplateTask?.cancel()
        fetchRoutinesTemplateTask = FetchRoutinesTemplateTask()
        fetchRoutinesTemplateTask?.execute()
    }

    private fun syncTemplatesTask() {
        syncTemplatesTask?.cancel()
        syncTemplatesTask = SyncTemplatesTask()
        syncTemplatesTask?.execute()
    }

    private fun checkGymWorkoutDraftStatus() {
        checkGymWorkoutDraftStatusTask?.cancel()
        checkGymWorkoutDraftStatusTask = CheckGymWorkoutDraftStatusTask()
        checkGymWorkoutDraftStatusTask?.execute()
    }

    /**
     * Does nothing until FetchRoutinesTemplateTask has set an adapter. With 0 items the empty view
     * and its background are shown and the list is hidden; with 3 items the list and the actions
     * view are shown. INVISIBLE keeps the hidden views' layout space. The actions view is only
     * ever made visible here, never hidden.
     */
    private fun checkEmptyDataStatus() {
        recyclerView?.adapter?.let {
            val itemCount: Int? = recyclerView?.adapter?.itemCount
            emptyView?.visibility =  if (itemCount == 0) View.VISIBLE else View.INVISIBLE
            emptyStateBackground?.visibility = if (itemCount == 0) View.VISIBLE else View.INVISIBLE
            recyclerView?.visibility = if (itemCount == 0) View.INVISIBLE else View.VISIBLE
            if (itemCount != null && itemCount > 0) {
                actionsView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Copies a template under the signed-in user; the !! throws if there is no user id.
     * lastTouchedDate is set from Instant.toString, an ISO-8601 form that the comparator reads
     * back with Instant.parse, so copies made now sort to the top of the list.
     */
    private fun cloneTemplate(t: UacfFitnessSessionTemplate): UacfFitnessSessionTemplate {
        val builder = UacfFitnessSessionTemplateBuilder().init(t, false)
        builder.ownerId = authProvider.longUacfUserId!!.toString()
        builder.lastTouchedDate = Instant.now().toString()
        return builder.build()
    }

    private fun saveAndDisplayPendingRoutines() {
        savePendingRoutinesTask?.cancel()
        savePendingRoutinesTask = SavePendingRoutinesTask()
        savePendingRoutinesTask?.execute()
    }

    /**
     * Returns null when there is no user id or the API throws UacfApiException. Otherwise it
     * returns the SDK's list sorted in place, newest first.
     */
    private inner class FetchRoutinesTemplateTask : ExecutorTask<Void, Void, List<UacfFitnessSessionTemplate>>() {
        override fun onExecute(vararg voids: Void): List<UacfFitnessSessionTemplate>? {
            var fitnessSessionTemplateList: List<UacfFitnessSessionTemplate>? = null
            val authUserId: String? = authProvider.longUacfUserId?.toString()

            if (authUserId != null) {
                try {
                    fitnessSessionTemplateList = fitnessSessionServiceSdk
                            .getFitnessSessionTemplatesByOwnerId(authUserId, UacfCachePolicy.NETWORK_ELSE_CACHE)
                    if (fitnessSessionTemplateList != null) {
                        Collections.sort(fitnessSessionTemplateList, DescendingUacfFitnessSessionTemplateComparator())
                    }
                } catch (e: UacfApiException) {
                    MmfLogger.reportError(GymWorkoutsController::class.java, "Server failed to fetch routines", e)
                }
            }
            return fitnessSessionTemplateList
        }

        /**
         * Each template becomes one RoutineItem row. The adapter gets fresh delete and share
         * callbacks on every fetch, then is assigned to the RecyclerView again before the
         * empty-state check reads its count.
         */
        override fun onPostExecute(uacfFitnessSessionTemplateList: List<UacfFitnessSessionTemplate>?) {
            val itemRowDataList = ArrayList<GymWorkoutsRecyclerAdapter.ItemRowData>()
            // A null list comes from a missing user id or an API failure. In that case the
            // adapter is left as it is, the refresh spinner and loading indicator are hidden, and
            // an error is reported.
            if (uacfFitnessSessionTemplateList != null) {
                for (uacfFitnessSessionTemplate in uacfFitnessSessionTemplateList) {
                    itemRowDataList.add(GymWorkoutsRecyclerAdapter.RoutineItem(uacfFitnessSessionTemplate))
                }

                gymWorkoutsRecyclerAdapter.setDeleteRoutineTemplateFromServerInterface(RoutineTemplateDelete())
                        .setItemRowData(itemRowDataList)
                        .setGymWorkoutsRoutinesListener(RoutineTemplateListener())
                recyclerView?.adapter = gymWorkoutsRecyclerAdapter

                swipeContainer?.isRefreshing = false
                loadingIndicator?.visibility = View.GONE
                checkEmptyDataStatus()
            } else {
                swipeContainer?.isRefreshing = false
                loadingIndicator?.visibility = View.GONE
                val uaException = UaException("Server returned empty routines")
                MmfLogger.reportError(FetchRoutinesTemplateTask::class.java, "Server failed to fetch routines", uaException)
            }
        }
    }

    /**
     * The result type is Void, so both reads done on the background thread are kept in fields for
     * onPostExecute.
     */
    private inner class CheckGymWorkoutDraftStatusTask : ExecutorTask<Void, Void, Void>() {
        private var draftFitnessSession: UacfFitnessSessionTemplate? = null
        private var logWorkoutFlow: Int? = null

        override fun onExecute(vararg voids: Void): Void? {
            draftFitnessSession = fitnessSessionServiceSdk.getDraftFitnessSessionTemplate()
            logWorkoutFlow = fitnessSessionServiceSdk.getDraftLogWorkoutFlow()
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            // The builder is opened only when both the draft template and its log-workout flow
            // were stored. A value of 1 is shown on top of the current content fragment with
            // the new-routine request code, the same call the build button makes. Any other value
            // uses the plain show call.
            if (draftFitnessSession != null && logWorkoutFlow != null) {
                // Loads the draft into the shared model manager before the builder opens, so the
                // builder starts from the draft.
                gymWorkoutTemplateModelManager.setServerFitnessSessionTemplate(draftFitnessSession!!)
                if (logWorkoutFlow == null || logWorkoutFlow != 1) {
                    (context as HostActivity).show(
                            BuildGymWorkoutFragment::class.java,
                            BuildGymWorkoutFragment.createArgs(logWorkoutFlow!!))
                } else {
                    (context as HostActivity).show(
                            BuildGymWorkoutFragment::class.java,
                            BuildGymWorkoutFragment.createArgs(logWorkoutFlow!!),
                            (context as HostActivity).contentFragment,
                            GymWorkoutsFragment.REQUEST_CODE_NEW_ROUTINE)
                }
            }
        }
    }

    /**
     * Moves routines kept for the signed-out user to the signed-in account. Each stored guid is
     * read with the CACHE_ONLY policy, copied with the current owner, and saved; the saved copy's
     * id is passed to the adapter for highlighting. A guid with no cached template is skipped, and
     * a UacfApiException is logged while the loop goes on to the next guid.
     */
    private inner class SavePendingRoutinesTask : ExecutorTask<Void, Void, Void>() {
        override fun onExecute(vararg params: Void): Void? {
            val pendingRoutineGuids = gymWorkoutsPreferences.loadRoutinesForUnauthUser()
            for (guid in pendingRoutineGuids) {
                try {
                    val fitnessSessionTemplate = fitnessSessionServiceSdk.getFitnessSessionTemplate(guid, UacfCachePolicy.CACHE_ONLY)
                    if (fitnessSessionTemplate != null) {
                        val clonedTemplate = cloneTemplate(fitnessSessionTemplate)
                        val template = fitnessSessionServiceSdk.saveFitnessSessionTemplate(clonedTemplate)
                        if (template != null) {
                            gymWorkoutsRecyclerAdapter.setHighlightItemId(template.id)
                        }
                    }
                } catch (e: UacfApiException) {
                    MmfLogger.reportError(GymWorkoutsController::class.java, "Server failed to save routine $guid", e)
                }
            }
            // Clears the pending list even when some saves failed or were skipped, so those guids
            // are not tried again on a later start.
            gymWorkoutsPreferences.clearPendingRoutines()
            return null
        }

        override fun onPostExecute(result: Void?) {
            // Runs the fetch that fills the list and hides the loading indicator shown in
            // register.
            loadData()
        }
    }

    /**
     * Returns true only when the delete call does not throw UacfApiException. The task never
     * touches the adapter's rows; on success it only re-runs the empty-state check against the
     * adapter's current count, and on failure nothing on screen changes.
     */
    inner class DeleteRoutinesTemplateTask(internal var position: Int, private val sessionTemplate: UacfFitnessSessionTemplate) : ExecutorTask<Void, Void, Boolean>() {

        override fun onExecute(vararg notUsed: Void): Boolean? {
            try {
                fitnessSessionServiceSdk.deleteFitnessSessionTemplate(sessionTemplate.id)
                return true
            } catch (err: UacfApiException) {
                MmfLogger.error(GymWorkoutsController::class.java, "delete fitness session template failed", err)
            }
            return false
        }

        override fun onPostExecute(success: Boolean?) {
            if (success!!) {
                checkEmptyDataStatus()
            }
        }
    }

    /**
     * Passed to the adapter on each fetch; a new delete calls cancel on any earlier delete task
     * before replacing the reference.
     */
    private inner class RoutineTemplateDelete : GymWorkoutsRecyclerAdapter.DeleteRoutineTemplateFromServerInterface {
        override fun deleteRoutineTemplateFromServer(adapterPosition: Int, sessionTemplate: UacfFitnessSessionTemplate) {
            deleteRoutinesTemplateTask?.cancel()
            deleteRoutinesTemplateTask = DeleteRoutinesTemplateTask(adapterPosition, sessionTemplate)
            deleteRoutinesTemplateTask?.execute()
        }
    }

    /**
     * Handed to the adapter on each fetch. A shared routine is saved through the SDK, and the list
     * is fetched again afterwards.
     */
    inner class RoutineTemplateListener {

        fun onRoutineShared(template: UacfFitnessSessionTemplate) {
            val saveFitnessSessionTemplate = SaveFitnessSessionTemplate(template)
            saveFitnessSessionTemplate.execute()
        }

        private inner class SaveFitnessSessionTemplate(val template: UacfFitnessSessionTemplate) : ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {

            override fun onExecute(vararg voids: Void): UacfFitnessSessionTemplate? {
                try {
                    return fitnessSessionServiceSdk.saveFitnessSessionTemplate(template)
                } catch (e: UacfApiException) {
                    MmfLogger.error(GymWorkoutsController::class.java, "Unable to save session template.", e)
                }

                return null
            }

            /**
             * Reloads whether the save returned a template or null after a logged failure, so the
             * list shows the server state either way.
             */
            override fun onPostExecute(result: UacfFitnessSessionTemplate?) {
                super.onPostExecute(result)
                loadData()
            }
        }

        /**
         * Scrolls to the top on success and on failure; a failure is only logged, with no message
         * on screen.
         */
        fun onRoutineTemplateDuplicationComplete(success: Boolean) {
            recyclerView?.scrollToPosition(0)
            if (!success) {
                MmfLogger.error(javaClass, "Routine template duplication server error.")
            }
        }
    }

    private inner class BuildRoutineClickListener : View.OnClickListener {

        /**
         * The analytics event is sent on every tap, even when the context is not a HostActivity
         * and no builder opens.
         */
        override fun onClick(view: View) {
            analyticsManager.trackGenericEvent("build_routine_tapped", AnalyticsManager.mapOf("screen_name", "routines_list"))
            if (context is HostActivity) {
                // Clears the model so the builder opens empty, then shows it with flow value 1 and
                // the new-routine request code, the same call a flow-1 draft makes.
                gymWorkoutTemplateModelManager.resetAll()
                (context as HostActivity).show(
                        BuildGymWorkoutFragment::class.java,
                        BuildGymWorkoutFragment.createArgs(1),
                        (context as HostActivity).contentFragment,
                        GymWorkoutsFragment.REQUEST_CODE_NEW_ROUTINE)
            }
        }
    }

    /**
     * Orders templates by last-touched date, newest first: if template1 was touched after
     * template2, template2.compareTo(template1) is negative, so template1 comes first.
     */
    private inner class DescendingUacfFitnessSessionTemplateComparator : Comparator<UacfFitnessSessionTemplate> {

        /**
         * Captured once when the comparator is built; each fetch builds a new comparator, so
         * undated templates get that fetch's time.
         */
        private val now = Instant.now()

        override fun compare(template1: UacfFitnessSessionTemplate, template2: UacfFitnessSessionTemplate): Int {
            // A template with no last-touched date is treated as touched now, so it sorts ahead of
            // every dated template. One timestamp is taken per comparator, so two undated
            // templates compare as equal.
            var dTemplate1 = now
            var dTemplate2 = now
            if (template1.lastTouchedDate != null)
                dTemplate1 = Instant.parse(template1.lastTouchedDate)
            if (template2.lastTouchedDate != null)
                dTemplate2 = Instant.parse(template2.lastTouchedDate)
            return dTemplate2!!.compareTo(dTemplate1)
        }
    }

    /**
     * Only uploads local changes: with no user id it does nothing, and it has no onPostExecute, so
     * the list is not reloaded when it ends.
     */
    private inner class SyncTemplatesTask : ExecutorTask<Void, Void, Void>() {
        override fun onExecute(vararg voids: Void?): Void? {
            val userId: String? = uacfAuthProvider.longUacfUserId?.toString()

            if (userId != null) {
                try {
                    //Update any un-synced local templates
                    fitnessSessionServiceSdk.saveUnsyncedFitnessSessionTemplates(userId)
                } catch (e: UacfApiException) {
                    MmfLogger.error(GymWorkoutsFragment::class.java, "Encountered exception trying to sync fitness session templates: ", e)
                }
                // A separate try block, so a failed template upload does not stop the session
                // upload.
                try {
                    //Update any un-synced local sessions
                    fitnessSessionServiceSdk.saveUnsyncedFitnessSessions(userId)
                } catch (e: UacfApiException) {
                    MmfLogger.error(GymWorkoutsFragment::class.java, "Encountered exception trying to sync fitness session templates: ", e)
                }
            }
            return null
        }
    }
}
