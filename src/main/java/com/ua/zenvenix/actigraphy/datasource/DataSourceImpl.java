/*
 * Holds a data source's versions, advertised name and Bluetooth address as Gson fills them from
 * the server's JSON, and keeps its identity in the "self" link of ApiTransferObject rather than in
 * a field. getRef builds a reference from that link and setRef writes one, so a reference set
 * through DataSourceBuilder reaches the object the manager patches. Parcelling writes the
 * superclass state first and then the four strings, and the Parcel constructor reads them back in
 * that same order.
 */
package com.ua.zenvenix.actigraphy.datasource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A data source as the server sends and takes it.
 */
public class DataSourceImpl extends ApiTransferObject implements DataSource {

    @SerializedName("hardware_version")
    String hardwareVersion;
    @SerializedName("firmware_version")
    String firmwareVersion;
    @SerializedName("advertised_name")
    String advertisedName;
    @SerializedName("bluetooth_device_address")
    String bluetoothDeviceAddress;

    public DataSourceImpl() {
    }

    @Override
    public EntityRef<DataSource> getRef() {
        Link self = getLink("self");
        // With no self link there is no reference at all, rather than one with a null id and href.
        return self == null ? null : new LinkEntityRef<DataSource>(self.getId(), self.getHref());
    }

    void setRef(EntityRef<?> ref) {
        if (ref != null) {
            // A null reference leaves the current self link untouched, so this cannot clear one.
            setLink("self", new Link(ref.getHref(), ref.getId()));
        }
    }

    @Override
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    @Override
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public String getAdvertisedName() {
        return advertisedName;
    }

    @Override
    public String getBluetoothDeviceAddress() {
        return bluetoothDeviceAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(hardwareVersion);
        dest.writeString(firmwareVersion);
        dest.writeString(advertisedName);
        dest.writeString(bluetoothDeviceAddress);
    }

    private DataSourceImpl(Parcel in) {
        // super(in) must run first to consume what super.writeToParcel wrote before the four
        // strings are read.
        super(in);
        hardwareVersion = in.readString();
        firmwareVersion = in.readString();
        advertisedName = in.readString();
        bluetoothDeviceAddress = in.readString();
    }

    public static final Parcelable.Creator<DataSourceImpl> CREATOR = new Parcelable.Creator<DataSourceImpl>() {
        @Override
        public DataSourceImpl createFromParcel(Parcel source) {
            return new DataSourceImpl(source);
        }

        @Override
        public DataSourceImpl[] newArray(int size) {
            return new DataSourceImpl[size];
        }
    };
}
