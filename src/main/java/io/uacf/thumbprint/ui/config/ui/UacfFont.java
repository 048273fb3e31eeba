package io.uacf.thumbprint.ui.config.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FontRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.content.res.ResourcesCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * A font given either as a font resource id or as a system family name plus style. getTypeface
 * prefers the resource when both are set.
 */
public final class UacfFont implements Parcelable {

    @FontRes
    private int fontResId;
    private String familyName;
    private int style;

    /**
     * Private so that instances come only from the factory methods or a Parcel.
     */
    private UacfFont() {

    }

    /**
     * Font specified with the name and style.
     *
     * @param familyName Name fot the font family.
     * @param style      Style of the font.
     */
    public static UacfFont fromFamilyName(@Family String familyName, @Style int style) {
        final UacfFont font = new UacfFont();
        font.familyName = familyName;
        font.style = style;

        return font;
    }

    /**
     * Font specified with the name and default style.
     *
     * @param familyName Name fot the font family.
     */
    public static UacfFont fromFamilyName(@Family String familyName) {
        // style stays 0, which equals Typeface.NORMAL.
        final UacfFont font = new UacfFont();
        font.familyName = familyName;

        return font;
    }

    /**
     * Font loaded from the resource xml id of a typeface definition.
     *
     * @param fontResId Resource xml id of a typeface definition.
     */
    public static UacfFont fromResource(@FontRes int fontResId) {
        // familyName stays null, and any non-zero fontResId takes precedence in getTypeface.
        final UacfFont font = new UacfFont();
        font.fontResId = fontResId;

        return font;
    }

    /**
     * Returns null when neither a resource nor a family is set. A resource id takes precedence
     * over a family name.
     */
    @SuppressLint("ResourceType")
    public Typeface getTypeface(Context context) {
        if (fontResId != 0) {
            return ResourcesCompat.getFont(context, fontResId);
        } else if (familyName != null) {
            return Typeface.create(familyName, style);
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fontResId);
        dest.writeString(familyName);
        dest.writeInt(style);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads int, string, int, matching writeToParcel's order; a mismatch would misread familyName.
     */
    private UacfFont(Parcel in) {
        this.fontResId = in.readInt();
        this.familyName = in.readString();
        this.style = in.readInt();
    }

    public static final Creator<UacfFont> CREATOR = new Creator<UacfFont>() {

        @Override
        public UacfFont createFromParcel(Parcel source) {
            return new UacfFont(source);
        }

        @Override
        public UacfFont[] newArray(int size) {
            return new UacfFont[size];
        }
    };

    @Override
    public int hashCode() {
        return Objects.hash(fontResId, familyName, style);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != UacfFont.class) {
            return false;
        }

        final UacfFont other = (UacfFont)obj;
        return fontResId == other.fontResId && Objects.equals(familyName, other.familyName) && style == other.style;
    }

    @Override
    public String toString() {
        return "UacfFont{" +
                "fontResId=" + fontResId +
                ", familyName='" + familyName + '\'' +
                ", style=" + style +
                '}';
    }

    /**
     * Source-only lint constraint: style must be one of the four Typeface style constants.
     */
    @IntDef({ Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
    }

    /**
     * Source-only lint constraint on familyName. SERIF_MONOSPACE is left out of this list but
     * holds the same string as MONOSPACE, so either one passes at runtime.
     */
    @StringDef({ SANS_SERIF_CONDENSED, SANS_SERIF_CONDENSED_MEDIUM, SANS_SERIF_CONDENSED_LIGHT, SANS_SERIF_SMALLCAPS,
            SANS_SERIF_THIN, SANS_SERIF_LIGHT, SANS_SERIF_BLACK, SANS_SERIF_MEDIUM, SANS_SERIF,
            SERIF, MONOSPACE, CURSIVE, CASUAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Family {
    }

    /**
     * constant: condensed standard sans serif
     */
    public static final String SANS_SERIF_CONDENSED = "sans-serif-condensed";
    /**
     * constant: condensed medium weight standard sans serif
     */
    public static final String SANS_SERIF_CONDENSED_MEDIUM = "sans-serif-condensed-medium";

    /**
     * constant: condensed light weight standard sans serif
     */
    public static final String SANS_SERIF_CONDENSED_LIGHT = "sans-serif-condensed-light";

    /**
     * constant: small caps sans serif
     */
    public static final String SANS_SERIF_SMALLCAPS = "sans-serif-smallcaps";

    /**
     * Thin version of standard sans serif
     */
    public static final String SANS_SERIF_THIN = "sans-serif-thin";

    /**
     * Light version of standard sans serif
     */
    public static final String SANS_SERIF_LIGHT = "sans-serif-light";

    /**
     * constant: black version of standard sans serif
     */
    public static final String SANS_SERIF_BLACK = "sans-serif-black";

    /**
     * constant: medium version of standard sans serif
     */
    public static final String SANS_SERIF_MEDIUM = "sans-serif-medium";

    /**
     * constant: sans serif font family
     */
    public static final String SANS_SERIF = "sans-serif";

    /**
     * constant: serif font family
     */
    public static final String SERIF = "serif";

    /**
     * constant: monospace font family
     */
    public static final String SERIF_MONOSPACE = "monospace";

    /**
     * constant: monospace font family
     */
    public static final String MONOSPACE = "monospace";

    /**
     * constant: cursive font family
     */
    public static final String CURSIVE = "cursive";

    /**
     * constant: casual font family
     */
    public static final String CASUAL = "casual";
}
