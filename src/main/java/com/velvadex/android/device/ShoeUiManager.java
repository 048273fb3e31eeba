package com.velvadex.android.device;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl;
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.qualevel.control.AtlasRolloutManager;
import com.ua.qualevel.core.mock.AtlasMockController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static registry through which the shoe screens reach the app: the intents of the shoe
 * activities and the app's shoe collaborators. ApplicationLifecycle fills it once at start-up,
 * before any shoe flow runs.
 */
public final class ShoeUiManager {

    private static Intent onboardingCoachingIntent;
    private static Intent oobeUpsellIntent;
    private static Intent atlasFirmwareIntent;
    private static AtlasShoeHomeLoaderImpl atlasShoeHomeLoader;
    private static DeviceManager deviceManager;
    private static ShoeOobeGearCallback shoeOobeGearCallback;
    private static ShoeOobeFirmwareIntegrationCallback shoeOobeFirmwareIntegrationCallback;
    private static AtlasRolloutManager atlasRolloutManager;
    private static ConnectionStateProvider connectionStateProvider;
    private static AtlasMockController atlasMockController;
    private static String versionName;
    private static boolean shouldOpenShoeHomeOnConnect;
    private static boolean oobeInProgress;
    private static boolean fwUpdateInProgress;

    /** The blocking dialog shown when the app itself must be updated before a firmware update. */
    public static AlertDialog firmwareUpdateRequiredVersionDialog;

    /** Called when an activity that can show the shoe auto-detect prompt comes to the front. */
    public static Function1<Activity, Unit> registerAutoDetectCallbackActivity = activity -> Unit.INSTANCE;

    /** Called when that activity leaves the front. */
    public static Function1<Activity, Unit> unregisterAutoDetectCallbackActivity = activity -> Unit.INSTANCE;

    private ShoeUiManager() {
    }

    public static Intent getOnboardingCoachingIntent() {
        return onboardingCoachingIntent;
    }

    public static void setOnboardingCoachingIntent(Intent intent) {
        onboardingCoachingIntent = intent;
    }

    public static Intent getOobeUpsellIntent() {
        return oobeUpsellIntent;
    }

    public static void setOobeUpsellIntent(Intent intent) {
        oobeUpsellIntent = intent;
    }

    public static Intent getAtlasFirmwareIntent() {
        return atlasFirmwareIntent;
    }

    public static void setAtlasFirmwareIntent(Intent intent) {
        atlasFirmwareIntent = intent;
    }

    public static AtlasShoeHomeLoaderImpl getAtlasShoeHomeLoader() {
        return atlasShoeHomeLoader;
    }

    public static void setAtlasShoeHomeLoader(AtlasShoeHomeLoaderImpl loader) {
        atlasShoeHomeLoader = loader;
    }

    public static DeviceManager getDeviceManager() {
        return deviceManager;
    }

    public static void setDeviceManager(DeviceManager manager) {
        deviceManager = manager;
    }

    public static ShoeOobeGearCallback getShoeOobeGearCallback() {
        return shoeOobeGearCallback;
    }

    public static void setShoeOobeGearCallback(ShoeOobeGearCallback callback) {
        shoeOobeGearCallback = callback;
    }

    public static ShoeOobeFirmwareIntegrationCallback getShoeOobeFirmwareIntegrationCallback() {
        return shoeOobeFirmwareIntegrationCallback;
    }

    public static void setShoeOobeFirmwareIntegrationCallback(ShoeOobeFirmwareIntegrationCallback callback) {
        shoeOobeFirmwareIntegrationCallback = callback;
    }

    public static AtlasRolloutManager getAtlasRolloutManager() {
        return atlasRolloutManager;
    }

    public static void setAtlasRolloutManager(AtlasRolloutManager manager) {
        atlasRolloutManager = manager;
    }

    public static ConnectionStateProvider getConnectionStateProvider() {
        return connectionStateProvider;
    }

    public static void setConnectionStateProvider(ConnectionStateProvider provider) {
        connectionStateProvider = provider;
    }

    /** The debug tool's mocked shoes, on the device manager that the shoe screens scan with. */
    public static synchronized AtlasMockController getAtlasMockController() {
        return atlasMockController;
    }

    public static synchronized void setAtlasMockController(AtlasMockController controller) {
        atlasMockController = controller;
    }

    public static void setVersionName(String name) {
        versionName = name;
    }

    /** Whether the shoe home opens once the auto-detected shoe has connected. */
    public static boolean getShouldOpenShoeHomeOnConnect() {
        return shouldOpenShoeHomeOnConnect;
    }

    public static void setShouldOpenShoeHomeOnConnect(boolean shouldOpen) {
        shouldOpenShoeHomeOnConnect = shouldOpen;
    }

    /** Whether the shoe pairing flow is on screen. */
    public static boolean isOobeInProgress() {
        return oobeInProgress;
    }

    public static void setOobeInProgress(boolean inProgress) {
        oobeInProgress = inProgress;
    }

    /** Whether a shoe firmware update is running. */
    public static boolean isFwUpdateInProgress() {
        return fwUpdateInProgress;
    }

    public static void setFwUpdateInProgress(boolean inProgress) {
        fwUpdateInProgress = inProgress;
    }
}
