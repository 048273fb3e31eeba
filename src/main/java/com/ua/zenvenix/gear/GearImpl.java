/*
 * Holds one gear product as the server describes it: Gson fills the annotated string fields, the
 * getters return them unchanged, and the inherited links supply the self reference. There are no
 * setters, so an instance is filled only through Gson or the Parcel constructor. It travels
 * through a Parcel as the inherited part followed by the twelve strings in a fixed order.
 */
package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * A product of the gear catalogue as the server sends it.
 */
public class GearImpl extends ApiTransferObject implements Gear {

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("brand")
    String brand;
    @SerializedName("model")
    String model;
    @SerializedName("style_number")
    String styleNumber;
    @SerializedName("style_id")
    String styleId;
    @SerializedName("size")
    String size;
    @SerializedName("color")
    String color;
    @SerializedName("color_code")
    String colorCode;
    @SerializedName("photo_url")
    String photoUrl;
    @SerializedName("tilted_photo_url")
    String tiltedPhotoUrl;
    @SerializedName("gradient")
    String gradient;

    /**
     * Used by Gson, which then sets the fields directly.
     */
    public GearImpl() {
    }

    @Override
    public EntityRef<Gear> getRef() {
        Link self = getLink("self");
        // The server's self link is preferred, since it carries the href the server gave.
        if (self != null) {
            return new GearRef(self.getId(), self.getHref());
        }
        // Without a self link the ref is built from the id, and with neither the gear has no ref.
        return id == null ? null : GearRef.getBuilder().setId(id).build();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getStyleNumber() {
        return styleNumber;
    }

    @Override
    public String getStyleId() {
        return styleId;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getColorCode() {
        return colorCode;
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getTiltedPhotoUrl() {
        return tiltedPhotoUrl;
    }

    @Override
    public String getGradient() {
        return gradient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of these twelve writes must match the reads in the Parcel constructor exactly;
        // adding a field means adding it in the same place in both.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(styleNumber);
        dest.writeString(styleId);
        dest.writeString(size);
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(photoUrl);
        dest.writeString(tiltedPhotoUrl);
        dest.writeString(gradient);
    }

    private GearImpl(Parcel in) {
        // Reads the inherited links first, as writeToParcel wrote them first.
        super(in);
        id = in.readString();
        name = in.readString();
        brand = in.readString();
        model = in.readString();
        styleNumber = in.readString();
        styleId = in.readString();
        size = in.readString();
        color = in.readString();
        colorCode = in.readString();
        photoUrl = in.readString();
        tiltedPhotoUrl = in.readString();
        gradient = in.readString();
    }

    public static final Parcelable.Creator<GearImpl> CREATOR = new Parcelable.Creator<GearImpl>() {
        @Override
        public GearImpl createFromParcel(Parcel source) {
            return new GearImpl(source);
        }

        @Override
        public GearImpl[] newArray(int size) {
            return new GearImpl[size];
        }
    };
}
