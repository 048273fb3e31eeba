/*
 * Loads the current user's featured challenges and wraps each one in a ChallengeModel. Two view
 * flags are derived from that list: whether the page indicator is shown and whether the whole
 * section is shown. refreshData raises the loading flag, fetches on viewModelScope, publishes the
 * list, then clears the flag. A missing user or a failed request is logged and turned into an
 * empty list, so the section simply hides instead of reporting an error.
 */
package com.velvadex.android.activity.challenge.challengehome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.challenges.ChallengeView
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.common.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FeaturedChallengeViewModel @Inject constructor(
    private val challengesManager: ChallengesManager,
    private val userManager: UserManager,
    private val rolloutManager: RolloutManager,
) : BaseViewModel() {
    /**
     * Starts as an empty list, so the section reads as gone and the indicator as invisible until
     * the first fetch posts real data.
     */
    private val mutableChallenges = MutableLiveData<List<ChallengeModel>>(listOf())
    val challenges: LiveData<List<ChallengeModel>> = mutableChallenges

    private val mediatorPageIndicatorIsInvisible = MediatorLiveData<Boolean>()
    val pageIndicatorIsInvisible: LiveData<Boolean> = mediatorPageIndicatorIsInvisible

    private val mediatorSectionIsGone = MediatorLiveData<Boolean>()
    val sectionIsGone: LiveData<Boolean> = mediatorSectionIsGone

    private val mutableLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    init {
        // Hide page indicator if there is at most one item in the view pager
        mediatorPageIndicatorIsInvisible.addSource(challenges) { challenges ->
            mediatorPageIndicatorIsInvisible.postValue(challenges.size <= 1)
        }

        // Hide section container if list is empty
        mediatorSectionIsGone.addSource(challenges) { challenges ->
            mediatorSectionIsGone.postValue(challenges.isEmpty())
        }
    }

    private suspend fun fetchChallenges(): List<ChallengeModel> {
        // With no signed-in user nothing is requested: the error is logged and an empty list is
        // returned.
        val user = userManager.getCurrentUser() ?: run {
            MmfLogger.error(
                FeaturedChallengeViewModel::class.java,
                "Current user is null"
            )
            return listOf()
        }
        return when (val challenges =
            challengesManager.getChallengesForView(user, ChallengeView.Featured(), 1)) {
            is HttpResult.Failure -> {
                // The failure is logged with its error attached and is not rethrown, so
                // refreshData always completes and clears the loading flag.
                MmfLogger.error(
                    FeaturedChallengeViewModel::class.java,
                    "Error fetching featured challenges",
                    challenges.error
                )
                listOf()
            }

            is HttpResult.Success -> {
                // Example: three challenges give three models, which makes the indicator visible
                // (3 is not <= 1) and shows the section.
                challenges.data.map { ChallengeModel(it) }
            }
        }
    }

    fun refreshData() {
        mutableLoading.postValue(true)

        viewModelScope.launch {
            val challenges = fetchChallenges()
            mutableChallenges.postValue(challenges)
            // Cleared after the list is posted, so observers see the new data before loading reads
            // false.
            mutableLoading.postValue(false)
        }
    }
}
