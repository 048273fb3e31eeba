/*
 * Holds the result of a firmware version lookup for one device: the device id, its current
 * firmware version and the versions found. Gson names map device_id and current_version.
 * DeviceFirmwareVersionListAdapter fills the object through the two setters and the inherited add
 * method. The list key names the JSON array that holds the entries.
 */
package com.ua.zenvenix.internal.devicefirmware;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.AbstractEntityList;

import java.util.ArrayList;
import java.util.List;

public class DeviceFirmwareVersionList extends AbstractEntityList<DeviceFirmwareVersion, DeviceFirmwareVersionListRef> {

    /**
     * Matches the "versions" array name that the adapter reads under "_embedded".
     */
    private static final String LIST_KEY = "versions";

    @SerializedName("device_id")
    private String device_id;
    @SerializedName("current_version")
    private String current_version;

    public static Parcelable.Creator<DeviceFirmwareVersionList> CREATOR = new Parcelable.Creator<DeviceFirmwareVersionList>() {
        public DeviceFirmwareVersionList createFromParcel(Parcel parcel) {
            return new DeviceFirmwareVersionList(parcel);
        }
        public DeviceFirmwareVersionList[] newArray(int size) {
            return new DeviceFirmwareVersionList[size];
        }
    };

    /**
     * Generic List Class for Device Fota Query
     *
     * @param device the device
     * @param firmware the current firmware version
     */
    public DeviceFirmwareVersionList(String device, String firmware) {
        // Delegating to the no-argument constructor makes sure versions is an empty list before
        // the two fields are set.
        this();
        this.device_id = device;
        this.current_version = firmware;
    }

    /**
     * Generic List Class for Device Fota Query
     *
     * @param parcel the parcel to read from
     */
    private DeviceFirmwareVersionList(Parcel parcel) {
        super(parcel);
    }

    public DeviceFirmwareVersionList() {
        versions = new ArrayList<>();
    }

    @Override
    public DeviceFirmwareVersionListRef createEntityListRef(String href) {
        // Wraps a bare href, so the resulting ref has no id or firmware version and its getId
        // returns null.
        return new DeviceFirmwareVersionListRef(href);
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    private List<DeviceFirmwareVersion> versions;
}
