package com.velvadex.android.dataprivacy;

/**
 * Process-wide record of the consent flow: whether the user skipped giving consents in this run.
 */
public final class DataPrivacyConsentsStorage {

    private static final DataPrivacyConsentsStorage INSTANCE = new DataPrivacyConsentsStorage();

    private volatile boolean userSkippedConsents;

    private DataPrivacyConsentsStorage() {
    }

    public static DataPrivacyConsentsStorage getInstance() {
        return INSTANCE;
    }

    /**
     * @return true when the user skipped the consents screen in this run of the app
     */
    public boolean userSkippedConsents() {
        return userSkippedConsents;
    }
}
