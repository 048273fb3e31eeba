/*
 * Connects the app to the Samsung Health data platform, tracks whether that link is up, and checks
 * or requests read and write permission for exercise data. `init` builds the permission key set
 * and initializes `HealthDataService` once, then calls `connect`. `connect` starts a
 * `HealthDataStore` whose `ConnectionListener` later sets `healthPermissionManager` and
 * `isConnected`, and the permission checks and `startPermissionRequest` rely on both. Connection
 * and permission outcomes are passed to `SHealthDataEmitter` from coroutines in this singleton's
 * own scope, and lost connections are retried a limited number of times.
 */
package com.velvadex.android.sync.shealth

import android.app.Activity
import android.content.Context
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataService
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType
import com.samsung.android.sdk.healthdata.HealthResultHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class SHealthConnectManager @Inject constructor() {

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * The scope is lazy so that `dispatcherProvider`, which is field-injected after construction,
     * is read only on first use. Its standalone `Job` ties its coroutines to no caller's
     * lifecycle.
     */
    private val sHealthScope: CoroutineScope by lazy {
        CoroutineScope(Job() + dispatcherProvider.main())
    }

    /**
     * Replaced with a new store on every `connect` call that passes the `isConnected` guard.
     */
    var dataStore: HealthDataStore? = null
        private set
    var healthPermissionManager: HealthPermissionManager? = null
        private set
    /**
     * Null until `init` runs. While it is null, both permission checks return false.
     */
    private var keySet: Set<PermissionKey>? = null // 어떤 permission인지 보관
    private var healthDataService: HealthDataService? = null

    /**
     * Set to true only in `onConnected`. It is cleared by `disconnect` and `onDisconnected`.
     */
    var isConnected = false
    /**
     * Never reset in this class, so the retry limit covers every disconnect over the instance's
     * lifetime, not just consecutive ones.
     */
    private var reconnectCount = 0

    @Inject
    lateinit var sHealthDataEmitter: SHealthDataEmitter

    /**
     * The guard only skips calls made after `onConnected`. Calls made while a connection is still
     * pending each create another store and replace `dataStore`.
     */
    fun connect() {
        if (isConnected) {
            return
        }
        sHealthScope.launch {
            // The outcome of `connectService` arrives later through the listener callbacks, not as
            // a return value. Only exceptions thrown synchronously are caught below.
            dataStore = HealthDataStore(appContext, ConnectionListener())
            try {
                dataStore?.connectService()
            } catch (e: Exception) {
                MmfLogger.error(
                    this::class.java,
                    "SHealthDataStore couldn't connect",
                    e
                )
            }
        }
    }

    /**
     * Clears the flag before asking the store to disconnect. `healthPermissionManager` and
     * `keySet` are left in place.
     */
    fun disconnect() {
        isConnected = false
        dataStore?.disconnectService()
    }

    /**
     * Checks three preconditions in turn: connected, permission manager present, key set present.
     * Each failure logs a warning and returns false, and any exception from the SDK query also
     * yields false.
     */
    fun hasExerciseReadPermission(): Boolean {
        return try {
            if (!isConnected) {
                MmfLogger.warn(
                    this::class.java,
                    "SHealth is not connected. Cannot check read permission."
                )
                return false
            }
            val localHealthPermissionManager = healthPermissionManager
            if (localHealthPermissionManager == null) {
                MmfLogger.warn(
                    this::class.java,
                    "HealthPermissionManager is not initialized, failed to check permission."
                )
                return false
            }
            val localKeySet = keySet
            if (localKeySet == null) {
                MmfLogger.warn(
                    this::class.java,
                    "Permission keys are not initialized, failed to check permission."
                )
                return false
            }
            // A missing or null entry compares unequal to true. For example, a map of `{READ=true,
            // WRITE=false}` gives true here.
            localHealthPermissionManager.isPermissionAcquired(localKeySet)[READ_EXERCISE_PERMISSION] == true
        } catch (e: Exception) {
            MmfLogger.error(
                this::class.java,
                "failed to access read permission!",
                e
            )
            false
        }
    }

    /**
     * Same guard chain as the read check, but it looks up the write key in the acquired-permission
     * map.
     */
    fun hasExerciseWritePermission(): Boolean {
        return try {
            if (!isConnected) {
                MmfLogger.warn(
                    this::class.java,
                    "SHealth is not connected. Cannot check write permission."
                )
                return false
            }
            val localHealthPermissionManager = healthPermissionManager
            if (localHealthPermissionManager == null) {
                MmfLogger.warn(
                    this::class.java,
                    "HealthPermissionManager is not initialized, failed to check permissions."
                )
                return false
            }
            val localKeySet = keySet
            if (localKeySet == null) {
                MmfLogger.warn(
                    this::class.java,
                    "Permission keys are not initialized, failed to check permissions."
                )
                return false
            }
            localHealthPermissionManager.isPermissionAcquired(localKeySet)[WRITE_EXERCISE_PERMISSION] == true
        } catch (e: Exception) {
            MmfLogger.error(
                this::class.java,
                "failed to access write permission!",
                e
            )
            false
        }
    }

    /**
     * The key set is assigned before connecting so permission calls have keys once connected.
     * Service initialization runs only while `healthDataService` is null, and a failure resets it
     * to null so a later `init` tries again. `connect` is still called after such a failure.
     */
    fun init() {
        try {
            val newKeySet: MutableSet<PermissionKey> = HashSet()
            newKeySet.add(READ_EXERCISE_PERMISSION)
            newKeySet.add(WRITE_EXERCISE_PERMISSION)
            keySet = newKeySet

            if (healthDataService == null) {
                healthDataService = HealthDataService()
                try {
                    healthDataService?.initialize(appContext)
                } catch (e: Exception) {
                    healthDataService = null
                    MmfLogger.error(
                        this::class.java,
                        "failed to initialize health data service!",
                        e
                    )
                }
            }
            connect()
        } catch (e: Exception) {
            MmfLogger.error(
                this::class.java,
                "Unable to connect to SHealth",
                e
            )
        }
    }

    // Conditions to allow SHealth sync
    fun isSyncEnabled(): Boolean {
        // Both checks run even if the first fails, so a disconnected state logs two warnings. Sync
        // is enabled only when both read and write are granted.
        val shealthReadEnabled = hasExerciseReadPermission()
        val shealthWriteEnabled = hasExerciseWritePermission()
        return shealthReadEnabled && shealthWriteEnabled
    }

    /**
     * Requires an active connection. The result is delivered asynchronously to
     * `PermissionListener`, not returned.
     */
    fun startPermissionRequest(activity: Activity?) {
        if (healthPermissionManager == null || !isConnected) {
            MmfLogger.error(
                this::class.java,
                "Failed to startPermissionRequest. health data service not connected."
            )
            return
        }
        val resultHolder = healthPermissionManager?.requestPermissions(keySet, activity)
        resultHolder?.setResultListener(PermissionListener())
    }

    /**
     * An inner class so the callbacks can update the manager's connection state and reach its
     * scope and emitter.
     */
    inner class ConnectionListener : HealthDataStore.ConnectionListener {
        override fun onConnected() {
            MmfLogger.debug(
                SHealthConnectManager::class.java,
                "SHealth data service is connected."
            )
            // Assigned before `isConnected` becomes true, so a check that sees the connected flag
            // on this thread also finds a manager.
            healthPermissionManager = HealthPermissionManager(dataStore)
            isConnected = true
            sHealthScope.launch {
                sHealthDataEmitter.updateSHealthConnected(true)
            }
        }

        /**
         * Reports the failure with its error object, then calls `disconnect` so the flag is false.
         * No retry is attempted from this callback.
         */
        override fun onConnectionFailed(error: HealthConnectionErrorResult) {
            val errorCode = error.errorCode
            MmfLogger.error(
                SHealthConnectManager::class.java,
                "SHealth data service is not available. error=$errorCode"
            )
            sHealthScope.launch {
                sHealthDataEmitter.updateSHealthConnected(false, error)
            }
            disconnect()
        }

        override fun onDisconnected() {
            MmfLogger.warn(
                SHealthConnectManager::class.java,
                "SHealth data service is disconnected."
            )
            isConnected = false
            // With a limit of 10, the first ten disconnects each trigger a reconnect (count 0
            // through 9, then incremented). The eleventh only logs the abort.
            if (reconnectCount < MAX_RECONNECTION_COUNT) {
                reconnectCount++
                MmfLogger.info(SHealthConnectManager::class.java, "SHealth attempting reconnect.")
                connect()
            } else {
                MmfLogger.error(
                    SHealthConnectManager::class.java,
                    "SHealth reconnect failed too many times. abort."
                )
            }
        }
    }

    inner class PermissionListener :
        HealthResultHolder.ResultListener<PermissionResult> {
        /**
         * Any permission absent from `resultMap` reads as null and is reported to the emitter as
         * disabled.
         */
        override fun onResult(result: PermissionResult) {
            val readPass = result.resultMap[READ_EXERCISE_PERMISSION]
            val writePass = result.resultMap[WRITE_EXERCISE_PERMISSION]

            // To Update SHealth Sync Setting View State
            sHealthScope.launch {
                sHealthDataEmitter.updateSHealthReadEnabled(
                    isEnabled = readPass == true
                )
                sHealthDataEmitter.updateSHealthWriteEnabled(isEnabled = writePass == true)
            }

            // To Debug
            val hasRead = readPass.toString()
            // A null entry prints as "null" here, which distinguishes an absent result from an
            // explicit false in the log.
            val hasWrite = writePass.toString()
            MmfLogger.info(
                PermissionListener::class.java,
                "PermissionListener has changes. hasRead=$hasRead hasWrite=$hasWrite"
            )
        }
    }

    companion object {

        /**
         * The read and write keys name the same exercise data type and differ only in
         * `PermissionType`. They serve both as request keys and as lookups into the result maps.
         */
        private val READ_EXERCISE_PERMISSION = PermissionKey(
            "com.samsung.health.exercise",
            PermissionType.READ
        )
        private val WRITE_EXERCISE_PERMISSION = PermissionKey(
            "com.samsung.health.exercise",
            PermissionType.WRITE
        )

        /**
         * Caps how many times `onDisconnected` calls `connect` again.
         */
        private const val MAX_RECONNECTION_COUNT = 10
    }
}
