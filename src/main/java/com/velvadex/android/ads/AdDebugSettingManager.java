package com.velvadex.android.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;

import javax.inject.Inject;

/**
 * The developer setting that marks ad requests as tests, so the ad server answers with test
 * creatives. It is only honoured in debug builds.
 */
public class AdDebugSettingManager {

    static final String PREFS_NAME = "AdDebugSettings";
    static final String KEY_TEST_ADS = "testAds";

    private final SharedPreferences prefs;
    private final AppConfig appConfig;

    @Inject
    public AdDebugSettingManager(BaseApplication appContext, AppConfig appConfig) {
        this.prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.appConfig = appConfig;
    }

    public boolean isTestAdsEnabled() {
        return appConfig.isDebug() && prefs.getBoolean(KEY_TEST_ADS, false);
    }

    public void setTestAdsEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_TEST_ADS, enabled).apply();
    }
}
