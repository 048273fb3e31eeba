package com.velvadex.android.activity.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.device.DeviceConnectionFragment.ConnectionState
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks up a connected app or device service by its type id: the type and, when the user has
 * connected it, the user's connection to it.
 */
@HiltViewModel
class DeviceConnectionViewModel @Inject constructor(
    private val remoteConnectionManager: RemoteConnectionManager,
    private val remoteConnectionTypeManager: RemoteConnectionTypeManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    private val mutableConnectionState = MutableLiveData<ConnectionState>()
    val connectionStateDataLiveData: LiveData<ConnectionState> = mutableConnectionState

    private val mutableRemoteConnections = MutableLiveData<Pair<RemoteConnectionType, RemoteConnection?>?>()
    val remoteConnectionsLiveData: LiveData<Pair<RemoteConnectionType, RemoteConnection?>?> = mutableRemoteConnections

    /**
     * Posts the type with the user's connection of that type (null when not connected) and the
     * screen to show: the details when connected, the intro otherwise. An unknown type or a failed
     * fetch posts null and NA, which sends the user back to the list of connections.
     */
    fun fetchRemoteConnections(remoteConnectionTypeId: String) {
        viewModelScope.launch {
            val result = try {
                withContext(dispatcherProvider.io()) {
                    val type = remoteConnectionTypeManager.fetchRemoteConnectionTypeList().all
                        .firstOrNull { it.id == remoteConnectionTypeId }
                    type?.let {
                        val connection = remoteConnectionManager.fetchRemoteConnectionList().all
                            .firstOrNull { connection -> connection.type == it.type }
                        Pair(it, connection)
                    }
                }
            } catch (e: UaException) {
                MmfLogger.error(DeviceConnectionViewModel::class.java, "Failed to fetch remote connections", e)
                null
            }
            mutableRemoteConnections.value = result
            mutableConnectionState.value = when {
                result == null -> ConnectionState.NA
                result.second != null -> ConnectionState.CONNECTED
                else -> ConnectionState.NONE
            }
        }
    }
}
