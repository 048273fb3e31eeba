/*
 * Supplies a Wearable DataClient for the Context from contextProvider. A new request goes to
 * Wearable on every get, and a null result throws.
 */
package com.velvadex.android.di

import android.content.Context
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.Wearable
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class DataClientProvider(private val module: AppModule, private val contextProvider: Provider<Context>) : Factory<DataClient> {

    override fun get(): DataClient {
        return Preconditions.checkNotNull(Wearable.getDataClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
    }
}
