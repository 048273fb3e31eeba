/*
 * One upload's progress snapshot, keyed by uuid, emitted by MediaEmitter.
 */
package com.velvadex.android.media

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UploadProgress(val uuid: String, val bytesWritten: Long, val percentComplete: Int)
