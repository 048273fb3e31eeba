/*
 * Points to a paged collection of sleep metrics by href alone, so getId always returns null. The
 * private constructor reads the href from a Parcel and writeToParcel writes it back, so both must
 * keep the same field order.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

public class SleepCollectionRef implements Parcelable, PagedCollectionRef<SleepMetric> {

    public static SleepCollectionRef.Builder getBuilder() {
        return new SleepCollectionRef.Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    private final String href;

    /**
     * Reads one string, matching the single writeString in writeToParcel.
     */
    private SleepCollectionRef(Parcel in) {
        href = in.readString();
    }

    public static class Builder extends BaseReferenceBuilder {
        protected Builder() {
            // Sleep API base path passed to BaseReferenceBuilder.
            super("/api/0.1/sleep/");
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the private constructor.
     */
    public static final Creator<SleepCollectionRef> CREATOR = new Creator<SleepCollectionRef>() {
        @Override
        public SleepCollectionRef createFromParcel(Parcel source) {
            return new SleepCollectionRef(source);
        }

        @Override
        public SleepCollectionRef[] newArray(int size) {
            return new SleepCollectionRef[size];
        }
    };
}
