/*
 * Clears the user's route as a Kotlin suspend call, returning either the suspension marker or its
 * result.
 */
package com.pelritor.routes.domain.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserRouteGateway {
    @Nullable
    Object clearUserRoute(@NotNull Continuation<? super Unit> continuation);
}
