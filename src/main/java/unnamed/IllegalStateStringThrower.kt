/*
 * Throws IllegalStateException with the given message; raise and throwWithMessage only delegate to
 * throwIllegalState.
 */
package unnamed

object IllegalStateStringThrower {
    /**
     * Always throws, passing the message through unchanged.
     */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun raise(message: String): Nothing = throwIllegalState(message)

    @JvmStatic
    fun throwWithMessage(message: String): Nothing = throwIllegalState(message)
}
