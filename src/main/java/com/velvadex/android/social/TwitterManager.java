/*
 * Links a Twitter account and uses it to post status updates, share workouts and list follower
 * IDs. A twitter4j client and the OAuth access token live in static fields, and the token pair is
 * persisted in the "twitterAuth" preferences. Linking runs as a chain: ensurePublishToken starts
 * MyRequestTokenTask, which clears old tokens, gets a request token and opens TwitterLogin.
 * MyReceiveTokenTask then exchanges the callback URL's verifier for an access token and sends it
 * to the server through AuthenticationManager, and MyUpdateSocialTokensCallback stores it locally
 * only once the server accepts it. getTwitter4j reads appConfig, so injection must have run before
 * it is called.
 */
package com.velvadex.android.social;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.Fragment;

import com.velvadex.android.activity.TwitterLogin;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.dal.workouts.ShareWorkoutRetriever;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.SaveCallback;
import com.velvadex.mmdk.internal.authentication.OAuth2Credentials;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import twitter4j.IDs;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

@Singleton
public class TwitterManager {

	@Inject
	AppConfig appConfig;
	
	@Inject
	AnalyticsManager analytics;

	@Inject
	Provider<MyRequestTokenTask> requestTokenTaskProvider;
	
	@Inject
	AuthenticationManager authenticationManager;
	
	/**
	 * Both start null and are shared by every instance; removeTokens resets both to null.
	 */
	private static Twitter twitterInstance = null;
	private static AccessToken accessToken = null;

	/**
	 * Returns true as soon as accessToken is held in memory. Otherwise it reads the token pair
	 * from preferences; if both values are present it caches the token and builds the client, so
	 * later calls skip the read. If either value is missing it returns false and caches nothing.
	 */
	public boolean hasPublishToken() {
		boolean result = true;

		if(accessToken==null) {
			SharedPreferences settings = getPreferences();

			String oauthToken = settings.getString("oauthToken", null);
			String oauthSecret = settings.getString("oauthSecret", null);
			if ((oauthToken == null) || (oauthSecret == null))
				return false;

			accessToken = new AccessToken(oauthToken, oauthSecret);
			twitterInstance = getTwitter4j();
		}

		return result;
	}

	/**
	 * When no token is stored, this starts the login flow on a fresh task from the provider and
	 * returns false; the outcome of that login does not come back through this return value.
	 */
	protected boolean ensurePublishToken(Fragment fragment) {
		boolean hasPublishToken = hasPublishToken();

		if (!hasPublishToken) {
			MyRequestTokenTask requestTokenTask = requestTokenTaskProvider.get();
			requestTokenTask.execute(fragment);
		}
		return hasPublishToken;
	}

	/**
	 * Shares only when a token is available; otherwise it returns false without contacting the
	 * server, and responseHandler is never called.
	 */
	public boolean shareWorkout(WorkoutInfo activity,String message,
			final SocialManager.SocialShareWorkoutHandler responseHandler) {
		boolean hasPublishToken = hasPublishToken();
		if (hasPublishToken)
			requestShareWorkout(activity, message, responseHandler);
		return hasPublishToken;
	}

	public static class MyRequestTokenTask extends ExecutorTask<Fragment, Void, RequestToken> {
		private Fragment fragment;
		
		@Inject
		TwitterManager twitterManager;

		@Override
		protected RequestToken onExecute(Fragment... fragments) {
			RequestToken answer = null;
			fragment = fragments[0];
			try {
				// Passing null forces removeTokens to clear the stored tokens and shut down the
				// client, so getTwitter4j on the next line rebuilds twitterInstance from
				// TwitterFactory.getSingleton with no access token attached.
				twitterManager.removeTokens(null);
				Twitter twitter4j = twitterManager.getTwitter4j();
				answer = twitter4j.getOAuthRequestToken("mmftwitter://oauth");
			} catch (TwitterException ex) {
				MmfLogger.error("TwitterManager failed to getOAuthRequestToken", ex);
			}
			return answer;
		}

		@Override
		protected void onPostExecute(RequestToken answer) {
			// TwitterLogin is opened in both cases; a failed request passes a null URL to
			// createArgs.
			if (answer != null)
			{
				((HostActivity)fragment.getActivity()).show(TwitterLogin.class, TwitterLogin.createArgs(answer.getAuthenticationURL()), fragment, 101);
			}
			else
			{
				((HostActivity)fragment.getActivity()).show(TwitterLogin.class, TwitterLogin.createArgs(null), fragment, 101);
			}
		}
	}

	/**
	 * Does nothing when no token is stored; the update is posted on a background task, and a
	 * failure is only logged.
	 */
	public void shareMessage(String message) {
		if (hasPublishToken())
		{
			Twitter twitterLocal = getTwitter4j();
			MySendUpdateTask sendUpdateTask = new MySendUpdateTask(twitterLocal, message);
			sendUpdateTask.execute();
		}
	}

	private class MySendUpdateTask extends ExecutorTask<Void, Void, Void> {
		private Twitter twitter;
		private String message;

		public MySendUpdateTask(Twitter twitter, String message) {
			this.twitter = twitter;
			this.message = message;
		}

