/*
 * Holds the state of the exercise search screen and sends its analytics events. A query arrives
 * through setSearchQuery or fetchExercises. This stops any running FetchExercisesTask, sets the
 * state to EMPTY or SEARCHING and starts a new task. The task's callback then sets ERROR for a
 * null result, or FOUND with the new result. Screens read the state and the results through the
 * observe methods, bound to a lifecycle owner. The injected fields are lateinit, so injection must
 * happen before any fetch or report call.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.gymworkouts.ui.internal.activitysearch.FetchExercisesTask.ExercisesSearchTaskResult
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ActivitySearch.Dismissed
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ActivitySearch.ExerciseAdded
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ActivitySearch.ExerciseSelected
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedSearch
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ScreenName
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ScreenViewed
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState.EMPTY
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState.ERROR
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState.FOUND
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState.SEARCHING

import javax.inject.Inject

internal class ActivitySearchViewModel : BaseViewModel() {

  @Inject
  lateinit var fitnessSessionSdk: FitnessSessionServiceSdk

  @Inject
  lateinit var clientEventsCallback: UacfClientEventsCallback

  @Inject
  lateinit var recentSearchCacheHelper: RecentSearchCacheHelper

  /**
   * The same list instance is handed to every task, so anything a task adds to it is visible to
   * later tasks.
   */
  private val staticActivityList = ArrayList<UacfFitnessSessionActivity>()
  private var searchResults = MutableLiveData<ExercisesSearchTaskResult>()

  private val searchState: MutableLiveData<ActivitySearchState> = MutableLiveData()

  private var fetchExercisesTask: FetchExercisesTask? = null

  private var searchTerm = ""

  fun fetchExercises(query: String) {
    // The previous task is asked to stop before the field is overwritten, so only the newest
    // query's task is kept.
    fetchExercisesTask?.cancel(true)
    fetchExercisesTask = FetchExercisesTask(fitnessSessionSdk, recentSearchCacheHelper, staticActivityList, query, object : FetchExercisesTask.Callback {
      override fun taskFinished(result: ExercisesSearchTaskResult?) {
        // On failure searchResults keeps its previous value, so observers keep showing the last
        // results alongside the ERROR state.
        if (result == null) {
          searchState.value = ERROR
          Log.e(TAG, "Request Failed")
        } else {
          searchState.value = FOUND
          searchResults.value = result
        }
      }
    })
    // The state is set before execute, so observers see EMPTY or SEARCHING before the callback can
    // move it to ERROR or FOUND. An empty query still runs the task.
    if (query.isEmpty()) {
      searchState.value = EMPTY
    } else {
      searchState.value = SEARCHING
    }
    fetchExercisesTask?.execute()
  }

  fun observeCurrentState(owner: LifecycleOwner, observer: Observer<ActivitySearchState>) {
    searchState.observe(owner, observer)
  }

  fun observeSearchResults(owner: LifecycleOwner, observer: Observer<ExercisesSearchTaskResult>) {
    this.searchResults.observe(owner, observer)
  }

  /**
   * Only this path updates searchTerm. Calling fetchExercises directly leaves the term that the
   * analytics events report unchanged.
   */
  fun setSearchQuery(searchTerm: String) {
    this.searchTerm = searchTerm
    this.fetchExercises(searchTerm)
  }

  fun reportActivitySearchBarTapped() {
    clientEventsCallback.reportEvent("exercise_search_bar_tapped", null)
  }

  fun reportActivitySearchScreenViewed(durationOnPreviousScreen: Long) {
    clientEventsCallback.reportEvent("screen_viewed", ScreenViewed(ScreenName.ACTIVITY_SEARCH, durationOnPreviousScreen))
  }

  /**
   * The event carries the term from the last setSearchQuery call, together with the caller's
   * activity name and flag.
   */
  fun reportActivitySearchExerciseSelected(activitySearched: String, exerciseSelected: Boolean) {
    clientEventsCallback.reportEvent("exercise_selected", ExerciseSelected(ScreenName.ACTIVITY_SEARCH, searchTerm, activitySearched, exerciseSelected))
  }

  fun reportActivitySearchExerciseAdded(totalActivitiesAdded: Int) {
    clientEventsCallback.reportEvent("exercise_added", ExerciseAdded(totalActivitiesAdded))
  }

  fun reportDismissed() {
    val results = searchResults.value

    // The extra "null" argument is sent only when a result has arrived and its allResults is
    // empty. If no result has come back yet, the two-argument form is used.
    if (results?.allResults?.isEmpty() == true) {
      clientEventsCallback.reportEvent("dismissed", Dismissed(ScreenName.ACTIVITY_SEARCH, searchTerm, "null"))
    } else {
      clientEventsCallback.reportEvent("dismissed", Dismissed(ScreenName.ACTIVITY_SEARCH, searchTerm))
    }
  }

  fun reportExerciseInfoTapped(exerciseName: String) {
    clientEventsCallback.reportEvent("exercise_info_tapped", exerciseInfoTappedSearch(exerciseName))
  }

  /**
   * This runs after the property initializers, so searchState already exists. The screen starts in
   * EMPTY before any query is made.
   */
  init {
    searchState.value = EMPTY
  }

  companion object {

    private const val TAG = "ActivitySearchViewModel"

    const val SELECTED_ACTIVITY_IDS = "selectedActivities"
  }
}
