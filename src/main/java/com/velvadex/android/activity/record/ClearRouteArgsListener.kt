package com.velvadex.android.activity.record

/**
 * Told when the record screen drops its route, so the screen can forget the route it was
 * started with.
 */
interface ClearRouteArgsListener {
    fun onClear()
}
