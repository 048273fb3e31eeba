/*
 * Builds ActivityTypeAdapter objects on request. get reads a Context and a WorkoutHolder from its
 * two providers and passes them to provideActivityTypeView, which makes a new adapter on every
 * call, with no caching.
 */
package com.velvadex.android.di

import android.content.Context
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.view.switchmaps.ActivityTypeAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ActivityTypeViewProvider(private val contextProvider: Provider<Context>, private val activityTypeManagerProvider: Provider<WorkoutHolder>) : Factory<ActivityTypeAdapter> {

    companion object {
        @JvmStatic
        fun provideActivityTypeView(context: Context, activityTypeManager: WorkoutHolder): ActivityTypeAdapter {
            // A constructor result is never null, so this check cannot throw.
            return Preconditions.checkNotNull(ActivityTypeAdapter(context, activityTypeManager), "Cannot return null from a non-@Nullable @Provides method")
        }
    }

    override fun get(): ActivityTypeAdapter {
        return provideActivityTypeView(contextProvider.get(), activityTypeManagerProvider.get())
    }
}
