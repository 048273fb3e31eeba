/*
 * Builds GetPrivacySettingsUseCase objects. create stores a PrivacyRepository provider, and each
 * get resolves it and passes the repository to newInstance. The empty scope metadata records no
 * scope, so each get yields a fresh use case wrapping the repository.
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
public final class GetPrivacySettingsUseCase_Factory implements Factory<GetPrivacySettingsUseCase> {
    private final Provider<PrivacyRepository> repositoryProvider;

    private GetPrivacySettingsUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    // Resolves the repository first; because PrivacyDataModule binds PrivacyRepository as a
    // singleton, repeated use cases can share one repository.
    @Override
    public GetPrivacySettingsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetPrivacySettingsUseCase_Factory create(
            Provider<PrivacyRepository> repositoryProvider) {
        return new GetPrivacySettingsUseCase_Factory(repositoryProvider);
    }

    public static GetPrivacySettingsUseCase newInstance(PrivacyRepository repository) {
        return new GetPrivacySettingsUseCase(repository);
    }
}
