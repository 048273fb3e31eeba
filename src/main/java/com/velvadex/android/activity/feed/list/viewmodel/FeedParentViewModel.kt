package com.velvadex.android.activity.feed.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.activity.feed.list.model.FeedType
import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the activity feed screen and its tabs. Each event stays set until the tab that
 * handles it clears it, so a tab created later still gets it.
 */
@HiltViewModel
class FeedParentViewModel @Inject constructor() : ViewModel() {

    private val mutableCurrentTab = MutableLiveData<FeedType?>()
    val currentTab: LiveData<FeedType?> = mutableCurrentTab

    private val mutableRefreshNeeded = MutableLiveData<Boolean?>()
    val refreshNeeded: LiveData<Boolean?> = mutableRefreshNeeded

    private val mutableStoryRemoved = MutableLiveData<FeedStory?>()
    val storyRemoved: LiveData<FeedStory?> = mutableStoryRemoved

    private val mutableStoryUpdated = MutableLiveData<ActivityStoryImpl?>()
    val storyUpdated: LiveData<ActivityStoryImpl?> = mutableStoryUpdated

    private val mutableScrollChild = MutableLiveData<FeedType?>()
    val scrollChild: LiveData<FeedType?> = mutableScrollChild

    /**
     * @param position the pager position, in [FeedType] order; other positions select no tab
     */
    fun setCurrentTab(position: Int) {
        mutableCurrentTab.value = FeedType.values().getOrNull(position)
    }

    fun triggerRefresh(refresh: Boolean) {
        mutableRefreshNeeded.value = refresh
    }

    fun clearRefresh() {
        mutableRefreshNeeded.value = null
    }

    fun setRemovedStory(feedStory: FeedStory) {
        mutableStoryRemoved.value = feedStory
    }

    fun clearRemove() {
        mutableStoryRemoved.value = null
    }

    fun setStoryUpdated(story: ActivityStoryImpl) {
        mutableStoryUpdated.value = story
    }

    fun clearStoryUpdated() {
        mutableStoryUpdated.value = null
    }

    /**
     * Asks the tab of this feed type to scroll back to its top.
     */
    fun setScrollChild(feedType: FeedType) {
        mutableScrollChild.value = feedType
    }

    fun clearScrollChild() {
        mutableScrollChild.value = null
    }
}
