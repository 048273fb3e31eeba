package com.velvadex.android.config;

import com.velvadex.android.R;
import com.velvadex.core.di.scope.ForApplication;

import java.util.Locale;

import javax.inject.Inject;

@ForApplication
public class AppConfig {

	/**
	 * This label is a constant only and is not compared against getBuildLabel in this class.
	 */
	public static final String MASTER_BRANCH_BUILD_LABEL = "master";

	/** The system property that points the site's address elsewhere (the server stand-in sets it). */
	public static final String SITE_URL_PROPERTY = "velvadex.site.url";

    private AppType appType;

    @ForApplication
    @Inject
    BaseApplication applicationContext;

    public AppType getAppType() {
        // The resolved type is cached on first call, so a later change to the brand resource has
        // no effect on this instance.
        if (appType == null) {
            // Locale.US keeps the lowercasing independent of the device locale, so the brand still
            // matches the lowercase enum strings under locales with different case rules.
            String brand = getBrandName().toLowerCase(Locale.US);
            for (AppType type : AppType.values()) {
                if (type.isType(brand)) {
                    appType = type;
                    break;
                }
            }
            // Any brand that matches none of the enum strings exactly, after lowercasing, fails
            // here instead of returning null, and every later call will throw again.
            if (appType == null) {
                throw new IllegalStateException("unknown app type");
            }
        }
        return appType;
    }

    /**
     * Each constant's string must equal the lowercased brand resource exactly for getAppType to
     * resolve it.
     */
    public enum AppType {
        FITNESS("fitness"),
        HIKE("hike"),
        RIDE("ride"),
        RUN("run"),
        WALK("walk"),
        DOG("dog");

        private String type;

        AppType(String type) {
            this.type = type;
        }

        protected boolean isType(String type) {
            return this.type.equals(type);
        }
    }

    private static AppConfig instance;

