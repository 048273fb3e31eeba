/*
 * Names a page of the gear catalogue by its href alone. The Builder starts from the gear
 * collection path and adds style number and colour code as parameters, and build wraps the
 * builder's href. Parceling writes and reads that one string.
 */
package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A reference to a page of the gear catalogue, searched by style number and colour code.
 */
public class GearListRef implements EntityListRef<Gear> {

    /**
     * The only state: getHref returns it, and it is the one value written to a parcel.
     */
    private final String href;

    public GearListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // A list reference has no id of its own, so this is always null.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        public Builder() {
            super("/v7.1/gear/");
        }

        public Builder setStyleNumber(int styleNumber) {
            // The int is turned into text, e.g. 1234 becomes "1234", and handed to setParam as
            // style_number; setColorCode does the same under color_code.
            setParam("style_number", String.valueOf(styleNumber));
            return this;
        }

        public Builder setColorCode(int colorCode) {
            setParam("color_code", String.valueOf(colorCode));
            return this;
        }

        public GearListRef build() {
            return new GearListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is written, and CREATOR reads back exactly that one string, so the two
        // stay in step.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<GearListRef> CREATOR = new Parcelable.Creator<GearListRef>() {
        @Override
        public GearListRef createFromParcel(Parcel source) {
            return new GearListRef(source.readString());
        }

        @Override
        public GearListRef[] newArray(int size) {
            return new GearListRef[size];
        }
    };
}
