package io.uacf.thumbprint.ui.config.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * This is used to build text styles for the text views.
 */
public final class UacfTextStyle implements Parcelable {

    public static final Parcelable.Creator<UacfTextStyle> CREATOR = new Parcelable.Creator<UacfTextStyle>() {
        public UacfTextStyle createFromParcel(Parcel source) {
            return new UacfTextStyle(source);
        }

        public UacfTextStyle[] newArray(int size) {
            return new UacfTextStyle[size];
        }
    };
    @ColorRes
    private static final int DEFAULT_FONT_COLOR = android.R.color.black;
    private UacfFont uacfFont;
    @ColorRes
    private int colorId;
    private int sizeInPixels;

    public UacfTextStyle combineWith(@Nullable UacfTextStyle uacfTextStyle) {
        UacfTextStyle.Builder builder = new UacfTextStyle.Builder();
        // Each field of the argument overrides this style only when it is set. Here that means a
        // non-null font, a colorId > 0 and a size > 0. A null argument yields a copy of this
        // style. For example, this {size 40, color 0} combined with {size 0, color R} gives {size
        // 40, color R}.
        builder.setUacfFont(uacfTextStyle == null || uacfTextStyle.uacfFont == null ? this.uacfFont : uacfTextStyle.uacfFont)
                .setColorId(uacfTextStyle == null || uacfTextStyle.colorId <= 0 ? this.colorId : uacfTextStyle.colorId)
                .setSizeInPixels(uacfTextStyle == null || uacfTextStyle.sizeInPixels <= 0 ? this.sizeInPixels : uacfTextStyle.sizeInPixels);
        return builder.build();
    }

    @Override
    @SuppressWarnings("EqualsGetClass")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfTextStyle that = (UacfTextStyle) o;
        return colorId == that.colorId &&
                sizeInPixels == that.sizeInPixels &&
                Objects.equals(uacfFont, that.uacfFont);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*
    * Get color id of the given font.  If no color was specified by the builder this returns black as a default.  Otherwise, it returns what you had set.
    * */
    public
    @ColorRes
    int getColorId() {
        // A colorId of 0 means no color was given. The getter then reports black, but the stored
        // field, equals and the parcel still keep 0.
        if (colorId == 0) {
            return DEFAULT_FONT_COLOR;
        }
        return colorId;
    }

    /*
    * Get font size.
    * */
    public int getSizeInPixels() {
        return sizeInPixels;
    }

    /*
    * Get {@link UacfFont}.
    * */
    public UacfFont getUacfFont() {
        return uacfFont;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uacfFont, colorId, sizeInPixels);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: font, color, size.
        dest.writeParcelable(this.uacfFont, flags);
        dest.writeInt(this.colorId);
        dest.writeInt(this.sizeInPixels);
    }

    private UacfTextStyle(Parcel in) {
        this.uacfFont = in.readParcelable(UacfFont.class.getClassLoader());
        this.colorId = in.readInt();
        this.sizeInPixels = in.readInt();
    }

    @Override
    public String toString() {
        return "UacfTextStyle{" +
                "uacfFont=" + uacfFont +
                ", colorId=" + colorId +
                ", sizeInPixels=" + sizeInPixels +
                '}';
    }

    private UacfTextStyle(Builder builder) {
        this.uacfFont = builder.uacfFont;
        this.colorId = builder.colorId;
        this.sizeInPixels = builder.sizeInPixels;
    }

    public enum Type {
        HEADER_1,
        HEADER_2, HEADER_2_BOLD, REGULAR, PARAGRAPH, PARAGRAPH_BOLD, DETAIL, LABEL, LABEL_2, ACTION, DESTRUCTIVE, BUTTON, BUTTON_VERIFY_NOW, DETAIL_VERIFY_NOW, INCORRECT_EMAIL_TEXT, INCORRECT_EMAIL_ACTION
    }

    public static final class Builder {

        private UacfFont uacfFont;
        @ColorRes
        private int colorId;
        private int sizeInPixels;

        @SuppressLint("ResourceType")
        public UacfTextStyle build() {
            // build() requires a font and a non-zero size. A negative size passes this check. So
            // does a dp or sp value small enough that the cast truncates it to 0, and that leads
            // to the exception below.
            if (uacfFont == null) {
                throw new IllegalStateException("Font cannot be null.");
            } else if (sizeInPixels == 0) {
                throw new IllegalStateException("Size cannot be null.");
            }
            return new UacfTextStyle(this);
        }

        private int dpToPx(int dp) {
            // The conversion uses system display metrics, not an activity's resources, and
            // truncates toward zero. For example, 14dp at density 2.625 gives 36.75, stored as 36.
            return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        }

        private int spToPx(int sp) {
            // scaledDensity includes the user's font scale, and the result is fixed at build time.
            // For example, 16sp at 3.0 gives 48.
            return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
        }

        /*
        * This is the text color, given as a color resource id.
        * */
        public Builder setColorId(@ColorRes int colorId) {
            this.colorId = colorId;
            return this;
        }

        /*
        * This is the font size of the text in dp.  This will be converted to pixels.
        * */
        public Builder setSizeInDp(int dp) {
            // This overwrites any size set earlier in px or sp, since all three setters write the
            // same field.
            this.sizeInPixels = dpToPx(dp);
            return this;
        }

        /*
        * This is the font size of the text in pixels.
        * */
        public Builder setSizeInPixels(int sizeInPixels) {
            this.sizeInPixels = sizeInPixels;
            return this;
        }

        /*
        * This is the font size of the text in sp.  This will be converted to pixels.
        * */
        public Builder setSizeInSp(int sp) {
            this.sizeInPixels = spToPx(sp);
            return this;
        }

        /*
        * This is the font of the text.
        * */
        public Builder setUacfFont(UacfFont uacfFont) {
            this.uacfFont = uacfFont;
            return this;
        }

    }

}
