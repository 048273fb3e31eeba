/*
 * Deletes a remote connection off the main thread and reports the outcome through LiveData.
 * deleteRemoteConnection launches in viewModelScope, switches to the IO dispatcher for the manager
 * call, then returns to the scope's main dispatcher to publish true or false.
 */
package com.velvadex.android.activity.device.connectiondetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Disconnects a connected app or device service: deletes the user's connection to it.
 */
@HiltViewModel
class ConnectionDetailsViewModel @Inject constructor(
    private val remoteConnectionManager: RemoteConnectionManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Backing store that only this class writes. It has no initial value, so observers receive
     * nothing until the first delete finishes.
     */
    private val mutableSuccessfulDelete = MutableLiveData<Boolean>()

    /** True when the connection was deleted, false when the delete failed. */
    val successfulDeleteLiveData: LiveData<Boolean> = mutableSuccessfulDelete

    fun deleteRemoteConnection(ref: EntityRef<RemoteConnection>) {
        viewModelScope.launch {
            // The try is an expression: its result becomes the LiveData value after withContext
            // returns. Setting value directly is allowed because viewModelScope resumes on the
            // main thread.
            mutableSuccessfulDelete.value = try {
                withContext(dispatcherProvider.io()) { remoteConnectionManager.deleteRemoteConnection(ref) }
                true
            } catch (e: UaException) {
                MmfLogger.error(ConnectionDetailsViewModel::class.java, "Failed to delete remote connection", e)
                false
            }
        }
    }
}
