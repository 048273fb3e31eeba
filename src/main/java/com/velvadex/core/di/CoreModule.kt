package com.velvadex.core.di

import com.velvadex.core.coroutines.DefaultDispatcherProvider
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.navigation.NavigationEventBus
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    /**
     * One provider for the whole app, so the single-thread dispatcher is shared by all callers.
     */
    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    /**
     * One bus for the whole app, so feature screens and the app's navigation see the same events.
     */
    @Provides
    @Singleton
    fun provideNavigationEventBus(): NavigationEventBus = NavigationEventBus()
}
