/*
 * Hilt module installed in the singleton component that maps the privacy interfaces to their
 * implementations. Injecting PrivacyRepository yields PrivacyRepositoryImpl, and injecting
 * PrivacyDataSource yields the Uacf-backed source.
 */
package com.pelritor.privacy.data.di;

import com.pelritor.privacy.data.datasource.PrivacyDataSource;
import com.pelritor.privacy.data.datasource.UacfPrivacyDataSource;
import com.pelritor.privacy.data.repository.PrivacyRepositoryImpl;
import com.pelritor.privacy.domain.repository.PrivacyRepository;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class PrivacyDataModule {
    
    public PrivacyDataModule() {
        super();
    }
    
    @Binds
    @Singleton
    @NotNull
    public abstract PrivacyRepository bindPrivacyRepository(@NotNull
    PrivacyRepositoryImpl impl);
    
    /**
     * Picks UacfPrivacyDataSource over the in-memory source; changing this parameter type switches
     * every PrivacyDataSource consumer, including PrivacyRepositoryImpl.
     */
    @Binds
    @Singleton
    @NotNull
    public abstract PrivacyDataSource bindPrivacyDataSource(@NotNull
    UacfPrivacyDataSource uacfDataSource);
}
