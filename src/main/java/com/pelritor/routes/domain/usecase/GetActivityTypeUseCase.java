/*
 * Fetches an activity type by its string id through the routes repository's suspending
 * getActivityType.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetActivityTypeUseCase {
    @Inject
    public GetActivityTypeUseCase(@NotNull RoutesRepository routesRepository) {
        this.routesRepository = routesRepository;
    }

    @Nullable
    public final Object invoke(@NotNull String typeId, @NotNull Continuation<? super ActivityType> continuation) {
        // Returns the repository's result unchanged, whether it is the suspension marker or the
        // loaded type, so the caller handles both.
        return this.routesRepository.getActivityType(typeId, continuation);
    }

    @NotNull
    private final RoutesRepository routesRepository;
}
