/*
 * Describes an app bar: a layout resource, toolbar and title view ids, a shadow flag, an
 * up-indicator drawable and a title string. Values are set through the Builder, and instances pass
 * between components as a Parcelable. combineWith lays an override style over this one and returns
 * a new instance, leaving both inputs unchanged. Reading and writing a Parcel follow one fixed
 * field order, and the boolean is stored as the int 1 or 0.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class UacfAppBarStyle implements Parcelable {

    private @LayoutRes int appBarLayout;
    private @IdRes int toolbarId;
    private @IdRes int titleTextViewId;
    private boolean appBarShadowEnabled;
    private int homeAsUpIndicator;
    private String titleString;

    private UacfAppBarStyle(Builder builder) {
        this.appBarLayout = builder.appBarLayout;
        this.toolbarId = builder.toolbarId;
        this.titleTextViewId = builder.titleTextViewId;
        this.appBarShadowEnabled = builder.appBarShadowEnabled;
        this.homeAsUpIndicator = builder.homeAsUpIndicator;
        this.titleString = builder.titleString;
    }

    /**
     * Must read in exactly the order writeToParcel writes: five ints, then the title string.
     */
    private UacfAppBarStyle(Parcel in) {
        this.appBarLayout = in.readInt();
        this.toolbarId = in.readInt();
        this.titleTextViewId = in.readInt();
        // Any stored value other than 1 reads as false; writeToParcel only writes 1 or 0.
        this.appBarShadowEnabled = in.readInt() == 1;
        this.homeAsUpIndicator = in.readInt();
        this.titleString = in.readString();
    }

    /**
     * A field from style wins only when it is set: ids count as set when greater than zero, and
     * the title counts as set when non-null. A null style gives a field-for-field copy of this.
     * The shadow flag has no unset value, so any non-null style replaces it. Example: this has
     * toolbarId 5 and shadow true, and style has toolbarId 0 and shadow false; the result has
     * toolbarId 5 and shadow false.
     */
    public UacfAppBarStyle combineWith(@Nullable UacfAppBarStyle style) {
        return new UacfAppBarStyle.Builder()
                .setAppBarLayout(style != null && style.appBarLayout > 0 ? style.appBarLayout : this.appBarLayout)
                .setToolbarId(style != null && style.toolbarId > 0 ? style.toolbarId : this.toolbarId)
                .setTitleTextViewId(style != null && style.titleTextViewId > 0 ? style.titleTextViewId : this.titleTextViewId)
                .setAppBarShadowEnabled(style != null ? style.appBarShadowEnabled : this.appBarShadowEnabled)
                .setHomeAsUpIndicator(style != null && style.homeAsUpIndicator > 0 ? style.homeAsUpIndicator : this.homeAsUpIndicator)
                .setTitleString(style != null && style.titleString != null ? style.titleString : this.titleString)
                .build();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appBarLayout);
        dest.writeInt(toolbarId);
        dest.writeInt(titleTextViewId);
        dest.writeInt(appBarShadowEnabled ? 1 : 0);
        dest.writeInt(homeAsUpIndicator);
        dest.writeString(titleString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UacfAppBarStyle> CREATOR = new Creator<UacfAppBarStyle>() {

        @Override
        public UacfAppBarStyle createFromParcel(Parcel source) {
            return new UacfAppBarStyle(source);
        }

        @Override
        public UacfAppBarStyle[] newArray(int size) {
            return new UacfAppBarStyle[size];
        }
    };

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal styles have equal hash codes.
        return Objects.hash(appBarLayout, toolbarId, titleTextViewId, appBarShadowEnabled, homeAsUpIndicator, titleString);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != UacfAppBarStyle.class) {
            return false;
        }

        final UacfAppBarStyle other = (UacfAppBarStyle) obj;
        return appBarLayout == other.appBarLayout &&
                toolbarId == other.toolbarId &&
                titleTextViewId == other.titleTextViewId &&
                appBarShadowEnabled == other.appBarShadowEnabled &&
                homeAsUpIndicator == other.homeAsUpIndicator &&
                Objects.equals(titleString, other.titleString);
    }

    @Override
    public String toString() {
        return "UacfAppBarStyle{" +
                "appBarLayout=" + appBarLayout +
                ", toolbarId=" + toolbarId +
                ", titleTextViewId=" + titleTextViewId +
                ", appBarShadowEnabled=" + appBarShadowEnabled +
                ", homeAsUpIndicator=" + homeAsUpIndicator +
                ", titleString='" + titleString + '\'' +
                '}';
    }

    public int getAppBarLayout() {
        return appBarLayout;
    }

    public int getHomeAsUpIndicator() {
        return homeAsUpIndicator;
    }

    public String getTitleString() {
        return titleString;
    }

    public int getTitleTextViewId() {
        return titleTextViewId;
    }

    public int getToolbarId() {
        return toolbarId;
    }

    public boolean isAppBarShadowEnabled() {
        return appBarShadowEnabled;
    }

    /**
     * Int fields left unset stay 0, which combineWith treats as absent when the built style is
     * used as an override; the shadow flag left unset is false and still replaces the base value.
     */
    public static final class Builder {

        private @LayoutRes int appBarLayout;
        private @IdRes int toolbarId;
        private @IdRes int titleTextViewId;
        private boolean appBarShadowEnabled;
        private int homeAsUpIndicator;
        private String titleString;

        public Builder setAppBarLayout(@LayoutRes int appBarLayout) {
            this.appBarLayout = appBarLayout;
            return this;
        }

        public Builder setToolbarId(@IdRes int toolbarId) {
            this.toolbarId = toolbarId;
            return this;
        }

        public Builder setTitleTextViewId(@IdRes int titleTextViewId) {
            this.titleTextViewId = titleTextViewId;
            return this;
        }

        public Builder setAppBarShadowEnabled(boolean appBarShadowEnabled) {
            this.appBarShadowEnabled = appBarShadowEnabled;
            return this;
        }

        /**
         * Stores the id in homeAsUpIndicator; in combineWith, a value of 0 or below from the
         * override is ignored.
         */
        public Builder setHomeAsUpIndicator(@DrawableRes int resId) {
            this.homeAsUpIndicator = resId;
            return this;
        }

        public Builder setTitleString(String title) {
            this.titleString = title;
            return this;
        }

        public UacfAppBarStyle build() {
            return new UacfAppBarStyle(this);
        }
    }
}
