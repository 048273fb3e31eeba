/*
 * Tells Hilt's singleton component to supply SubscriptionReceiptRepositoryImpl wherever
 * SubscriptionReceiptRepository is injected, so callers depend only on the interface and share one
 * instance per singleton component.
 */
package com.pelritor.premium.data.di;

import com.pelritor.premium.data.repository.SubscriptionReceiptRepositoryImpl;
import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class PremiumDataModule {

    @Binds
    @Singleton
    @NotNull
    public abstract SubscriptionReceiptRepository bindSubscriptionReceiptRepository(@NotNull SubscriptionReceiptRepositoryImpl impl);
}
