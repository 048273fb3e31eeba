/*
 * Loads the available remote connection types and the saved remote connections from the repository
 * in the view model's coroutine scope, then publishes both as one snapshot through live data for
 * the screen to observe.
 */
package com.velvadex.android.activity.device.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectionViewModel @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : BaseViewModel() {
    /**
     * Only this class writes to it; observers get the read-only view below.
     */
    private val connectionsMutableLiveData: MutableLiveData<ConnectionRepository.ConnectionsData> =
        MutableLiveData<ConnectionRepository.ConnectionsData>()

    val connectionsLiveData: LiveData<ConnectionRepository.ConnectionsData>
        get() = connectionsMutableLiveData

    fun fetchRemoteConnections() {
        viewModelScope.launch {
            // The two fetches run one after the other, so the connection list is requested only
            // once the types are back.
            val remoteConnectionsTypeList: List<RemoteConnectionType> =
                connectionRepository.fetchRemoteConnectionsTypeList()

            val remoteConnectionList: Map<String, RemoteConnection> =
                connectionRepository.fetchRemoteConnectionList()
            // postValue delivers on the main thread, so rapid repeated fetches may surface only
            // the latest snapshot; the map is copied into a new mutable map.
            connectionsMutableLiveData.postValue(
                ConnectionRepository.ConnectionsData(
                    remoteConnectionsTypeList,
                    remoteConnectionList.toMutableMap()
                )
            )
        }
    }
}
