package com.ua.jalriro.api.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Class that encapsulates all the errors returned from the server.
 *
 */
public final class ErrorResponse {

    @SerializedName("errors")
    @NotNull
    private final List<ServerError> errors;

    public ErrorResponse(@NotNull List<ServerError> errors) {
        this.errors = errors;
    }

    @NotNull
    public final List<ServerError> getErrors() {
        return errors;
    }
}
