/*
 * Supplies a DidomiUserAuth through fetchUserAuth, which may return null.
 */
package com.pelritor.privacy.presentation.didomi;

import org.jetbrains.annotations.Nullable;

public interface DidomiAuthProvider {
    @Nullable
    DidomiUserAuth fetchUserAuth();
}
