package com.velvadex.android.common.log

/**
 * Hands log entries to the writer thread, starting it on first use.
 */
class LogFileAppender(private val appenderThread: LogFileAppenderThread) {

    /**
     * Queues the entry for writing and returns its record. The record goes back to the pool once
     * written, so callers only read it right away.
     */
    fun append(msg: String?, thrown: Throwable?, shouldReport: Boolean): LogRecord {
        startIfNeeded()
        val record = appenderThread.acquire()
        record.set(msg, thrown, shouldReport)
        appenderThread.addRecord(record)
        return record
    }

    @Synchronized
    private fun startIfNeeded() {
        if (appenderThread.state == Thread.State.NEW) {
            appenderThread.start()
        }
    }
}
