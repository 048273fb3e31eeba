/*
 * File-level constants for DidomiConsentSdkImpl: a log tag, a 250 ms delay, a public purpose ID
 * that other code can read, API key and notice ID strings, and a user prefix.
 */
package com.pelritor.privacy.presentation.didomi;

import org.jetbrains.annotations.NotNull;

public final class DidomiConsentSdkImplKt {
    @NotNull
    private static final String TAG = "DidomiConsentSdkImpl";
    private static final long CONSENT_CHANGED_DELAY_MS = 250L;
    @NotNull
    public static final String DEVICE_TRACKING_PURPOSE_ID = "donotsel-FK8jHZdx";
    @NotNull
    private static final String DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY";
    @NotNull
    private static final String DIDOMI_NOTICE_ID = "YOUR_DIDOMI_NOTICE_ID";
    @NotNull
    private static final String ORG_USER_PREFIX = "mmf_";
}
