/*
 * Describes one layer of a photo composition as a type, a key and a list of values, each an enum
 * that Gson maps to and from the JSON names in its SerializedName annotations. Across an Android
 * Parcel the same data travels as the type name, then the key name, then the values list as a
 * Serializable, and it is read back in that order.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

import java.util.ArrayList;

public class AttachmentCompositionLayer implements Resource {

    @SerializedName("type")
    Type type;

    @SerializedName("key")
    Key key;

    @SerializedName("values")
    ArrayList<Value> values;

    public AttachmentCompositionLayer() {
        values = new ArrayList<>();
    }

    @Override
    public Reference getRef() {
        // A layer has no reference of its own, so this returns null.
        return null;
    }

    public Type getType() {
        return type;
    }

    public Key getKey() {
        return key;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }

    /**
     * Gson writes the SerializedName value, so FILTER appears as "filter".
     */
    public enum Type {
        @SerializedName("filter")
        FILTER,
        @SerializedName("layout")
        LAYOUT
    }

    public enum Key {
        @SerializedName("stats-3s-logo-ne")
        STATS_3_SOUTH_LOGO_NORTHEAST,
        @SerializedName("sepia")
        SEPIA

    }

    /**
     * On read Gson also accepts each alternate name, so "avg_hr" and "average_heart_rate" both
     * give AVG_HEART_RATE; on write only the value name is used.
     */
    public enum Value {
        @SerializedName("duration")
        DURATION,
        @SerializedName("distance")
        DISTANCE,
        @SerializedName("calories")
        CALORIES,
        @SerializedName(value = "average_pace", alternate = "avg_pace")
        AVG_PACE,
        @SerializedName(value = "average_speed", alternate = "avg_speed")
        AVG_SPEED,
        @SerializedName(value = "average_stride_cadence", alternate = "avg_cadence")
        AVG_STRIDE_CADENCE,
        @SerializedName(value = "average_heart_rate", alternate = "avg_hr")
        AVG_HEART_RATE,
        @SerializedName("intensity")
        INTENSITY,
        @SerializedName("map")
        MAP,
        @SerializedName(value = "empty", alternate = "")
        EMPTY;
    }

    //Parceling

    public static final Parcelable.Creator<AttachmentCompositionLayer> CREATOR = new Parcelable.Creator<AttachmentCompositionLayer>() {
        public AttachmentCompositionLayer createFromParcel(Parcel in) {
            return new AttachmentCompositionLayer(in);
        }

        public AttachmentCompositionLayer[] newArray(int size) {
            return new AttachmentCompositionLayer[size];
        }
    };

    private AttachmentCompositionLayer(Parcel source) {
        // valueOf needs the exact constant name, which writeToParcel writes through toString.
        type = AttachmentCompositionLayer.Type.valueOf(source.readString());
        key = AttachmentCompositionLayer.Key.valueOf(source.readString());
        // The cast relies on writeToParcel having written an ArrayList of Value.
        values = (ArrayList<Value>) source.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.toString());
        dest.writeString(key.toString());
        dest.writeSerializable(values);
    }
}
