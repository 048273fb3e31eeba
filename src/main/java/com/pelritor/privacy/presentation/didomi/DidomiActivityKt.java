/*
 * Holds only a private log tag string named after DidomiActivity.
 */
package com.pelritor.privacy.presentation.didomi;

import org.jetbrains.annotations.NotNull;

public final class DidomiActivityKt {
    @NotNull
    private static final String TAG = "DidomiActivity";
}
