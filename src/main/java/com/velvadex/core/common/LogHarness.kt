package com.velvadex.core.common

/**
 * Records the events of a workout into a source log and a data table.
 */
interface LogHarness<T> {
    fun appendToDataTable(ei: T): LogHarness<T>

    fun appendToSourceLog(ei: T): LogHarness<T>

    fun close()
}
