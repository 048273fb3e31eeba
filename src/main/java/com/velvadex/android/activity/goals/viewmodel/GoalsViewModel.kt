/*
 * Loads the user's goals and their progress, and turns them into list items for a goals screen,
 * published through LiveData, with two observable flags for a loading indicator and a create-goal
 * button. showGoals fetches the goals, keeps the supported ones, fetches every goal's progress in
 * parallel, stores each pair in a shared cache, then builds the rows with the favorite first, a
 * header and a footer. When no supported goal is left it falls back to showEmptyList, which
 * publishes fixed recommendations. extractUserGoalAndProgress reads only that cache, so it finds a
 * goal only after a showGoals run has completed. The companion factory builds instances with a
 * given repository and helper.
 */
package com.velvadex.android.activity.goals.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvadex.android.R
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.activity.goals.GoalsRepository
import com.velvadex.android.activity.goals.model.EmptyListItemModel
import com.velvadex.android.activity.goals.model.GoalItemModel
import com.velvadex.android.activity.goals.model.GoalListItemFooterModel
import com.velvadex.android.activity.goals.model.GoalListItemModel
import com.velvadex.android.activity.goals.model.GoalModelHelper
import com.velvadex.android.activity.goals.model.SectionHeaderModel
import com.velvadex.android.activity.goals.model.SmallSectionHeaderModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.internal.usergoal.UserGoal
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Objects

