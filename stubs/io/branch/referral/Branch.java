// Stand-in for the Branch SDK's io.branch.referral.Branch (io.branch.sdk.android:library), which no registry here serves.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the session state in memory and answers each session start with the link it was given, the way the
 * SDK reports a link that is not a Branch link, since there is no Branch service to resolve links against.
 */
public class Branch {

    private static Branch instance;
    private static boolean loggingEnabled;

    private final Context context;
    private JSONObject latestReferringParams = new JSONObject();

    private Branch(Context context) {
        this.context = context;
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        if (instance == null) {
            // When no instance exists, this stub makes one with a null context, unlike the SDK,
            // which returns null until getAutoInstance has run.
            instance = new Branch(null);
        }
        return instance;
    }

    public static void enableLogging() {
        loggingEnabled = true;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public void resetUserSession() {
        latestReferringParams = new JSONObject();
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }

    Context getContext() {
        return context;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri uri;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri uri) {
            this.uri = uri;
            return this;
        }

        public void init() {
            final JSONObject params = new JSONObject();
            try {
                // These are fixed values, so no Branch link is ever reported as clicked and no
                // session as a first one, unlike the SDK, which sets both from its service's
                // answer.
                params.put("+clicked_branch_link", false);
                params.put("+is_first_session", false);
                if (uri != null) {
                    params.put("+non_branch_link", uri.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            Branch branch = getInstance();
            branch.latestReferringParams = params;
            final BranchReferralInitListener listener = callback;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
            }
        }
    }
}