		@Override
		protected Void onExecute(Void... vals) {
			try {
				twitter.updateStatus(message);
			} catch (TwitterException e) {
				MmfLogger.warn("TwitterManager MySendUpdateTask failed to send update", e);
			}
			return null;
		}
	}

	public void getFriends(SocialManager.SocialFriendsResponseHandler friendsResponseHandler){

		Twitter twitterLocal = getTwitter4j();
		MyFollowerListTask followerListTask=new MyFollowerListTask(twitterLocal,friendsResponseHandler);
		followerListTask.execute();
	}


	private class MyFollowerListTask extends ExecutorTask<Void, Void, Boolean> {
		private Twitter twitter;
		private List<FriendDataObject> twitterIds;
		final SocialManager.SocialFriendsResponseHandler friendsResponseHandler;

		public MyFollowerListTask(Twitter twitter,SocialManager.SocialFriendsResponseHandler friendsResponseHandler) {
			this.twitter = twitter;
			this.friendsResponseHandler = friendsResponseHandler;
			if (twitterIds == null) {
				twitterIds = new ArrayList<FriendDataObject>();
			}
		}

		@Override
		protected Boolean onExecute(Void... vals) {
			try {
				twitterIds.clear();
				// get the followers using the twitterId of the current user, starting at the first cursor page
				IDs ids = twitter.getFollowersIDs(twitter.getId(), -1);
				long followers[] = ids.getIDs();
				MmfLogger.debug("Number of twitter followers"+followers.length);
				for(long id : followers){
					FriendDataObject tmpFriend=new FriendDataObject();
					tmpFriend.setTwitterUserId(String.valueOf(id));
					twitterIds.add(tmpFriend);
				}
			} catch (TwitterException te) {
				MmfLogger.error("Exception getting Twitter contacts" + te);
				return false;
			} catch(IllegalStateException e) {
				MmfLogger.debug("Exception trying to access Twitter without going through normal login, should proceed normally");
			}
			return true;
		}

		@Override
		protected void onPostExecute(Boolean status){


			if(status) {
				friendsResponseHandler.onSuccess(twitterIds);
			}else{//failed
				friendsResponseHandler.onFailure();
			}
		}

	}

	public void removeTokens(SocialManager.SocialRemoveTokensHandler removeTokensHandler) {
		
		// if has publish token or no response handler was given then clear out tokens
		// - otherwise invoke success and leave as is 
		if(hasPublishToken() || removeTokensHandler==null){
			SharedPreferences settings = getPreferences();
			SharedPreferences.Editor prefsEditor = settings.edit();
			
			// clear out tokens
			prefsEditor.remove("oauthToken");
			prefsEditor.remove("oauthSecret");
			
			// clear out all the social sharing settings for twitter
			UserInfo.setSocialPostOnFinish(SocialNetwork.TWITTER, false);
			UserInfo.setSocialPostOnInterval(SocialNetwork.TWITTER, false);
			UserInfo.setSocialPostOnStart(SocialNetwork.TWITTER, false);
			
			applyPreferencesEditor(prefsEditor);
			
			Twitter twitterLocal = getTwitter4j();
			// The access token is removed from the client before shutdown and both static fields
			// are reset, so the next getTwitter4j call builds a new client and finds no stored
			// token.
			twitterLocal.setOAuthAccessToken(null);

			accessToken = null;

			twitterLocal.shutdown();
			twitterInstance = null;
		}
		
		// notify success if have response handler
		if(removeTokensHandler!=null) {
			removeTokensHandler.onSuccess();
		}
	}

	/**
	 * Second step of linking: exchanges the callback URL's oauth_verifier for an access token and
	 * registers that token with the server. setResponseHandler must be called before execute,
	 * because onPostExecute reports to that handler.
	 */
	public static class MyReceiveTokenTask extends ExecutorTask<String, Void, AccessToken> {
		private SocialManager.SocialEnsurePublishHandler responseHandler;

		@Inject
		TwitterManager twitterManager;
		
		public MyReceiveTokenTask() {
			super();
		}

		public void setResponseHandler(SocialManager.SocialEnsurePublishHandler responseHandler) {
			
			this.responseHandler = responseHandler;
		}

		@Override
		protected AccessToken onExecute(String... urls) {
			String url;
			AccessToken answer = null;
			url = urls[0];
			// A null URL, or one that does not start with mmftwitter, yields null, which
			// onPostExecute reports as a failure.
			if (url != null)
			{
				if (url.startsWith("mmftwitter"))
				{
					Uri uri = Uri.parse(url);
					String verifier = uri.getQueryParameter("oauth_verifier");
					try {
						Twitter twitterLocal = twitterManager.getTwitter4j();
						// The single-argument getOAuthAccessToken uses the request token held
						// inside the shared client from MyRequestTokenTask, so both tasks must
						// reach the same twitterInstance.
						answer = twitterLocal.getOAuthAccessToken(verifier);
					} catch (TwitterException ex) {
						MmfLogger.error("TwitterManager filed to extract oauth tokens.", ex);
					}
				}
			}
			return answer;
		}

