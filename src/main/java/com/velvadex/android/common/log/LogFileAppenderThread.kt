package com.velvadex.android.common.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velvadex.android.common.pool.Pool
import com.velvadex.android.common.pool.PoolableManager
import com.velvadex.android.common.pool.Pools
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

/**
 * The single writer of the rolling log. Records queued by [LogFileAppender] are appended to the
 * current file in order on this thread, then given back to the pool.
 */
class LogFileAppenderThread(poolManager: PoolableManager<LogRecord>) : Thread("LogFileAppenderThread") {

    private val pool: Pool<LogRecord> = Pools.synchronizedPool(Pools.simplePool(poolManager))
    private val queue = LinkedBlockingQueue<LogRecord>()

    @Volatile
    private var fileToWrite: File? = null

    init {
        isDaemon = true
    }

    fun acquire(): LogRecord = pool.acquire()

    /**
     * Points the writer at [file]; records still queued go to the new file.
     */
    fun setFileToWrite(file: File) {
        fileToWrite = file
    }

    fun addRecord(record: LogRecord) {
        queue.put(record)
    }

    override fun run() {
        while (!isInterrupted) {
            val record = try {
                queue.take()
            } catch (e: InterruptedException) {
                return
            }
            write(record)
            pool.release(record)
        }
    }

    private fun write(record: LogRecord) {
        if (record.shouldReport) {
            FirebaseCrashlytics.getInstance().recordException(record.thrown ?: Exception(record.message))
        }
        // Records written before the log file exists are dropped.
        val file = fileToWrite ?: return
        try {
            FileWriter(file, true).use { it.write(record.toString()) }
        } catch (e: IOException) {
            // The log cannot log its own failure to the file, so it goes to logcat.
            Log.e(TAG, "Failed writing to log file " + file.absolutePath, e)
        }
    }

    private companion object {
        const val TAG = "LogFileAppenderThread"
    }
}
