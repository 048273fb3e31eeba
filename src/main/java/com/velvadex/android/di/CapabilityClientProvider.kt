/*
 * Supplies a Wearable CapabilityClient built from the Context that its provider returns. get asks
 * Wearable for a client on every call and fails fast on null.
 */
package com.velvadex.android.di

import android.content.Context
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Wearable
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class CapabilityClientProvider(private val module: AppModule, private val contextProvider: Provider<Context>) : Factory<CapabilityClient> {

    override fun get(): CapabilityClient {
        return Preconditions.checkNotNull(Wearable.getCapabilityClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
    }
}
