/*
 * Decides whether an Atlas shoe needs a firmware update and gathers the patch files to install.
 * Upgrade paths come from a remote JSON config, which setupAtlasUpgradePaths parses into a path
 * map on a background task; until that succeeds, or when pre-fetching patches fails, a bundled
 * JSON resource supplies fallback paths. getFirmwareUpdateState looks up the update for the shoe's
 * firmware, variant, hardware and model and classifies it, recording by device address any shoe
 * sent to fallback so the next fetchFirmwareData uses the same paths and then clears the mark.
 * fetchFirmwareData turns the update's PATCH actions into firmware chunks, read from bundled
 * resources or from checksum-verified cached or downloaded files. The callback overloads run these
 * blocking methods in tasks built with the injected dispatcher provider.
 */
package com.velvadex.android.device.atlas.firmware;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.core.fota.AtlasMockFotaManager;
import com.ua.belrefen.fota.AtlasV2Firmware;
import com.ua.belrefen.fota.Emp;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.zenvenix.UaException;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.model.UacfVariant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt keeps one instance, so the path maps and parser cached in fields are shared by every caller
 * and task.
 */
@Singleton
public class AtlasFirmwareUpdateManager implements AtlasFirmwareManager, AtlasMockFotaManager {

    private static final String TAG = AtlasFirmwareUpdateManager.class.getSimpleName();
    private static final String FILENAME_EXTENSION = ".emp";
    /**
     * Maps patch file names, as produced by getFileNameForPatch, to raw resource ids; a patch
     * whose name is a key is read from the app package instead of the cache or network. Keys carry
     * the extension because lookups use the name after the extension has been appended.
     */
    private static Map<String, Integer> bundledVersions = new HashMap<String, Integer>() {
        {
            put("otp-write-fix-OTP.emp", R.raw.uapod_otp_write_blocking_signed);
            put("1.1.10-OTP.emp", R.raw.uapod_1_1_10_otp_signed);
            put("1.2.4-p-OTP.emp", R.raw.uapod_1_2_4_p_otp_signed);
            put("1.3.0-p-OTP.emp", R.raw.uapod_1_3_0_p_otp_signed);
            put("invalidate-0.2.26-OTP.emp", R.raw.uapod_invalidate_0_2_26_otp);
            put("2.0.0-f0-updated-OTP.emp", R.raw.uapod_2_0_0_f0_updated_otp);
            put("2.1.0-f2-OTP.emp", R.raw.uapod_2_1_0_f2_otp);
            put("2.2.0-a-f3-OTP.emp", R.raw.uapod_2_2_0_a_f3_otp);
            put("2.2.0-b-f3-OTP.emp", R.raw.uapod_2_2_0_b_f3_otp);
            put("iram-reset.emp", R.raw.iram_reset);
        }
    };

    /*
     * Device addresses of shoes whose update check fell back to the bundled
     * upgrade paths, so that the next firmware fetch uses them as well
     */
    private static List<String> fallbackList = Collections.synchronizedList(new ArrayList<>());

    // Constants for Remote URLs
    private static final String RELEASE_ENVIRONMENT_URL = "https://mobile-config.app.example/fota/prod";
    private static final String DEV_ENVIRONMENT_URL = "https://mobile-config.app.example/fota/dev";

    // Objects for Upgrade paths
    AtlasFirmwarePathMap firmwareUpdatePaths;
    /**
     * The remote map above stays null until the setup callback succeeds; this fallback map is
     * built once from the bundled resource by getFallbackUpgradePaths and then reused.
     */
    AtlasFirmwarePathMap fallbackUpdatePaths;
    /**
     * Created lazily by getAtlasFirmwareParser; tests can replace it through
     * setAtlasFirmwareParser.
     */
    AtlasFirmwareParser atlasFirmwareParser;

    // Injected dependencies
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UacfVariantSdk uacfVariantSdk;
    @Inject
    FileDigestUtil fileDigestUtil;
    @Inject
    AtlasFileDownloadUtil fileDownloadUtil;
    @Inject
    AppConfig appConfig;
    @Inject
    @ApplicationContext
    Context appContext;
    @Inject
    DispatcherProvider dispatcherProvider;

    /**
     * Fields are injected after construction, so none of them can be used in this constructor.
     */
    @Inject
    public AtlasFirmwareUpdateManager() {}

