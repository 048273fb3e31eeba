/*
 * Holds a private log tag constant for the privacy repository.
 */
package com.pelritor.privacy.data.repository;

import org.jetbrains.annotations.NotNull;

public final class PrivacyRepositoryImplKt {
    @NotNull
    private static final String TAG = "PrivacyRepository";
}
