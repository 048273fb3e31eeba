package com.velvadex.android.dataprivacy

import com.velvadex.core.privacy.ConsentAcceptanceStore
import com.velvadex.core.privacy.GdprIsoCodeProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The privacy library asks the app for the user's country and for the consents accepted on this
 * device.
 */
@Module
@InstallIn(SingletonComponent::class)
object GdprIsoCodeModule {

    @Provides
    fun provideGdprIsoCodeProvider(provider: SignupGdprIsoCodeProvider): GdprIsoCodeProvider = provider

    @Provides
    fun provideConsentAcceptanceStore(store: ConsentAcceptanceStoreImpl): ConsentAcceptanceStore = store
}