class GoalsViewModel(internal val goalsRepository: GoalsRepository, private val goalHelper: GoalHelper) :
    BaseViewModel() {

    private val _mutableListLiveData: MutableLiveData<List<GoalItemModel>> = MutableLiveData();
    val listLiveData: LiveData<List<GoalItemModel>>
        get() = _mutableListLiveData;

    private val _mutableContainsGoalsLiveData: MutableLiveData<Boolean> = MutableLiveData();
    val containsGoalsLiveData: LiveData<Boolean>
        get() = _mutableContainsGoalsLiveData;
    /**
     * Cache of the last successful load. showGoals clears and refills it after every progress call
     * has finished. A failed goal fetch leaves the old contents in place. A goal whose progress
     * fetch failed maps to null.
     */
    private val goalsAndProgress = HashMap<UserGoal, UserGoalProgress?>()
    val isLoadingGoals = ObservableBoolean(false)
    val showCreateGoalFab = ObservableBoolean(false)

    /**
     * A missing progress counts as 0 percent. Otherwise the helper's percentage is converted to an
     * Int for the row's progress value.
     */
    private fun getProgress(progress: UserGoalProgress?, goal: UserGoal): Int {
        if (progress == null) {
            return 0
        } else {
            return GoalModelHelper.getPercentComplete(goal, progress).toInt()
        }
    }

    /**
     * Scans the cached goals linearly by ref id. If no goal matches, it returns (null, null). If a
     * goal is found, its progress can still be null when that goal's progress fetch failed.
     */
    fun extractUserGoalAndProgress(goalId: String): Pair<UserGoal?, UserGoalProgress?> {
        val goal = goalsAndProgress.keys.toList().find { input -> input.getRef().getId() == goalId }
        val progress = if (goal != null) {
            goalsAndProgress[goal]
        } else {
            null
        }
        return Pair(goal, progress)
    }

    /**
     * Shows the empty list of goals with section headers, recommendations, and assigns the live data
     */
    fun showEmptyList() {
        val emptyListHeader = SectionHeaderModel(R.string.emptystate_goals)

        val recommendationsHeader =
            SmallSectionHeaderModel(R.string.emptystate_recommended_goals)

        val firstRecommendation = EmptyListItemModel(
            R.string.first_goal_suggestion_title, R.string.first_goal_suggestion_content
        )

        val secondRecommendation = EmptyListItemModel(
            R.string.second_goal_suggestion_title, R.string.second_goal_suggestion_content
        )

        val thirdRecommendation = EmptyListItemModel(
            R.string.third_goal_suggestion_title, R.string.third_goal_suggestion_content
        )

        // False tells observers that the user has no goals to show, so the recommendations replace
        // the goal rows.
        _mutableContainsGoalsLiveData.value = false;

        _mutableListLiveData.value = (listOf(
            emptyListHeader,
            recommendationsHeader,
            firstRecommendation,
            secondRecommendation,
            thirdRecommendation
        ))
    }


    fun showGoals(daysLeftInWeekText: String) {
        viewModelScope.launch {
            // The loading indicator appears only when nothing has been shown yet or the list is
            // empty. A refresh over existing rows keeps them visible.
            isLoadingGoals.set((listLiveData.value == null) || listLiveData.value!!.isEmpty())
            // The button stays visible during a refresh if the current list already holds at least
            // one goal row.
            showCreateGoalFab.set(listLiveData.value?.firstOrNull() { it is GoalListItemModel } != null)

            // A fetch failure is logged and the list currently on screen is kept.
            val userGoals = try {
                goalsRepository.fetchUserGoals()
            } catch (refreshError: Exception) {
                MmfLogger.error(GoalsViewModel::class.java, "Error loading user goals")
                isLoadingGoals.set(false)
                return@launch
            }
            // A null result or a null goal collection becomes an empty list, which leads to the
            // empty state below.
            val goalList: List<UserGoal> = userGoals?.all?.filter { userGoal ->
                GoalModelHelper.isSupported(userGoal)
            } ?: listOf<UserGoal>()
            val progressMap = HashMap<UserGoal, UserGoalProgress?>()
            // Call an async lambda for each
            val progressCalls = goalList.map { goal ->
                // Launch each async block in parallel
                async {
                    var progress: UserGoalProgress? = null
                    try {
                        progress = goalsRepository.fetchUserGoalProgress(goal)
                    } catch (throwable: Exception) {
                        MmfLogger.error(
                            GoalsViewModel::class.java,
                            "Error loading goal progress for goal with ref:${goal.getRef().getId()}"
                        )
                    }
                    // Even a failed fetch stores an entry with null progress, so every supported
                    // goal still gets a row, shown at 0 percent.
                    progressMap.put(goal, progress)
                }
            }

            // Each async block catches its own exceptions, so waiting here does not fail when a
            // single progress request fails.
            progressCalls.awaitAll()

            // Clear out the old goals and progress hashmap
            this@GoalsViewModel.goalsAndProgress.clear();

            //Compile the list items
            var favoriteGoalExists = false

            // Rows follow the HashMap's key order, not the fetch order. The sort below moves only
            // the favorite row.
            val goalItems: List<GoalItemModel> = progressMap.keys.map { goal ->
                val isFavorite: Boolean = goalHelper.favoriteGoalId == goal.getRef().getId()
                if (isFavorite) {
                    favoriteGoalExists = true
                }

                // Add the goal and the progress to the hashmap
                this@GoalsViewModel.goalsAndProgress[goal] = progressMap[goal]

                //Returns the item
                GoalListItemModel(
                    Objects.requireNonNull(goal.getRef().getId()),
                    Objects.requireNonNull(goal.getCreatedDate()),
                    goalHelper.buildGoalItemDescriptionString(goal),
                    goalHelper.buildGoalStatusString(goal, this@GoalsViewModel.goalsAndProgress[goal]),
                    getProgress(progressMap[goal], goal),
                    goalHelper.buildStartWeek(goal),
                    isFavorite
                )
            }

            // If the user has goals, but no favorite goal, favorite the first one
            var sortedList = goalItems.toMutableList()
            // Since false sorts before true, the favorite row moves to the front. The stable sort
            // keeps the other rows in their relative order. Every element here is a
            // GoalListItemModel, so the cast holds.
            sortedList.sortWith(compareBy<GoalItemModel> { !(it as GoalListItemModel).isFavorite });

            // A user whose goals are all unsupported sees the empty state with recommendations.
            if (goalList.isEmpty()) {
                showEmptyList()
            } else {
                // goalList is not empty here, and every async call added its goal, so index 0
                // exists. Without a saved favorite, the first row in map order becomes the
                // favorite and is persisted.
                if (!favoriteGoalExists && sortedList[0] is GoalListItemModel) {
                    (sortedList[0] as GoalListItemModel).setFavorite(true)
                    goalHelper.saveFavoriteGoalId((sortedList[0] as GoalListItemModel).getGoalId())
                }
                // The header is inserted after the favorite is chosen, so the favorite ends up at
                // index 1, between the header and the other goals.
                sortedList.add(0, SectionHeaderModel(R.string.this_weeks_goal, daysLeftInWeekText))
                sortedList.add(GoalListItemFooterModel());
                _mutableContainsGoalsLiveData.value = true;
                // The list is set immediately, like the contains-goals flag above and showEmptyList.
                _mutableListLiveData.value = sortedList

            }

            // Reads listLiveData after the list was set above, so this reflects the new list.
            showCreateGoalFab.set(listLiveData.value?.firstOrNull() { it is GoalListItemModel } != null)

            // Runs after both branches, so the indicator is cleared whether goals or the empty
            // state were shown.
            isLoadingGoals.set(false)
        }
    }


    companion object {
        fun provideFactory(goalsRepository: GoalsRepository, goalHelper: GoalHelper): ViewModelProvider.Factory =
            object: ViewModelProvider.Factory {
                // Ignores modelClass and always builds a GoalsViewModel, which is then cast
                // unchecked to T.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return GoalsViewModel(goalsRepository, goalHelper) as T
                }
            }
    }
}
