/*
 * Decides whether a discovered device is an Atlas V2X device, first by its name and then,
 * optionally, by parsing its advertised scan record. isMatch checks the name first. Unless
 * validation is off or the name is the bootloader name, it hands the raw scan record to the scan
 * parser. It rejects records that are missing, cannot be parsed, carry no status, or report a
 * factory or unknown format. A debug filter, when one is present, gets the last word, and only the
 * validation flag is written to a parcel.
 */
package com.ua.belrefen.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.debugtool.AtlasDebugFilter;
import com.ua.qualevel.core.scan.data.AtlasDeviceStatus;
import com.ua.qualevel.core.scan.data.AtlasScanFormat;
import com.ua.belrefen.scan.AtlasV2XScanData;
import com.ua.belrefen.scan.AtlasV2XScanParser;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AtlasV2XDeviceFilter implements DeviceFilter {

    @NonNull
    public static final Parcelable.Creator<AtlasV2XDeviceFilter> CREATOR = new Parcelable.Creator<AtlasV2XDeviceFilter>() {
        @Override
        public AtlasV2XDeviceFilter[] newArray(int i) {
            return new AtlasV2XDeviceFilter[i];
        }

        @Override
        public AtlasV2XDeviceFilter createFromParcel(Parcel parcel) {
            return new AtlasV2XDeviceFilter(parcel);
        }
    };
    private static final String TAG = AtlasV2XDeviceFilter.class.getSimpleName();
    /**
     * Optional extra filter; when it is null, isMatch skips the final debug check.
     */
    private AtlasDebugFilter atlasDebugFilter;
    /**
     * Turns raw scan record bytes into scan data; only the test constructor lets a caller supply
     * it.
     */
    private AtlasV2XScanParser scanParser;
    /**
     * When false, any device with a matching name passes without its scan record being parsed.
     */
    private boolean validateScanRecord;

    /**
     * Defaults: validation on, no debug filter and a new parser.
     */
    public AtlasV2XDeviceFilter() {
        this(true, null, new AtlasV2XScanParser());
    }

    public AtlasV2XDeviceFilter(boolean validateScanRecord) {
        this(validateScanRecord, null, new AtlasV2XScanParser());
    }

    public AtlasV2XDeviceFilter(AtlasDebugFilter atlasDebugFilter) {
        this(true, atlasDebugFilter, new AtlasV2XScanParser());
    }

    public AtlasV2XDeviceFilter(boolean validateScanRecord, AtlasDebugFilter atlasDebugFilter) {
        this(validateScanRecord, atlasDebugFilter, new AtlasV2XScanParser());
    }

    /**
     * Every other constructor, including the Parcel one, funnels into this one.
     */
    @VisibleForTesting
    public AtlasV2XDeviceFilter(boolean validateScanRecord, AtlasDebugFilter atlasDebugFilter, AtlasV2XScanParser scanParser) {
        this.atlasDebugFilter = atlasDebugFilter;
        this.scanParser = scanParser;
        this.validateScanRecord = validateScanRecord;
    }

    /**
     * Only the validation flag is read from the parcel; a new parser is created and no debug
     * filter is restored.
     */
    public AtlasV2XDeviceFilter(Parcel in) {
        this(in.readByte() != 0);
    }

    public static boolean isAtlasV2XDeviceName(String name) {
        // Null names never match. For example, "UA FP 1234" matches by prefix, "EM9304 Bootloader"
        // matches only as the exact string, and "ua fp" fails because both checks are
        // case-sensitive.
        return name != null && (name.startsWith("UA FP") || isBootloader(name));
    }

    private static boolean isBootloader(String name) {
        return name.equals("EM9304 Bootloader");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean scanBleOnly() {
        return false;
    }

    @Override
    public boolean isAllMatchesFound() {
        return false;
    }

    /**
     * Writes the validation flag, which matches the parcel constructor that reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (validateScanRecord ? 1 : 0));
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        // Each call builds a new list holding the single module class this filter depends on.
        List<Class<? extends DeviceModule>> list = new ArrayList<>();
        list.add(AtlasV2XModule.class);
        return list;
    }

    @Override
    public boolean isMatch(Device device) {
        if (device == null) {
            return false;
        }

        if (!isAtlasV2XDeviceName(device.getName())) {
            return false;
        }

        // Validation is skipped for a bootloader device only; later devices are still checked.
        boolean validate = validateScanRecord && !isBootloader(device.getName());

        byte[] scanRecord = device.getScanRecord();
        // Validation runs if the field is true and this device is not a bootloader.
        if (validate && !isValidScanRecord(scanRecord)) {
            return false;
        }

        // If there is no debug filter, every device that passed the name and scan checks matches;
        // otherwise the debug filter's answer is returned.
        return this.atlasDebugFilter == null || this.atlasDebugFilter.isMatch(device);
    }

    /**
     * Each null along the chain of record, parsed data and status rejects the device. Only a
     * parsed status whose format is neither factory nor unknown passes.
     */
    private boolean isValidScanRecord(byte[] scanRecord) {
        if (scanRecord == null) {
            return false;
        }

        AtlasV2XScanData scanData = this.scanParser.getScanData(scanRecord);
        if (scanData == null) {
            return false;
        }

        AtlasDeviceStatus status = scanData.getAtlasDeviceStatus();
        if (status == null) {
            return false;
        }

        AtlasScanFormat scanFormat = status.getAtlasScanFormat();
        // Factory and unknown formats are both rejected and reported: an analytics event records
        // which of the two it was, and a warning logs the format name.
        if (scanFormat == AtlasScanFormat.ATLAS_V2_5_FACTORY || scanFormat == AtlasScanFormat.UNKNOWN) {
            AtlasAnalyticsUtil.trackAnalytics(
                    "atlasGeneric",
                    "atlas_factory_mode",
                    "device_mode",
                    (scanFormat == AtlasScanFormat.ATLAS_V2_5_FACTORY) ? "atlas_v2x_factory" : "unknown"
            );

            DeviceLog.warn(Arrays.asList(LogTags.BLUETOOTH, LogTags.BELREFEN), AtlasV2XDeviceFilter.class.getSimpleName(), "Device in %s Mode, failed scan validation", scanFormat.name());
            return false;
        }

        return true;
    }

}
