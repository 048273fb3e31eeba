package com.velvadex.android.activity.login;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;
import com.pelritor.privacy.presentation.PrivacyCenterActivity;

import dagger.hilt.android.qualifiers.ActivityContext;

import io.uacf.consentservices.sdk.UacfConsent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This class is the base controller for checking for unaccepted consents
 * from the consent service and advance the user to a CreateAccountFragment after
 * the required consents are marked accepted.
 *
 * Whenever unaccepted consents exist for the signed up user, "launchSignupDataConsents"
 * is called, which opens the PrivacyCenterActivity.
 */
@Deprecated
public abstract class BaseUserCreationFlowViewController extends BaseController {

    @Inject
    @ActivityContext
    protected Context context;

    @Inject
    protected PermissionsManager permissionsManager;

    @Inject
    protected Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider;

    @VisibleForTesting
    protected GetUnacceptedConsentsStatusTask checkForUnacceptedConsentsStatusTask;

    @Inject
    protected UserCreationModelManager userCreationModelManager;

    public class GetConsentStatusTaskCallback implements GetUnacceptedConsentsStatusTask.GetUnacceptedConsentsStatusCallback {

        @Override
        public void onErrorRetrievingConsents() {
            // A failed fetch discards the current task first, because startConsentFetchRequest
            // only builds a new task while the field is null; without this the retry below would
            // do nothing.
            if (checkForUnacceptedConsentsStatusTask != null) {
                checkForUnacceptedConsentsStatusTask.clear();
                checkForUnacceptedConsentsStatusTask = null;
            }
             /*
                 Start the consent service flow again so that the user can retry getting the unaccepted consents from server
              */
            startConsentFetchRequest();
        }

        @Override
        public void onPostExecute(List<UacfConsent> unacceptedConsents) {
            // Check for unaccepted consents
            if (unacceptedConsents.isEmpty() || hasAcceptedRequiredConsentsLocally(unacceptedConsents)) {
                // User has accepted any marked consents so proceed to continue
                onAllConsentsAccepted();
            } else {
                onUnacceptedConsents();
            }
        }

        @Override
        public void onPreExecute() {
            // Fires before the fetch, letting subclasses show progress.
            onStartedCheckForUnacceptedConsentsTask();
        }

        @Override
        public void onFinally() {
            // Fires after either callback outcome, so subclasses can hide any progress shown at
            // start.
            onCompletedCheckForUnacceptedConsentsTask();
        }

    }

    /**
     * Subclass of BaseUserCreationFlowViewController
     * Optional handle functionality right before the UaConsentService task begins to get the unaccepted consents locally
     */
    public abstract void onStartedCheckForUnacceptedConsentsTask();

    /**
     * Subclass of BaseUserCreationFlowViewController
     * Optional handle functionality right after the UaConsentService task has finished getting the unaccepted consents.
     * This function will be called regardless of whether the task was successful or not.
     */
    public abstract void onCompletedCheckForUnacceptedConsentsTask();

    /**
     * Called when unaccepted consents exist. Default implementation is to launch the
     * PrivacyCenterActivity in {@link #launchSignupDataConsents()}
     */
    @VisibleForTesting
    public void onUnacceptedConsents() {
        launchSignupDataConsents();
    }

    /**
     * Default implementation which launches the CreateAccountFragment. Can override this
     * function to handle the task result if needed
     */
    @VisibleForTesting
    public void onAllConsentsAccepted() {
        // Navigation happens only for an active HostActivity context; in any other context the
        // result is silently dropped.
        if (context instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity) context;
            if (hostActivity.isActive()) {
                hostActivity.show(CreateAccountFragment.class, null, true);
            }
        }
    }

    public void onStartCreateUserFlow() {
        /*
            Start the consent service flow to check if the user has unaccepted consents locally
            and on the server
         */
        startConsentFetchRequest();
    }

    public void onLifecyclePause() {
        // Clearing on pause drops the pending callback, so no navigation fires while the host is
        // not in the foreground. The next start call then fetches again.
        if (checkForUnacceptedConsentsStatusTask != null) {
            checkForUnacceptedConsentsStatusTask.clear();
            checkForUnacceptedConsentsStatusTask = null;
        }

    }

    @VisibleForTesting()
    public void startConsentFetchRequest() {
        // At most one fetch runs at a time, and repeated calls while a task is held are ignored.
        // The field is cleared on error and on pause, so the next call can start again.
        if (checkForUnacceptedConsentsStatusTask == null) {
            // Each fetch takes a fresh task from the provider, since a task is discarded after
            // clear and never reused.
            checkForUnacceptedConsentsStatusTask = checkForUnacceptedConsentsStatusTaskProvider.get()
                    .setGetUnacceptedConsentsStatusCallback(new GetConsentStatusTaskCallback());
            checkForUnacceptedConsentsStatusTask.execute();
        }
    }

    @VisibleForTesting
    public boolean hasAcceptedRequiredConsentsLocally(List<? extends UacfConsent> unacceptedConsents) {
        Map<String, Boolean> acceptedConsents = userCreationModelManager.getAcceptedConsents();
        // With no local acceptances recorded, nothing can be covered locally, so the caller falls
        // through to onUnacceptedConsents unless the server list was empty.
        if (acceptedConsents == null || acceptedConsents.isEmpty()) {
            return false;
        }

        for (UacfConsent consent : unacceptedConsents) {
            String consentId = consent.getId();
            // A consent with a null id, or whose local entry is missing or false, counts as not
            // accepted, so any single gap sends the user to the consent screen.
            if (consentId == null || !Boolean.TRUE.equals(acceptedConsents.get(consentId))) {
                // This consent has not been accepted locally
                return false;
            }
        }

        return true;
    }

    /**
     * Launches the PrivacyCenterActivity required consent activity
     */
    public void launchSignupDataConsents() {
        // The activity is launched only while the host is active, matching the guard in
        // onAllConsentsAccepted.
        if (context instanceof HostActivity && ((HostActivity) context).isActive()) {
            boolean isSignupFlow = true;
            boolean isShowingAppBar = true;
            boolean isShowingBottomBar = true;

            Intent requiredConsentIntent = PrivacyCenterActivity.createDataConsentsIntent(context, isSignupFlow,
                    isShowingAppBar, isShowingBottomBar);
            context.startActivity(requiredConsentIntent);
        }
    }
}
