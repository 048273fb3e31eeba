/*
 * Caches a remote connection and its connection type for a connect screen and publishes a status
 * to observers through mfpStatus. checkMfpConnectionStatus uses viewModelScope to fetch each value
 * from ConnectionRepository only while it is unset, then posts the status for the current
 * connection. deleteConnection disconnects, clears the cached connection and posts a fresh status.
 * A failed fetch is logged and leaves the value null, so the next check fetches again.
 */
package com.velvadex.android.activity.mfp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.device.connection.ConnectionRepository
import com.velvadex.android.activity.device.connection.MfpStatus
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MFPConnectViewModel @Inject constructor(
    private val connectionRepository: ConnectionRepository,
) : BaseViewModel() {

    /**
     * Updated with postValue from coroutines, so observers may see only the last of several quick
     * updates.
     */
    private val _mfpStatus = MutableLiveData<MfpStatus>()
    val mfpStatus: LiveData<MfpStatus> = _mfpStatus

    private var remoteConnection: RemoteConnection? = null
    private var remoteConnectionType: RemoteConnectionType? = null

    fun setRemoteConnection(remoteConnection: RemoteConnection?) {
        this.remoteConnection = remoteConnection
    }

    fun getRemoteConnection() = remoteConnection

    fun setRemoteConnectionType(remoteConnectionType: RemoteConnectionType?) {
        this.remoteConnectionType = remoteConnectionType
    }

    fun getRemoteConnectionType() = remoteConnectionType

    fun deleteConnection() {
        // When no connection is cached, nothing is disconnected and no status is posted.
        remoteConnection?.let {
            viewModelScope.launch {
                connectionRepository.disconnectFromMFP()

                remoteConnection = null

                _mfpStatus.postValue(connectionRepository.checkMfpConnectionStatus())
            }
        }
    }

    fun checkMfpConnectionStatus() {
        viewModelScope.launch {
            if (remoteConnection == null) {
                remoteConnection = try {
                    connectionRepository.fetchRemoteConnectionList()["jalrino"]
                } catch (e: Exception) {
                    MmfLogger.error(MFPConnectViewModel::class.java, "Error fetching remote connections")
                    null
                }
            }
            setRemoteConnection(remoteConnection)
            if (remoteConnectionType == null) {
                remoteConnectionType = try {
                    // first throws when no type matches, and the catch turns that into null, just
                    // like a failed fetch.
                    connectionRepository.fetchRemoteConnectionsTypeList().first { it.type == "jalrino" }
                } catch (e: Exception) {
                    MmfLogger.error(MFPConnectViewModel::class.java, "Error fetching connection types")
                    null
                }
            }

            setRemoteConnectionType(remoteConnectionType)
            // Uses the connection as resolved above, which may still be null after a failed or
            // empty lookup.
            _mfpStatus.postValue(connectionRepository.checkMfpConnectionStatus(remoteConnection))
        }
    }

}
