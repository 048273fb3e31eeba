/*
 * Holds product details for an activity story: a color count, names, store and image links, a
 * rating and a price range. Gson sets them from the named JSON keys, or they are restored from a
 * Parcel through CREATOR. The private Parcel constructor must read the ten fields in exactly the
 * order writeToParcel writes them, since one mismatch shifts every later read. The nested rating
 * and priceRange go through writeValue, so their own writeToParcel and CREATOR handle their
 * contents.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductImpl implements Product {

    @SerializedName("colorCount") Integer colorCount;
    @SerializedName("name") String name;
    @SerializedName("shortName") String shortName;
    @SerializedName("styleCode") String styleCode;
    @SerializedName("category") String category;
    @SerializedName("storeURL") String storeUrl;
    @SerializedName("previewImageURL") String previewImageUrl;
    @SerializedName("rating") Rating rating;
    @SerializedName("priceRange") PriceRange priceRange;
    @SerializedName("imageURLs") List<String> imageUrls;

	public static final Parcelable.Creator<ProductImpl> CREATOR = new Parcelable.Creator<ProductImpl>() {

		@Override
		public ProductImpl[] newArray(int size) {
			return new ProductImpl[size];
		}

		@Override
		public ProductImpl createFromParcel(Parcel source) {
			return new ProductImpl(source);
		}
	};

    public ProductImpl() {
	}

	private ProductImpl(Parcel in) {
        // colorCount is written with writeValue rather than writeInt, so a missing count stays
        // null after the round trip.
        colorCount = (Integer)in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        shortName = in.readString();
        styleCode = in.readString();
        category = in.readString();
        storeUrl = in.readString();
        previewImageUrl = in.readString();
        rating = (Rating)in.readValue(Rating.class.getClassLoader());
        priceRange = (PriceRange)in.readValue(PriceRange.class.getClassLoader());
        // Paired with writeList in writeToParcel; a null list is written as a marker and read back
        // as null.
        imageUrls = in.readArrayList(String.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(colorCount);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(styleCode);
        dest.writeString(category);
        dest.writeString(storeUrl);
        dest.writeString(previewImageUrl);
        dest.writeValue(rating);
        dest.writeValue(priceRange);
        dest.writeList(imageUrls);
	}
}
