/*
 * Declares the contract for fetching and storing fitness activities, brand templates and their
 * collections, a user's sessions and templates, muscle groups, and locally held drafts. Most calls
 * are annotated as able to throw UacfApiException; the draft methods and onLogout are not. Many
 * operations come in pairs, one taking only an id or object and one that adds a UacfCachePolicy or
 * a forceRefresh flag. Nullable return types mean callers must handle an absent result.
 */
package io.uacf.fitnesssession.sdk

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivityList
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup

interface FitnessSessionServiceSdk {

    /**
     * Unlike most lookups, this one returns a non-null list, and the caller chooses refresh
     * behaviour on every call.
     */
    @Throws(UacfApiException::class)
    fun getActivities(forceRefresh: Boolean): UacfFitnessSessionActivityList

    /**
     * These are explicit overloads rather than a default argument, so Java callers get both forms;
     * the short form's refresh behaviour is left to the implementation.
     */
    @Throws(UacfApiException::class)
    fun getActivity(activityId: String): UacfFitnessSessionActivity?
    @Throws(UacfApiException::class)
    fun getActivity(activityId: String, forceRefresh: Boolean): UacfFitnessSessionActivity?

    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplate(templateId: String): UacfBrandFitnessSessionTemplate?

    @Throws(UacfApiException::class)
    fun getBrandFitnessSessionTemplateCollections(appId: UacfAppId?, locale: String?, includeHidden: Boolean = false, forceRefresh: Boolean = false): List<UacfBrandFitnessSessionTemplateCollection>?

    @Throws(UacfApiException::class)
    fun getBrandTemplatesCollectionSummary(appId: UacfAppId?, locale: String?): List<UacfBrandFitnessSessionTemplateCollectionSummary>?

    @Throws(UacfApiException::class)
    fun populateBrandTemplateWithActivities(template: UacfBrandFitnessSessionTemplate): UacfBrandFitnessSessionTemplate

    /**
     * The result is nullable, so a caller cannot assume a saved session comes back.
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSession(session: UacfFitnessSession): UacfFitnessSession?
    @Throws(UacfApiException::class)
    fun saveFitnessSession(session: UacfFitnessSession, cachePolicy: UacfCachePolicy): UacfFitnessSession?

    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessions(ownerId: String)
    /**
     * This overload and the one above differ only by String versus List<String>, which gives them
     * distinct JVM signatures.
     */
    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessions(sessionIds: List<String>)

    /**
     * Lookup is by a context id rather than by session id, with the same cache policy overload
     * pattern.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String): UacfFitnessSession?
    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String, cachePolicy: UacfCachePolicy): UacfFitnessSession?

    @Throws(UacfApiException::class)
    fun getFitnessSession(sessionId: String): UacfFitnessSession?
    @Throws(UacfApiException::class)
    fun getFitnessSession(sessionId: String, cachePolicy: UacfCachePolicy): UacfFitnessSession?
    @Throws(UacfApiException::class)
    fun deleteFitnessSession(sessionId: String)
    /**
     * Delete returns nothing, so failure is reported only by a thrown UacfApiException.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSession(sessionId: String, cachePolicy: UacfCachePolicy)

    /**
     * A null list is a different result from an empty one, and callers must handle both.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String): List<UacfFitnessSession>?
    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<UacfFitnessSession>?

    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(template: UacfFitnessSessionTemplate): UacfFitnessSessionTemplate?
    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(template: UacfFitnessSessionTemplate, cachePolicy: UacfCachePolicy): UacfFitnessSessionTemplate?

    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(templateId: String): UacfFitnessSessionTemplate?
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(templateId: String, cachePolicy: UacfCachePolicy): UacfFitnessSessionTemplate?
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(templateId: String)
    /**
     * Same shape as session deletion, with or without an explicit cache policy.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(templateId: String, cachePolicy: UacfCachePolicy)

    /**
     * Returns a nullable list of templates for one owner.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplatesByOwnerId(ownerId: String): List<UacfFitnessSessionTemplate>?
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplatesByOwnerId(ownerId: String, cachePolicy: UacfCachePolicy): List<UacfFitnessSessionTemplate>?

    @Throws(UacfApiException::class)
    fun saveUnsyncedFitnessSessionTemplates(ownerId: String)

    /**
     * Only forceRefresh is offered here, with no UacfCachePolicy overload.
     */
    @Throws(UacfApiException::class)
    fun getMuscleGroups(forceRefresh: Boolean): List<UacfMuscleGroup>?

    fun saveDraftFitnessSessionTemplate(template: UacfFitnessSessionTemplate)
    /**
     * No id is taken, so the API exposes a single draft template slot that save, delete and get
     * share.
     */
    fun deleteDraftFitnessSessionTemplate()
    /**
     * Returns null when no draft template is present.
     */
    fun getDraftFitnessSessionTemplate(): UacfFitnessSessionTemplate?

    fun saveDraftLogWorkoutFlow(step: Int)
    /**
     * Clears the single stored step value.
     */
    fun deleteDraftLogWorkoutFlow()
    /**
     * Null means no step is stored; the Int carries no further meaning in these signatures.
     */
    fun getDraftLogWorkoutFlow(): Int?

    fun onLogout()

}
