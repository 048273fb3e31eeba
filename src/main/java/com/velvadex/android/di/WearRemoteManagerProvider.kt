/*
 * Assembles a WearRemoteManager from the message, capability and data clients that its providers
 * supply. get makes a new manager on every call, and each client comes from its own provider at
 * that time.
 */
package com.velvadex.android.di

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.velvadex.android.remote.WearRemoteManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class WearRemoteManagerProvider(private val module: AppModule, private val messageClientProvider: Provider<MessageClient>, private val capabilityClientProvider: Provider<CapabilityClient>, private val dataClientProvider: Provider<DataClient>) : Factory<WearRemoteManager> {

    override fun get(): WearRemoteManager {
        // The arguments go to WearRemoteManager in message, capability, data order, which must
        // match its constructor.
        return Preconditions.checkNotNull(WearRemoteManager(messageClientProvider.get(), capabilityClientProvider.get(), dataClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
    }
}
