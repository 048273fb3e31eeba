package com.velvadex.android.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ua.zenvenix.activitystory.ActivityStory

/**
 * Holds the story whose privacy was last changed while sharing it, so open screens showing that
 * story can pick up its new privacy.
 */
class ShareStoryPrivacyListener {
    private val mutablePrivacyStoryUpdated = MutableLiveData<ActivityStory>()
    val privacyStoryUpdated: LiveData<ActivityStory> = mutablePrivacyStoryUpdated

    fun updatePrivacyForStory(activityStory: ActivityStory?) {
        // Posted, so this may be called from any thread.
        mutablePrivacyStoryUpdated.postValue(activityStory)
    }
}
