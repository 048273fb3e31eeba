package com.velvadex.android.social;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.api.ContactManager;
import com.velvadex.android.api.data.ContactInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.dal.workouts.ShareWorkoutRetriever;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.storage.UserInfo;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One entry point for the social networks: publish tokens, login, friends, invites and shares.
 * Twitter goes through {@link TwitterManager}; phone contacts through {@link ContactManager};
 * workout shares go through the server, which posts to the networks the user connected there.
 * This build has no Facebook client, so Facebook never gets a publish token here: its requests
 * fail and its shares are left to the server.
 */
@Singleton
public class SocialManager {

    private static SocialManager instance;

    private final Context context;
    private final TwitterManager twitterManager;
    private final AppConfig appConfig;

    /**
     * The phone contacts of the last contacts lookup; a contact's key id is its index here.
     */
    private final List<ContactInfo> contacts = new ArrayList<>();

    // ------------------------------------------------------------------------
    // Callbacks
    // ------------------------------------------------------------------------

    /**
     * Result of a workout share request made to the server.
     */
    public interface ShareWorkoutCallback extends ResponseCallback<Boolean> {
    }

    public interface SocialShareWorkoutHandler {
        void onSuccess();

        void onFailed();

        /**
         * The share may be tried again with the given comment; by default it counts as failed.
         */
        default void onRetry(String workoutComment) {
            onFailed();
        }
    }

    public interface SocialEnsurePublishHandler {
        void onSuccess();

        void onFailed();

        /**
         * The request could not be completed now but may be tried again; by default nothing is
         * done.
         */
        default void onRetry() {
        }
    }

    /**
     * A publish handler that is also told when the request starts and ends.
     */
    public interface VerboseSocialEnsurePublishHandler extends SocialEnsurePublishHandler {
        void onStart();

        void onFinish();
    }

    public interface SocialLoginHandler {
        void onSuccess(SocialLoginInfo loginInfo);

        void onFailed();
    }

    public interface SocialFriendsResponseHandler {
        void onSuccess(List<FriendDataObject> friendList);

        void onFailure();
    }

    public interface SocialFriendsDetailsHandler {
        /**
         * @param contactList the addresses a friend can be reached at, to pick one for an invite
         */
        void onSuccess(String[] contactList);
    }

    public interface SocialInviteResponseHandler {
        void onSuccess();

        void onFailure();
    }

    public interface SocialRemoveTokensHandler {
        void onSuccess();

        void onFailed();
    }

    /**
     * The user a network login signed in.
     */
    public static class SocialLoginInfo {
        public final SocialNetwork socialNetwork;
        @Nullable
        public final String userId;

        public SocialLoginInfo(SocialNetwork socialNetwork, @Nullable String userId) {
            this.socialNetwork = socialNetwork;
            this.userId = userId;
        }
    }

    /**
     * The activity a screen registered for social requests (logins and invites start from it).
     */
    public static class SocialActivityRegistration {
        private final WeakReference<Activity> activity;

        SocialActivityRegistration(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Nullable
        public Activity getActivity() {
            return activity.get();
        }
    }

    @Inject
    public SocialManager(@ApplicationContext Context context,
                         TwitterManager twitterManager, AppConfig appConfig) {
        this.context = context;
        this.twitterManager = twitterManager;
        this.appConfig = appConfig;
        instance = this;
    }

    /**
     * The manager the app injected, for the older screens that are not injected themselves.
     */
    public static SocialManager getInstance() {
        return instance;
    }

    public SocialActivityRegistration registerActivityForSocial(Activity activity) {
        return new SocialActivityRegistration(activity);
    }

    // ------------------------------------------------------------------------
    // Publish tokens
    // ------------------------------------------------------------------------

    public boolean hasPublishToken(SocialNetwork socialNetwork) {
        switch (socialNetwork) {
            case TWITTER:
                return twitterManager.hasPublishToken();
            case CONTACTS:
                return true;
            default:
                return false;
        }
    }

    public boolean hasPublishToken(SocialNetwork socialNetwork, SocialActivityRegistration registration) {
        return hasPublishToken(socialNetwork);
    }

