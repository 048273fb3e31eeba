/*
 * Serves fitness data to callers by combining per-resource request handlers, several local
 * databases, bundled JSON assets and SharedPreferences. Activities and muscle groups are read from
 * their database, fall back to a bundled asset when it is empty, and are refreshed from the server
 * by a background coroutine whose result only shows up on a later call. Sessions and templates go
 * through a UacfCachePolicy that is handed one lambda for local storage and one for the network.
 * Writes made locally, or that fail on the server, are parked in the unsynced databases; cache
 * reads check those before the synced ones, and the saveUnsynced methods push them out. Most
 * public methods block on disk or network and call validateCallerThread first.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.fennora.core.util.Ln
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.constants.execute
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivity
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionSummary
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionContainer
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroup
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupList
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateContainer
import io.uacf.fitnesssession.internal.persistence.FitnessSessionActivityDatabase
import io.uacf.fitnesssession.internal.persistence.FitnessSessionDatabase
import io.uacf.fitnesssession.internal.persistence.FitnessSessionTemplateDatabase
import io.uacf.fitnesssession.internal.persistence.MuscleGroupDatabase
import io.uacf.fitnesssession.internal.persistence.UnsyncedFitnessSessionDatabase
import io.uacf.fitnesssession.internal.persistence.UnsyncedFitnessSessionTemplateDatabase
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Each request handler below is built from the same connection arguments that this class passes to
 * its UacfNetworkingServiceImpl superclass, so all of them share one base URL, set of credentials
 * and auth provider.
 */
