package io.uacf.thumbprint.ui.internal.photo

/**
 * Turns a `when` written as a statement into an expression, so the compiler checks that it covers
 * every case.
 */
internal val Any?.unit: Unit
    get() = Unit
