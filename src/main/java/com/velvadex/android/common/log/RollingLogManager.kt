/*
 * Appends log records to files in one directory through the appender thread, starting a new
 * timestamped file when the running size reaches maxFileSize and deleting the oldest files beyond
 * maxNumberOfLogs. It can also zip the directory's files for export. On construction, a background
 * task creates the directory and then either resumes the most recently modified file or creates a
 * new one. logFiles holds paths newest first, and currentFileSize tracks the current file.
 * writeLog and the tasks both read and change these two fields. Directory, roll and zip work run
 * as CoroutineTasks on dispatcherProvider.
 */
package com.velvadex.android.common.log

import com.velvadex.android.common.FastDateFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.pool.PoolableManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class RollingLogManager(private val dispatcherProvider: DispatcherProvider,
                        private val fileDir: String,
                        private val fileSuffix: String,
                        private val maxFileSize: Long,
                        private val maxNumberOfLogs: Int) {
    /**
     * Paths of known log files, newest at index 0, so rollLogFile removes from the end.
     */
    private val logFiles: MutableList<String> = mutableListOf()
    /**
     * Seeded from the resumed file's length in bytes, then raised by each record's toString length
     * in characters, so it is an approximation.
     */
    private var currentFileSize: Long = 0
    private val appenderThread: LogFileAppenderThread =
        LogFileAppenderThread(LogPoolManager())
    private val logFileAppender: LogFileAppender = LogFileAppender(appenderThread)
    /**
     * Each task field keeps only the latest task, so the previous one can be cleared before a
     * replacement is started.
     */
    private var createLogFileDirectoryTask: CreateLogFileDirectoryTask? = null
    private var rollLogFileTask: RollLogFileTask? = null
    private var zipLogFilesTask: ZipLogFilesTask? = null

    init {
        createLogFileDirectoryTask?.clear()
        // Directory setup and the choice of file to write run on the task's dispatcher, not in the
        // constructor.
        createLogFileDirectoryTask = CreateLogFileDirectoryTask().apply { execute() }
    }

    private fun createNewFilePathName(): String {
        val timeStamp = DATE_FORMAT.format(System.currentTimeMillis())
        // The name is "log_" plus a timestamp in yyyy-MM-dd_HH-mm-ss form, with fileSuffix added
        // on the next line.
        val fileName = "log_$timeStamp"
        return File(logDirectory, fileName + fileSuffix).absolutePath
    }

    private fun createNewLogFile() {
        val name = createNewFilePathName()
        try {
            val logFile = File(name)
            // If the name already exists, for example after two rolls in the same second,
            // createNewFile returns false and the appender, list and size stay unchanged.
            if (logFile.createNewFile()) {
                appenderThread.setFileToWrite(logFile)
                val filePath = logFile.absolutePath
                // Inserting at 0 keeps the list newest first.
                logFiles.add(0, filePath)
                currentFileSize = 0
            }
        } catch (e: IOException) {
            MmfLogger.error(RollingLogManager::class.java, "Failed creating log file", e)
        }
    }

    private val logsSorted: List<File>
        private get() {
            // listFiles returns null when the directory is missing or unreadable, which yields an
            // empty list.
            val logFileList = logDirectory.listFiles() ?: return emptyList()

            val logFileSortedList = logFileList.toMutableList()
            // Every file in the directory is included, whatever its suffix.
            logFileSortedList.sortWith { lhs, rhs -> compareLastModifiedDesc(lhs, rhs) }
            return logFileSortedList
        }

    private fun removeFile(filePath: String) {
        logFiles.remove(filePath)
        File(filePath).delete()
    }

    private fun rollLogFile() {
        createNewLogFile()
        // For example, with maxNumberOfLogs 3 and three files listed, the new file makes four, so
        // the last entry, the oldest, is deleted.
        while (logFiles.size > maxNumberOfLogs) {
            removeFile(logFiles[logFiles.size - 1])
        }
    }

    private fun shouldRollLogFile(logRecord: LogRecord): Boolean {
        // Adds before comparing: with maxFileSize 1000 and 990 counted, a 20-character record
        // gives 1010, which returns true. The count drops to 0 only when a new file is actually
        // created.
        currentFileSize += logRecord.toString().length.toLong()
        return currentFileSize >= maxFileSize
    }

    private fun zipLogs(files: Array<File>, zipFilePath: String): Boolean {
        try {
            val dest = FileOutputStream(zipFilePath)
            val out = ZipOutputStream(BufferedOutputStream(dest))
            var count: Int
            val data = ByteArray(BUFFER_IN_BYTES)
            for (file in files) {
                // Skips the target zip when it lies in the log directory itself.
                if (file.absolutePath != zipFilePath) {
                    val fileInput = FileInputStream(file)
                    val origin = BufferedInputStream(fileInput, BUFFER_IN_BYTES)

                    val entry = ZipEntry(file.name)
                    out.putNextEntry(entry)
                    // Copies each file into its entry in chunks of up to BUFFER_IN_BYTES, until
                    // read returns -1.
                    count = origin.read(data, 0, BUFFER_IN_BYTES)
                    while (count != -1) {
                        out.write(data, 0, count)
                        count = origin.read(data, 0, BUFFER_IN_BYTES)
                    }
                    origin.close()
                }
            }
            out.close()
            return true
        } catch (e: IOException) {
        }
        return false
    }

    fun exportLogs(filePath: String, listener: ExportLogCallback?): Boolean {
        val logFiles = logDirectory.listFiles()
        zipLogFilesTask?.clear()
        zipLogFilesTask = ZipLogFilesTask(logFiles, filePath, listener).apply { execute() }
        // Returns true at once, and zipping finishes later on the task. The listener's onComplete
        // is called from ZipLogFilesTask.clear.
        return true
    }

    fun exportLogs(filePath: String): Boolean {
        val logFiles = logDirectory.listFiles()
        zipLogFilesTask?.clear()
        zipLogFilesTask = ZipLogFilesTask(logFiles, filePath, null).apply { execute() }
        return true
    }

    fun exportLogsSynchronous(filePath: String): Boolean {
        val logFiles = logDirectory.listFiles()
        // Zips on the calling thread and returns true whatever zipLogs returns.
        zipLogs(logFiles, filePath)
        return true
    }

    fun writeLog(msg: String?, thrown: Throwable?, shouldReport: Boolean) {
        val logRecord = logFileAppender.append(msg, thrown, shouldReport)
        // Rolling is only scheduled here, so writes continue to the current file until the task
        // switches it.
        if (shouldRollLogFile(logRecord)) {
            rollLogFileTask?.clear()
            rollLogFileTask = RollLogFileTask().apply { execute() }
        }
    }

    /** Starts a new log file on the log dispatcher, as a full file does. */
    fun startNewLogFile() {
        rollLogFileTask?.clear()
        rollLogFileTask = RollLogFileTask().apply { execute() }
    }

    private val logDirectory: File
        private get() {
            return File(fileDir)
        }

    private inner class CreateLogFileDirectoryTask :
        CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            val logDirectory = logDirectory
            // Continue only if the directory exists or could be created
            if (logDirectory.exists() || logDirectory.mkdirs()) {
                val logsSorted = logsSorted
                if (logsSorted.isEmpty()) {
                    createNewLogFile()
                } else {
                    // Resumes writing to the most recently modified file instead of starting a new
                    // one.
                    appenderThread.setFileToWrite(logsSorted[0])
                    // set the current file size
                    currentFileSize = logsSorted[0].length()
                    // Keeps the same newest-first order as logsSorted.
                    for (i in logsSorted.indices) {
                        val filePath = logsSorted[i].absolutePath
                        logFiles.add(i, filePath)
                    }
                }
            } else {
                MmfLogger.error(
                    RollingLogManager::class.java,
                    "Failed to create log directory"
                )
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }
    }

    private inner class RollLogFileTask : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            rollLogFile()
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

    }

    private inner class ZipLogFilesTask(
        private val files: Array<File>,
        private val zipFilePath: String,
        var listener: ExportLogCallback?
    ) : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        /**
         * Because onSuccess, onError and exportLogs all call clear, the listener is told on
         * success, on failure and when a newer export replaces this task.
         */
        override fun clear() {
            super.clear()
            if (listener != null) {
                listener!!.onComplete()
            }
        }

        override suspend fun doWork(input: Void?): Void? {
            zipLogs(files, zipFilePath)
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }
    }

    interface ExportLogCallback {
        fun onComplete()
    }

    /**
     * Supplies fresh LogRecord instances to the appender's pool, with no work on acquire or
     * release.
     */
    private inner class LogPoolManager : PoolableManager<LogRecord> {
        override fun newInstance(): LogRecord = LogRecord()
        override fun onAcquired(element: LogRecord?) {}
        override fun onReleased(element: LogRecord?) {}
    }

    companion object {
        private val DATE_FORMAT =
            FastDateFormat.getInstance("yyyy-MM-dd_HH-mm-ss", TimeZone.getDefault(), Locale.US)
        private const val BUFFER_IN_BYTES = 1024
        /**
         * Compares rhs to lhs, so the later-modified file sorts first.
         */
        private fun compareLastModifiedDesc(lhs: File, rhs: File): Int {
            val rhsDate = Date(rhs.lastModified())
            val lhsDate = Date(lhs.lastModified())
            return rhsDate.compareTo(lhsDate)
        }
    }

}
