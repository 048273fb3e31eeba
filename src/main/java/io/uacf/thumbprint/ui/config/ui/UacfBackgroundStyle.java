/*
 * Describes a background as either a drawable resource or a color resource. The Builder keeps at
 * most one of them non-zero, because each setter clears the other. combineWith chooses between an
 * override and this style, and getBackgroundDrawable turns the chosen id into a Drawable using a
 * Context. Instances travel as Parcelables, writing the drawable id and then the color id.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class UacfBackgroundStyle implements Parcelable {

    /**
     * If both ids are non-zero, getBackgroundDrawable uses the drawable and ignores the color.
     */
    @DrawableRes int backgroundDrawableId;
    @ColorRes int backgroundColorId;

    private UacfBackgroundStyle(Builder builder) {
        this.backgroundDrawableId = builder.backgroundDrawableId;
        this.backgroundColorId = builder.backgroundColorId;
    }

    private UacfBackgroundStyle(Parcel in) {
        this.backgroundDrawableId = in.readInt();
        this.backgroundColorId = in.readInt();
    }

    /**
     * This method does not merge field by field: a non-null override replaces this background
     * entirely. If both of the override's ids are 0, the result has no background. With a null
     * override, the result follows this style. Example: an override with drawable 0 and color 7
     * yields color 7 and drawable 0, whatever this holds.
     */
    public UacfBackgroundStyle combineWith(@Nullable UacfBackgroundStyle backgroundStyle) {
        final Builder selectedBuilder = new Builder();

        if (backgroundStyle != null) {
            // A drawable id of 0 or below falls through to the color branch, which also sets the
            // drawable to 0.
            if (backgroundStyle.backgroundDrawableId > 0) {
                selectedBuilder.setBackgroundAsDrawable(backgroundStyle.backgroundDrawableId);
            } else {
                selectedBuilder.setBackgroundAsColor(backgroundStyle.backgroundColorId);
            }
        } else {
            if (backgroundDrawableId > 0) {
                selectedBuilder.setBackgroundAsDrawable(backgroundDrawableId);
            } else {
                selectedBuilder.setBackgroundAsColor(backgroundColorId);
            }
        }

        return selectedBuilder.build();
    }

    @SuppressLint("ResourceType")
    public Drawable getBackgroundDrawable(Context context) {
        // Checks the drawable first, so a drawable takes priority over a color. Returns null when
        // neither is set, so callers must handle a missing background.
        if (backgroundDrawableId != 0) {
            return ContextCompat.getDrawable(context, backgroundDrawableId);
        }
        if (backgroundColorId != 0) {
            return new ColorDrawable(ContextCompat.getColor(context, backgroundColorId));
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backgroundDrawableId);
        dest.writeInt(backgroundColorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UacfBackgroundStyle> CREATOR = new Creator<UacfBackgroundStyle>() {

        @Override
        public UacfBackgroundStyle createFromParcel(Parcel source) {
            return new UacfBackgroundStyle(source);
        }

        @Override
        public UacfBackgroundStyle[] newArray(int size) {
            return new UacfBackgroundStyle[size];
        }
    };

    @Override
    public int hashCode() {
        return Objects.hash(backgroundDrawableId, backgroundColorId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != UacfBackgroundStyle.class) {
            return false;
        }

        final UacfBackgroundStyle other = (UacfBackgroundStyle)obj;
        return backgroundDrawableId == other.backgroundDrawableId && backgroundColorId == other.backgroundColorId;
    }

    @Override
    public String toString() {
        return "UacfBackgroundStyle{" +
                "backgroundDrawableId=" + backgroundDrawableId +
                ", backgroundColorId=" + backgroundColorId +
                '}';
    }

    public static final class Builder {
        private @DrawableRes int backgroundDrawableId;
        private @ColorRes int backgroundColorId;

        /**
         * Setting one kind resets the other to 0, so the last setter called decides the
         * background.
         */
        public Builder setBackgroundAsDrawable(@DrawableRes int resId) {
            backgroundDrawableId = resId;
            backgroundColorId = 0;
            return this;
        }

        public Builder setBackgroundAsColor(@ColorRes int resId) {
            backgroundColorId = resId;
            backgroundDrawableId = 0;
            return this;
        }

        public UacfBackgroundStyle build() {
            return new UacfBackgroundStyle(this);
        }
    }
}