    @Inject
    public AppConfig() {
        // The older screens, which are not injected, reach the application's instance through
        // getInstance().
        instance = this;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    /**
     * This always reports false, even though isRelease and isBeta come from resources.
     */
    public boolean isDebug() {
        return false;
    }

    public boolean isRelease() {
        return applicationContext.getResources().getBoolean(R.bool.release);
    }

    public boolean isBeta() {
        return applicationContext.getResources().getBoolean(R.bool.beta);
    }

    /**
     * Build metadata below is fixed in code rather than read from resources, so it changes only
     * when the class is rebuilt.
     */
    public String getBuildType() {
        return "release";
    }

    public String getBuildDate() {
        return "2023-03-30T20:36:26+0000";
    }


    /**
     * Gets the name of the build branch.
     * @return Returns the current branch name for this build.
     */
    public String getBuildBranch() {
        return "HEAD";
    }

    /**
     * @return Returns the git hash for this build
     */
    public String getBuildHash() {
        return "1957c6712d";
    }

    /**
     * Gets the full raw build id (usually not displayed to a user)
     * @return Returns the full raw build id (usually not displayed to a user)
     */
    public String getBuildLabel() {
        return "master_1957";
    }

    /**
     * Builds major build info to be displayed for a user or support
     * @return Returns major build info to be displayed for a user or support
     */
    public String getBuildInfo() {
        // The result is three lines: name, version and code; then build type, label and hash; then
        // build date.
        return getAppName() + " " + getVersionName() + " (" + getVersionCode() + ")"
                + "\n" + getBuildType() + " - " + getBuildLabel() + " - " + getBuildHash()
                + "\n" + getBuildDate();
    }

    /**
     * The build hash, for the older screens that read it statically.
     */
    public static String getVersionHash() {
        return getInstance().getBuildHash();
    }

    /**
     * Build label and hash, shown under the version line.
     */
    public String getVersionDescription() {
        return getBuildLabel() + " (" + getBuildHash() + ")";
    }

    public boolean hasSponsor() {
        return applicationContext.getResources().getBoolean(R.bool.hasSponsor);
    }

    public String getGoogleIabKey() {
        return applicationContext.getResources().getString(R.string.googleIabKey);
    }

    public String getSupportEmailAddress() {
        return applicationContext.getResources().getString(R.string.supportEmailAddress);
    }

    public String getVersionStatusUrl() {
        return applicationContext.getResources().getString(R.string.versionStatusUrl);
    }

    public String getPasswordResetUrl() {
        // The password reset resource is a format string, and the site's address is filled into it.
        return applicationContext.getResources().getString(R.string.passwordResetUrl, getFullSiteUrl());
    }

    public String getBrandLink() {
        return "www." + applicationContext.getResources().getString(R.string.site);
    }

    public String getFullSiteUrl() {
        // A run against the server stand-in gives the site's address (as the API clients' base URL override does).
        String override = System.getProperty(SITE_URL_PROPERTY);
        if (override != null && !override.isEmpty()) {
            return override;
        }
        return "https://www." + applicationContext.getResources().getString(R.string.site);
    }

    public String getVersionName() {
        return "23.7.0";
    }

    public int getVersionCode() {
        return 23070001;
    }

    /**
     * The brand number that the older screens compare with fixed values (3, 7, 10); this build's
     * number is the brand_id resource, and 0 matches none of them.
     */
    public static int getBrand() {
        return BaseApplication.context.getResources().getInteger(R.integer.brand_id);
    }

    public String getBrandName() {
        return applicationContext.getResources().getString(R.string.brand);
    }

    public String getAppName() {
        return applicationContext.getResources().getString(R.string.app_name);
    }

    public String getAdAppName() {
        return applicationContext.getResources().getString(R.string.adAppName);
    }

    public String getProductName() {
        return applicationContext.getResources().getString(R.string.product_name);
    }

    /**
     * The ad network id that starts the ad unit path "/[global id]/Apps/[product]/[placement]".
     */
    public String getAdGlobalId() {
        return applicationContext.getResources().getString(R.string.adGlobalId);
    }

    public String getAmplitudeKey(boolean isProd) {
        return applicationContext.getResources().getString(isProd ? R.string.amplitudeApiKey : R.string.amplitudeApiKeyDev);
    }

    /**
     * The store this install came from, as AppStoreHelper names it.
     */
    public String getAppStoreName() {
        AppStoreHelper appStoreHelper = new AppStoreHelper();
        appStoreHelper.applicationContext = applicationContext;
        return appStoreHelper.getAppStoreName();
    }

    /**
     * This build is the free, ad-supported edition; whether a user sees ads is decided per user by
     * PremiumManager.showAds.
     */
    public boolean getHasAds() {
        return true;
    }

    public String getComscorePublisherId() {
        return applicationContext.getResources().getString(R.string.comscorePublisherId);
    }

    /**
     * The canonical web host that links to the site's pages start with.
     */
    public String getHostCanon() {
        return getFullSiteUrl();
    }

    public String getSiteUrl() {
        return applicationContext.getResources().getString(R.string.site);
    }

    public String getBrandShortUrl() {
        return applicationContext.getResources().getString(R.string.shortUrl);
    }

    public int getLogSize() {
        return applicationContext.getResources().getInteger(R.integer.log_size_in_bytes);
    }

    public String getConsumerKey() {
        return applicationContext.getResources().getString(R.string.consumerKey);
    }

    public String getTwitterConsumerKey() {
        return applicationContext.getResources().getString(R.string.twitterConsumerKey);
    }

    public String getTwitterConsumerSecret() {
        return applicationContext.getResources().getString(R.string.twitterConsumerSecret);
    }

    /**
     * Gets a prefix used in SKU values for mvp to identify brand.
     * @return Gets a prefix used in SKU values for mvp to identify brand.
     */
    public String getMvpSkuPrefix() {
        return applicationContext.getResources().getString(R.string.mvpSkuPrefix);
    }

    /**
     * Gets a boolean indicating whether mvp is enabled for the app
     * @return Returns true if mvp is enabled for the app.
     */
    public boolean isMvpEnabled() {
        return applicationContext.getResources().getBoolean(R.bool.mvpEnabled);
    }

    /**
     * Gets the SKU for the monthly free trial item
     * @return Returns the SKU for the monthly free trial item
     */
    public String getMvpFreeTrialMonthlySku() {
        // The result is the brand prefix directly followed by the base SKU, with no separator
        // between them.
        return getMvpSkuPrefix() + applicationContext.getResources().getString(R.string.mvpMonthFreeTrialSku);
    }

    /**
     * Gets the SKU for the yearly free trial item
     * @return Returns the SKU for the yearly free trial item
     */
    public String getMvpFreeTrialYearlySku() {
        String mvpYearFreeTrialSku = getMvpSkuPrefix() + applicationContext.getResources().getString(R.string.mvpYearFreeTrialSku);
        // Only the yearly trial SKU differs by app, and the check uses the app name, not the
        // brand. For example, an app name of "MapMyWalk" gets "2" appended after the prefix and
        // base SKU.
        if (getAppName().toLowerCase(Locale.US).equals("mapmywalk")) {
            mvpYearFreeTrialSku += "2"; // Walk app have a different SKU.
        }
        return mvpYearFreeTrialSku;
    }

    /**
     * The appName argument is not used; the choice depends only on whether the Play Store is
     * installed.
     */
    public String getPlayStoreUriOrUrl(String appName, boolean isPlayStoreInstalled) {
        if (isPlayStoreInstalled) {
            return applicationContext.getResources().getString(R.string.play_store_uri);
        } else {
            return applicationContext.getResources().getString(R.string.play_store_url);
        }
    }

    /**
     * Gets the authority value for our app
     * @return Returns the authority value for our app
     */
    public String getFileProviderKey() {
        return "com.torvano.android2.fileprovider";
    }

    /** The maps key set in the manifest's meta-data, or null when none is set. */
    public String getGoogleMapsApiKey() {
        return getManifestMetaData("com.google.android.geo.API_KEY");
    }

    /** The Facebook app id set in the manifest's meta-data, or null when none is set. */
    public String getFacebookAppId() {
        return getManifestMetaData("com.facebook.sdk.ApplicationId");
    }

    /**
     * The Authorization header for the help desk's API. No help desk credentials are configured in
     * this build, so it is empty; callers skip the ticket then.
     */
    public String getZendeskAuth() {
        return "";
    }

    private String getManifestMetaData(String name) {
        try {
            android.os.Bundle metaData = applicationContext.getPackageManager().getApplicationInfo(
                    applicationContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
