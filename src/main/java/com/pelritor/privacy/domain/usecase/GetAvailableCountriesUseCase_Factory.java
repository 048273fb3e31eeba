/*
 * Builds GetAvailableCountriesUseCase objects. create wraps a PrivacyRepository provider, and each
 * get call resolves it and passes the repository to newInstance. The empty scope metadata means
 * every get yields a new use case, though each one forwards to whichever repository the provider
 * supplies.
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
public final class GetAvailableCountriesUseCase_Factory implements Factory<GetAvailableCountriesUseCase> {
    // Resolved on each get call, not when the factory is created, so the repository must be
    // available by then.
    private final Provider<PrivacyRepository> repositoryProvider;

    private GetAvailableCountriesUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetAvailableCountriesUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetAvailableCountriesUseCase_Factory create(
            Provider<PrivacyRepository> repositoryProvider) {
        return new GetAvailableCountriesUseCase_Factory(repositoryProvider);
    }

    public static GetAvailableCountriesUseCase newInstance(PrivacyRepository repository) {
        return new GetAvailableCountriesUseCase(repository);
    }
}
