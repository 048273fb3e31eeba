/*
 * Builds SummaryAdapter objects on request. get pulls a Context, MetricPreferences and a
 * WorkoutHolder from its three providers and hands them to provideUserActivityView. That method
 * constructs a new adapter on every call.
 */
package com.velvadex.android.di

import android.content.Context
import com.velvadex.android.data.MetricPreferences
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.view.switchmaps.SummaryAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class UserActivityViewProvider(private val contextProvider: Provider<Context>, private val metricPreferencesProvider: Provider<MetricPreferences>, private val activityTypeManagerProvider: Provider<WorkoutHolder>) : Factory<SummaryAdapter> {

    companion object {
        @JvmStatic
        fun provideUserActivityView(context: Context, metricPreferences: MetricPreferences, activityTypeManager: WorkoutHolder): SummaryAdapter {
            return Preconditions.checkNotNull(SummaryAdapter(context, metricPreferences, activityTypeManager), "Cannot return null from a non-@Nullable @Provides method")
        }
    }

    override fun get(): SummaryAdapter {
        // The providers are read in constructor order. Each call asks all three providers again,
        // so the adapter gets whatever instances they return at that moment.
        return provideUserActivityView(contextProvider.get(), metricPreferencesProvider.get(), activityTypeManagerProvider.get())
    }
}
