/*
 * Creates a user account and then logs that user in, reporting one success or a mapped failure
 * reason to the caller's callback. process starts createUser. On success the flow either links a
 * Facebook access token through AuthenticationManager first or goes straight to a
 * UserLoginProcess, and that login's result is relayed. All inner callbacks report through the
 * single callback field that process sets.
 */
package com.velvadex.android.auth;

import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.CreateCallback;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.NetworkError;
import com.velvadex.mmdk.SaveCallback;
import com.velvadex.mmdk.User;
import com.velvadex.mmdk.UserManager;
import com.velvadex.mmdk.internal.authentication.OAuth2Credentials;

import javax.inject.Inject;
import javax.inject.Provider;

public class UserCreateProcess {

    public interface CreateProcessCallback {
        void onSuccess();
        void onFailure(UserLoginProcess.FailureReason failureReason);
    }

    /**
     * Shared by every inner callback; a second process call before the first finishes replaces it,
     * so both flows then report to the newer caller.
     */
    private CreateProcessCallback callback;
    @Inject
    UserManager userManager;
    @Inject
    AuthenticationManager authenticationManager;
    @Inject
    Provider<UserLoginProcess> loginProcessProvider;

    public void process(String email, String password, String facebookAccessToken, User user, CreateProcessCallback callback) {
        this.callback = callback;
        // The email is kept and later used as the login username.
        userManager.createUser(email, password, user, new MyCreateCallback(email, password, facebookAccessToken));
    }

    protected class MyCreateCallback implements CreateCallback<User> {

        private String username;
        private String password;
        private String facebookAccessToken;

        public MyCreateCallback(String username, String password, String facebookAccessToken) {
            this.username = username;
            this.password = password;
            this.facebookAccessToken = facebookAccessToken;
        }

        @Override
        public void onCreated(User object, MmdkError error) {
            // Success here only moves to the next step; the caller hears onSuccess only after
            // login completes.
            if(error == null) {
                if(facebookAccessToken != null) {
                    connectUserFacebook(facebookAccessToken, username, password);
                } else {
                    loginUser(username, password);
                }
            } else {
                // The NetworkError test comes before the error-code tests, so a network error is
                // mapped by its HTTP status alone.
                if(error instanceof NetworkError) {
                    if(((NetworkError) error).getResponseCode() == 401) {
                        callback.onFailure(UserLoginProcess.FailureReason.WRONG_PASSWORD);
                    } else {
                        // Any non-401 network error whose text contains the quoted word integrity
                        // maps to INTEGRITY; for example, a 500 without that word maps to
                        // SERVER_ERROR.
                        if(error.toString().contains("\"integrity\"")) {
                            callback.onFailure(UserLoginProcess.FailureReason.INTEGRITY);
                        } else {
                            callback.onFailure(UserLoginProcess.FailureReason.SERVER_ERROR);
                        }
                    }
                } else if(error.getCode() == MmdkError.Code.NOT_AUTHENTICATED) {
                    callback.onFailure(UserLoginProcess.FailureReason.WRONG_PASSWORD);
                } else if(error.getCode() == MmdkError.Code.UNKNOWN) {
                    callback.onFailure(UserLoginProcess.FailureReason.NO_NETWORK);
                } else {
                    callback.onFailure(UserLoginProcess.FailureReason.UNKNOWN);
                }
            }
        }
    }

    private void connectUserFacebook(String fbAccessToken, String username, String password) {
        authenticationManager.connectWithFacebook(fbAccessToken, new MyConnectWithFacebook(username, password));
    }

    protected class MyConnectWithFacebook implements SaveCallback<OAuth2Credentials> {

        private String username;
        private String password;

        public MyConnectWithFacebook(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public void onSaved(OAuth2Credentials object, MmdkError error) {
            if(error == null) {
                // The account is logged in only after the Facebook link succeeds.
                loginUser(username, password);
            } else {
                // Same mapping as account creation except that no INTEGRITY check is made, so
                // every non-401 network error here becomes SERVER_ERROR.
                if(error instanceof NetworkError) {
                    if(((NetworkError) error).getResponseCode() == 401) {
                        callback.onFailure(UserLoginProcess.FailureReason.WRONG_PASSWORD);
                    } else {
                        callback.onFailure(UserLoginProcess.FailureReason.SERVER_ERROR);
                    }
                } else if(error.getCode() == MmdkError.Code.NOT_AUTHENTICATED) {
                    callback.onFailure(UserLoginProcess.FailureReason.WRONG_PASSWORD);
                } else if(error.getCode() == MmdkError.Code.UNKNOWN) {
                    callback.onFailure(UserLoginProcess.FailureReason.NO_NETWORK);
                } else {
                    callback.onFailure(UserLoginProcess.FailureReason.UNKNOWN);
                }
            }
        }
    }

    private void loginUser(String username, String password) {
        // Obtained from the provider at login time rather than held as a field.
        UserLoginProcess loginProcess = loginProcessProvider.get();
        loginProcess.process(username, password, new MyLoginProcessCallback());
    }

    /**
     * Relays the login result unchanged, so login failure reasons reach the caller exactly as
     * UserLoginProcess reported them.
     */
    protected class MyLoginProcessCallback implements UserLoginProcess.LoginProcessCallback {

        @Override
        public void onSuccess() {
            callback.onSuccess();
        }

        @Override
        public void onFailure(UserLoginProcess.FailureReason failureReason) {
            callback.onFailure(failureReason);
        }
    }
}
