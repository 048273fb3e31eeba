/*
 * Identifies the firmware version list for one device and firmware version as an href. The href is
 * built from a path template plus device_id and current_version parameters. The Builder collects
 * both values, and the id and version are copied into the ref. A ref made straight from an href
 * carries only the href, so getId returns null for it.
 */
package com.ua.zenvenix.internal.devicefirmware;

import android.os.Parcel;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

public class DeviceFirmwareVersionListRef implements EntityListRef<DeviceFirmwareVersion> {

    public static class Builder extends BaseReferenceBuilder {
        private static final String CURRENT_VERSION = "current_version";
        private static final String DEVICE_ID = "device_id";
        private String id;
        private String fwVer;

        public Builder(){
            super("/v7.2/device/firmware/{device_id}/");
        }

        public Builder setId(String id){
            this.id = id;
            setParam(DEVICE_ID, id);
            return this;
        }

        public Builder setVersion(String version){
            this.fwVer = version;
            setParam(CURRENT_VERSION, version );
            return this;
        }

        public DeviceFirmwareVersionListRef build(){
            // build checks with Precondition.check, giving a separate message for each, that both
            // the device id and the current version were set.
            Precondition.check(getParam(DEVICE_ID) != null,"Device Id is null.");
            Precondition.check(getParam(CURRENT_VERSION) != null,"Current Version is null.");
            return new DeviceFirmwareVersionListRef(this);
        }
    }

    private String href;
    private String id;
    private String fwVer;

    public DeviceFirmwareVersionListRef(String href) {
        this.href = href;
    }

    /**
     * Copies id and fwVer from the builder and takes the href it has assembled from the template
     * and parameters.
     */
    public DeviceFirmwareVersionListRef(Builder builder) {
        id = builder.id;
        fwVer = builder.fwVer;
        href = builder.getHref();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public String getHref() {
        return href;
    }

}