@Suppress("DeferredResultUnused")
internal class FitnessSessionRequestManager(private val context: Context,
                                            baseUrl: String,
                                            uacfUserAgentProvider: UacfUserAgentProvider,
                                            clientId: String,
                                            clientSecret: String,
                                            authProvider: UacfAuthProvider,
                                            okHttpClient: OkHttpClient?): UacfNetworkingServiceImpl(context,
        baseUrl,
        uacfUserAgentProvider,
        clientId,
        clientSecret,
        authProvider =  authProvider,
        okHttpClient =  okHttpClient
) {

    companion object {

        /**
         * Preference key that saveDraftLogWorkoutPath writes under; its value is persisted, so
         * changing the string strands any path already saved on a device.
         */
        private const val LOG_WORKOUT_PATH = "logWOrkoutPath"
        /**
         * Name of the one SharedPreferences file that holds both the draft log-workout path and
         * the draft template JSON.
         */
        private const val DRAFT_SHARED_PREFS = "draft_shared_prefs"
        /**
         * Preference key for the draft template, stored as a JSON string of the internal
         * FitnessSessionTemplate model.
         */
        private const val DRAFT = "draft"
    }

    /**
     * Each handler is created once per manager and reused by every call; the brand handlers below
     * are built the same way.
     */
    private val activitiesRequestHandler = ActivitiesRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)
    private val muscleGroupRequestHandler = MuscleGroupRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)
    private val fitnessSessionRequestHandler = FitnessSessionRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)
    private val fitnessSessionTemplateRequestHandler = FitnessSessionTemplateRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)

    private val brandFitnessSessionTemplateRequestHandler = BrandFitnessSessionTemplateRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)
    private val brandFitnessSessionTemplateCollectionRequestHandler = BrandFitnessSessionTemplateCollectionRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)
    private val brandFitnessSessionTemplateCollectionsSummaryRequestHandler =
            BrandFitnessSessionTemplateCollectionsSummaryRequestHandler(context, baseUrl, uacfUserAgentProvider, clientId, clientSecret, authProvider, okHttpClient)


    // Activities
    @Throws(UacfApiException::class)
    fun getActivities(forceRemoteUpdate: Boolean): FitnessSessionActivityList {
        // Only logs a warning on the main thread and then carries on, so the disk and asset reads
        // below still run on whatever thread called.
        validateCallerThread()

        val database = FitnessSessionActivityDatabase.getInstance(context)
        // This one snapshot decides both where the returned list comes from and whether a refresh
        // starts, and it is taken before any refresh can write.
        var entities = database.fitnessSessionActivityDao().getAll()
        // Example: with forceRemoteUpdate false and 12 cached rows no request is made, while an
        // empty table forces a refresh even when the flag is false.
        val forceCheckRemote = (forceRemoteUpdate || entities.isEmpty())

        // Get activity list from cache
        val activityList = if (entities.isNotEmpty())
            // Each stored entity is wrapped back into the model type, so the returned list has the
            // same order and count as the DAO result.
            FitnessSessionActivityList(entities.map { FitnessSessionActivity(it) })

        // If disk cache is empty, get from local file
        else {

            // Read local JSON file
            val json = try {
                // Same bundled asset that getActivity falls back to, so both methods see the same
                // offline list.
                val inputStream = context.assets.open("activities-list-200-full-response.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                Ln.e(e, "Encountered exception trying to open local activities list")
                // On any read failure json is null, and that null is what the Gson call below
                // receives.
                null
            }

            Gson().fromJson(json, FitnessSessionActivityList::class.java)
        }

        // Get activities from server
        if (forceCheckRemote)
            // Started without waiting for the result: this call returns the cached or asset list
            // now, and server data only appears on a later call once the table has been written.
            GlobalScope.launch {
                try {
                    val activityList = activitiesRequestHandler.activityList
                    // Written through the synchronized helper so that overlapping refreshes
                    // started by repeated calls do not insert at the same time through this path.
                    storeActivitiesInDatabase(database, activityList)
                } catch (e: Exception) {
                    // Every exception from the fetch or the write is caught and ends here, so it
                    // never reaches the caller despite the @Throws declaration.
                    Ln.e("Encountered exception trying to fetch activity list: $e")
                }
            }

        return activityList
    }

    /**
     * Locks on the manager instance; the isOpen check skips the write when the database has been
     * closed while the request was in flight.
     */
    @Synchronized
    private fun storeActivitiesInDatabase(database: FitnessSessionActivityDatabase,
                                          activityList: FitnessSessionActivityList) {
        if (database.isOpen) {
            database.fitnessSessionActivityDao().insertAll(activityList.activities.map {
                FitnessSessionActivityEntity(it)
            })
        }
    }

    @Throws(UacfApiException::class)
    fun getActivity(id: String): FitnessSessionActivity? {
        // Looks the id up in the cache, seeds the whole asset list into the database on a miss,
        // then looks it up once more; an id found in neither source yields null.
        validateCallerThread()

        val database = FitnessSessionActivityDatabase.getInstance(context)

        // get activity from cache
        val entity = database.fitnessSessionActivityDao().getById(id)
        if (entity != null)
            // A cache hit returns straight away, without reading the asset or making any network
            // call.
            return FitnessSessionActivity(entity)

        // If not in cache, get from local list
        else {

            // Read local JSON file
            val json = try {
                val inputStream = context.assets.open("activities-list-200-full-response.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                Ln.e(e, "Encountered exception trying to open local activities list")
                null
            }

            val activityList= Gson().fromJson(json, FitnessSessionActivityList::class.java)
            // Seeding fills the activity table, so a later getActivities finds it non-empty and
            // starts a refresh only when forceRemoteUpdate is true.
            database.fitnessSessionActivityDao().insertAll(activityList.activities.map {
                FitnessSessionActivityEntity(it)
            })
        }

        // Try again to retrieve data from cache
        val entityRetry = database.fitnessSessionActivityDao().getById(id)
        // The retry reads back what was just inserted, so the returned activity is built from the
        // stored entity and not from the parsed asset object.
        if (entityRetry != null)
            return FitnessSessionActivity(entityRetry)
        else
            return null
    }

    // Muscle groups
    @Throws(UacfApiException::class)
    fun getMuscleGroups(forceRemoteUpdate: Boolean): MuscleGroupList? {
        validateCallerThread()

        // Follows the same pattern as getActivities, except that the refresh is launched before
        // the cache-or-asset choice is made.
        val database = MuscleGroupDatabase.getInstance(context)
        val entities = database.muscleGroupDao().getAll()
        val forceCheckRemote = (forceRemoteUpdate || entities.isEmpty())

        // Get muscle groups from server
        if (forceCheckRemote)
            // The value returned below comes from the entities snapshot, not from this fetch,
            // which finishes independently of this call.
            GlobalScope.launch {
                try {
                    val muscleGroupList = muscleGroupRequestHandler.getMuscleGroups()
                    // Skips the insert if the database was closed before the server answered.
                    if (database.isOpen)
                        database.muscleGroupDao().insertAll(muscleGroupList.muscleGroupList.map {
                            MuscleGroupEntity(it)
                        })
                } catch (e: UacfApiException) {
                    // Only UacfApiException is caught here, unlike the activities refresh, which
                    // catches every Exception.
                    Ln.e("Encountered exception trying to fetch muscle groups: $e")
                }
            }

        // Otherwise, get muscle groups from cache
        if (entities.isNotEmpty())
            return MuscleGroupList(entities.map { MuscleGroup(it) })

        // Otherwise, get muscle groups from local file
        else {
            val json = try {
                val inputStream = context.assets.open("muscle-groups-list-200-full-response.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Asset fallback, used only when the table was empty at snapshot time, so the very
            // first call returns the bundled list while the launched refresh fills the table.
            return Gson().fromJson(json, MuscleGroupList::class.java)
        }
    }

    // Draft Log Workout Path Selection
    fun getDraftLogWorkoutPath(): Int? {
        validateCallerThread()
        // getInt returns the default -1 when no path has been saved, so callers see -1 rather than
        // null for "no draft".
        return context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).getInt(LOG_WORKOUT_PATH, -1)
    }

    fun saveDraftLogWorkoutPath(path: Int) {
        validateCallerThread()
        // apply writes to disk in the background, but a following getDraftLogWorkoutPath already
        // sees the new value in memory.
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().putInt(LOG_WORKOUT_PATH, path).apply()
    }

    fun deleteDraftLogWorkoutPath() {
        validateCallerThread()
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().remove(LOG_WORKOUT_PATH).apply()
    }


    // Save Session Template Procedure
    fun getDraftFitnessSessionTemplate(): UacfFitnessSessionTemplate? {
        validateCallerThread()

        // A missing key gives null and the method returns null; a stored string is parsed as the
        // internal model and then wrapped in the SDK type.
        val json = context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).getString(DRAFT, null)
        return if (json != null) {
            val template = Gson().fromJson(json, FitnessSessionTemplate::class.java)
            return UacfFitnessSessionTemplate(template)
        } else
            null
    }

    fun saveDraftFitnessSessionTemplate(fitnessSessionTemplate: UacfFitnessSessionTemplate) {
        validateCallerThread()
        // Converts to the internal model before serializing, so the stored JSON matches the class
        // that getDraftFitnessSessionTemplate parses it back into.
        val json = Gson().toJson(FitnessSessionTemplate(fitnessSessionTemplate))
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().putString(DRAFT, json).apply()
    }

    fun deleteDraftFitnessSessionTemplate() {
        validateCallerThread()
        context.getSharedPreferences(DRAFT_SHARED_PREFS, Context.MODE_PRIVATE).edit().remove(DRAFT).apply()
    }

    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(id: String, cachePolicy: UacfCachePolicy): FitnessSessionTemplate? {
        validateCallerThread()
        // execute gets a cache lambda and a network lambda, and the policy decides which of them
        // run. The network lambda stores the fetched template in the synced table and then
        // re-reads through the cache lookup, so an unsynced local copy with the same id is
        // returned instead of the server copy.
        return cachePolicy.execute(
                { getFitnessSessionTemplateFromCache(id) },
                { refreshFitnessSessionTemplateFromServer(id) { getFitnessSessionTemplateFromCache(id) } }
        )
    }

    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplateByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<FitnessSessionTemplate>? {
        validateCallerThread()
        // On the network path the whole synced template table is replaced with this owner's server
        // data before the merged cache list is read.
        return cachePolicy.execute(
                { collectFitnessSessionTemplatesByOwnerIdFromCache(ownerId) },
                { refreshFitnessSessionTemplatesByOwnerId(ownerId) { collectFitnessSessionTemplatesByOwnerIdFromCache(ownerId) }}
        )
    }

    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(fitnessSessionTemplate: FitnessSessionTemplate, cachePolicy: UacfCachePolicy): FitnessSessionTemplate? {
        validateCallerThread()
        // The cache lambda only parks the template in the unsynced table; the network lambda
        // stores the server's reply, or parks the input if the request fails.
        return cachePolicy.execute(
                { saveFitnessSessionTemplateToCache(fitnessSessionTemplate) },
                { saveFitnessSessionTemplateToServer(fitnessSessionTemplate) }
        )
    }

    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(id: String, cachePolicy: UacfCachePolicy) {
        validateCallerThread()
        // Both lambdas return Unit, so this method gives the caller no result whichever policy is
        // used.
        cachePolicy.execute(
                { deleteFitnessSessionTemplateFromCache(id) },
                { deleteFitnessSessionTemplateRemote(id) }
        )
    }

    private fun deleteFitnessSessionTemplateRemote(id: String) {
        // The handler reports success as a Boolean rather than by throwing.
        val deleteFitnessSessionTemplate = fitnessSessionTemplateRequestHandler.deleteFitnessSessionTemplate(id)

        // A false result is only logged, so the caller cannot tell that the server delete did not
        // happen.
        if (!deleteFitnessSessionTemplate)
            run {
                Ln.d("Ran into an issue trying to delete a fitness session: " + id)
            }
    }

    private fun deleteFitnessSessionTemplateFromCache(id: String) {
        // Removes the id from both tables, since either one could otherwise still answer a later
        // cache lookup.
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAll(arrayOf(id))
        UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAll(arrayOf(id))
    }

    private fun saveFitnessSessionTemplateToServer(fitnessSessionTemplate: FitnessSessionTemplate): FitnessSessionTemplate {
        return try {
            // Sends the template under its own id and keeps the template in the server reply,
            // which is what gets stored and returned and can differ from the input.
            val template = fitnessSessionTemplateRequestHandler.saveFitnessSessionTemplate(fitnessSessionTemplate.id, FitnessSessionTemplateContainer(fitnessSessionTemplate))
                    .fitnessSessionTemplate
            FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(template))
            template
        } catch (error: UacfApiException) {
            // On a failed request the input is parked in the unsynced table, where
            // saveUnsyncedFitnessSessionsTemplatesFromOwner can find it later; the error is still
            // rethrown to the caller.
            UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(fitnessSessionTemplate))
            throw error
        }
    }

    private fun saveFitnessSessionTemplateToCache(fitnessSessionTemplate: FitnessSessionTemplate): FitnessSessionTemplate {
        // Local-only saves go to the unsynced table, never to the synced one, so cache reads
        // prefer them until they are pushed.
        UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(fitnessSessionTemplate))
        return fitnessSessionTemplate
    }

    private fun refreshFitnessSessionTemplateFromServer(id: String, continueWith: () -> FitnessSessionTemplate?): FitnessSessionTemplate? {
        // The fetched template is stored in the synced table, but the method returns whatever
        // continueWith yields, not the fetched object.
        val fitnessSessionTemplateContainer = fitnessSessionTemplateRequestHandler.getFitnessSessionTemplate(id)
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(listOf(fitnessSessionTemplateContainer.fitnessSessionTemplate))
        return continueWith()
    }

    private fun getFitnessSessionTemplateFromCache(id: String): FitnessSessionTemplate? {
        // The unsynced table is checked first, and the synced table is queried only when that
        // gives null.
        return UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().get(id)
                ?: return FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().get(id)
    }

    private fun collectFitnessSessionTemplatesByOwnerIdFromCache(ownerId: String): ArrayList<FitnessSessionTemplate> {
        // Builds a list with unsynced templates first, then synced ones whose id is not already in
        // it. Example: unsynced {A, B} and synced {B, C} give [A, B from unsynced, C].
        val collectedFitnessSessionTemplates = ArrayList<FitnessSessionTemplate>()
        val unsyncedFitnessSessionTemplates =
            UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().
            getAll( filter = { entity -> entity.ownerId == ownerId })

        // unsynced first
        collectedFitnessSessionTemplates.addAll(unsyncedFitnessSessionTemplates)

        val allFitnessSessionTemplates = FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().
            getAll(filter = { entity -> entity.ownerId == ownerId }).

                filter { fitnessSessionTemplate -> unsyncedFitnessSessionTemplates.none { it.id == fitnessSessionTemplate.id } }
        // The id filter above keeps each id at most once, with the unsynced version winning.
        collectedFitnessSessionTemplates.addAll(allFitnessSessionTemplates)
        return collectedFitnessSessionTemplates
    }

    private fun refreshFitnessSessionTemplatesByOwnerId(ownerId: String, continueWith: () -> ArrayList<FitnessSessionTemplate>): ArrayList<FitnessSessionTemplate> {
        val allFitnessSessionTemplates = ArrayList<FitnessSessionTemplate>()

        // First fetch
        val container = fitnessSessionTemplateRequestHandler.getFitnessSessionTemplatesByOwnerId(ownerId)

        // The first page is always added; more pages are fetched only when it carries a nextToken.
        allFitnessSessionTemplates.addAll(container.fitnessSessionTemplates)

        // The first page is checked only for null, while the recursive helper stops on both null
        // and empty tokens.
        if (container.nextToken != null)
            allFitnessSessionTemplates.addAll(getAllFitnessSessionTemplatePagesFromServer(ownerId, container.nextToken))

        // Clear out db and update with fresh data
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAllEntities()
        // The table-wide deleteAllEntities just above runs first, so the synced table ends up
        // holding only this owner's fetched templates; unsynced rows are not touched.
        FitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().insertAll(allFitnessSessionTemplates)

        return continueWith()
    }

    /**
     * Fetches the page after nextToken and recurses while the reply carries a non-empty token, one
     * call level per page. Example: tokens t1 then t2 then none give pages two through four.
     */
    private fun getAllFitnessSessionTemplatePagesFromServer(ownerId: String, nextToken: String? = null): List<FitnessSessionTemplate> {
        val allFitnessSessionTemplates = ArrayList<FitnessSessionTemplate>()
        val fitnessSessionsTemplatesContainer =
                fitnessSessionTemplateRequestHandler.getFitnessSessionTemplatesByOwnerId(ownerId = ownerId, nextToken = nextToken)
        allFitnessSessionTemplates.addAll(fitnessSessionsTemplatesContainer.fitnessSessionTemplates)
        if (!fitnessSessionsTemplatesContainer.nextToken.isNullOrEmpty()) {
            allFitnessSessionTemplates.addAll(getAllFitnessSessionTemplatePagesFromServer(ownerId, fitnessSessionsTemplatesContainer.nextToken))
        }
        return allFitnessSessionTemplates
    }

    @Throws(UacfApiException::class)
    fun getFitnessSession(id: String, cachePolicy: UacfCachePolicy): FitnessSession? {
        validateCallerThread()
        // Same two-lambda pattern as templates: on the network path the fetched session goes into
        // the synced table and the result is re-read through the unsynced-first cache lookup.
        return cachePolicy.execute(
                { getFitnessSessionFromCache(id) },
                { refreshFitnessSessionFromServer(id) { getFitnessSessionFromCache(id) } }
        )
    }

    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String, cachePolicy: UacfCachePolicy): FitnessSession? {
        validateCallerThread()
        // Looks the session up by a context id rather than its own id; both the cache lookup and
        // the server fetch use that context id.
        return cachePolicy.execute(
                { getFitnessSessionByContextIdFromCache(contextId) },
                { refreshFitnessSessionByContextIdFromServer(contextId) { getFitnessSessionByContextIdFromCache(contextId) } }
        )
    }

    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<FitnessSession>? {
        validateCallerThread()
        // Unlike the template version, the network path adds fetched sessions to the synced table
        // without clearing it first.
        return cachePolicy.execute(
                { collectFitnessSessionsByOwnerIdFromCache(ownerId) },
                { refreshFitnessSessionsByOwnerId(ownerId) { collectFitnessSessionsByOwnerIdFromCache(ownerId) } }
        )
    }

    @Throws(UacfApiException::class)
    fun saveFitnessSession(fitnessSession: FitnessSession, cachePolicy: UacfCachePolicy): FitnessSession? {
        validateCallerThread()
        // Mirrors saveFitnessSessionTemplate: the cache lambda parks the session in the unsynced
        // table, and the network lambda stores the server reply or parks the input on failure.
        return cachePolicy.execute(
                { saveFitnessSessionToCache(fitnessSession) },
                { saveFitnessSessionToServer(fitnessSession) }
        )
    }

    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionsTemplatesFromOwner(ownerId: String) {
        validateCallerThread()

        // Collects the owner's unsynced templates using isOwnedBy as the DAO filter.
        val sessionTemplateEntity = UnsyncedFitnessSessionTemplateDatabase.
                getInstance(context).fitnessSessionTemplateDao().getAll(filter = {isOwnedBy(ownerId, it)}).iterator()

        while (sessionTemplateEntity.hasNext()) {
            val itemToFetch = sessionTemplateEntity.next()
            // NETWORK_ONLY routes this through saveFitnessSessionTemplateToServer, which re-parks
            // the template and rethrows on failure, so the first failed item ends the loop and the
            // rest stay unsynced.
            val result = saveFitnessSessionTemplate(itemToFetch, UacfCachePolicy.NETWORK_ONLY)
            if (result != null) {
                // Each template is removed from the unsynced table only after its own successful
                // save; the boolean argument is passed through to the DAO as it stands.
                UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAll(arrayOf(itemToFetch.id), false)
            }
        }
    }

    private fun saveFitnessSessionToServer(fitnessSession: FitnessSession): FitnessSession {
        return try {
            // On success the server's version replaces any synced copy, and the caller gets that
            // version back.
            val session = fitnessSessionRequestHandler.saveFitnessSession(fitnessSession.id, FitnessSessionContainer(fitnessSession))
                    .fitnessSession
            FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(session))
            session
        } catch (error: UacfApiException) {
            // The failed session is parked in the unsynced table so the saveUnsynced methods can
            // retry it, and the error still propagates.
            UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSession))
            throw error
        }
    }

    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionsByContextIds(contextIds: List<String>) {
        validateCallerThread()

        // The unsynced table is re-read for every context id, so a session matching two listed ids
        // that was already pushed and deleted on the first pass is not sent twice.
        contextIds.forEach { contextId ->
            val iterator = UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter {
                it.contextIds.contains(contextId)
            }.iterator()

            while (iterator.hasNext()) {
                val itemToFetch = iterator.next()
                // A failed save throws out of both loops, leaving every remaining session for
                // every remaining context id unsynced.
                val result = saveFitnessSession(itemToFetch, UacfCachePolicy.NETWORK_ONLY)
                if (result != null) {
                    UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAll(arrayOf(itemToFetch.id), false)
                }
            }
        }

    }

    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionsFromOwner(ownerId: String) {
        validateCallerThread()

        // Filters the whole unsynced table in memory by ownerId, not through a DAO filter as the
        // template version does.
        val iterator = UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter {
            it.ownerId == ownerId
        }.iterator()

        while (iterator.hasNext()) {
            val itemToFetch = iterator.next()
            // The first failure rethrows out of the loop; sessions already sent have by then been
            // deleted from the unsynced table.
            val result = saveFitnessSession(itemToFetch, UacfCachePolicy.NETWORK_ONLY)
            if (result != null) {
                UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAll(arrayOf(itemToFetch.id), false)
            }
        }
    }

    @Throws(UacfApiException::class)
    fun deleteFitnessSession(id: String, cachePolicy: UacfCachePolicy) {
        validateCallerThread()
        // Both lambdas return Unit, so this method gives the caller no result whichever policy is
        // used.
        cachePolicy.execute(
                { deleteFitnessSessionFromCache(id) },
                { deleteFitnessSessionRemote(id) }
        )
    }

    private fun deleteFitnessSessionRemote(id: String) {
        // As with templates, the handler reports the result as a Boolean rather than by throwing.
        val deleteFitnessSession = fitnessSessionRequestHandler.deleteFitnessSession(id)

        // A false result is only logged, so the caller cannot tell that the server delete did not
        // happen.
        if (!deleteFitnessSession)
            run {
                Ln.d("Ran into an issue trying to delete a fitness session: " + id)
            }
    }

    /**
     * Used as the DAO filter for unsynced template entities, matching on ownerId only.
     */
    private fun isOwnedBy(ownerId: String, fitnessSession: FitnessSessionTemplateEntity): Boolean {
        return fitnessSession.ownerId == ownerId
    }

    private fun deleteFitnessSessionFromCache(id: String) {
        // Clears the id from both session tables so that neither cache lookup can return it again.
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAll(arrayOf(id))
        UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAll(arrayOf(id))
    }

    private fun saveFitnessSessionToCache(fitnessSession: FitnessSession): FitnessSession {
        // Local-only saves land in the unsynced table, which cache reads consult before the synced
        // one.
        UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSession))
        return fitnessSession
    }

    private fun collectFitnessSessionsByOwnerIdFromCache(ownerId: String): ArrayList<FitnessSession> {
        val collectedFitnessSessions = ArrayList<FitnessSession>()
        // Same merge rule as the template version: unsynced sessions come first, then synced ones
        // whose id is not among them.
        val unsyncedFitnessSessions = UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter {
            it.ownerId == ownerId
        }

        // unsynced first
        collectedFitnessSessions.addAll(unsyncedFitnessSessions)

        val allFitnessSessions = FitnessSessionDatabase.getInstance(context).fitnessSessionDao().getAll().filter {
            it.ownerId == ownerId
        }.filter {
            fitnessSession ->
            unsyncedFitnessSessions.none { it.id == fitnessSession.id }
        }
        // Synced sessions are appended after the unsynced ones, so unsynced entries always appear
        // at the front of the returned list.
        collectedFitnessSessions.addAll(allFitnessSessions)
        return collectedFitnessSessions
    }


    private fun getFitnessSessionFromCache(id: String): FitnessSession? {
        // An unsynced copy with this id shadows the synced one until it is pushed and deleted.
        return UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().get(id)
                ?: return FitnessSessionDatabase.getInstance(context).fitnessSessionDao().get(id)
    }

    private fun getFitnessSessionByContextIdFromCache(contextId: String): FitnessSession? {
        // Context-id lookup with the same unsynced-first order as the id lookup above.
        return UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().getWithContextId(contextId)
                ?: return FitnessSessionDatabase.getInstance(context).fitnessSessionDao().getWithContextId(contextId)
    }

    private fun refreshFitnessSessionFromServer(id: String, continueWith: () -> FitnessSession?): FitnessSession? {
        val fitnessSessionContainer = fitnessSessionRequestHandler.getFitnessSession(id)
        // Stores the fetched session in the synced table, but the re-read below can still return
        // an unsynced copy with the same id.
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSessionContainer.fitnessSession))

        return continueWith()
    }

    private fun refreshFitnessSessionByContextIdFromServer(contextId: String, continueWith: () -> FitnessSession?): FitnessSession? {
        val fitnessSessionContainer = fitnessSessionRequestHandler.getFitnessSessionByContextId(contextId)
        // The session fetched by context id is stored under its own id, and the re-read then finds
        // it by context id.
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(listOf(fitnessSessionContainer.fitnessSession))

        return continueWith()
    }

    /**
     * Collects every page for the owner and inserts them without clearing the table, so sessions
     * deleted on the server stay in the synced table.
     */
    private fun refreshFitnessSessionsByOwnerId(ownerId: String, continueWith: () -> ArrayList<FitnessSession>): ArrayList<FitnessSession> {
        val allFitnessSessions = ArrayList<FitnessSession>()

        // First fetch
        val container = fitnessSessionRequestHandler.getFitnessSessionByOwnerId(ownerId)

        allFitnessSessions.addAll(container.fitnessSessions)

        if (container.nextToken != null)
            allFitnessSessions.addAll(getAllFitnessSessionPagesFromServer(ownerId, container.nextToken))

        // Update db with fresh data
        FitnessSessionDatabase.getInstance(context).fitnessSessionDao().insertAll(allFitnessSessions)

        return continueWith()
    }

    /**
     * Recursive pager for sessions with the same stop rule as the template pager: a null or empty
     * token ends it.
     */
    private fun getAllFitnessSessionPagesFromServer(ownerId: String,
                                                    nextToken: String? = null): List<FitnessSession> {
        val allFitnessSessions = ArrayList<FitnessSession>()
        val fitnessSessionsContainer = fitnessSessionRequestHandler.getFitnessSessionByOwnerId(ownerId, nextToken = nextToken)
        allFitnessSessions.addAll(fitnessSessionsContainer.fitnessSessions)
        if (!fitnessSessionsContainer.nextToken.isNullOrEmpty()) {
            allFitnessSessions.addAll(getAllFitnessSessionPagesFromServer(ownerId, fitnessSessionsContainer.nextToken))
        }
        return allFitnessSessions
    }

    /**
     * Unlike the other public methods it skips validateCallerThread; it discards every pending
     * unsynced session and template while leaving the synced tables as they are.
     */
    fun resetAllUnsyncedDatabases() {
        UnsyncedFitnessSessionDatabase.getInstance(context).fitnessSessionDao().deleteAllEntities()
        UnsyncedFitnessSessionTemplateDatabase.getInstance(context).fitnessSessionTemplateDao().deleteAllEntities()
    }

    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplate(brandFitnessSessionTemplateId: String): BrandFitnessSessionTemplate? {
        // One fixed template id is answered from a bundled asset, while every other id goes to the
        // server.
        validateCallerThread()

        // The sample template is served from a bundled asset
        if (brandFitnessSessionTemplateId == "underarmour:branded-fitness-session-template:F4C60D04-3166-44D6-A630-18AA1515C8DF") {
            // A read failure falls back to an empty string, which Gson parses to null, so this
            // method then returns null.
            val json = try {
                val inputStream = context.assets.open("sample-branded-fitness-session-template.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                Ln.e(e, "Encountered exception trying to open local plans test template")
                ""
            }
            return Gson().fromJson(json, BrandFitnessSessionTemplate::class.java)
        } else {
            // Returns the template field of the server reply and stores nothing locally.
            return brandFitnessSessionTemplateRequestHandler.getBrandFitnessSessionTemplate(brandFitnessSessionTemplateId).brandedFitnessSessionTemplate
        }
    }

    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplateCollections(startDate: String?, endDate: String?, withListFeature: Boolean = false, withTemplates: Boolean = false): List<BrandFitnessSessionTemplateCollection>? {
        validateCallerThread()

        // Results are not cached, so each call fetches every page from the server again.
        val allCollections = ArrayList<BrandFitnessSessionTemplateCollection>()

        // First fetch
        val container = brandFitnessSessionTemplateCollectionRequestHandler.getBrandTemplateCollections(startDate, endDate, withListFeature = withListFeature, withTemplates = withTemplates)

        allCollections.addAll(container.collections)

        if (container.nextToken != null)
            // The date range and both flags are passed to every page request, so all pages are
            // filtered the same way as the first.
            allCollections.addAll(getAllBrandFitnessSessionTemplateCollectionPagesFromServer(startDate, endDate, container.nextToken, withListFeature, withTemplates))

        return allCollections
    }

    /**
     * Recurses once per page until the token is null or empty; withListFeature and withTemplates
     * are always passed in explicitly by the caller above.
     */
    private fun getAllBrandFitnessSessionTemplateCollectionPagesFromServer(startDate: String?, endDate: String?, nextToken: String? = null, withListFeature: Boolean = false, withTemplates: Boolean): List<BrandFitnessSessionTemplateCollection> {
        val allBrandCollectionTemplates = ArrayList<BrandFitnessSessionTemplateCollection>()
        val collectionsContainer =
                brandFitnessSessionTemplateCollectionRequestHandler.getBrandTemplateCollections(startDate = startDate,
                        endDate = endDate, nextToken = nextToken, withListFeature = withListFeature, withTemplates = withTemplates)
        allBrandCollectionTemplates.addAll(collectionsContainer.collections)
        if (collectionsContainer.nextToken.isNullOrEmpty().not()) {
            allBrandCollectionTemplates.addAll(getAllBrandFitnessSessionTemplateCollectionPagesFromServer(
                    startDate ,endDate, collectionsContainer.nextToken, withListFeature, withTemplates))
        }
        return allBrandCollectionTemplates
    }

    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplateCollectionsSummary(startDate: String?, endDate: String?): List<BrandFitnessSessionTemplateCollectionSummary>? {
        validateCallerThread()

        val allCollectionsSummary = ArrayList<BrandFitnessSessionTemplateCollectionSummary>()

        // Only the first page ..
        val container = brandFitnessSessionTemplateCollectionsSummaryRequestHandler.getBrandTemplateCollectionsSummary(startDate, endDate)
        // Only the first page is requested, and any nextToken in the reply is ignored.
        allCollectionsSummary.addAll(container.summaryCollection)

        return allCollectionsSummary
    }

    private fun validateCallerThread() {
        // Compares the current thread with the main looper's thread and only logs a warning; it
        // never throws or blocks the call.
        if (Thread.currentThread() == Looper.getMainLooper().thread)
            Ln.w("should_not_call_this_method_on_main_thread", "This synchronous method should not be called on the main thread")
    }

    /**
     * Supplies FitnessSessionApiConsumer as the consumer class that the UacfNetworkingServiceImpl
     * base asks for.
     */
    override fun getConsumerClass() = FitnessSessionApiConsumer::class.java
}
