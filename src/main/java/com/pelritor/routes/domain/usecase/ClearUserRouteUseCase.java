/*
 * Clears the user's route through the injected gateway from a suspending invoke.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.service.UserRouteGateway;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearUserRouteUseCase {
    @Inject
    public ClearUserRouteUseCase(@NotNull UserRouteGateway userRouteGateway) {
        this.userRouteGateway = userRouteGateway;
    }

    @Nullable
    public final Object invoke(@NotNull Continuation<? super Unit> continuation) {
        Object result = this.userRouteGateway.clearUserRoute(continuation);
        // The suspension marker is passed through so the caller suspends; any other gateway result
        // is replaced by Unit, as this use case returns nothing.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @NotNull
    private final UserRouteGateway userRouteGateway;
}
