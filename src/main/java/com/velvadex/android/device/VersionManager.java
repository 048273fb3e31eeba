package com.velvadex.android.device;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.di.scope.ForApplication;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.dalnelia.DeviceLog;
import com.ua.alvanex.tags.UaLogTags;
import com.ua.oss.org.apache.http.util.TextUtils;

import java.util.Collections;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Handles checking the app version preference for version dialog application.
 */
@ForApplication
public class VersionManager {

	private static final String TAG = VersionManager.class.getSimpleName();

	private static final String VERSION_PREF = "versionPref";
	private static final int SEMANTIC_VERSIONING_LENGTH = 3;

	private SharedPreferences versionPrefs;
	private String debugAppVersion;
	private AlertDialog versionDialog;
	private BaseApplication context;
	private ConfigurationManager configurationManager;
	private RolloutManager rolloutManager;
	private AppConfig appConfig;
	private PackageFeatures packageFeatures;

	@javax.inject.Inject
	public VersionManager(
			@ForApplication BaseApplication context,
			ConfigurationManager configurationManager,
			AppConfig appConfig,
			PackageFeatures packageFeatures,
			RolloutManager rolloutManager) {
		this.context = context;
		this.configurationManager = configurationManager;
		this.rolloutManager = rolloutManager;
		this.appConfig = appConfig;
		this.packageFeatures = packageFeatures;
		// The debug version survives restarts: it is read once here, and afterwards only the
		// setter and clear method change it, keeping the field and the preference in step.
		debugAppVersion = getAppPref().getString(VERSION_PREF, null);
		// hands the blocking version dialog to the shoe ui manager
		ShoeUiManager.firmwareUpdateRequiredVersionDialog = getVersionDialog();
		ShoeUiManager.setVersionName("23.12.0");
	}

	/**
	 * The preferences are fetched lazily and cached; the file name is the same string as the key.
	 */
	private SharedPreferences getAppPref() {
		if(versionPrefs == null) {
			versionPrefs = context.getSharedPreferences(VERSION_PREF, Context.MODE_PRIVATE);
		}
		return versionPrefs;
	}

	/**
	 * @return the app version from debugPrefs or from VersionUtil
	 */
	private String getAppVersion() {
		// A saved debug version always wins over the built-in one; the built-in value is shortened
		// by VersionUtil before comparison.
		return isVersionDebugEnabled() ? debugAppVersion : VersionUtil.getAbbreviatedVersionString("23.12.0");
	}

