/*
 * Hilt module in the singleton component that binds ConsentSdk to DidomiConsentSdkImpl. Every
 * injection of ConsentSdk, such as PrivacyCenterActivity's consentSdk field, therefore receives
 * one app-wide DidomiConsentSdkImpl built by its factory.
 */
package com.pelritor.privacy.presentation.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelritor.privacy.presentation.didomi.DidomiConsentSdkImpl;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(
        parameters = 1
)
public abstract class ConsentSdkModule {
    public static final int $stable = 0;

    @Binds
    @Singleton
    @NotNull
    public abstract ConsentSdk bindConsentSdk(@NotNull DidomiConsentSdkImpl impl);
}
