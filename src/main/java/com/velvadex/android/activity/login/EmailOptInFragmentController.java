package com.velvadex.android.activity.login;

import androidx.annotation.Nullable;

import com.velvadex.android.analytics.AnalyticsManager;

import javax.inject.Inject;

/**
 * Keeps the user's answer to the email opt-in and moves sign-up on: to the consents when some are
 * still to be accepted, else to account creation.
 */
public class EmailOptInFragmentController extends BaseUserCreationFlowViewController {

    /**
     * Told when the consent check starts and ends, to show and hide progress.
     */
    public interface ProgressListener {
        void onProgressChanged(boolean inProgress);
    }

    @Inject
    AnalyticsManager analyticsManager;

    @Nullable
    private ProgressListener progressListener;

    @Inject
    public EmailOptInFragmentController() {
    }

    public void setProgressListener(@Nullable ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void onEmailOptInChosen(boolean optIn) {
        userCreationModelManager.setPromotionalOptIn(optIn);
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "email_opt_in", optIn ? "yes" : "no");
        onStartCreateUserFlow();
    }

    @Override
    public void onStartedCheckForUnacceptedConsentsTask() {
        if (progressListener != null) {
            progressListener.onProgressChanged(true);
        }
    }

    @Override
    public void onCompletedCheckForUnacceptedConsentsTask() {
        if (progressListener != null) {
            progressListener.onProgressChanged(false);
        }
    }
}
