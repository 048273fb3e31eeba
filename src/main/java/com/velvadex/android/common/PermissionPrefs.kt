/*
 * Stores, in one private SharedPreferences file, whether storage, camera and location permissions
 * were requested and a dont-show-again flag for each. Every property reads or writes its own key
 * on each access, so nothing is cached here.
 */
package com.velvadex.android.common

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionPrefs @Inject constructor() {

    /**
     * Setters use apply(), which updates the in-memory value at once and writes to disk in the
     * background; unset keys read as false.
     */
    var requestedStorage: Boolean
        set(value) = sharedPreferences.edit().putBoolean(REQUESTED_STORAGE, value).apply()
        get() = sharedPreferences.getBoolean(REQUESTED_STORAGE, false)

    var requestedCamera: Boolean
        set(value) = sharedPreferences.edit().putBoolean(REQUESTED_CAMERA, value).apply()
        get() = sharedPreferences.getBoolean(REQUESTED_CAMERA, false)

    var requestedLocation: Boolean
        set(value) = sharedPreferences.edit().putBoolean(REQUESTED_LOCATION, value).apply()
        get() = sharedPreferences.getBoolean(REQUESTED_LOCATION, false)

    /**
     * Unlike the requested flags, the dontShowAgain flags read as true when their key was never
     * written.
     */
    var dontShowAgainStorage: Boolean
        set(value) = sharedPreferences.edit().putBoolean(SHOULD_SHOW_STORAGE_RATIONALE, value).apply()
        get() = sharedPreferences.getBoolean(SHOULD_SHOW_STORAGE_RATIONALE, true)

    var dontShowAgainCameraAndStorage: Boolean
        set(value) = sharedPreferences.edit().putBoolean(SHOULD_SHOW_STORAGE_CAMERA_RATIONALE, value).apply()
        get() = sharedPreferences.getBoolean(SHOULD_SHOW_STORAGE_CAMERA_RATIONALE, true)

    var dontShowAgainLocation: Boolean
        set(value) = sharedPreferences.edit().putBoolean(SHOULD_SHOW_LOCATION, value).apply()
        get() = sharedPreferences.getBoolean(SHOULD_SHOW_LOCATION, true)

    /**
     * Field-injected after construction; touching any property before injection throws, since
     * context is lateinit.
     */
    @ApplicationContext
    @Inject
    lateinit var context: Context

    /**
     * Lazy, so the file opens on first property access, once context exists.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("permissionPrefs", Context.MODE_PRIVATE)
    }

    /**
     * These strings are the stored keys; renaming one orphans previously saved values.
     */
    private companion object {
        const val REQUESTED_STORAGE = "REQUESTED_STORAGE"
        const val REQUESTED_CAMERA = "REQUESTED_CAMERA"
        const val REQUESTED_LOCATION = "REQUESTED_LOCATION"
        const val SHOULD_SHOW_STORAGE_RATIONALE = "dontShowAgainStorage"
        const val SHOULD_SHOW_STORAGE_CAMERA_RATIONALE = "dontShowCameraStorage"
        const val SHOULD_SHOW_LOCATION = "dontShowAgainLocation"
    }
}
