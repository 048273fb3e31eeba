/*
 * Holds a private log tag constant for the Uacf privacy data source.
 */
package com.pelritor.privacy.data.datasource;

import org.jetbrains.annotations.NotNull;

public final class UacfPrivacyDataSourceKt {
    @NotNull
    private static final String TAG = "UacfPrivacyDataSource";
}
