/*
 * Builds SubmitGoogleSubscriptionReceiptUseCase objects for the dependency graph. create wraps a
 * repository provider, and each get call pulls a repository from it and passes it to newInstance,
 * which calls the constructor. The empty scope metadata records no scope, so nothing here reuses
 * an instance.
 */
package com.pelritor.premium.domain.usecase;

import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SubmitGoogleSubscriptionReceiptUseCase_Factory implements Factory<SubmitGoogleSubscriptionReceiptUseCase> {
    // Asked once per get call, so the use case receives whatever repository the provider hands out
    // at that moment.
    private final Provider<SubscriptionReceiptRepository> repositoryProvider;

    private SubmitGoogleSubscriptionReceiptUseCase_Factory(
            Provider<SubscriptionReceiptRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SubmitGoogleSubscriptionReceiptUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static SubmitGoogleSubscriptionReceiptUseCase_Factory create(
            Provider<SubscriptionReceiptRepository> repositoryProvider) {
        return new SubmitGoogleSubscriptionReceiptUseCase_Factory(repositoryProvider);
    }

    // Direct construction path that skips the provider, for use wherever a repository is already
    // at hand.
    public static SubmitGoogleSubscriptionReceiptUseCase newInstance(
            SubscriptionReceiptRepository repository) {
        return new SubmitGoogleSubscriptionReceiptUseCase(repository);
    }
}
