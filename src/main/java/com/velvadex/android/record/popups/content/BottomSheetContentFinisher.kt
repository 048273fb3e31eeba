/*
 * Signals, with no payload, that bottom sheet content has finished; notifyFinished suspends until
 * every current collector has received it.
 */
package com.velvadex.android.record.popups.content

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BottomSheetContentFinisher @Inject constructor() {

    private val _finishedFlow = MutableSharedFlow<Unit>()
    val finishedFlow: SharedFlow<Unit> = _finishedFlow

    suspend fun notifyFinished() {
        _finishedFlow.emit(Unit)
    }
}
