/*
 * Wraps the remote connection and MFP managers in suspend calls that each switch to the IO
 * dispatcher before calling a blocking manager method. Most methods catch UaException, log it and
 * return a fallback (false, null, or an empty collection), so callers get a value instead of an
 * exception. Each method writes its result into a local variable from inside the withContext block
 * and returns it after the block ends. checkMfpConnectionStatus also makes sure the MFP manager
 * has run its first status check before the installed flag is read.
 */
package com.velvadex.android.activity.device.connection

import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.actigraphysettings.ActigraphySettings
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * This repository interacts with many managers to fetch remote connection data, perform updates
 * on connection priorities and check whether the MFP app is installed and connected.
 */
class ConnectionRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConnectionTypeManager: RemoteConnectionTypeManager,
    private val remoteConnectionManager: RemoteConnectionManager,
    private val mfpApiManager: MfpApiManager
) {
    /**
     * Holds the available connection types together with the user's connections, keyed by type
     * string, which is the same shape that fetchRemoteConnectionList builds.
     */
    data class ConnectionsData (
        val remoteConnectionTypes: List<RemoteConnectionType>,
        val remoteConnectionMap: MutableMap<String, RemoteConnection>
    )

    /**
     * A non-null remoteConnection only counts as connected when the MFP app is also installed.
     * Otherwise the answer is installed-but-not-connected or not-installed.
     */
    suspend fun checkMfpConnectionStatus(remoteConnection: RemoteConnection? = null, remoteConnectionType: RemoteConnectionType? = null): MfpStatus? {
        var status: MfpStatus? = null

        withContext(dispatcherProvider.io()) {
            // If we have a remote connection and MFP is installed, then it's connected
            if (remoteConnection != null && mfpApiManager.isMfpInstalled()) {
                status =  MfpStatus.MFP_CONNECTED

                // This exits only the withContext lambda, not the function. The status set just
                // above is still returned at the end.
                return@withContext
            }

            // Otherwise as a matter of interacting with the MFP api, we must call this function to check the status
            // and set the value for: mfpApiManager.isMfpInstalled()
            if (!mfpApiManager.connectionStatusHasBeenChecked()) {
                mfpApiManager.fetchInitialStatusIfNeeded()
            }

            // For example, with no remoteConnection passed and the app installed, this gives
            // MFP_INSTALLED_NOT_CONNECTED.
            status = if (mfpApiManager.isMfpInstalled()) MfpStatus.MFP_INSTALLED_NOT_CONNECTED else MfpStatus.MFP_NOT_INSTALLED
        }

        /**
         * Both branches assign status, so when the block finishes normally the result is non-null.
         * Exceptions from the MFP manager are not caught here and reach the caller.
         */
        return status
    }

    /**
     * Returns true unless the delete throws UaException. Any other exception type reaches the
     * caller.
     */
    suspend fun deleteRemoteConnection(entityRef: EntityRef<RemoteConnection>): Boolean {
        var isSuccessful = true

        withContext(dispatcherProvider.io()) {
            try {
                remoteConnectionManager.deleteRemoteConnection(entityRef)
            } catch (e: UaException) {
                MmfLogger.error(ConnectionRepository::class.java, "Error deleting remote connection: ${entityRef.getId()}.", e)
                isSuccessful = false
            }
        }
        return isSuccessful
    }

    /**
     * A null result means the fetch threw UaException, which has already been logged.
     */
    suspend fun fetchPriorities(): ActigraphySettings? {
        var actigraphySettings: ActigraphySettings? = null

        withContext(dispatcherProvider.io()) {
            try {
                actigraphySettings = remoteConnectionTypeManager.fetchRemoteConnectionPriorities()
            } catch (e: UaException) {
                MmfLogger.error(ConnectionRepository::class.java, "Error fetching actigraphy settings.", e)
            }
        }

        return actigraphySettings
    }

    /**
     * Returns an empty map when the fetch throws UaException.
     */
    suspend fun fetchRemoteConnectionList(): Map<String, RemoteConnection> {
        val remoteConnectionMap = hashMapOf<String, RemoteConnection>()

        withContext(dispatcherProvider.io()) {
            try {
                val remoteConnectionsList = remoteConnectionManager.fetchRemoteConnectionList()

                for (connection in remoteConnectionsList.all) {
                    // Keying by type means that if two connections share a type, the later one in
                    // the list replaces the earlier one.
                    remoteConnectionMap[connection.type] = connection
                }
            } catch (e: UaException) {
                MmfLogger.error(ConnectionRepository::class.java, "Error fetching remote connections.", e)
            }
        }

        return remoteConnectionMap
    }

    /**
     * On UaException the list comes back empty, so callers cannot tell a failure apart from there
     * being no types.
     */
    suspend fun fetchRemoteConnectionsTypeList() : List<RemoteConnectionType> {
        val remoteConnectionTypes = arrayListOf<RemoteConnectionType>()

        withContext(dispatcherProvider.io()) {
            try {
                val remoteConnectionTypeList = remoteConnectionTypeManager.fetchRemoteConnectionTypeList()
                remoteConnectionTypes.addAll(remoteConnectionTypeList.all)
            } catch (e: UaException) {
                MmfLogger.error(ConnectionRepository::class.java, "Error fetching remote connection type list.", e)
            }
        }

        return remoteConnectionTypes
    }

    /**
     * Returns false only when the manager throws UaException. A true result means the update call
     * returned without throwing.
     */
    suspend fun updateActivityConnectionPriorities(ref: EntityRef<RemoteConnectionType>): Boolean {
        var isSuccessful = true

        withContext(dispatcherProvider.io()) {
            try {
                remoteConnectionTypeManager.updateActivityConnectionPriorities(ref)
            } catch (e: UaException) {
                MmfLogger.error(ConnectionRepository::class.java, "Error updating activity connection priorities.", e)
                isSuccessful = false
            }
        }
        return isSuccessful
    }

    /**
     * Works the same way as the activity update but calls the sleep priority method. It returns
     * false only on UaException.
     */
    suspend fun updateSleepConnectionPriorities(ref: EntityRef<RemoteConnectionType>): Boolean {
        var isSuccessful = true

        withContext(dispatcherProvider.io()) {
            try {
                remoteConnectionTypeManager.updateSleepConnectionPriorities(
                    ref
                )
            } catch (e: UaException) {
                MmfLogger.error(ConnectionRepository::class.java, "Error updating sleep connection priorities.", e)
                isSuccessful = false
            }
        }
        return isSuccessful
    }

    /**
     * There is no try/catch here, so any exception from disconnect reaches the caller.
     */
    suspend fun disconnectFromMFP() {
        withContext(dispatcherProvider.io()) {
            mfpApiManager.disconnect()
        }
    }
}
