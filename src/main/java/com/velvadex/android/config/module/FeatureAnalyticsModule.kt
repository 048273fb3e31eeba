/*
 * Adapts the feature modules' analytics interface to AnalyticsManager, forwarding each call to one
 * manager method with nothing in between. The binding is unscoped, so each injection gets a new
 * adapter, but all of them share the injected manager.
 */
package com.velvadex.android.config.module

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.analytics.FeatureAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Feature modules track their events and screens through the app's AnalyticsManager.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeatureAnalyticsModule {

    @Provides
    fun provideFeatureAnalytics(analyticsManager: AnalyticsManager): FeatureAnalytics = object : FeatureAnalytics {
        override fun trackEvent(event: String, properties: Map<String, Any?>) {
            analyticsManager.trackGenericEvent(event, properties)
        }

        override fun trackScreen(screen: String) {
            analyticsManager.trackView(screen)
        }

        override fun setUserProperties(properties: Map<String, Any?>) {
            // toMutableMap hands the manager a new mutable copy, so a read-only map from a feature
            // is accepted and the caller's map stays unchanged.
            analyticsManager.trackUserProperties(properties.toMutableMap())
        }
    }
}
