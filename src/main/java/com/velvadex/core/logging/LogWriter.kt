/*
 * Appends text lines to a log file, opening it lazily on the first write and flushing after each
 * line. A failed open or write sets the closed flag, which is never reset, so every later write
 * returns at once.
 */
package com.velvadex.core.logging

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Appends lines to a file. A null file, or one that cannot be opened, makes every write a no-op.
 */
class LogWriter(val file: File?) {

    private var writer: BufferedWriter? = null
    private var closed = false

    @Synchronized
    fun write(line: String) {
        val out = open() ?: return
        try {
            out.write(line)
            out.newLine()
            out.flush()
        } catch (e: IOException) {
            close()
        }
    }

    @Synchronized
    fun close() {
        closed = true
        try {
            writer?.close()
        } catch (ignored: IOException) {
        }
        writer = null
    }

    private fun open(): BufferedWriter? {
        if (closed || file == null) return null
        writer?.let { return it }
        return try {
            file.parentFile?.mkdirs()
            // Opening in append mode keeps lines from earlier runs.
            BufferedWriter(FileWriter(file, true)).also { writer = it }
        } catch (e: IOException) {
            closed = true
            null
        }
    }
}
