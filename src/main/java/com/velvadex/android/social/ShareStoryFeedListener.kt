package com.velvadex.android.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvadex.android.activity.feed.CreatePostData

/**
 * Holds the most recently posted feed story so observers can react to it.
 */
class ShareStoryFeedListener {
    private val mutableFeedStoryPosted = MutableLiveData<CreatePostData?>()
    val feedStoryPosted : LiveData<CreatePostData?> = mutableFeedStoryPosted

    fun clearValue() {
        // postValue hands the value to the main thread, so observers see the null after a short
        // delay rather than at once.
        mutableFeedStoryPosted.postValue(null)
    }

    fun setValue(createPostData :CreatePostData?) {
        // Posted asynchronously, so this may be called from any thread; when several posts land
        // before dispatch, only the last reaches observers.
        mutableFeedStoryPosted.postValue(createPostData)
    }
}
