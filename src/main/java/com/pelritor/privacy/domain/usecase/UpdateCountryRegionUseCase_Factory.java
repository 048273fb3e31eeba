/*
 * Builds UpdateCountryRegionUseCase objects. create stores a PrivacyRepository provider, and each
 * get call asks it for a repository and passes it to newInstance, which calls the constructor. No
 * scope is recorded, so every get yields a new use case.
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
public final class UpdateCountryRegionUseCase_Factory implements Factory<UpdateCountryRegionUseCase> {
    private final Provider<PrivacyRepository> repositoryProvider;

    private UpdateCountryRegionUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UpdateCountryRegionUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static UpdateCountryRegionUseCase_Factory create(
            Provider<PrivacyRepository> repositoryProvider) {
        return new UpdateCountryRegionUseCase_Factory(repositoryProvider);
    }

    // Lets code that already holds a repository build the use case without a provider, as get does
    // after resolving one.
    public static UpdateCountryRegionUseCase newInstance(PrivacyRepository repository) {
        return new UpdateCountryRegionUseCase(repository);
    }
}
