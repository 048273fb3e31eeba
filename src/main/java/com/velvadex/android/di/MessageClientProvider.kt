/*
 * Supplies a Wearable MessageClient for the provided Context. Wearable is asked on every get, and
 * a null result throws NullPointerException.
 */
package com.velvadex.android.di

import android.content.Context
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class MessageClientProvider(private val module: AppModule, private val contextProvider: Provider<Context>) : Factory<MessageClient> {

    override fun get(): MessageClient {
        return Preconditions.checkNotNull(Wearable.getMessageClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method")
    }
}