		@Override
		protected void onPostExecute(AccessToken answer) {

			if (answer != null) {
				// Nothing is stored locally yet; that happens only after the server accepts the
				// token, in MyUpdateSocialTokensCallback.
				twitterManager.sendSocialTokensToServer(answer, responseHandler);
				twitterManager.analytics.trackGenericEvent(AnalyticsManager.EventCategory.SOCIAL, "login", SocialNetwork.TWITTER.toString());
			} else {
				responseHandler.onFailed();
			}
		}

		@Override
		protected void onException(Exception ex) {
			MmfLogger.debug("Exception getting OAuth access token");
		}
	}

	private void requestShareWorkout(WorkoutInfo activity, String message,
			final SocialManager.SocialShareWorkoutHandler responseHandler) {
		// The share goes through the app's server at the host from appConfig.getHostCanon, not
		// through the twitter4j client.
		ShareWorkoutRetriever task = new ShareWorkoutRetriever(appConfig.getHostCanon(), activity, false, true, message);
		task.setCallback(new MyShareWorkoutShareWorkoutCallback(responseHandler));
		task.execute();
	}

	private class MyShareWorkoutShareWorkoutCallback implements SocialManager.ShareWorkoutCallback {
		private SocialManager.SocialShareWorkoutHandler responseHandler;

		public MyShareWorkoutShareWorkoutCallback(
				SocialManager.SocialShareWorkoutHandler responseHandler) {
			this.responseHandler = responseHandler;
		}

		@Override
		public void onDataReceived(Boolean data) {
			if ((data != null) && data) {
				responseHandler.onSuccess();
			} else {
				responseHandler.onFailed();
			}
		}

		@Override
		public void onDataError(int errorResString) {
			responseHandler.onFailed();
		}
	}

	/**
	 * Builds the shared client once: it takes TwitterFactory's singleton, sets the consumer key
	 * pair from appConfig, and attaches a stored access token when both preference values exist.
	 * Later calls return the cached instance until removeTokens resets it.
	 */
	protected Twitter getTwitter4j()
	{
		if (twitterInstance == null)
		{
			twitterInstance = TwitterFactory.getSingleton();
			try {
				twitterInstance.setOAuthConsumer(appConfig.getTwitterConsumerKey(), appConfig.getTwitterConsumerSecret());
			} catch (IllegalStateException e) {
				MmfLogger.debug("TwitterHandler Attempt to setOAuthConsumer a second time");
			}

			SharedPreferences settings = getPreferences();
			
			String oauthToken = settings.getString("oauthToken", null);
			String oauthSecret = settings.getString("oauthSecret", null);
			
			if((oauthToken != null) && (oauthSecret != null))
			{
				accessToken = new AccessToken(oauthToken, oauthSecret);
				twitterInstance.setOAuthAccessToken(accessToken);
			}
		}
		return twitterInstance;
	}

	/**
	 * Runs after the server call. Only on success does it attach the token to the client and
	 * persist the pair, so a rejected token leaves nothing stored locally.
	 */
	private class MyUpdateSocialTokensCallback implements SaveCallback<OAuth2Credentials> {

		private AccessToken localAccessToken;
		private SocialManager.SocialEnsurePublishHandler responseHandler;

		public MyUpdateSocialTokensCallback(AccessToken accessToken, SocialManager.SocialEnsurePublishHandler responseHandler) {
			this.localAccessToken = accessToken;
			this.responseHandler = responseHandler;

		}

		@Override
		public void onSaved(OAuth2Credentials savedTwitterToken, MmdkError mmdkError) {
			if (mmdkError == null)
			{				
				Twitter twitterLocal = getTwitter4j();
				twitterLocal.setOAuthAccessToken(localAccessToken);
				
				SharedPreferences settings = getPreferences();
				SharedPreferences.Editor prefsEditor = settings.edit();
				prefsEditor.putString("oauthToken", localAccessToken.getToken());
				prefsEditor.putString("oauthSecret", localAccessToken.getTokenSecret());
				applyPreferencesEditor(prefsEditor);

				responseHandler.onSuccess();
			} else {
				responseHandler.onFailed();
			}
		}

	}
	private void sendSocialTokensToServer(AccessToken accessToken, SocialManager.SocialEnsurePublishHandler responseHandler) {
		SaveCallback<OAuth2Credentials> callback = new MyUpdateSocialTokensCallback(accessToken, responseHandler);
		authenticationManager.connectWithTwitter(accessToken.getToken(), accessToken.getTokenSecret(), callback);
	}

	private SharedPreferences getPreferences() {
		// All token reads and writes use this private "twitterAuth" file under the keys oauthToken
		// and oauthSecret.
		SharedPreferences settings = BaseApplication.context.getSharedPreferences("twitterAuth", Context.MODE_PRIVATE);
		return settings;
	}
	
	@SuppressLint("NewApi")
	private void applyPreferencesEditor(SharedPreferences.Editor prefsEditor)
	{
		// apply writes in the background and exists from API 9 onward; older devices fall back to
		// the blocking commit.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
			prefsEditor.apply();
		else
			prefsEditor.commit();
	}
}
