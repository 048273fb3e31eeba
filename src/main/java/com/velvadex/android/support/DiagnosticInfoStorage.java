package com.velvadex.android.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * What the paired Samsung watch app reported about itself, as kept on the device, so a support
 * ticket can carry it. The log file URLs are kept until a ticket with them has been sent.
 */
public class DiagnosticInfoStorage {
    private static final String PREFS_NAME = "DiagnosticInfoStorage";
    private static final String KEY_UA_EDITION = "samsungGearUaEdition";
    private static final String KEY_LOGIN = "samsungGearLogin";
    private static final String KEY_MODEL = "samsungGearModel";
    private static final String KEY_DEVICE_ID = "samsungGearDeviceId";
    private static final String KEY_PLATFORM_VERSION = "samsungGearPlatformVersion";
    private static final String KEY_FIRMWARE_VERSION = "samsungGearFirmwareVersion";
    private static final String KEY_HARDWARE_VERSION = "samsungGearHardwareVersion";
    private static final String KEY_LOG_FILE_URLS = "samsungGearLogFileUrls";
    private static final String URL_SEPARATOR = "\n";

    private final SharedPreferences prefs;

    @Inject
    public DiagnosticInfoStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getSamsungGearUaEdition() {
        return prefs.getBoolean(KEY_UA_EDITION, false);
    }

    /**
     * Whether the user is signed in on the watch.
     */
    public boolean getSamgungGearLogin() {
        return prefs.getBoolean(KEY_LOGIN, false);
    }

    public String getSamsungGearModel() {
        return prefs.getString(KEY_MODEL, null);
    }

    public String getSamsungGearDeviceId() {
        return prefs.getString(KEY_DEVICE_ID, null);
    }

    public String getSamsungGearPlatformVersion() {
        return prefs.getString(KEY_PLATFORM_VERSION, null);
    }

    public String getSamsungGearFirmwareVersion() {
        return prefs.getString(KEY_FIRMWARE_VERSION, null);
    }

    public String getSamsungGearHardwareVersion() {
        return prefs.getString(KEY_HARDWARE_VERSION, null);
    }

    /**
     * The watch log files uploaded so far, oldest first; empty when there are none.
     */
    public List<String> getSamsungGearLogFileUrls() {
        List<String> urls = new ArrayList<>();
        String stored = prefs.getString(KEY_LOG_FILE_URLS, null);
        if (stored != null) {
            for (String url : stored.split(URL_SEPARATOR)) {
                if (!url.isEmpty()) {
                    urls.add(url);
                }
            }
        }
        return urls;
    }

    public void clearSamsungGearLogFileUrls() {
        prefs.edit().remove(KEY_LOG_FILE_URLS).apply();
    }
}
