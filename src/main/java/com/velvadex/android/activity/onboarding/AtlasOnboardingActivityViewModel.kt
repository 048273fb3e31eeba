/*
 * Holds the coaching screen's title, body and video Uri as LiveData, so the activity can publish
 * content and observers get the latest screen even after recreation.
 */
package com.velvadex.android.activity.onboarding

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AtlasOnboardingActivityViewModel : ViewModel() {

    data class OnboardingCoachingViewModel(
        val titleText: String,
        val bodyText: String,
        val videoResource: Uri
    )

    private val _onboardingCoachingViewModel = MutableLiveData<OnboardingCoachingViewModel>()

    internal val onboardingCoachingViewModel: LiveData<OnboardingCoachingViewModel>
        get() = _onboardingCoachingViewModel

    internal fun updateCoachingModel(
        titleText: String,
        bodyText: String,
        videoResource: Uri
    ) {
        // postValue delivers on the main thread later; if several posts land before delivery,
        // observers get only the last one.
        _onboardingCoachingViewModel.postValue(
            OnboardingCoachingViewModel(
                titleText,
                bodyText,
                videoResource
            )
        )
    }
}
