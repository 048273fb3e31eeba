/*
 * Every task shares one background thread, so searches run one at a time in the order they were
 * submitted, and each result is posted back through a main-thread handler. The exercise list comes
 * from a cache that is shared through the list passed in and is filled from the fitness session
 * SDK on first use. An API failure while loading reports null. Calling cancel sets a flag that the
 * posted runnable checks, so a cancelled task never reports.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.os.Handler
import android.os.Looper
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import java.util.Locale
import java.util.concurrent.Future
import java.util.concurrent.Executors

/**
 * Searches the exercises (activities) by name in the background and reports the result rows on the main thread:
 * matches, exercises related to them, and for an empty query the recent and top exercises.
 */
internal class FetchExercisesTask(
    private val fitnessSessionSdk: FitnessSessionServiceSdk,
    private val recentSearchCacheHelper: RecentSearchCacheHelper,
    private val activityCache: MutableList<UacfFitnessSessionActivity>,
    private val query: String,
    private val callback: Callback
) {

    interface Callback {
        /**
         * The rows of the search, or null when the exercises could not be loaded.
         */
        fun taskFinished(result: ExercisesSearchTaskResult?)
    }

    /**
     * recentSearchResults and topResults are non-null only for a blank query, and relatedResults
     * is then empty.
     */
    class ExercisesSearchTaskResult(
        val searchTerm: String,
        val allResults: List<ActivitiesSearchRecyclerAdapter.Item>,
        val relatedResults: List<ActivitiesSearchRecyclerAdapter.Item>,
        val recentSearchResults: List<ActivitiesSearchRecyclerAdapter.Item>?,
        val topResults: List<ActivitiesSearchRecyclerAdapter.Item>?
    )

    /**
     * This flag is read inside the runnable posted to the main thread; volatile makes a write from
     * any thread visible there.
     */
    @Volatile
    private var cancelled = false
    private var future: Future<*>? = null

    /**
     * Calling execute twice submits two searches, and only the latest Future is kept for cancel.
     */
    fun execute() {
        future = executor.submit {
            val result = try {
                search()
            } catch (e: UacfApiException) {
                null
            }
            mainHandler.post { if (!cancelled) callback.taskFinished(result) }
        }
    }

    /**
     * The flag is set first, so a result already queued on the main thread is dropped even when
     * its Future has finished and can no longer be cancelled.
     */
    fun cancel(mayInterruptIfRunning: Boolean) {
        cancelled = true
        future?.cancel(mayInterruptIfRunning)
    }

    /**
     * The lock on the shared list stops two tasks from filling it at once. An empty list triggers
     * a load, so a load that returned nothing is tried again next time. A copy is returned so
     * filtering runs outside the lock.
     */
    private fun activities(): List<UacfFitnessSessionActivity> = synchronized(activityCache) {
        if (activityCache.isEmpty()) {
            activityCache.addAll(fitnessSessionSdk.getActivities(false).uacfActivityList)
        }
        activityCache.toList()
    }

    private fun search(): ExercisesSearchTaskResult {
        val activities = activities()
        // A query of only whitespace trims to empty and takes the browse path.
        val term = query.trim()
        val needle = term.lowercase(Locale.getDefault())
        // A match contains the query, ignoring case, in its primary name or in any alternate name;
        // for example, "curl" matches "Bicep Curl". The results are sorted by lower-cased primary
        // name, and a null name sorts first as empty.
        val matches = if (needle.isEmpty()) {
            activities
        } else {
            activities.filter { activity ->
                activity.primaryName?.lowercase(Locale.getDefault())?.contains(needle) == true ||
                    activity.alternateNames.orEmpty().any { it.lowercase(Locale.getDefault()).contains(needle) }
            }
        }.sortedBy { it.primaryName.orEmpty().lowercase(Locale.getDefault()) }
        val matchIds = matches.map { it.id }.toSet()
        val related = if (needle.isEmpty()) {
            emptyList()
        } else {
            // Related exercises leave out those already matched. The first entry per id is kept
            // and labelled with the name of the match it came from.
            matches.flatMap { match ->
                match.relatedActivities.orEmpty()
                    .filter { it.id !in matchIds }
                    .map { ActivitiesSearchRecyclerAdapter.Item(it, true, match.primaryName) }
            }.distinctBy { it.sessionActivity.id }
        }
        val byId = activities.associateBy { it.id }
        val recent = if (needle.isEmpty()) {
            // Recent ids that are not in the loaded activities are dropped, and the newest-first
            // order is kept.
            recentSearchCacheHelper.getRecentSearchItemIds().mapNotNull { byId[it] }
                .map { ActivitiesSearchRecyclerAdapter.Item(it, false) }
        } else {
            null
        }
        val top = if (needle.isEmpty()) {
            // Only activities with a numeric rank qualify, lowest rank first, up to TOP_RESULTS.
            // For example, ranks "3", "1" and "x" give 1 then 3.
            activities.filter { it.rank?.toIntOrNull() != null }
                .sortedBy { it.rank?.toIntOrNull() }
                .take(TOP_RESULTS)
                .map { ActivitiesSearchRecyclerAdapter.Item(it, false) }
        } else {
            null
        }
        return ExercisesSearchTaskResult(
            searchTerm = term,
            allResults = matches.map { ActivitiesSearchRecyclerAdapter.Item(it, false) },
            relatedResults = related,
            recentSearchResults = recent,
            topResults = top
        )
    }

    private companion object {
        const val TOP_RESULTS = 10
        val executor = Executors.newSingleThreadExecutor()
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
