/*
 * Loads the what's-new items off the main thread and publishes them as LiveData for a view to
 * observe, and marks the what's-new carousel finished with the popup emitter when it is closed.
 * fetchWhatsNewItems runs inside viewModelScope, so clearing the view model cancels a load still
 * in progress. Any exception from the helper is logged and replaced by an empty list, so a failed
 * load still hands observers a value.
 */
package com.velvadex.android.record.intro.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.record.intro.WhatsNewHelper
import com.velvadex.android.record.intro.WhatsNewList
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.record.popups.RecordIntroCarouselPopup
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    private val whatsNewHelper: WhatsNewHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val popupDataEmitter: PopupDataEmitter,
) : BaseViewModel() {
    /**
     * The getter hands out the mutable field typed as read-only LiveData, so only this class can
     * post to it.
     */
    val whatsNewList: LiveData<WhatsNewList> get() = mutableWhatsNewList
    private val mutableWhatsNewList = MutableLiveData<WhatsNewList>()

    fun fetchWhatsNewItems() {
        viewModelScope.launch {
            withContext(dispatcherProvider.io()) {
                var whatsNewList: WhatsNewList
                try {
                    whatsNewList = whatsNewHelper.getWhatsNewItems()
                } catch (exception: Exception) {
                    MmfLogger.error(WhatsNewViewModel::class.java, "Error when parsing whats new", exception)
                    // The fallback is a list with an empty first value and no items.
                    whatsNewList = WhatsNewList("", listOf())
                }
                // postValue is required here because this runs on the IO dispatcher, and
                // LiveData's setValue may only be called on the main thread.
                mutableWhatsNewList.postValue(whatsNewList)
            }
        }
    }

    fun closeWhatsNew() {
        popupDataEmitter.updatePopupFinished(RecordIntroCarouselPopup.WHATS_NEW_CAROUSEL_NAME)
    }
}