    /**
     * Starts the network's login from the fragment when there is no publish token yet; the result
     * comes back to the fragment.
     *
     * @return whether a publish token is already there
     */
    public boolean ensurePublishToken(SocialNetwork socialNetwork, Fragment fragment) {
        if (socialNetwork == SocialNetwork.TWITTER) {
            return twitterManager.ensurePublishToken(fragment);
        }
        return hasPublishToken(socialNetwork);
    }

    public void ensurePublishToken(SocialNetwork socialNetwork, SocialActivityRegistration registration,
                                   SocialEnsurePublishHandler handler) {
        VerboseSocialEnsurePublishHandler verbose = handler instanceof VerboseSocialEnsurePublishHandler
                ? (VerboseSocialEnsurePublishHandler) handler : null;
        if (verbose != null) {
            verbose.onStart();
        }
        if (hasPublishToken(socialNetwork)) {
            handler.onSuccess();
        } else {
            // a token is only had through the login a fragment starts (see ensurePublishToken(
            // SocialNetwork, Fragment)); Facebook has no client in this build
            handler.onFailed();
        }
        if (verbose != null) {
            verbose.onFinish();
        }
    }

    public void removeTokens(SocialNetwork socialNetwork, SocialActivityRegistration registration,
                             @Nullable SocialRemoveTokensHandler handler) {
        switch (socialNetwork) {
            case TWITTER:
                twitterManager.removeTokens(handler);
                return;
            case FACEBOOK:
                UserInfo.setSocialPostOnFinish(SocialNetwork.FACEBOOK, false);
                UserInfo.setSocialPostOnInterval(SocialNetwork.FACEBOOK, false);
                UserInfo.setSocialPostOnStart(SocialNetwork.FACEBOOK, false);
                break;
            default:
                break;
        }
        if (handler != null) {
            handler.onSuccess();
        }
    }

    public void removeAllTokens(SocialActivityRegistration registration, @Nullable SocialRemoveTokensHandler handler) {
        removeTokens(SocialNetwork.FACEBOOK, registration, null);
        removeTokens(SocialNetwork.TWITTER, registration, null);
        if (handler != null) {
            handler.onSuccess();
        }
    }

    // ------------------------------------------------------------------------
    // Login and friends
    // ------------------------------------------------------------------------

    public void login(SocialNetwork socialNetwork, SocialActivityRegistration registration, SocialLoginHandler handler) {
        if (hasPublishToken(socialNetwork) && socialNetwork != SocialNetwork.CONTACTS) {
            handler.onSuccess(new SocialLoginInfo(socialNetwork, null));
        } else {
            handler.onFailed();
        }
    }

    public void getFriends(SocialNetwork socialNetwork, SocialActivityRegistration registration,
                           SocialFriendsResponseHandler handler) {
        switch (socialNetwork) {
            case TWITTER:
                twitterManager.getFriends(handler);
                break;
            case CONTACTS:
                getInvitableContacts(socialNetwork, registration, Collections.<String>emptySet(), handler);
                break;
            default:
                handler.onFailure();
                break;
        }
    }

    /**
     * Lists the phone contacts that can be invited: those with an e-mail address none of which is
     * among the given addresses of people already found on the service.
     */
    public void getInvitableContacts(SocialNetwork socialNetwork, SocialActivityRegistration registration,
                                     final Set<String> knownEmails, final SocialFriendsResponseHandler handler) {
        if (socialNetwork != SocialNetwork.CONTACTS) {
            getFriends(socialNetwork, registration, handler);
            return;
        }
        ContactManager contactManager = new ContactManager(context);
        contactManager.setListener(new ContactManager.ContactManagerListener() {
            @Override
            public void onResults(List<ContactInfo> results) {
                contacts.clear();
                if (results != null) {
                    contacts.addAll(results);
                }
                List<FriendDataObject> invitable = new ArrayList<>();
                for (int i = 0; i < contacts.size(); i++) {
                    ContactInfo contact = contacts.get(i);
                    String[] emails = contact.getEmail();
                    if (emails == null || emails.length == 0 || isKnown(emails, knownEmails)) {
                        continue;
                    }
                    FriendDataObject friend = new FriendDataObject(i, contact.getName(), null,
                            FriendDataObject.FriendSource.CONTACTS, -1, FriendDataObject.FriendState.NONE,
                            null, contact.getName());
                    friend.setEmail(emails[0]);
                    invitable.add(friend);
                }
                handler.onSuccess(invitable);
            }
        });
        if (!contactManager.getContacts()) {
            handler.onFailure();
        }
    }

