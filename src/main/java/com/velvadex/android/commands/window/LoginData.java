/*
 * Saves the login details from the command data map as the current login, then resets the saved
 * route. A background task then requests the user summary and loads the MfpManager. Afterwards,
 * only when billing is supported, it connects to Play services; on success or on error it
 * dispatches a LoginEvent, shows the default home screen and disposes the Google config. Instances
 * come from the injection adapter, and init must be called before execute, which reads both data
 * and userManager.
 */
package com.velvadex.android.commands.window;

import android.app.Activity;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.api.data.LoginInfo;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.LoginEvent;
import com.velvadex.android.mfp.MfpManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.google.GoogleConfig;
import com.velvadex.android.storage.UserInfo;

import java.util.Map;

import javax.inject.Inject;

public class LoginData extends MmfCommand
{
	@Inject
	protected PremiumManager premiumManager;

	@Inject
	protected DataEventBus legacyEventBus;

	@Inject
	protected GoogleConfig googleConfig;

	@Inject
	protected MfpManager mfpManager;

	private UserManager userManager;

	public LoginData()
	{
		// No data is passed to the base constructor; it is supplied later through init.
		super(null);
	}

	public void init(Map<String, Object> data, UserManager userManager)
	{
		this.data = data;

		this.userManager = userManager;
	}
	
	@Override
	public boolean execute(Activity activity)
	{
		LoginInfo loginInfo = new LoginInfo();
		
		loginInfo.isLoggedIn = true;
		loginInfo.userId = (String) data.get("user_id");
		loginInfo.userKey = (String) data.get("user_key");
		loginInfo.username = (String) data.get("username");
		// The value under md5_password is stored as given; no hashing is done here.
		loginInfo.password = (String) data.get("md5_password");
		
		loginInfo.age = (String) data.get("age");
		loginInfo.sex = (String) data.get("sex");
		loginInfo.measurementUnits = (String) data.get("measurement_unit");
		
		UserInfo.setLoginInfo(loginInfo);
		
		// Clears the stored route, setting its id to 0 and its name to an empty value, for the new
		// login.
		UserInfo.setUserInfoDataInt("routeId", 0);
		UserInfo.setUserInfoDataString("routeName", "");

		new LoginLoadTask(activity).execute();

		// Returns true at once; the rest of the login work continues in LoginLoadTask.
		return true;
	}
	
	protected class UserCallback implements UserManager.UserSummaryCallback {
		/**
		 * The summary result is ignored here; only failures are logged.
		 */
		@Override
		public void onDataReceived(UserSummary userSummary) {
		}

		@Override
		public void onDataError(int response) {
			MmfLogger.error("Failed to retrieve UserSummary on login. response=" + response);
		}
	}

	protected class PlayServicesConnectionListener implements GoogleConfig.ConnectionListener {
		protected Activity activity;

		public PlayServicesConnectionListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onConnected() {
			legacyEventBus.dispatch(new LoginEvent());
			HostActivity.showDefaultHome(activity);

			googleConfig.dispose();
		}

		/**
		 * A failed connection takes the same path as a successful one, so login still reaches the
		 * home screen.
		 */
		@Override
		public void onConnectionError() {
			MmfLogger.error("LoginData - Connection Process to GooglePlay errored. Defaulting to server values...");
			onConnected();
		}
	}

	private class LoginLoadTask extends ExecutorTask<Void, Void, Void>
	{
		private Activity activity;

		public LoginLoadTask(Activity activity)
		{
			this.activity = activity;
		}

		@Override
		protected Void onExecute(Void... params) {
			userManager.getUserSummary(UserInfo.getUserIdAsLong(), new UserCallback());
			mfpManager.load();
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			// Without billing support no Play services connection is made, so this task never
			// reaches onConnected, with its LoginEvent and home screen.
			if (premiumManager.isBillingSupported()) {
				googleConfig.connectToPlayServices(new PlayServicesConnectionListener(activity), GoogleConfig.ConnectionType.CONFIG);
			}
		}
	}
}