    /**
     * Throws an exception if no update matches the shoe's firmware
     */
    @Override
    public synchronized ShoeFirmwareUpdateData fetchFirmwareData(AtlasShoeData atlasShoe) throws UaException {
        // Chooses which analytics events fire below and is passed into the result so the caller
        // knows which path source produced it.
        boolean isFallback = false;
        AtlasFirmwarePathMap localUpdatePaths;
        // Uses fallback paths when the remote map never loaded or when the last state check marked
        // this shoe; removing the mark means one marked check leads to one fallback fetch. Being
        // synchronized, two fetches never run this selection and the downloads at the same time.
        if (firmwareUpdatePaths == null
                || fallbackList.contains(atlasShoe.getDeviceAddress())) {
            localUpdatePaths = getFallbackUpgradePaths();
            fallbackList.remove(atlasShoe.getDeviceAddress());
            isFallback = true;
        } else {
            localUpdatePaths = firmwareUpdatePaths;
        }
        // A null version is only logged, not rejected, and is passed on to the lookup as null.
        String firmware = atlasShoe.getFirmwareVersion();
        if (firmware != null) {
            firmware = firmware.trim();
        } else {
            MmfLogger.error(AtlasFirmwareUpdateManager.class, "Firmware Version is null for FW fetch", LogTags.ATLAS, LogTags.FIRMWARE);
        }
        String hardware = atlasShoe.getHardwareVersion();
        if (hardware != null) {
            hardware = hardware.trim();
        } else {
            MmfLogger.error(AtlasFirmwareUpdateManager.class, "Hardware Version is null for FW Fetch", LogTags.ATLAS, LogTags.FIRMWARE);
        }
        String variant = getVariantName();
        // A null result means no path matches this firmware, variant, hardware and model
        // combination.
        AtlasFirmwareUpdate update = localUpdatePaths.getUpdateForFirmware(firmware, variant, hardware, atlasShoe.getModel());
        if (update == null) {
            MmfLogger.error(AtlasFirmwareUpdateManager.class,
                    "Update not found for FW: " + firmware
                            + " Variant: " + getVariantName()
                            + " HW: " + hardware +
                            " Model: " + atlasShoe.getModel(),
                    LogTags.ATLAS, LogTags.FIRMWARE);
            throw new UaException("Shoe Model has no Corresponding update");
        }
        try {
            // Blocking: may download patches, and throws when any patch cannot be read or fails
            // its checksum.
            List<Firmware<?>> firmwareList = getPatches(update);
            if (isFallback) {
                sendConfigDownloadFallbackSuccess(getLastPatchVersion(update));
            } else {
                sendConfigDownloadSuccess(update.getForced());
            }
            return convertPathAndFirmwareListToFirmwareData(update, firmwareList, isFallback);
        } catch (UaException e) {
            // Reports the failure through the event matching the path source before rethrowing the
            // original exception.
            if (isFallback) {
                sendConfigDownloadFallbackFailed();
            } else {
                sendConfigDownloadFailed(update.getForced());
            }
            throw e;
        }
    }