    private static boolean isKnown(String[] emails, Set<String> knownEmails) {
        if (knownEmails == null) {
            return false;
        }
        for (String email : emails) {
            if (knownEmails.contains(email)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the addresses of a contact of the last contacts lookup (its key id as a string).
     */
    public void getFriendDetails(SocialNetwork socialNetwork, SocialActivityRegistration registration,
                                 String friendId, SocialFriendsDetailsHandler handler) {
        String[] details = new String[0];
        if (socialNetwork == SocialNetwork.CONTACTS) {
            try {
                int index = Integer.parseInt(friendId);
                if (index >= 0 && index < contacts.size() && contacts.get(index).getEmail() != null) {
                    details = contacts.get(index).getEmail();
                }
            } catch (NumberFormatException e) {
                MmfLogger.error("SocialManager: not a contact id " + friendId);
            }
        }
        handler.onSuccess(details);
    }

    /**
     * Invites a contact by e-mail (the user sends the prepared mail). Other networks take no
     * invites here.
     */
    public void sendInvite(SocialNetwork socialNetwork, @Nullable String address, @Nullable String name,
                           SocialActivityRegistration registration, SocialInviteResponseHandler handler) {
        Activity activity = registration != null ? registration.getActivity() : null;
        if (socialNetwork != SocialNetwork.CONTACTS || address == null || activity == null) {
            handler.onFailure();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.inviteFriends));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.friendInviteTwitterMessage,
                name != null ? name : "", context.getString(R.string.app_name)));
        try {
            activity.startActivity(intent);
            handler.onSuccess();
        } catch (ActivityNotFoundException e) {
            MmfLogger.error("SocialManager: no mail app for the invite", e);
            handler.onFailure();
        }
    }

    // ------------------------------------------------------------------------
    // Sharing
    // ------------------------------------------------------------------------

    public void shareMessage(SocialNetwork socialNetwork, String message) {
        if (socialNetwork == SocialNetwork.TWITTER) {
            twitterManager.shareMessage(message);
        } else {
            MmfLogger.info("SocialManager: no client to post to " + socialNetwork);
        }
    }

    public void shareWorkout(SocialNetwork socialNetwork, SocialActivityRegistration registration,
                             WorkoutInfo workoutInfo, String comment, final SocialShareWorkoutHandler handler) {
        if (socialNetwork == SocialNetwork.TWITTER) {
            if (!twitterManager.shareWorkout(workoutInfo, comment, handler)) {
                handler.onFailed();
            }
            return;
        }
        shareWorkout(workoutInfo, socialNetwork == SocialNetwork.FACEBOOK, false, comment, new ShareWorkoutCallback() {
            @Override
            public void onDataReceived(Boolean data) {
                if (data != null && data) {
                    handler.onSuccess();
                } else {
                    handler.onFailed();
                }
            }

            @Override
            public void onDataError(int responseCode) {
                handler.onFailed();
            }
        });
    }

    /**
     * Asks the server to post the workout to the chosen networks.
     */
    public void shareWorkout(WorkoutInfo workoutInfo, boolean shareFacebook, boolean shareTwitter, String message,
                             ShareWorkoutCallback callback) {
        if (!shareFacebook && !shareTwitter) {
            return;
        }
        ShareWorkoutRetriever task = new ShareWorkoutRetriever(appConfig.getHostCanon(), workoutInfo,
                shareFacebook, shareTwitter, message);
        task.setCallback(callback);
        task.execute();
    }
}
