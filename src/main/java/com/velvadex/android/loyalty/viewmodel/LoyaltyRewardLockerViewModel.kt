/*
 * Backs the rewards locker screen with an enrollment call and analytics events.
 * getEnrollmentResponse builds a request from the current user, enrolls on viewModelScope, and
 * posts the HttpResult to a private MutableLiveData that observers read through
 * enrollLoyaltyProgramResponse. The other public methods report views and taps through
 * LoyaltyAnalytics, which reaches the injected AnalyticsManager via getAnalyticsManager.
 */
package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics
import com.ua.zenvenix.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import kotlinx.coroutines.launch

class LoyaltyRewardLockerViewModel(
    private val loyaltyManager: LoyaltyManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    override fun getAnalyticsManager(): AnalyticsManager = analyticsManager

    /**
     * Written only by getEnrollmentResponse, so it holds no value until the first enrollment call
     * finishes.
     */
    private val mutableEnrollmentResponse = MutableLiveData<HttpResult<EnrollmentResponse>>()
    val enrollLoyaltyProgramResponse : LiveData<HttpResult<EnrollmentResponse>>
        get() = mutableEnrollmentResponse

    companion object {
        fun provideFactory(
            loyaltyManager: LoyaltyManager,
            userManager: UserManager,
            analyticsManager: AnalyticsManager
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is never checked: every call returns a new
                 * LoyaltyRewardLockerViewModel cast to T.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LoyaltyRewardLockerViewModel(
                        loyaltyManager,
                        userManager,
                        analyticsManager
                    ) as T
                }
            }
        }
    }

    /**
     * Only forwards to the analytics call screenedEnrolledLoyalty and enrolls nobody.
     */
    fun enrolledUserLoyalty() {
        screenedEnrolledLoyalty()
    }

    fun getEnrollmentResponse() {
        // The job belongs to viewModelScope, so an unfinished enrollment is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            // The user id is a string parsed to Int, so a non-numeric id makes parseInt throw
            // NumberFormatException inside the coroutine.
            val enrollmentRequest = EnrollmentRequest(Integer.parseInt(userManager.currentUser.id), userManager.currentUser.email)
            val enrollmentResponse = loyaltyManager.enrollPilotLoyaltyProgram(enrollmentRequest)
            // postValue hands the result to the main thread, and if several posts land before it
            // runs, observers see only the latest.
            mutableEnrollmentResponse.postValue(enrollmentResponse)
        }
    }

    override fun getScreen(): LoyaltyAnalytics.Screen {
        return LoyaltyAnalytics.Screen.LoyaltyUARewardLockerFragment()
    }

    /**
     * Reports the screen view of the rewards locker.
     */
    fun screenRewardsLocker(startTime: Long) {
        screenViewed(startTime, "zip_gate");
    }

    /**
     * Reports a tap on the join button.
     */
    fun tappedRewardsLocker() {
        buttonTapped("join_loyal","enroll_user_in_loyal","loyal_pilot_enroll_success", null)
    }
    /**
     * Reports a tap on the back button.
     */
    fun rewardsBackButtonTapped() {
        backButtonTapped()
    }
    /**
     * Reports a tap on the "no thanks" button.
     */
    fun noThanksButtonTapped() {
        buttonTapped("no_thanks","dismiss_screen", null, null)
    }
}
