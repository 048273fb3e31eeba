/*
 * Builds AcceptAllConsentsUseCase objects. create wraps a PrivacyRepository provider, and each get
 * call takes a repository from it and passes it to newInstance, which calls the constructor. With
 * empty scope metadata nothing is reused here, so every get yields a new use case.
 */
package com.pelritor.privacy.domain.usecase;

import com.pelritor.privacy.domain.repository.PrivacyRepository;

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
public final class AcceptAllConsentsUseCase_Factory implements Factory<AcceptAllConsentsUseCase> {
    private final Provider<PrivacyRepository> repositoryProvider;

    private AcceptAllConsentsUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AcceptAllConsentsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static AcceptAllConsentsUseCase_Factory create(
            Provider<PrivacyRepository> repositoryProvider) {
        return new AcceptAllConsentsUseCase_Factory(repositoryProvider);
    }

    // Builds the use case directly from a repository that is already at hand, skipping the
    // provider.
    public static AcceptAllConsentsUseCase newInstance(PrivacyRepository repository) {
        return new AcceptAllConsentsUseCase(repository);
    }
}
