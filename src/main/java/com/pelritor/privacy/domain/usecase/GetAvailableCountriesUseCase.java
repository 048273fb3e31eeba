package com.pelritor.privacy.domain.usecase;

import com.pelritor.privacy.domain.model.CountryRegion;
import com.pelritor.privacy.domain.repository.PrivacyRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Use case for fetching the available countries and regions.
 *
 * It delegates to the repository and returns its result.
 */
public final class GetAvailableCountriesUseCase {
    @NotNull
    private final PrivacyRepository repository;
    
    @Inject
    public GetAvailableCountriesUseCase(@NotNull
    PrivacyRepository repository) {
        super();
        this.repository = repository;
    }
    
    /**
     * Suspend function seen from Java: returns the country list directly or a suspension marker,
     * so the result is typed as Object.
     */
    public final Object invoke(@NotNull
    Continuation<? super List<CountryRegion>> continuation) {
        return repository.getAvailableCountries(continuation);
    }
}
