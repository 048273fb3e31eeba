/*
 * Runs the injected login process on a background task and turns its result into either onSuccess
 * or onFailure with a coarse reason. process starts a LoginTask with the two credentials.
 * onExecute hands them to the inner login process. onPostExecute then picks the callback method,
 * mapping a failure's exception through getFailureReason.
 */
package com.velvadex.android.auth;

import com.velvadex.android.auth.login.UserLoginResult;
import com.velvadex.android.dal.ExecutorTask;
import com.ua.zenvenix.UaException;

import javax.inject.Inject;

/**
 * Logs a user in with email and password in the background and reports the outcome to a callback
 * on the main thread.
 */
public class UserLoginProcess {

    public enum FailureReason {
        WRONG_PASSWORD,
        INTEGRITY,
        SERVER_ERROR,
        NO_NETWORK,
        UNKNOWN
    }

    public interface LoginProcessCallback {
        void onSuccess();
        void onFailure(FailureReason failureReason);
    }

    @Inject
    com.velvadex.android.auth.login.UserLoginProcess loginProcess;

    @Inject
    public UserLoginProcess() {
    }

    /**
     * The order of the arguments matters: onExecute reads credentials[0] as the username and
     * credentials[1] as the password.
     */
    public void process(String username, String password, LoginProcessCallback callback) {
        new LoginTask(callback).execute(username, password);
    }

    private class LoginTask extends ExecutorTask<String, Void, UserLoginResult> {
        private final LoginProcessCallback callback;

        LoginTask(LoginProcessCallback callback) {
            this.callback = callback;
        }

        @Override
        protected UserLoginResult onExecute(String... credentials) {
            return loginProcess.process(credentials[0], credentials[1]);
        }

        @Override
        protected void onPostExecute(UserLoginResult result) {
            if (result.isSuccess()) {
                callback.onSuccess();
            } else {
                // A failure whose exception is null, or is not a UaException, is reported as
                // UNKNOWN.
                callback.onFailure(getFailureReason(result.getUaException()));
            }
        }
    }

    private static FailureReason getFailureReason(Exception e) {
        if (!(e instanceof UaException)) {
            return FailureReason.UNKNOWN;
        }
        // For example, NETWORK and NOT_CONNECTED both give NO_NETWORK, and NOT_AUTHENTICATED gives
        // WRONG_PASSWORD; any code not listed falls to UNKNOWN.
        switch (((UaException) e).getCode()) {
            case NOT_AUTHENTICATED:
                return FailureReason.WRONG_PASSWORD;
            case NETWORK:
            case NOT_CONNECTED:
                return FailureReason.NO_NETWORK;
            case REQUEST_FAILED:
                return FailureReason.SERVER_ERROR;
            default:
                return FailureReason.UNKNOWN;
        }
    }
}
