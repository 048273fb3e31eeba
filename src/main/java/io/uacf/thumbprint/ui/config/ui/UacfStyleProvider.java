/*
 * UacfStyleProvider holds one screen's styles: app bar, status bar, background, text styles keyed
 * by type, orientation mode and theme. Instances come from the Builder or are rebuilt from a
 * Parcel, and the only way to change one is to build a new one. combineWith layers a second
 * provider over this one, merging each sub-style through that sub-style's own combineWith.
 * writeToParcel and the Parcel constructor must use the same field order. Equality and hashing
 * cover the styles and the theme but not the orientation mode.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import io.uacf.thumbprint.ui.config.UacfStyleFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Default screen style information in the configuration provider.
 */
public final class UacfStyleProvider implements Parcelable {

    /**
     * This field is not final, so any code can reassign it. Its starting value comes from
     * UacfStyleFactory.
     */
    public static UacfStyleProvider defaultStyleProvider = UacfStyleFactory.DEFAULT_UACF_STYLE_PROVIDER;
    /**
     * Android calls this creator to rebuild a provider through the private Parcel constructor.
     */
    public static final Parcelable.Creator<UacfStyleProvider> CREATOR = new Parcelable.Creator<UacfStyleProvider>() {
        public UacfStyleProvider createFromParcel(Parcel source) {return new UacfStyleProvider(source);}
        public UacfStyleProvider[] newArray(int size) {
            return new UacfStyleProvider[size];
        }
    };
    private UacfAppBarStyle appBarStyle;
    private UacfStatusBarStyle statusBarStyle;
    /**
     * This map is null when no text style was ever set. getTextStyle then returns null for every
     * type.
     */
    private Map<UacfTextStyle.Type, UacfTextStyle> textStyles;
    private UacfBackgroundStyle backgroundStyle;
    /**
     * This is an ActivityInfo screen orientation constant. Through the Builder it defaults to
     * SCREEN_ORIENTATION_UNSPECIFIED.
     */
    private int orientationMode;
    private int theme;

