package com.ua.jalriro.api.studio

import com.ua.zenvenix.user.User
import java.io.File
import java.io.IOException

/**
 * Uploads the studio recordings of a workout (its data table and its event log) for later
 * analysis. The calls block, so run them off the main thread.
 */
interface StudioUploadManager {

    /**
     * @return true when the server accepted the file.
     */
    @Throws(IOException::class)
    fun uploadDataTable(file: File, user: User, workoutId: String): Boolean

    /**
     * @return true when the server accepted the file.
     */
    @Throws(IOException::class)
    fun uploadLog(file: File, user: User, workoutId: String): Boolean
}
