/*
 * Declares an analytics contract for recording events and screens and setting user properties.
 */
package com.velvadex.core.analytics

interface FeatureAnalytics {
    fun trackEvent(event: String, properties: Map<String, Any?> = emptyMap())
    fun trackScreen(screen: String)
    fun setUserProperties(properties: Map<String, Any?>)
}
