// Stand-in for com.google.android.gms.fitness.Fitness (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The Fit sessions API; there is no Fit service, so a call succeeds only for a connected client and reads nothing. */
public final class Fitness {

    /** The sessions API for a GoogleApiClient: its client asks for a Google sign-in that nobody can give here. */
    public static final Api<Api.ApiOptions.NoOptions> SESSIONS_API = new Api<>("Fitness.SESSIONS_API",
            new Api.AbstractClientBuilder<FitClient, Api.ApiOptions.NoOptions>() {
                @Override
                public FitClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
                    // Ignores the settings and both listeners, which the library's client keeps;
                    // this client reports only through the callbacks given to connect.
                    return new FitClient(context);
                }
            }, new Api.ClientKey<>());

    public static final SessionsApi SessionsApi = new SessionsApi() {
        @Override
        public PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request) {
            return new ImmediateResult<>(statusFor(client));
        }

        @Override
        public PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request) {
            return new ImmediateResult<>(new SessionReadResult(Collections.emptyList(), statusFor(client)));
        }
    };

    private Fitness() {
    }

    private static Status statusFor(GoogleApiClient client) {
        return client != null && client.isConnected() ? new Status(CommonStatusCodes.SUCCESS) : new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "SIGN_IN_REQUIRED");
    }

    /** A result known when the call returns; callbacks get it on the main thread. */
    private static final class ImmediateResult<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        ImmediateResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        /**
         * The timeout is ignored because the result is already known; the library fails a call
         * with a timeout status when no result arrives in time.
         */
        @Override
        public R await(long time, TimeUnit units) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!canceled) {
                    callback.onResult(result);
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit units) {
            // Ignores the timeout for the same reason as await, so the callback always gets the
            // fixed result unless canceled first.
            setResultCallback(callback);
        }
    }

    /**
     * The Fit service's client: connecting always ends in SIGN_IN_REQUIRED, resolved as Play services resolves it, by
     * choosing a Google account on the device (none can sign in here), so it is never connected.
     */
    static final class FitClient implements Api.Client {
        private final Context context;
        private boolean connecting;

        FitClient(Context context) {
            this.context = context;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connecting = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                connecting = false;
                Intent chooseAccount = AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null);
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
                        PendingIntent.getActivity(context, 0, chooseAccount, PendingIntent.FLAG_IMMUTABLE)));
            });
        }

        @Override
        public void disconnect() {
            connecting = false;
        }

        @Override
        public void disconnect(String reason) {
            disconnect();
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public int getMinApkVersion() {
            // Zero asks for no minimum Play services version, where the library's client gives the
            // version it was built against.
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            // Gives null where the library's client throws UnsupportedOperationException for an
            // API that does not provide sign-in.
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
