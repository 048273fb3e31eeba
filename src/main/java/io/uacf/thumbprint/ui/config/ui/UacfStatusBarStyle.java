/*
 * Describes the status bar with two ints, a system UI visibility value and a color resource id.
 * Values are set through the Builder, and instances pass between components as a Parcelable.
 * combineWith lays an override over this style field by field and returns a new instance. Reading
 * and writing a Parcel use the same order: visibility first, then color.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class UacfStatusBarStyle implements Parcelable {

    private int systemUiVisibility;
    private int statusBarColorResId;

    private UacfStatusBarStyle(Builder builder) {
        this.systemUiVisibility = builder.systemUiVisibility;
        this.statusBarColorResId = builder.statusBarColorResId;
    }

    /**
     * Reads in the order writeToParcel writes; the two ints must stay in step.
     */
    private UacfStatusBarStyle(Parcel in) {
        this.systemUiVisibility = in.readInt();
        this.statusBarColorResId = in.readInt();
    }

    /**
     * Each field from style is used only when it is greater than zero; otherwise this style's
     * value stays, and a null style gives a copy of this. Example: this has visibility 4 and color
     * 3, and style has visibility 0 and color 9; the result has visibility 4 and color 9. A 0 in
     * style therefore never clears a value in this.
     */
    public UacfStatusBarStyle combineWith(@Nullable UacfStatusBarStyle style) {
        return new Builder()
                .setSystemUiVisibility(style != null && style.systemUiVisibility > 0 ? style.systemUiVisibility : this.systemUiVisibility)
                .setStatusBarColorResId(style != null && style.statusBarColorResId > 0 ? style.statusBarColorResId : this.statusBarColorResId)
                .build();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(systemUiVisibility);
        dest.writeInt(statusBarColorResId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UacfStatusBarStyle> CREATOR = new Creator<UacfStatusBarStyle>() {

        @Override
        public UacfStatusBarStyle createFromParcel(Parcel source) {
            return new UacfStatusBarStyle(source);
        }

        @Override
        public UacfStatusBarStyle[] newArray(int size) {
            return new UacfStatusBarStyle[size];
        }
    };

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(systemUiVisibility, statusBarColorResId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != UacfStatusBarStyle.class) {
            return false;
        }

        final UacfStatusBarStyle other = (UacfStatusBarStyle) obj;
        return systemUiVisibility == other.systemUiVisibility && statusBarColorResId == other.statusBarColorResId;
    }

    public int getSystemUiVisibility() {
        return systemUiVisibility;
    }

    public int getStatusBarColorResId() {
        return statusBarColorResId;
    }

    /**
     * Fields left unset are 0, which combineWith reads as absent when the built style is used as
     * an override.
     */
    public static final class Builder {

        private int systemUiVisibility;
        private int statusBarColorResId;

        public Builder setSystemUiVisibility(int systemUiVisibility) {
            this.systemUiVisibility = systemUiVisibility;
            return this;
        }

        public Builder setStatusBarColorResId(@ColorRes int statusBarColorResId) {
            this.statusBarColorResId = statusBarColorResId;
            return this;
        }

        public UacfStatusBarStyle build() {
            return new UacfStatusBarStyle(this);
        }
    }
}
