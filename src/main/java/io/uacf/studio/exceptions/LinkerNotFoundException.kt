package io.uacf.studio.exceptions

/**
 * Thrown when a studio chain is looked up by a name that has no linker.
 */
class LinkerNotFoundException(message: String) : RuntimeException(message)
