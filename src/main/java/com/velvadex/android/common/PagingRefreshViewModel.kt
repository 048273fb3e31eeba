package com.velvadex.android.common

import androidx.lifecycle.MutableLiveData
import androidx.paging.LoadState

/**
 * A view model of a paged list that shows one loading indicator for the first load (refresh) and
 * for loading more pages (append).
 */
interface PagingRefreshViewModel {

    fun isLoading(): MutableLiveData<Boolean>

    /**
     * Loading while either the refresh or the append is loading. Posted, so the paging adapter may
     * call this from any thread.
     */
    fun updateLoadState(refreshState: LoadState, appendState: LoadState) {
        isLoading().postValue(refreshState is LoadState.Loading || appendState is LoadState.Loading)
    }
}
