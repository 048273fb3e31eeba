package com.velvadex.android.common;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Facts about the device for support reports and location setup.
 */
public final class Device {

    private Device() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The name of the mobile network operator, or "" without a SIM or telephony.
     */
    public static String getCarrier(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "";
        }
        String carrier = telephonyManager.getNetworkOperatorName();
        return carrier != null ? carrier : "";
    }

    /**
     * The default locale as a tag, e.g. "en-US".
     */
    public static String getLocale() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * The default locale's name in its own language, e.g. "English (United States)".
     */
    public static String getLocaleName() {
        Locale locale = Locale.getDefault();
        return locale.getDisplayName(locale);
    }

    public static String getLocal() {
        return getLocale();
    }

    public static String getLocalName() {
        return getLocaleName();
    }

    /**
     * Whether network (Wi-Fi and cell) locations should be requested besides GPS. Emulators have no
     * network location provider worth asking, so only real devices use it.
     */
    public static boolean shouldUseWifi() {
        return !isEmulator();
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("robolectric")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