    /**
     * Check if firmware needs updates
     * Throws an exception if the shoe is null or lacks a valid firmware or hardware version
     *
     * @param atlasShoe atlas shoe
     * @return The appropriate Atlas Firmware Update State
     */
    @Override
    public AtlasFirmwareUpdateState getFirmwareUpdateState(AtlasShoeData atlasShoe) throws UaException {
        // Unlike fetchFirmwareData, a null shoe or missing version is rejected here with an
        // exception.
        if (atlasShoe == null) {
            throw new UaException("Cannot fetch state for null shoe");
        }
        String fwRev = atlasShoe.getFirmwareVersion();
        if (fwRev == null || !AtlasFotaUtil.isValidFirmwareRevision(fwRev)) {
            throw new UaException("Atlas shoe must have valid FW version. Invalid version: " + fwRev);
        } else {
            fwRev = fwRev.trim();
        }
        String hwRev = atlasShoe.getHardwareVersion();
        if (hwRev == null) {
            throw new UaException("Atlas Shoe must have HW version.");
        }
        hwRev = hwRev.trim();
        // Without remote paths the check is reported as failed and the bundled paths decide; a
        // shoe that gets an update is marked so the following fetch reads the same bundled paths.
        if (firmwareUpdatePaths == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Firmware Upgrade paths not downloaded using fallback");
            sendConfigCheckFailure();
            AtlasFirmwareUpdateState atlasFirmwareUpdate = getFallbackUpdateState(atlasShoe);
            if (hasUpdate(atlasFirmwareUpdate)) {
                fallbackList.add(atlasShoe.getDeviceAddress());
            }
            return atlasFirmwareUpdate;
        }
        String variant = getVariantName();
        AtlasFirmwareUpdate update = firmwareUpdatePaths.getUpdateForFirmware(fwRev, variant, hwRev, atlasShoe.getModel());
        // Null when the update is null or has no PATCH action; the analytics call below then
        // reports the current firmware as the finish version.
        String lastVersion = getLastPatchVersion(update);
        String mobileAppVersion = "26.6.0";
        // getUpdateState returns NONE for a null update, so a shoe with no matching path ends as
        // NONE here.
        AtlasFirmwareUpdateState state = getUpdateState(update, mobileAppVersion);

        // Only AVAILABLE and REQUIRED trigger the patch pre-fetch; since hasUpdate is false for
        // NONE, update is non-null inside this block.
        if (hasUpdate(state)) {
            sendConfigCheckSuccess(fwRev, variant, lastVersion == null ? fwRev : lastVersion);
            // Fetching here writes downloaded files to the cache and proves every patch is
            // obtainable before an update is offered.
            try {
                // Don't need these patches, only checking updates
                List<Firmware<?>> patches = getPatches(update);
            } catch (UaException e) {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG, e,
                        "Could not fetch Firmware patches.");
                // If any patch cannot be obtained, the state is recomputed from the bundled paths,
                // and the shoe is marked only when those still offer an update.
                sendConfigDownloadFailed(update.getForced());
                state = getFallbackUpdateState(atlasShoe);
                if (hasUpdate(state)) {
                    fallbackList.add(atlasShoe.getDeviceAddress());
                }
            }
        }
        return state;
    }

    /**
     * Returns the version strings of the updates available for the firmware.
     *
     * @param firmwareString  Firmware String
     * @param hardwareVersion Hardware version of the shoe
     * @param model           ShoeModel
     * @return List of update versions
     */
    @Override
    public List<String> getUpdatesForFirmware(String firmwareString, String hardwareVersion, int model) {
        // With no matching update the list holds only the current firmware, as for an update
        // without patches.
        AtlasFirmwarePathMap pathMap = firmwareUpdatePaths == null ? getFallbackUpgradePaths() : firmwareUpdatePaths;
        // Only the firmware string is trimmed; the hardware version is passed as given, and
        // firmwareString must be non-null because trim is called on it.
        AtlasFirmwareUpdate update = pathMap.getUpdateForFirmware(firmwareString.trim(), getVariantName(), hardwareVersion, model);
        if (update == null) {
            return Collections.singletonList(firmwareString.trim());
        }
        return update.getVersionLevelStrings(firmwareString.trim());
    }

    /**
     * Get actual EMP files for a path.
     * Checks cache or downloads them if needed.
     * This operation is blocking and should be done on a BG thread
     *
     * @param updatePath the patches for fw ie 1.0.9 -> 2.0.0
     * @throws UaException exception
     */
    public List<Firmware<?>> getPatches(AtlasFirmwareUpdate updatePath) throws UaException {
        // A null update or one with no actions yields an empty list, which fetchFirmwareData still
        // reports as a successful download.
        if (updatePath == null || updatePath.getActions() == null) {
            return Collections.emptyList();
        }
        List<Firmware<?>> patches = new ArrayList<>();
        List<Emp> currentChunk = new ArrayList<>();
        for (AtlasFirmwareAction action : updatePath.getActions()) {
            // Other action types, such as MIN_APP_VERSION, describe conditions rather than files
            // and add nothing to the chunks.
            if (action.getType() != AtlasFirmwareActionType.PATCH) {
                continue;
            }
            Emp emp;
            if (isBundledPatch(action)) {
                emp = getBundledEmp(action);
            } else {
                emp = getUnbundledEmp(action);
            }
            // Both helpers return null instead of throwing on a bad checksum or read error, so
            // this check turns any such patch into a failure of the whole update.
            if (emp == null) {
                throw new UaException("Could not parse firmware file: Null Emp");
            }
            currentChunk.add(emp);
            // A reset_after flag closes the current chunk. For example PATCH a, PATCH b with
            // reset_after, then PATCH c gives two firmware entries, [a, b] and [c].
            if (action.getReset_after()) {
                patches.add(new AtlasV2Firmware(currentChunk));
                currentChunk = new ArrayList<>();
            }
        }
        // Patches after the last reset_after flag still form a final chunk instead of being
        // dropped.
        if (!currentChunk.isEmpty()) {
            patches.add(new AtlasV2Firmware(currentChunk));
        }

        return patches;
    }

    /*
     * Builds the update data from the file names of the update's patches
     * and the list of firmware to install.
     */
    private ShoeFirmwareUpdateData convertPathAndFirmwareListToFirmwareData(AtlasFirmwareUpdate update, List<Firmware<?>> firmwareList, boolean isFallback) {
        // Lists one name per PATCH action with a URL, so it can be longer than firmwareList, whose
        // entries are chunks of several patches.
        List<String> firmwareVersions = new ArrayList<>();
        for (AtlasFirmwareAction action : update.getActions()) {
            if (action.getType() == AtlasFirmwareActionType.PATCH) {
                String fileName = getFileNameForPatch(action);
                if (fileName != null) {    // Ignore missing file names
                    firmwareVersions.add(fileName);
                }
            }
        }
        return new ShoeFirmwareUpdateData(firmwareVersions, firmwareList, isFallback);
    }

    /**
     * Returns the Atlas FW Update State for the passed in update and strings
     *
     * @param update         The Atlas Firmware Update to check against
     * @param mobileAppVersion The Mobile App Version to check against
     * @return The Atlas Firmware Update State
     */
    public AtlasFirmwareUpdateState getUpdateState(AtlasFirmwareUpdate update, String mobileAppVersion) {
        // No matching update means nothing to install.
        if (update == null) {
            return AtlasFirmwareUpdateState.NONE;
        }
        for (AtlasFirmwareAction action : update.getActions()) {
            // Every action's Android version is compared, but only a MIN_APP_VERSION action can
            // stop the loop; the first one the app does not meet returns at once, even for a
            // forced update.
            boolean hasAppMin = action.getType() == AtlasFirmwareActionType.MIN_APP_VERSION;
            // Treated as not supported unless the comparison shows the app version is sufficient
            boolean versionNotSupported = true;
            try {
                // get Android app version needed for FW update. If greater than 0, app version is NOT sufficient
                if (AtlasFotaUtil.compareVersions(action.getAndroid(), mobileAppVersion) <= 0) {
                    versionNotSupported = false;
                }
            } catch (IllegalArgumentException iex) {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.VERSIONING), TAG,
                        "getUpdateState: version not supported ", iex);
            }
            if (hasAppMin && versionNotSupported) {
                return AtlasFirmwareUpdateState.APP_VERSION_NOT_SUPPORTED;
            }
        }
        // All actions passed, so the forced flag alone picks REQUIRED over AVAILABLE.
        return update.getForced() ? AtlasFirmwareUpdateState.REQUIRED : AtlasFirmwareUpdateState.AVAILABLE;
    }

    /**
     * Takes the text after the last slash of the action URL. A URL ending in /2.1.0-f2-OTP gives
     * 2.1.0-f2-OTP.emp; a URL with no slash gives the whole URL, since lastIndexOf returns -1 and
     * the start becomes 0.
     */
    public String getFileNameForPatch(AtlasFirmwareAction action) {
        String url = action.getUrl();
        if (url == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Cannot parse filename from null url");
            return null;
        }
        String startKey = "/";
        int startIndex = url.lastIndexOf(startKey) + 1;
        String fileName = url.substring(startIndex);
        // If filename has no extension, add .emp extension
        if (!fileName.isEmpty() && !fileName.contains(FILENAME_EXTENSION)) {
            fileName = fileName.concat(FILENAME_EXTENSION);
        }
        return fileName;
    }

    public boolean isBundledPatch(AtlasFirmwareAction action) {
        // A null action or URL counts as not bundled, which sends getPatches to getUnbundledEmp.
        if (action == null || action.getUrl() == null) {
            return false;
        }
        String fileName = getFileNameForPatch(action);
        return bundledVersions.containsKey(fileName);
    }

    /**
     * Cache first: the file is named after the URL's last segment, so two URLs with the same final
     * segment share one cached file.
     */
    public File getValidPatch(AtlasFirmwareAction action) throws UaException {
        String fileName = getFileNameForPatch(action);
        if (fileName == null || fileName.isEmpty()) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Cannot open file for Null or empty filename");
            throw new UaException("Cannot open file for Null or empty filename");
        }
        File file = fileDownloadUtil.getCachedFile(appContext, fileName);
        // A missing cached file, or one whose digest differs from the action's checksum, is
        // downloaded again into the same path.
        if (file.exists() && fileDigestUtil.isValidChecksum(file, action.getChecksum())) {
            return file;
        }

        // Re-download
        Request downloadRequest = new Request.Builder().url(action.getUrl()).build();
        try {
            File firmwareFile = fileDownloadUtil.writeRequestStreamToFile(downloadRequest, file);

            // The download is checked against the same checksum, so a truncated or altered file is
            // rejected instead of installed.
            if (fileDigestUtil.isValidChecksum(firmwareFile, action.getChecksum())) {
                return firmwareFile;
            } else {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG,
                        "Downloaded file failed checksum");
                throw new UaException("Downloaded file failed checksum");
            }
        } catch (IOException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG, e,
                    "Exception downloading patch file");
            // Network errors are wrapped so callers only deal with UaException.
            throw new UaException("Exception downloading patch file", e);
        }
    }

    /**
     * Returns null rather than throwing for a null action, a name missing from the bundled map, or
     * a checksum mismatch.
     */
    public Emp getBundledEmp(AtlasFirmwareAction action) {
        if (action == null) {
            return null;
        }
        Integer id = bundledVersions.get(getFileNameForPatch(action));
        if (id == null) {
            return null;
        }
        InputStream stream = fileDownloadUtil.getBundledEmp(appContext, id);
        // Bundled files are still checked against the checksum in the action, so a path entry
        // whose checksum differs from the bundled file is rejected.
        if (fileDigestUtil.isValidChecksum(stream , action.getChecksum())) {
            return fileDownloadUtil.getEmpFromInputStream(stream, getFileNameForPatch(action));
        } else {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Checksum invalid for %s",
                    action.getUrl());
            return null;
        }
    }

    /**
     * Turns a UaException into null after logging it; getPatches then throws its own generic
     * message, so the original cause is only in the log.
     */
    public Emp getUnbundledEmp(AtlasFirmwareAction action) {
        if (action == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Cannot get emp from null Action");
            return null;
        }
        try {
            File patch = getValidPatch(action);
            return fileDownloadUtil.getEmpFromFile(patch);
        } catch (UaException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e,
                    "Error Retrieving patch");
            return null;
        }
    }


    /**
     * Keeps overwriting, so the result is the version of the last PATCH action. For example PATCH
     * 2.0.0, MIN_APP_VERSION, PATCH 2.1.0 gives 2.1.0; no PATCH action gives null.
     */
    public String getLastPatchVersion(AtlasFirmwareUpdate update) {
        if (update == null) {
            return null;
        }
        String patchVersion = null;
        for (AtlasFirmwareAction action : update.getActions()) {
            if (action.getType() == AtlasFirmwareActionType.PATCH) {
                patchVersion = action.getVersion();
            }
        }
        return patchVersion;
    }

    /**
     * Parsed from the bundled resource on the first call only; later calls return the same map.
     */
    public AtlasFirmwarePathMap getFallbackUpgradePaths() {
        if (fallbackUpdatePaths == null) {
            InputStream pathInput = getFallbackUpgradeFilePath();
            AtlasFirmwareUpgradePath[] paths = getAtlasFirmwareParser().parseJson(pathInput);
            fallbackUpdatePaths = new AtlasFirmwarePathMap(paths);
        }
        return fallbackUpdatePaths;
    }

    /**
     * Blocking network call; returns null when the config could not be fetched, and otherwise the
     * parsed paths.
     */
    public AtlasFirmwareUpgradePath[] fetchFirmwareUpgradePaths() {
        InputStream input = getEnvironmentJson();
        if (input == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG,
                    "Could not fetch Upgrade Paths");
            return null;
        }
        return getAtlasFirmwareParser().parseJson(input);
    }

    /**
     * Returns the response body stream for the parser to read; null means no request could be
     * built, no body came back, or the call threw.
     */
    public InputStream getEnvironmentJson() {
        String url = getEnvironmentUrl();
        Request request = fileDownloadUtil.buildAuthenticatedRequest(url);
        if (request == null) {
            return null;
        }
        try {
            Response response = fileDownloadUtil.callRequest(request);
            if (response == null || response.body() == null) {
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG,
                        "Response returned null");
                return null;
            }
            InputStream environmentBody = response.body().byteStream();
            return environmentBody;
        } catch (IOException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.NETWORK), TAG, e,
                    "Exception when retrieving upgrade paths");
            return null;
        }
    }

    /**
     * Opens a new stream on the bundled path resource at each call; getFallbackUpgradePaths reads
     * it only when it first builds its map.
     */
    public InputStream getFallbackUpgradeFilePath() {
        return appContext.getResources().openRawResource(R.raw.fallback_fw_upgrade_paths);
    }

    public AtlasFirmwareParser getAtlasFirmwareParser() {
        if (atlasFirmwareParser == null) {
            atlasFirmwareParser = new AtlasFirmwareParserImpl();
        }
        return atlasFirmwareParser;
    }

    /*
     * @return The Remote environment url based off the build environment.
     */
    private String getEnvironmentUrl() {
        // Release builds read the production config and all other builds read the development one.
        String url;
        if (appConfig.isRelease()) {
            url = RELEASE_ENVIRONMENT_URL;
        } else {
            url = DEV_ENVIRONMENT_URL;
        }
        return url;
    }

    /**
     * Fired when the state check has to use bundled paths because the remote map is missing.
     */
    private void sendConfigCheckFailure() {
        analyticsManager.trackGenericEvent("fota_config_check_failed", null);
    }

    /**
     * Records the shoe's current firmware, the variant used for the lookup and the version the
     * update would end at.
     */
    private void sendConfigCheckSuccess(String currentFwVersion, String fotaVariant, String latestFWVersion) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("firmware_start_version", currentFwVersion);
        params.put("variant_name", fotaVariant);
        params.put("firmware_finish_version", latestFWVersion);
        analyticsManager.trackGenericEvent("fota_config_check", params);
    }

    /**
     * The forced flag is sent so download failures on required and optional updates can be told
     * apart.
     */
    private void sendConfigDownloadFailed(boolean forceFota) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("force_fota", forceFota);
        analyticsManager.trackGenericEvent("fota_config_download_failed", params);
    }

    private void sendConfigDownloadSuccess(boolean forceFota) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("force_fota", forceFota);
        analyticsManager.trackGenericEvent("fota_config_download_success", params);
    }

    private void sendConfigDownloadFallbackFailed() {
        analyticsManager.trackGenericEvent("fota_config_download_fallback_failure");
    }

    /**
     * Carries the last patch version of the fallback update, which is null when it has no PATCH
     * action.
     */
    private void sendConfigDownloadFallbackSuccess(String latestFWVersion) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("firmware_version", latestFWVersion);
        analyticsManager.trackGenericEvent("fota_config_download_fallback_success", params);
    }

    /**
     * Sent from getFallbackUpdateState with the last fallback patch version, or the shoe's
     * firmware when there is none.
     */
    private void sendConfigCheckFallbackSuccess(String firmwareVersion) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("firmware_fallback_version", firmwareVersion);
        analyticsManager.trackGenericEvent("fota_config_check_failed_success", params);
    }

    /**
     * NONE and APP_VERSION_NOT_SUPPORTED both count as no update, so neither marks a shoe for
     * fallback.
     */
    public boolean hasUpdate(AtlasFirmwareUpdateState state) {
        return state == AtlasFirmwareUpdateState.AVAILABLE || state == AtlasFirmwareUpdateState.REQUIRED;
    }

    @Override
    public void setupAtlasUpgradePaths() {
        // Asynchronous: the field is only replaced when the fetch returns paths and no error, so a
        // failed fetch keeps any earlier map, or leaves it null so lookups use the fallback.
        fetchFirmwareUpgradePaths(new AtlasFetchFirmwareUpgradePathsCallback() {
            @Override
            public void onFetchFirmwareUpgradePaths(AtlasFirmwareUpgradePath[] paths, Exception e) {
                if (e == null && paths != null) {
                    firmwareUpdatePaths = new AtlasFirmwarePathMap(paths);
                }
            }
        });
    }

    @Override
    public void fetchMockFotaVersionList(@NotNull String firmware, @NotNull String hardwareVersion, int model, @NotNull FetchMockFotaVersionListCallback callback) {
        // Reads only the remote map: the callback gets null when that map is missing or has no
        // match, and an empty list when the matching update has no actions.
        String variant = getVariantName();
        AtlasFirmwareUpdate update = (firmwareUpdatePaths != null)
                ? firmwareUpdatePaths.getUpdateForFirmware(firmware, variant, hardwareVersion, model)
                : null;
        List<String> versionList = null;
        if (update != null) {
            versionList = new ArrayList<>();
            if (update.getActions() != null) {
                // Collects the version of every action, not only PATCH actions, in their listed
                // order.
                for (AtlasFirmwareAction action : update.getActions())
                    versionList.add(action.getVersion());
            }
        }
        callback.onCompletion(versionList);
    }

    /**
     * The variant comes from the rollout SDK under a fixed key; null is passed into lookups when
     * no variant is assigned.
     */
    public String getVariantName() {
        UacfVariant fotaVariant = uacfVariantSdk.getVariant("mmf-and-fota-server");
        return (fotaVariant != null) ? fotaVariant.getVariantName() : null;
    }

    /**
     * Runs the blocking fetch in a task and reports through the callback; the default setup
     * callback is in setupAtlasUpgradePaths.
     */
    public void fetchFirmwareUpgradePaths(AtlasFetchFirmwareUpgradePathsCallback callback) {
        AtlasFetchFirmwareUpgradePathsTask fetchFirmwareUpgradePathsTask =
                new AtlasFetchFirmwareUpgradePathsTask(this, callback, dispatcherProvider);
        fetchFirmwareUpgradePathsTask.execute();
    }

    @Override
    public void fetchFirmwareData(AtlasShoeData atlasShoe, AtlasFetchFirmwarePatchesCallback callback) {
        // The task gets this manager, so it can run the synchronized blocking fetchFirmwareData
        // above.
        AtlasFetchFirmwarePatchesTask fetchFirmwarePatchesTask =
                new AtlasFetchFirmwarePatchesTask(atlasShoe, callback, this, dispatcherProvider);
        fetchFirmwarePatchesTask.execute();
    }

    @Override
    public void getFirmwareUpdateState(AtlasShoeData atlasShoe, AtlasFirmwareUpdateStateCallback callback) {
        //noinspection ConstantConditions
        if (callback == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Cannot fetch update State with null callback");
            return;
        }
        AtlasGetFirmwareUpdateStateTask getFirmwareUpdateStateTask =
                new AtlasGetFirmwareUpdateStateTask(this, atlasShoe, callback, dispatcherProvider);
        getFirmwareUpdateStateTask.execute();
    }

    /**
     * Unlike getFirmwareUpdateState, the shoe's versions are neither validated nor trimmed before
     * the bundled lookup.
     */
    public AtlasFirmwareUpdateState getFallbackUpdateState(AtlasShoeData atlasShoe) {
        String fwVersion;
        if (atlasShoe == null) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG,
                    "Null shoes have no update");
            return AtlasFirmwareUpdateState.NONE;
        }
        AtlasFirmwarePathMap localPathMap = getFallbackUpgradePaths();
        String variant = getVariantName();
        AtlasFirmwareUpdate update =
                localPathMap.getUpdateForFirmware(atlasShoe.getFirmwareVersion(), variant, atlasShoe.getHardwareVersion(), atlasShoe.getModel());
        String patch = getLastPatchVersion(update);
        // The reported version is where the fallback update would end, or the current firmware
        // when it has no patch.
        fwVersion = patch == null ? atlasShoe.getFirmwareVersion() : patch;
        sendConfigCheckFallbackSuccess(fwVersion);

        // The app version is compared the same way as in the remote path check.
        String mobileAppVersion = "26.6.0";
        AtlasFirmwareUpdateState state = getUpdateState(update, mobileAppVersion);

        return state;
    }

    /**
     * Lets tests supply a parser so path parsing needs no real JSON resources.
     */
    @VisibleForTesting
    public void setAtlasFirmwareParser(AtlasFirmwareParser parser) {
        atlasFirmwareParser = parser;
    }
}
