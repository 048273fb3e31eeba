package com.velvadex.android.common.log

import com.velvadex.android.common.pool.Poolable
import java.io.PrintWriter
import java.io.StringWriter

/**
 * One entry of the rolling log: the formatted line, the throwable logged with it and whether it is
 * to be reported. Records are pooled, so [set] overwrites every field of a reused record.
 */
class LogRecord : Poolable<LogRecord> {
    var message: String? = null
        private set
    var thrown: Throwable? = null
        private set
    var shouldReport: Boolean = false
        private set

    private var text: String = ""
    private var next: LogRecord? = null
    private var pooled = false

    fun set(message: String?, thrown: Throwable?, shouldReport: Boolean) {
        this.message = message
        this.thrown = thrown
        this.shouldReport = shouldReport
        text = buildText(message, thrown)
    }

    override fun setNextPoolable(element: LogRecord?) {
        next = element
    }

    override fun getNextPoolable(): LogRecord? = next

    override fun isPooled(): Boolean = pooled

    override fun setPooled(isPooled: Boolean) {
        pooled = isPooled
    }

    /**
     * The text written to the log file: the line, then the stack trace of the throwable if there
     * is one, ending with a line break.
     */
    override fun toString(): String = text

    private fun buildText(message: String?, thrown: Throwable?): String {
        val writer = StringWriter()
        writer.append(message.orEmpty()).append('\n')
        if (thrown != null) {
            val printWriter = PrintWriter(writer)
            thrown.printStackTrace(printWriter)
            printWriter.flush()
        }
        return writer.toString()
    }
}
