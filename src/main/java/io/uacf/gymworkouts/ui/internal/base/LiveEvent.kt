package io.uacf.gymworkouts.ui.internal.base

/**
 * Content posted through LiveData that should be acted on once, e.g. a navigation; observers read it with
 * contentIfNotHandled.
 */
open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time it is read, null afterwards.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * The content, whether or not it was handled.
     */
    fun peekContent(): T = content
}
