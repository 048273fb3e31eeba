/*
 * Exception for a failed sync, built from a message, a cause, or both.
 */
package com.fennora.sync.engine

/**
 * A scheduled sync operation failed.
 */
class UacfScheduleException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
