/*
 * Wraps FitnessSessionRequestManager as the public fitness session SDK. It turns internal models
 * into the public Uacf* models and the other way round. Fitness sessions and templates fetched or
 * saved here come back with an activity attached to every flattened segment, and activities can
 * come back with their muscle group ids resolved to muscle group objects. Overloads without a
 * cache policy pass CACHE_THEN_NETWORK to the overload that takes one. Draft and unsynced
 * operations go straight to the request manager.
 */
package io.uacf.fitnesssession.sdk

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.requesthandler.FitnessSessionRequestManager
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivityList
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.threeten.bp.Instant

/**
 * The request manager is the only state. Nothing is cached here, so every call, including each
 * per-segment activity lookup, reaches the request manager again.
 */
internal class FitnessSessionServiceSdkImpl(
        private val requestManager: FitnessSessionRequestManager
) : FitnessSessionServiceSdk {

    ///////////////////// Sdk Methods //////////////////
    @Throws(UacfApiException::class)
    override fun getFitnessSession(sessionId: String): UacfFitnessSession? {
        // Passes CACHE_THEN_NETWORK as the default policy, as every overload without a policy in
        // this class does, including save and delete.
        return getFitnessSession(sessionId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun getFitnessSessionByContextId(contextId: String): UacfFitnessSession? {
        return getFitnessSessionByContextId(contextId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun getFitnessSessionByOwnerId(ownerId: String): List<UacfFitnessSession>? {
        return getFitnessSessionByOwnerId(ownerId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun saveFitnessSession(session: UacfFitnessSession): UacfFitnessSession? {
        return saveFitnessSession(session, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    @Throws(UacfApiException::class)
    override fun deleteFitnessSession(sessionId: String) {
        deleteFitnessSession(sessionId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun deleteDraftLogWorkoutFlow() {
        // The draft log-workout flow is held by the request manager as one Int index, and the
        // three draft-flow methods only pass through to it.
        requestManager.deleteDraftLogWorkoutPath()
    }

    override fun saveDraftLogWorkoutFlow(userInputDataIndex: Int) {
        requestManager.saveDraftLogWorkoutPath(userInputDataIndex)
    }

    override fun getDraftLogWorkoutFlow(): Int? {
        // A null index from the request manager is returned unchanged.
        return requestManager.getDraftLogWorkoutPath()
    }

    @Throws(UacfApiException::class)
    override fun saveUnsyncedFitnessSessions(ownerId: String) {
        // Pushes the unsynced sessions for one owner; the overload below selects them by a list of
        // context ids.
        requestManager.saveUnsyncedFitnessSessionsFromOwner(ownerId)
    }

    @Throws(UacfApiException::class)
    override fun saveUnsyncedFitnessSessions(contextIds: List<String>) {
        requestManager.saveUnsyncedFitnessSessionsByContextIds(contextIds)
    }

    @Throws(UacfApiException::class)
    override fun saveUnsyncedFitnessSessionTemplates(ownerId: String) {
        requestManager.saveUnsyncedFitnessSessionsTemplatesFromOwner(ownerId)
    }

    ///////////////////// Data Store Methods //////////////////

    /**
     * Saves a session based on a given [cachePolicy]
     */
    @Throws(UacfApiException::class)
    override fun saveFitnessSession(session: UacfFitnessSession, cachePolicy: UacfCachePolicy): UacfFitnessSession? {
        // The public session is converted to the internal FitnessSession before saving, and the
        // result is converted back below.
        val nullableResult = requestManager.saveFitnessSession(FitnessSession(session), cachePolicy)
        // A null save result returns null at once, and no activity lookups are made.
        val savedSession = nullableResult?.let { UacfFitnessSession(it) } ?: return null

        // Go through all the flattened segments and attach the activities to the segments
        for (segment in savedSession.segmentTree.flattenedSegments) {
            // Calls the one-argument getActivity, which asks for muscle groups too. Each segment
            // therefore costs one activity lookup plus one muscle group lookup, and a segment
            // whose activity is not found gets null.
            segment.activity = getActivity(segment.activityId)
        }

        return savedSession
    }

    /**
     * Gets the session and not only returns the session but also gets the
     * activity of each segment and saves it to the segments activity variable
     */
    @Throws(UacfApiException::class)
    override fun getFitnessSession(sessionId: String, cachePolicy: UacfCachePolicy): UacfFitnessSession? {
        val getResult = requestManager.getFitnessSession(sessionId, cachePolicy) ?: return null
        val session = UacfFitnessSession(getResult)
        // Go through all the flattened segments and attach the activities to the segments
        for (segment in session.segmentTree.flattenedSegments) {
            segment.activity = getActivity(segment.activityId)
        }
        return session
    }

    /**
     * Gets the session given a contextId and not only returns the session but also gets the
     * activity of each segment and saves it to the segments activity variable
     */
    override fun getFitnessSessionByContextId(contextId: String, cachePolicy: UacfCachePolicy): UacfFitnessSession? {
        val getResult = requestManager.getFitnessSessionByContextId(contextId, cachePolicy) ?: return null
        val session = UacfFitnessSession(getResult)
        // Go through all the flattened segments and attach the activities to the segments
        for (segment in session.segmentTree.flattenedSegments) {
            segment.activity = getActivity(segment.activityId)
        }
        return session
    }

    /**
     * Gets the sessions and not only returns the sessions but also gets the
     * activity of each segment and saves it to the segments activity variable
     */
    @Throws(UacfApiException::class)
    override fun getFitnessSessionByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<UacfFitnessSession>? {
        val getResult = requestManager.getFitnessSessionByOwnerId(ownerId, cachePolicy) ?: return null
        // Every internal session is wrapped before activities are attached, so the returned list
        // has the same size and order as the manager's result.
        val sessions = getResult.map { UacfFitnessSession(it) }
        // Go through all the flattened segments and attach the activities to the segments
        for (session in sessions) {
            for (segment in session.segmentTree.flattenedSegments) {
                // The cost grows as sessions times segments. For example, 3 sessions of 4 segments
                // give 12 getActivity calls, and each of those calls also fetches muscle groups.
                segment.activity = getActivity(segment.activityId)
            }
        }
        return sessions
    }

    /**
     * Deletes the session
     */
    @Throws(UacfApiException::class)
    override fun deleteFitnessSession(sessionId: String, cachePolicy: UacfCachePolicy) {
        requestManager.deleteFitnessSession(sessionId, cachePolicy)
    }

    ////////////////////////////////////  Fitness Session Templates  ////////////////////////////////////
    override fun getFitnessSessionTemplatesByOwnerId(ownerId: String): List<UacfFitnessSessionTemplate>? {
        return getFitnessSessionTemplatesByOwnerId(ownerId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun getFitnessSessionTemplate(sessionTemplateId: String): UacfFitnessSessionTemplate? {
        return getFitnessSessionTemplate(sessionTemplateId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun saveFitnessSessionTemplate(template: UacfFitnessSessionTemplate): UacfFitnessSessionTemplate? {
        return saveFitnessSessionTemplate(template, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun deleteFitnessSessionTemplate(sessionTemplateId: String) {
        deleteFitnessSessionTemplate(sessionTemplateId, UacfCachePolicy.CACHE_THEN_NETWORK)
    }

    override fun deleteDraftFitnessSessionTemplate() {
        requestManager.deleteDraftFitnessSessionTemplate()
    }

    override fun getDraftFitnessSessionTemplate(): UacfFitnessSessionTemplate? {
        return requestManager.getDraftFitnessSessionTemplate()
    }

    /**
     * Gets a list of fitness session templates that are owned by the ownerId
     */
    override fun getFitnessSessionTemplatesByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<UacfFitnessSessionTemplate>? {
        val getResult = requestManager.getFitnessSessionTemplateByOwnerId(ownerId, cachePolicy) ?: return null
        val templates = getResult.map { UacfFitnessSessionTemplate(it) }
        // Go through all the flattened segments and attach the activities to the segments
        for (template in templates) {
            for (segment in template.segmentTree.flattenedSegments) {
                // Passes false here, unlike the single-template get, so activities in this list do
                // not have their muscle groups resolved.
                segment.activity = getActivity(segment.activityId, false)
            }
        }
        return templates
    }

    /**
     * Saves the given template as the draft session template
     */
    override fun saveDraftFitnessSessionTemplate(template: UacfFitnessSessionTemplate) {
        // The public template goes to the request manager as it is, without conversion to
        // FitnessSessionTemplate.
        requestManager.saveDraftFitnessSessionTemplate(template)
    }

    override fun getFitnessSessionTemplate(sessionTemplateId: String, cachePolicy: UacfCachePolicy): UacfFitnessSessionTemplate? {
        val getResult = requestManager.getFitnessSessionTemplate(sessionTemplateId, cachePolicy)
                ?: return null

        // The template is wrapped into the public model, and then each segment has its activity
        // filled in the same way as for sessions.
        val sessionTemplate = UacfFitnessSessionTemplate(getResult!!)

        // Go through all the flattened segments and attach the activities to the segments
        for (segment in sessionTemplate.segmentTree.flattenedSegments) {
            segment.activity = getActivity(segment.activityId)
        }

        return sessionTemplate
    }

    override fun saveFitnessSessionTemplate(template: UacfFitnessSessionTemplate, cachePolicy: UacfCachePolicy): UacfFitnessSessionTemplate? {
        //Set the last touched date of the template
        template.lastTouchedDate = Instant.now().toString()

        // A null save result returns null, and the caller's template still carries the updated
        // lastTouchedDate.
        val putResult = requestManager.saveFitnessSessionTemplate(FitnessSessionTemplate(template), cachePolicy)
                ?: return null

        val sessionTemplate = UacfFitnessSessionTemplate(putResult!!)

        // Go through all the flattened segments and attach the activities to the segments
        for (segment in sessionTemplate.segmentTree.flattenedSegments) {
            segment.activity = getActivity(segment.activityId)
        }

        return sessionTemplate

    }

    override fun deleteFitnessSessionTemplate(sessionTemplateId: String, cachePolicy: UacfCachePolicy) {
        requestManager.deleteFitnessSessionTemplate(sessionTemplateId, cachePolicy)
    }

    ////////////////////////////////////  Activities  ////////////////////////////////////
    override fun getActivity(id: String): UacfFitnessSessionActivity? {
        // Defaults to resolving muscle groups.
        return getActivity(id, true)
    }

    @Throws(UacfApiException::class)
    override fun getActivities(shouldGetMuscleGroups: Boolean): UacfFitnessSessionActivityList {
        // The same flag goes to the request manager here and to getMuscleGroups below.
        val listOfActivities = requestManager.getActivities(shouldGetMuscleGroups)

        val sdkFactList = UacfFitnessSessionActivityList(listOfActivities)

        // Loop over activities and set their muscle groups
        val muscleGroups = getMuscleGroups(shouldGetMuscleGroups)
        if (muscleGroups != null) {
            for (activity in sdkFactList.uacfActivityList) {
                // Ids with no matching group are dropped, and a null id list gives an empty list.
                // For example, ids [a, x, c] against groups {a, c} give [a, c]. Each id is found
                // by a linear search over all the groups.
                activity.muscleGroups = activity.muscleGroupsIds?.mapNotNull { id -> muscleGroups.firstOrNull { it.id == id } }.orEmpty()
            }
        }

        return sdkFactList
    }

    override fun getActivity(id: String, shouldGetMuscleGroups: Boolean): UacfFitnessSessionActivity? {
        // An unknown id returns null, with no muscle group lookup.
        val activity = requestManager.getActivity(id) ?: return null

        // Use the activity to find the matching muscle groups
        val sdkActivity = UacfFitnessSessionActivity(activity!!)

        if (shouldGetMuscleGroups) {
            // Calls getMuscleGroups with false whatever this method's flag is; the flag only
            // decides whether that call happens.
            val muscleGroups = getMuscleGroups(false)
            if (muscleGroups != null) {
                // Uses the same id-to-group mapping as getActivities, dropping ids that match no
                // group.
                sdkActivity.muscleGroups = sdkActivity.muscleGroupsIds?.mapNotNull { id -> muscleGroups.firstOrNull { it.id == id } }.orEmpty()
            }
        }

        return sdkActivity

    }

    ////////////////////////////////////  Muscle Groups  ////////////////////////////////////
    @Throws(UacfApiException::class)
    override fun getMuscleGroups(shouldRetrieveMuscleGroups: Boolean): List<UacfMuscleGroup>? {
        // There are two null results: a null response from the manager, and a response whose
        // muscleGroupList is null. An empty list comes only from an empty muscleGroupList.
        val muscleGroups = requestManager.getMuscleGroups(shouldRetrieveMuscleGroups) ?: return null
        return muscleGroups.muscleGroupList?.map { UacfMuscleGroup(it) }
    }

    ////////////////////////////////////  Brand Fitness Session Templates  ////////////////////////////////////
    @Throws(UacfApiException::class)
    override fun getBrandFitnessSessionTemplate(
            templateId: String
    ): UacfBrandFitnessSessionTemplate? {
        // The brand template is converted to the public model and then passed to
        // populateBrandTemplateWithActivities before it is returned.
        val brandTemplate = requestManager.getBrandFitnessSessionTemplate(templateId) ?: return null
        return brandTemplate
                .let { UacfBrandFitnessSessionTemplate(it) }
                .let { populateBrandTemplateWithActivities(it) }
    }

    @Throws(UacfApiException::class)
    override fun getBrandFitnessSessionTemplateCollections(
            appId: UacfAppId?,
            playlistCollectionId: String?,
            shouldGetSessionTemplates: Boolean,
            shouldGetMuscleGroups: Boolean
    ): List<UacfBrandFitnessSessionTemplateCollection>? {
        // Only appId.baseAppName goes to the manager; a null appId sends null.
        val getResult = requestManager.getBrandFitnessSessionTemplateCollections(
                appId?.baseAppName,
                playlistCollectionId,
                shouldGetSessionTemplates,
                shouldGetMuscleGroups
        )
        // Collections are wrapped as they are; no activities are attached to their templates here.
        return getResult?.map { UacfBrandFitnessSessionTemplateCollection(it) }
    }

    override fun getBrandTemplatesCollectionSummary(
            appId: UacfAppId?,
            playlistCollectionId: String?
    ): List<UacfBrandFitnessSessionTemplateCollectionSummary>? {
        // Builds summaries the same way; a null manager result gives null, not an empty list.
        return requestManager
                .getBrandFitnessSessionTemplateCollectionsSummary(
                        appId?.baseAppName,
                        playlistCollectionId
                )?.map { UacfBrandFitnessSessionTemplateCollectionSummary(it) }
    }

    ////////////////////////////////////  Helper Methods  ////////////////////////////////////

    /**
     * For a given brand template, looks up the activity of each segment
     * that has no activity yet
     */
    override fun populateBrandTemplateWithActivities(template: UacfBrandFitnessSessionTemplate): UacfBrandFitnessSessionTemplate {
        // The flattened segments are read once, and only the segments without an activity are
        // filled.
        val flattenedSegmentTree = template.segmentTree.flattenedSegments
        flattenedSegmentTree.filter { it.activity == null }
                .forEach {
                    // Looks up activities without muscle groups. Segments whose activity is
                    // already set keep it, and the template is changed in place and returned as
                    // the same instance.
                    it.activity = getActivity(it.activityId, false)
                }
        return template
    }

    override fun onLogout() {
        // Launches on GlobalScope, which uses Dispatchers.Default, so onLogout returns before the
        // cleanup finishes. Inside the coroutine the three steps run in order: the draft template,
        // then the draft flow, then the unsynced databases.
        GlobalScope.launch {
            deleteDraftFitnessSessionTemplate()
            deleteDraftLogWorkoutFlow()
            requestManager.resetAllUnsyncedDatabases()
        }
    }
}