	/**
	 * Launches the app's Play Store page.
	 */
	private void launchPlayStore() {
		// The empty first argument is passed as-is; whether a store URI or a web URL comes back
		// depends on whether the Play Store is installed.
		String launchUri = appConfig.getPlayStoreUriOrUrl("", packageFeatures.hasGooglePlayStoreInstalled());
		Intent launchPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchUri));
		launchPlayStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The context is the application, not an activity.
		context.startActivity(launchPlayStoreIntent);
	}

	/**
	 * Clear the saved debug version preference.
	 */
	public void clearDebugAppVersion() {
		// The field is cleared as well as the preference; clearing only one would let the two
		// disagree until the next start.
		debugAppVersion = null;
		getAppPref().edit().remove(VERSION_PREF).apply();
	}

	/**
	 * @return The online update required dialog
	 */
	@NonNull
	public AlertDialog getVersionDialog() {
		// The dialog is created once and reused; every caller gets the same instance, so its
		// buttons and analytics are wired only once.
		if(versionDialog == null) {
			versionDialog = new AlertDialog.Builder(context)
					.setTitle(R.string.ua_devices_atlas_app_version_update_alert_title)
					.setMessage(R.string.ua_devices_atlas_app_version_update_alert_body)
					.setPositiveButton(R.string.ua_devices_atlas_app_version_update_alert_update, (dialog, which) -> {
						// The dialog is dismissed before the store is launched, and the tap
						// analytics are sent after the launch call.
						dialog.dismiss();
						launchPlayStore();

						// @formatter:off
						AtlasAnalyticsUtil.getPayload("update_version_tapped")
							.addProperty("screen_name", "version_block")
							.addProperty("app_version", "23.12.0");
						AtlasAnalyticsUtil.sendPayload("update_version_tapped");
						// @formatter:on
					})
					.setNegativeButton(R.string.ua_devices_atlas_app_version_update_alert_exit, (dialog, which) -> {
						dialog.dismiss();

						// @formatter:off
						AtlasAnalyticsUtil.getPayload("dismissed")
							.addProperty("screen_name", "version_block");
						AtlasAnalyticsUtil.sendPayload("dismissed");
						// @formatter:on
					}).create();
		}
		return versionDialog;
	}

	/**
	 * Determines if the provided appVersion has a newer version compared to currentAppVersion
	 *
	 * @return true if appVersion >= the current server value for minimum accepted version, else false
	 */
	public boolean hasCurrentAppVersion() {
		String currentAppVersion = configurationManager.getConfigCurrentAppVersion();
		String appVersion = getAppVersion();

		try {
			// A version string the comparator rejects counts as up to date, so a malformed build
			// or debug version never triggers the blocking dialog; the error is only logged.
			return AtlasFotaUtil.compareVersions(appVersion, currentAppVersion) >= 0;
		} catch (IllegalArgumentException exception) {
			DeviceLog.error(Collections.singletonList(UaLogTags.VALIDATION), TAG, exception, "invalid build version: %s", appVersion);
			return true;
		}
	}

	/**
	 * Determines if the provided appVersion has a newer version compared to minimumFootwearVersion
	 *
	 * @return true if appVersion >= the server value for minimum accepted footwear version, else false
	 */
	public boolean hasMinimumFootwearVersion() {
		String minimumFootwearVersion = configurationManager.getMinimumFootwearVersion(rolloutManager);
		String appVersion = getAppVersion();

		try {
			// Same rule as hasCurrentAppVersion, but the threshold comes from the rollout-aware
			// footwear minimum.
			return AtlasFotaUtil.compareVersions(appVersion, minimumFootwearVersion) >= 0;
		} catch (IllegalArgumentException exception) {
			DeviceLog.error(Collections.singletonList(UaLogTags.VALIDATION), TAG, exception, "invalid build version: %s", appVersion);
			return true;
		}
	}

	/**
	 * Set the app version preference for debug versioning. The VERSION_PREF preference takes
	 * precedence over the built-in app version, if the preference is set. If set, it
	 * needs to conform to A.B.C format, where A, B, C are digit sequences.
	 *
	 * @param version the app version to set
	 */
	public boolean setDebugAppVersion(@NonNull String version) {
		// Empty input is rejected before splitting, leaving any previous debug version unchanged.
		if (TextUtils.isEmpty(version)) {
			return false;
		}

		// split drops trailing empty strings, so "1.2." gives two parts and fails the length
		// check.
		String[] components = version.split("\\.");
		if (components.length != SEMANTIC_VERSIONING_LENGTH) {
			return false;
		}

		// The star allows empty parts, so "1..3" passes, and there is no limit on digit count, so
		// very large numbers are accepted here.
		Pattern pattern = Pattern.compile("^[0-9]*$");
		for (String c : components) {
			if (!pattern.matcher(c).matches()) {
				return false;
			}
		}
		SharedPreferences.Editor editor = getAppPref().edit();
		// The field is set before the asynchronous apply so later comparisons in this process see
		// the new value at once.
		this.debugAppVersion = version;
		editor.putString(VERSION_PREF, version).apply();

		return true;
	}

	private boolean isVersionDebugEnabled() {
		// Debug mode depends only on the field being non-null; an accepted setter value is never
		// empty.
		return debugAppVersion != null;
	}

	@Nullable
	public String getDebugAppVersion() {
		return debugAppVersion;
	}
}
