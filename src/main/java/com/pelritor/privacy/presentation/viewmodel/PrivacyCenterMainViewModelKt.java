/*
 * Holds a private log tag string, visible only inside this class.
 */
package com.pelritor.privacy.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class PrivacyCenterMainViewModelKt {
   @NotNull
   private static final String TAG = "PrivacyCenterMainVM";
}