    /**
     * This combines styles from two different providers and returns a UacfStyleProvider
     * @param uacfStyleProvider new values replace current values
     * @return combined style provider, current will be the base values
     */
    public UacfStyleProvider combineWith(UacfStyleProvider uacfStyleProvider) {
        // The app bar, status bar and background each follow the same three cases. If both sides
        // have the style, they are merged. If only the argument has it, the argument's style is
        // taken. Otherwise this provider's style is kept, even when it is null. For example, if
        // this provider has app bar A and the argument has none, the result gets A. A null
        // argument gives a copy of this provider.
        UacfStyleProvider.Builder builder = new Builder();
        if (appBarStyle != null && uacfStyleProvider != null && uacfStyleProvider.appBarStyle != null) {
            builder.setAppBarStyle(appBarStyle.combineWith(uacfStyleProvider.appBarStyle));
        } else if (uacfStyleProvider != null && uacfStyleProvider.appBarStyle != null) {
            builder.setAppBarStyle(uacfStyleProvider.appBarStyle);
        } else {
            builder.setAppBarStyle(appBarStyle);
        }


        if (statusBarStyle != null && uacfStyleProvider != null && uacfStyleProvider.statusBarStyle != null) {
            builder.setStatusBarStyle(this.statusBarStyle.combineWith(uacfStyleProvider.statusBarStyle));
        } else if (uacfStyleProvider != null && uacfStyleProvider.statusBarStyle != null) {
            builder.setStatusBarStyle(uacfStyleProvider.statusBarStyle);
        } else {
            builder.setStatusBarStyle(statusBarStyle);
        }


        if (backgroundStyle != null && uacfStyleProvider != null && uacfStyleProvider.backgroundStyle != null) {
            builder.setBackgroundStyle(this.backgroundStyle.combineWith(uacfStyleProvider.backgroundStyle));
        } else if (uacfStyleProvider != null && uacfStyleProvider.backgroundStyle != null) {
            builder.setBackgroundStyle(uacfStyleProvider.backgroundStyle);
        } else {
            builder.setBackgroundStyle(backgroundStyle);
        }

        // When both sides have text styles, the types from both providers are kept. A
        // type found only in the argument is copied as is, and a type found only here is passed null as
        // the override, which combineWith treats as "keep this value".
        if (textStyles != null && uacfStyleProvider != null && uacfStyleProvider.textStyles != null) {
            for (UacfTextStyle.Type type : this.textStyles.keySet()) {
                builder.setTextStyle(type, this.getTextStyle(type).combineWith(uacfStyleProvider.getTextStyle(type)));
            }
            // This second pass adds the types found only in the argument. Types on both sides were
            // already merged above, so they are skipped; adding them here would replace the merged
            // style with the argument's raw style.
            for (Map.Entry<UacfTextStyle.Type, UacfTextStyle> entry : uacfStyleProvider.textStyles.entrySet()) {
                if (!this.textStyles.containsKey(entry.getKey())) {
                    builder.setTextStyle(entry.getKey(), entry.getValue());
                }
            }
        } else if (uacfStyleProvider != null && uacfStyleProvider.textStyles != null) {
            for (Map.Entry<UacfTextStyle.Type, UacfTextStyle> entry : uacfStyleProvider.textStyles.entrySet()) {
                builder.setTextStyle(entry.getKey(), entry.getValue());
            }
        } else if (textStyles != null) {
            for (Map.Entry<UacfTextStyle.Type, UacfTextStyle> entry : textStyles.entrySet()) {
                builder.setTextStyle(entry.getKey(), entry.getValue());
            }
        }
        // Orientation and theme are plain ints with no "unset" value. Whenever the argument is
        // non-null, its values win, even if they are 0 or UNSPECIFIED. For example, an argument
        // theme of 0 replaces this provider's theme of 5.
        if (uacfStyleProvider != null) {
            builder.setOrientationMode(uacfStyleProvider.orientationMode);
            builder.setTheme(uacfStyleProvider.theme);
        } else {
            builder.setOrientationMode(orientationMode);
            builder.setTheme(theme);
        }
        return builder.build();
    }

    /**
     * orientationMode is left out of this comparison. Two providers that differ only in
     * orientation are therefore equal, which agrees with hashCode.
     */
    @Override
    @SuppressWarnings("EqualsGetClass")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfStyleProvider that = (UacfStyleProvider) o;
        // Objects.equals on the int theme autoboxes both sides and compares the values.
        return Objects.equals(appBarStyle, that.appBarStyle) &&
                Objects.equals(statusBarStyle, that.statusBarStyle) &&
                Objects.equals(backgroundStyle, that.backgroundStyle) &&
                Objects.equals(textStyles, that.textStyles) &&
                Objects.equals(theme, that.theme);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UacfAppBarStyle getAppBarStyle() {
        return appBarStyle;
    }

    public UacfBackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public int getOrientationMode() { return orientationMode; }

    public UacfStatusBarStyle getStatusBarStyle() {
        return statusBarStyle;
    }

    /**
     * This returns null when there is no map or when the type has no entry. combineWith relies on
     * that null to mean "no override".
     */
    public UacfTextStyle getTextStyle(UacfTextStyle.Type type) {
        if (textStyles != null) {
            return textStyles.get(type);
        }
        return null;
    }

    public int getTheme() { return theme; }

    @Override
    public int hashCode() {
        return Objects.hash(appBarStyle, statusBarStyle, backgroundStyle, textStyles, theme);
    }

