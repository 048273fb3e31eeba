/*
 * A page of fingerprints built on AbstractEntityList, which holds all of its state. This subclass
 * only names the list key "client_fingerprint" and wraps list URIs as FingerprintListRef.
 */
package com.ua.zenvenix.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class FingerprintList extends AbstractEntityList<Fingerprint, FingerprintListRef>{

    private final static String LIST_KEY = "client_fingerprint";

    @Override
    public FingerprintListRef createEntityListRef(String uri) {
        return new FingerprintListRef(uri);
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    public FingerprintList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FingerprintList> CREATOR = new Parcelable.Creator<FingerprintList>() {
        public FingerprintList createFromParcel(Parcel in) {
            return new FingerprintList(in);
        }

        public FingerprintList[] newArray(int size) {
            return new FingerprintList[size];
        }
    };

    /**
     * Has no fields of its own, so reading and writing the Parcel is left entirely to the parent,
     * which keeps both sides in step.
     */
    private FingerprintList(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }



}
