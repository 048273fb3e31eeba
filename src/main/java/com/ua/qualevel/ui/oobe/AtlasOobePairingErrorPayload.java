/*
 * Describes one pairing error screen as an image resource, a title and subtitle string resource
 * and a flag for showing a button, with three shared presets for the multiple-shoes, weak-signal
 * and no-shoes cases. Instances are passed between Android components as a Parcelable, which
 * carries only the three ids and the flag. The typefaces are set only by the Context constructor
 * or a later loadFonts call, and their getters return null until then.
 */
package com.ua.qualevel.ui.oobe;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.R;

public class AtlasOobePairingErrorPayload implements Parcelable{

    private int imageId;
    private int titleId;
    private int subTitleId;
    private boolean shouldShowButton;
    /**
     * These stay null unless loadFonts runs, and they are never written to or read from a parcel.
     */
    private Typeface titleTypeFace, subTitleTypeFace, searchingTypeFace, stillNotWorkingButtonTypeFace;
    /**
     * The presets are built without a Context, so they start with no fonts. Because they are
     * static and shared, calling loadFonts on one changes it for every caller.
     */
    public static final AtlasOobePairingErrorPayload MULTIPLE_SHOES = new AtlasOobePairingErrorPayload(
            R.drawable.isolate_shoe,
            R.string.ua_devices_atlas_oobe_tip_move_away_title,
            R.string.ua_devices_atlas_oobe_tip_move_away_description,
            true);

    public static final AtlasOobePairingErrorPayload WEAK_SIGNAL = new AtlasOobePairingErrorPayload(
            R.drawable.phonenearshoe,
            R.string.ua_devices_atlas_oobe_carousel_near_shoe_title,
            R.string.ua_devices_atlas_oobe_carousel_near_shoe_description,
            true);

    public static final AtlasOobePairingErrorPayload NO_SHOES = new AtlasOobePairingErrorPayload(
            R.drawable.shoe_on_side,
            R.string.ua_devices_atlas_oobe_carousel_move_shoe_title,
            R.string.ua_devices_atlas_oobe_carousel_move_shoe_description,
            true);


    /**
     * Fonts are loaded before the ids are stored, so the payload is ready to render as soon as it
     * is built.
     */
    public AtlasOobePairingErrorPayload(Context context, int imageId, int titleId, int subTitleId,
                                        boolean shouldShowButton){
        loadFonts(context);
        this.imageId = imageId;
        this.titleId = titleId;
        this.subTitleId = subTitleId;
        this.shouldShowButton = shouldShowButton;
    }

    public AtlasOobePairingErrorPayload(int imageId, int titleId, int subTitleId,
                                        boolean shouldShowButton){
        this.imageId = imageId;
        this.titleId = titleId;
        this.subTitleId = subTitleId;
        this.shouldShowButton = shouldShowButton;
    }

    /**
     * The title and the still-not-working button get the XL typeface, while the subtitle and the
     * searching text get the regular one.
     */
    public void loadFonts(Context context) {
        titleTypeFace = AtlasFontHelper.getInstance().getXlTypeface(context);
        subTitleTypeFace = AtlasFontHelper.getInstance().getRegularTypeface(context);
        searchingTypeFace = AtlasFontHelper.getInstance().getRegularTypeface(context);
        stillNotWorkingButtonTypeFace = AtlasFontHelper.getInstance().getXlTypeface(context);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Any nonzero byte becomes true.
     * Fonts are not restored, so loadFonts must be called again on the result.
     */
    protected AtlasOobePairingErrorPayload(Parcel in) {
        imageId = in.readInt();
        titleId = in.readInt();
        subTitleId = in.readInt();
        shouldShowButton = in.readByte() != 0;
    }

    public static final Creator<AtlasOobePairingErrorPayload> CREATOR = new Creator<AtlasOobePairingErrorPayload>() {
        @Override
        public AtlasOobePairingErrorPayload createFromParcel(Parcel in) {
            return new AtlasOobePairingErrorPayload(in);
        }

        @Override
        public AtlasOobePairingErrorPayload[] newArray(int size) {
            return new AtlasOobePairingErrorPayload[size];
        }
    };

    public int getImageId() {
        return imageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getSubTitleId() {
        return subTitleId;
    }

    public boolean shouldShowButton() {
        return shouldShowButton;
    }

    public Typeface getTitleTypeFace() {
        return titleTypeFace;
    }

    public Typeface getSubTitleTypeFace() {
        return subTitleTypeFace;
    }

    public Typeface getSearchingTypeFace() {
        return searchingTypeFace;
    }

    public Typeface getStillNotWorkingButtonTypeFace() {
        return stillNotWorkingButtonTypeFace;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and a byte, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor, so changing one means changing the other.
        parcel.writeInt(imageId);
        parcel.writeInt(titleId);
        parcel.writeInt(subTitleId);
        // The flag is stored as one byte: 1 for true and 0 for false.
        parcel.writeByte((byte) (shouldShowButton ? 1 : 0));
    }
}
