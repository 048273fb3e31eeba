package io.uacf.fitnesssession.internal.constants

/**
 * An entity that has ids of the form "underarmour:<entityId>:<identifier>" (see PURIBuilder).
 */
interface PURIRepresentable {
    val entityId: String
}
