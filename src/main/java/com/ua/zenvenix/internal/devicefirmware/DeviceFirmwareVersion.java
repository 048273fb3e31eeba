/*
 * A plain mutable holder of one firmware version's name, required flag, image checksum and
 * download link, filled through setters and carried across Android parcels.
 */
package com.ua.zenvenix.internal.devicefirmware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One firmware version offered for a device: its version name, whether the update is required,
 * the checksum of the image and where to download it.
 */
public class DeviceFirmwareVersion implements Parcelable {

    private String fwVersion;
    /**
     * Defaults to false until set, so a version built without setRequired counts as optional.
     */
    private boolean required;
    private String checksum;
    private String downloadLink;

    public DeviceFirmwareVersion() {
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is fwVersion, required, checksum, downloadLink, and the Parcel constructor
        // must read in that same order or fields swap values.
        dest.writeString(fwVersion);
        // The flag travels as one byte, 1 for true and 0 for false, and the Parcel constructor
        // reads any nonzero byte as true.
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeString(checksum);
        dest.writeString(downloadLink);
    }

    /**
     * Protected, so subclasses can extend the parcel format by reading their own fields after
     * these four.
     */
    protected DeviceFirmwareVersion(Parcel in) {
        fwVersion = in.readString();
        required = in.readByte() != 0;
        checksum = in.readString();
        downloadLink = in.readString();
    }

    public static final Parcelable.Creator<DeviceFirmwareVersion> CREATOR = new Parcelable.Creator<DeviceFirmwareVersion>() {
        @Override
        public DeviceFirmwareVersion createFromParcel(Parcel source) {
            return new DeviceFirmwareVersion(source);
        }

        @Override
        public DeviceFirmwareVersion[] newArray(int size) {
            return new DeviceFirmwareVersion[size];
        }
    };
}
