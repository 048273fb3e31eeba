package com.pelritor.privacy.domain.usecase;

import com.pelritor.privacy.domain.model.PrivacySettings;
import com.pelritor.privacy.domain.repository.PrivacyRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Use case for observing privacy settings state.
 *
 * This is data plumbing - it delegates to the repository and returns
 * whatever the repository provides, with no processing of its own.
 */
public final class GetPrivacySettingsUseCase {
    @NotNull
    private final PrivacyRepository repository;
    
    @Inject
    public GetPrivacySettingsUseCase(@NotNull
    PrivacyRepository repository) {
        super();
        this.repository = repository;
    }
    
    /**
     * Returns the repository's flow untouched; collecting it, not calling this, is what starts any
     * work.
     */
    @NotNull
    public final Flow<PrivacySettings> invoke() {
        return repository.getPrivacySettings();
    }
}
