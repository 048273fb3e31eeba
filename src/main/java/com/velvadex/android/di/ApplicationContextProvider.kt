/*
 * Supplies the application-wide Context. get takes the Application from its provider and returns
 * its applicationContext, not the Application itself.
 */
package com.velvadex.android.di

import android.app.Application
import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class ApplicationContextProvider(private val module: AppModule, private val applicationProvider: Provider<Application>) : Factory<Context> {

    override fun get(): Context {
        return provideApplicationContext(applicationProvider.get())
    }

    companion object {

        @JvmStatic
        fun provideApplicationContext(application: Application): Context {
            // Throws NullPointerException with this message if applicationContext is null.
            return Preconditions.checkNotNull(application.applicationContext, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