    /**
     * The order is app bar, status bar, text style count, then type and style pairs, then
     * background, orientation and theme. The Parcel constructor reads the fields back in exactly
     * this order. Each pair carries its own key, so the order in which the map iterates does not
     * matter.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appBarStyle, flags);
        dest.writeParcelable(this.statusBarStyle, flags);
        if (this.textStyles != null) {
            dest.writeInt(this.textStyles.size());
            for (UacfTextStyle.Type type : this.textStyles.keySet()) {
                dest.writeSerializable(type);
                dest.writeParcelable(this.textStyles.get(type), flags);
            }
        } else {
            // A null map and an empty map both write a count of 0, so both are read back as a null
            // map.
            dest.writeInt(0);
        }
        dest.writeParcelable(this.backgroundStyle, flags);
        dest.writeInt(this.orientationMode);
        dest.writeInt(this.theme);
    }

    private UacfStyleProvider(Parcel in) {
        this.appBarStyle = in.readParcelable(UacfAppBarStyle.class.getClassLoader());
        this.statusBarStyle = in.readParcelable(UacfStatusBarStyle.class.getClassLoader());
        int textStylesSize = in.readInt();
        // The map is created only when the count is positive. The loop below therefore never runs
        // against a null map.
        if (textStylesSize > 0) {
            this.textStyles = new HashMap<UacfTextStyle.Type, UacfTextStyle>();
        }
        for (int i = 0; i < textStylesSize; i++) {
            this.textStyles.put((UacfTextStyle.Type)in.readSerializable(), in.readParcelable(UacfTextStyle.class.getClassLoader()));
        }
        this.backgroundStyle = in.readParcelable(UacfBackgroundStyle.class.getClassLoader());
        this.orientationMode = in.readInt();
        this.theme = in.readInt();
    }

    /**
     * orientationMode and theme are not included in this text.
     */
    @Override
    public String toString() {
        return "UacfStyleProvider{" +
                "appBarStyle=" + appBarStyle +
                ", statusBarStyle=" + statusBarStyle +
                ", backgroundStyle=" + backgroundStyle +
                ", textStyles=" + textStyles +
                '}';
    }

    private UacfStyleProvider(Builder builder) {
        this.appBarStyle = builder.appBarStyle;
        this.statusBarStyle = builder.statusBarStyle;
        this.textStyles = builder.textStyles;
        this.backgroundStyle = builder.backgroundStyle;
        this.orientationMode = builder.orientationMode;
        this.theme = builder.theme;
    }

    /**
     * Every field is optional, and build() checks nothing. theme defaults to 0 and orientation to
     * UNSPECIFIED.
     */
    public static final class Builder {

        private UacfAppBarStyle appBarStyle;
        private UacfStatusBarStyle statusBarStyle;
        private Map<UacfTextStyle.Type, UacfTextStyle> textStyles;
        private UacfBackgroundStyle backgroundStyle;
        private int orientationMode = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        private int theme;

        /**
         * The map is created on first use, so a builder given no text styles builds a provider
         * whose textStyles is null. Setting the same type twice keeps the last style.
         */
        public Builder setTextStyle(UacfTextStyle.Type type, UacfTextStyle uacfTextStyle) {
            if (textStyles == null) {
                textStyles = new HashMap<>();
            }
            textStyles.put(type, uacfTextStyle);
            return this;
        }

        public UacfStyleProvider build() {
            return new UacfStyleProvider(this);
        }

        public Builder setAppBarStyle(UacfAppBarStyle appBarStyle) {
            this.appBarStyle = appBarStyle;
            return this;
        }

        public Builder setBackgroundStyle(UacfBackgroundStyle backgroundStyle) {
            this.backgroundStyle = backgroundStyle;
            return this;
        }

        public Builder setOrientationMode(int orientationMode) {
            this.orientationMode = orientationMode;
            return this;
        }

        public Builder setStatusBarStyle(UacfStatusBarStyle statusBarStyle) {
            this.statusBarStyle = statusBarStyle;
            return this;
        }

        public Builder setTheme(int theme)  {
            this.theme = theme;
            return this;
        }

    }

}
