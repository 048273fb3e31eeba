package com.ua.zenvenix.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user or page named in a text: where the name stands and whom it names.
 */
public class Mention implements Parcelable {

    @SerializedName("offset")
    int offset;
    @SerializedName("length")
    int length;
    @SerializedName("id")
    String id;
    @SerializedName("type")
    String type;

    public Mention() {
    }

    /**
     * @param offset the index of the first character of the name in the text
     * @param length the number of characters of the name
     * @param id the id of the user or page named
     * @param type "user" or "page"
     */
    public Mention(int offset, int length, String id, String type) {
        this.offset = offset;
        this.length = length;
        this.id = id;
        this.type = type;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offset);
        dest.writeInt(length);
        dest.writeString(id);
        dest.writeString(type);
    }

    public static final Creator<Mention> CREATOR = new Creator<Mention>() {
        @Override
        public Mention createFromParcel(Parcel source) {
            return new Mention(source.readInt(), source.readInt(), source.readString(), source.readString());
        }

        @Override
        public Mention[] newArray(int size) {
            return new Mention[size];
        }
    };
}
