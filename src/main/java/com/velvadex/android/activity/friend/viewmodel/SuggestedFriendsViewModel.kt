/*
 * Backs a suggested-friends screen: a Pager builds a paging source that shares this view model's
 * concurrent set of pending friend ids, and the UI reports loaded counts, load errors and taps
 * back in. Several MediatorLiveData flags for the progress indicator, list, empty view and app bar
 * are derived from the loading flag, the loaded count and the empty-view data. Sending a friend
 * request runs on the IO dispatcher, marks the row pending and invalidates the current paging
 * source so the pager reloads with that id in the set.
 */
package com.velvadex.android.activity.friend.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.velvadex.android.R
import com.velvadex.android.activity.friend.FriendSearchItemViewHolder
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.paging.SuggestedFriendsPagingSource
import com.velvadex.android.activity.friend.repo.FriendListRepository
import com.velvadex.android.common.PagingRefreshViewModel
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User

import dagger.hilt.android.lifecycle.HiltViewModel

import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent

import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SuggestedFriendsViewModel @Inject constructor(
    private val userManager: UserManager,
    private val friendListRepository: FriendListRepository,
    private val friendshipManager: FriendshipManager,
    private val exceptionHandler: UaExceptionHandler,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel(), FriendSearchItemViewHolder.Listener, PagingRefreshViewModel {

    // Variables
    ////////////////////////////////////////////////////////////////////////////////
    private val pendingFriendIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * friendsCount is assigned before this flag is set, so the count from the first
     * handlePagesUpdated call can still reach appBarIsScrollable. Later counts are ignored.
     */
    private var hasUpdatedScrollingAppBar = false

    // only use when you want to force the paging view model to call `load()` again
    private var pagingSource: SuggestedFriendsPagingSource? = null

    /**
     * Pages hold 40 items and have no placeholders. The factory runs again after each invalidation
     * and builds a fresh source each time.
     */
    val suggestedFriends: LiveData<PagingData<FriendItemUserModel>> =
        Pager(
            config = PagingConfig(40, enablePlaceholders = false),
            pagingSourceFactory = {
                SuggestedFriendsPagingSource(pendingFriendIds, userManager, friendListRepository, dispatcherProvider).apply {
                    // Records the newest source so that invalidate() reaches the one the pager is
                    // currently using.
                    pagingSource = this
                }
            }
        ).liveData

    private val friendsCount = MutableLiveData(0)
    private val loading = MutableLiveData(false)

    val isProgressIndicatorGone: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(loading) { isLoading ->
                value = !isLoading
            }
        }

    val recyclerViewIsGone: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(friendsCount) {
                // A null loading value counts as loading. For example, a count of 5 while loading
                // is true or null still hides the list.
                value = it == 0 || loading.value != false
            }
            addSource(loading) {
                value = friendsCount.value == 0 || it
            }
        }

    val appBarIsScrollable: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(friendsCount) {
                // With the initial count of 0, the app bar starts out not scrollable.
                if (!hasUpdatedScrollingAppBar) {
                    value = it != 0
                }
            }
        }

    private val mutableEmptyViewData = MutableLiveData<EmptyViewData>()
    val emptyViewData: LiveData<EmptyViewData> = mutableEmptyViewData
    val isEmptyViewGone: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(loading) {
                // The empty view shows only when loading is false and some empty-view data has
                // been posted.
                value = it || emptyViewData.value == null
            }
            addSource(emptyViewData) {
                value = it == null || loading.value != false
            }
        }

    // Controls the showing and hiding of the progress dialog. True to show, false to hide.
    val showProgressController = SingleLiveEvent<Boolean>()

    val showProfileEvent = SingleLiveEvent<EntityRef<User>>()
    val showFindFriendsEvent = SingleLiveEvent<Void?>()
    val friendRequestSentEvent = SingleLiveEvent<FriendItemUserModel.FriendItemStringFormat>()

    /**
     * Carries the adapter position of the row whose pending state changed, so the UI can rebind
     * just that row.
     */
    val reloadFriendshipEvent = SingleLiveEvent<Int>()

    // Private Functions
    ////////////////////////////////////////////////////////////////////////////////
    private fun updateModelAtPosition(model: FriendItemUserModel, position: Int) {
        model.name?.let {
            friendRequestSentEvent.postValue(it)
        }
        pendingFriendIds.add(model.userRef.id)
        model.isPendingInvite = true
        reloadFriendshipEvent.postValue(position)
    }

    // Public Functions
    ////////////////////////////////////////////////////////////////////////////////
    fun handleErrorWhileLoading() {
        // A failure only swaps in the no-connection view when nothing is shown yet, including the
        // initial count of 0.
        if (friendsCount.value != 0) return
        mutableEmptyViewData.postValue(EmptyViewData.NoConnection())
    }

    fun handleFindFriendsClicked() {
        showFindFriendsEvent.call()
    }

    fun handlePagesUpdated(itemsLoaded: Int) {
        // This uses setValue rather than postValue, so the method must be called on the main
        // thread.
        friendsCount.value = itemsLoaded
        hasUpdatedScrollingAppBar = true
        // A non-zero count does not clear any empty-view data that was posted earlier.
        if (itemsLoaded == 0) {
            mutableEmptyViewData.postValue(EmptyViewData.EmptyFriends())
        }
    }

    // `FriendSearchItemViewHolder.Listener`
    ////////////////////////////////////////////////////////////////////////////////
    override fun isLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun onFriendClicked(model: FriendItemUserModel) {
        showProfileEvent.postValue(model.userRef)
    }

    override fun onFriendRequest(model: FriendItemUserModel, position: Int) {
        // The progress dialog is shown before the coroutine starts and is hidden at the end of the
        // coroutine.
        showProgressController.postValue(true)
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                friendshipManager.createNewFriendRequest(model.userRef, "")
                updateModelAtPosition(model, position)
                // update the paging data
                pagingSource?.invalidate()
            } catch (exception: UaException) {
                when {
                    // An HTTP 409 Conflict means a request to that user already exists. It is
                    // handled like a success, so the row is still marked as pending and the pages
                    // reload.
                    exception is UaRequestFailedException && exception.responseCode == HttpURLConnection.HTTP_CONFLICT -> {
                        updateModelAtPosition(model, position)
                        // update the paging data
                        pagingSource?.invalidate()
                    }
                    else -> {
                        // For any other UaException, the row stays unchanged and the error goes to
                        // the shared handler, tagged with this class.
                        exceptionHandler.handleException(
                            SuggestedFriendsViewModel::class.java,
                            exception
                        )
                    }
                }
            }
            showProgressController.postValue(false)
        }
    }

    // `PagingRefreshViewModel`
    ////////////////////////////////////////////////////////////////////////////////
    override fun updateLoadState(loadState: LoadState, combinedLoadState: LoadState) {
        super.updateLoadState(loadState, combinedLoadState)
    }

    // Data Classes
    ////////////////////////////////////////////////////////////////////////////////
    sealed class EmptyViewData {
        /**
         * Each variant supplies its own title and message string resources. EmptyFriends also
         * carries a button title, which NoConnection does not.
         */
        abstract val titleRes: Int
        abstract val messageRes: Int

        data class EmptyFriends(
            @StringRes override val titleRes: Int = R.string.no_suggested_friends,
            @StringRes override val messageRes: Int = R.string.friend_search_suggest
        ) : EmptyViewData() {
            @StringRes
            val buttonTitle: Int = R.string.gearSearch
        }
        data class NoConnection(
            @StringRes override val titleRes: Int = R.string.empty_no_connection_main,
            @StringRes override val messageRes: Int = R.string.empty_no_connection_info
        ) : EmptyViewData()
    }
}
