package com.pelritor.routes.domain.service

/**
 * Supplies the app-info value the routes API expects with each request (the app and its version).
 */
interface AppInfoProvider {
    fun appInfoValue(): String
}
