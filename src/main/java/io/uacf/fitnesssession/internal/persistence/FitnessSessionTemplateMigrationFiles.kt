@file:JvmName("FitnessSessionTemplateMigration_1_2Kt")

package io.uacf.fitnesssession.internal.persistence

import java.io.File

/**
 * Deletes the segment tree files that older versions kept beside the database, i.e. the files in filesDir whose
 * names start with the given prefix.
 */
fun clearSegmentTreeFilesOnMigration(filesDir: File?, fileNamePrefix: String) {
    filesDir?.listFiles { file -> file.isFile && file.name.startsWith(fileNamePrefix) }?.forEach { it.delete() }
}
