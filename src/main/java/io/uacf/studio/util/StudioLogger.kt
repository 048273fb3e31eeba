/*
 * Forwards log calls to the adapter given to setInstance, with a level number, the class's simple
 * name, the message, an optional throwable and the tags. Until an adapter is set, every call is
 * dropped.
 */
package io.uacf.studio.util

import com.velvadex.core.logging.tags.LogTags
import kotlin.reflect.KClass

object StudioLogger {
    private var logger: StudioLogAdapter? = null

    // Levels passed to the adapter: 1 debug, 2 info, 3 error, 4 warning
    fun i(kClass: KClass<*>, message: String, vararg tags: LogTags) {
        logger?.studioLog(2, kClass.simpleName, message, null, tags)
    }

    fun d(kClass: KClass<*>, message: String, vararg tags: LogTags) {
        logger?.studioLog(1, kClass.simpleName, message, null, tags)
    }

    /**
     * Since throwable precedes the vararg, tags must be passed by name when throwable is omitted.
     */
    fun e(kClass: KClass<*>, message: String, throwable: Throwable? = null, vararg tags: LogTags) {
        logger?.studioLog(3, kClass.simpleName, message, throwable, tags)
    }

    fun warn(kClass: KClass<*>, message: String, vararg tags: LogTags) {
        logger?.studioLog(4, kClass.simpleName, message, null, tags)
    }

    fun setInstance(adapter: StudioLogAdapter) {
        logger = adapter
    }
}
