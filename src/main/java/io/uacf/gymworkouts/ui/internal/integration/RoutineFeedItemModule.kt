package io.uacf.gymworkouts.ui.internal.integration

import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Gives the routine feed item component the context of the feed row it serves.
 */
@Module
class RoutineFeedItemModule(private val context: Context) {
    @Provides
    fun provideContext(): Context = context
}
