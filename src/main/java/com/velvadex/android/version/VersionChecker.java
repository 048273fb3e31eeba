package com.velvadex.android.version;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.velvadex.android.R;
import com.velvadex.android.activity.appupdate.AppUpdate;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.versionstatus.MessageManager;
import com.velvadex.android.versionstatus.VersionUtilities;
import com.ua.jalriro.api.versionStatus.model.Version;
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody;

import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Asks the version status service for the lowest supported app version and opens the update
 * screen when the running version is older. The service address can be overridden from the hidden
 * settings.
 */
public class VersionChecker {

	private static final String KEY_VERSION_STATUS_URL = "versionStatusUrl";

	private final Context context;

	@Inject
	public VersionChecker(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * @return the address set in the hidden settings; empty or null means the built-in one
	 */
	public String getVersionStatusUrlOverride() {
		return UserInfo.getUserInfoDataString(KEY_VERSION_STATUS_URL);
	}

	public void setVersionStatusUrlOverride(String url) {
		UserInfo.setUserInfoDataString(KEY_VERSION_STATUS_URL, url);
	}

	/**
	 * Runs the check on a background thread; a failed lookup is only logged.
	 */
	public void checkVersion() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String base = getVersionStatusUrlOverride();
					if (base == null || base.length() == 0) {
						base = context.getString(R.string.versionStatusUrl);
					}
					String appName = context.getString(R.string.app_name).toLowerCase(Locale.ROOT);
					InputStream in = MMFAPI.executeWithoutParse(base + "/android/" + MMFAPIWebView.urlEncode(appName));
					VersionResponseBody body;
					try {
						body = new Gson().fromJson(MMFAPI.inputStreamToString(in), VersionResponseBody.class);
					} finally {
						in.close();
					}
					Version version = body.getResult().getOutput().getVersion();
					String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					if (VersionUtilities.INSTANCE.compareVersions(VersionUtilities.INSTANCE.extractVersion(current), version.getMinVersion()) < 0) {
						if (version.getMessage() != null) {
							MessageManager.INSTANCE.setMessage(version.getMessage());
						}
						Intent intent = new Intent(context, AppUpdate.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						context.startActivity(intent);
					}
				} catch (Exception e) {
					MmfLogger.error(VersionChecker.class, "Version check failed", e);
				}
			}
		}).start();
	}
}
