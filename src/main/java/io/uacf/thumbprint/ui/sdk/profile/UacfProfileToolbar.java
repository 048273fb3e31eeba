package io.uacf.thumbprint.ui.sdk.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.databinding.ProfileToolbarViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A customizable toolbar for allowing the user to set their profile image from any of the {@link Uri}'s and any text appropriate.
 */
public final class UacfProfileToolbar extends Toolbar {
    @Nullable
    private ProfileToolbarViewBinding _binding;
    /**
     * Returns the binding set by init; it is set during construction, so the throw is reached only
     * if a caller runs before init has finished.
     */
    private ProfileToolbarViewBinding getBinding() {
        var bind = _binding;
        if (bind == null) {
            throw new NullPointerException();
        }
        return bind;
    }

    public UacfProfileToolbar(@NotNull Context context) {
        super(context);
        init(context, null);
    }
    public UacfProfileToolbar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }
    public UacfProfileToolbar(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    /**
     * Inflates the layout attached to this toolbar, binds it, then applies the secondary_icon and
     * secondary_icon_tint XML attributes; with a null attribute set the styled array yields
     * defaults and nothing is changed.
     */
    private void init(@NotNull Context context, @Nullable final AttributeSet attributeSet) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_toolbar_view, this, true);
        _binding = ProfileToolbarViewBinding.bind(view);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.UacfProfileToolbar, 0, 0);

        // The TypedArray is recycled in finally so it is released even if reading an attribute
        // throws.
        try {
            Drawable drawable = typedArray.getDrawable(R.styleable.UacfProfileToolbar_secondary_icon);
            if(drawable != null) {
                getBinding().secondaryIcon.setImageDrawable(drawable);
            }

            // The tint is applied only when the attribute is present, whatever its alpha.
            int color = typedArray.getColor(R.styleable.UacfProfileToolbar_secondary_icon_tint, -1);
            if(typedArray.hasValue(R.styleable.UacfProfileToolbar_secondary_icon_tint)) {
                getBinding().secondaryIcon.setColorFilter(color);
            }
        } finally {
            typedArray.recycle();
        }
        // The user name font is fixed here after inflation, overriding whatever typeface the
        // layout gave it.
        Typeface typeface = Typeface.create("sans-serif-black", Typeface.NORMAL);
        getBinding().userName.setTypeface(typeface);
    }
    /**
     * Put a bitmap into the profile pic
     */
    @NotNull
    public final UacfProfileToolbar setProfilePicFromBitmap(@NotNull final Bitmap bmp) {
        getBinding().profilePic.setImageBitmap(bmp);
        return this;
    }

    /**
     * Set profile picture from a drawable resource
     */
    @NotNull
    public final UacfProfileToolbar setProfilePicFromResource(@DrawableRes final int resId) {
        getBinding().profilePic.setImageResource(resId);
        return this;
    }

    /**
     * Set the profile picture from a uri
     */
    @NotNull
    public final UacfProfileToolbar setProfilePicFromUri(@NotNull final Uri uri) {
        getBinding().profilePic.setImageURI(uri);
        return this;
    }

    /**
     * Set the icon on the right side of the toolbar using a bitmap
     */
    @NotNull
    public final UacfProfileToolbar setSecondaryIconFromBitmap(@NotNull final Bitmap bmp) {
        getBinding().secondaryIcon.setImageBitmap(bmp);
        return this;
    }

    /**
     * Set the icon on the right side of the toolbar using a drawable resource
     */
    @NotNull
    public final UacfProfileToolbar setSecondaryIconFromResource(@DrawableRes final int resId) {
        getBinding().secondaryIcon.setImageResource(resId);
        return this;
    }

    /**
     *
     * Set the icon on the right side of the toolbar using a uri
     */
    @NotNull
    public final UacfProfileToolbar setSecondaryIconFromUri(@NotNull final Uri uri) {
        getBinding().secondaryIcon.setImageURI(uri);
        return this;
    }

    /**
     * Adapts a Kotlin function to a click callback; the return value of the function is dropped.
     */
    public static void invokeClickFunction(Function1 func, View view) {
        func.invoke(view);
    }

    /**
     * Add an onClickListener to the right icon
     */
    @NotNull
    public final UacfProfileToolbar setSecondaryIconOnClickListener(@NotNull final Function1<? super View, Unit> listener) {
        // Lets Kotlin lambdas act as the click listener; each call replaces any listener set
        // before, by either overload.
        getBinding().secondaryIcon.setOnClickListener(view -> invokeClickFunction(listener, view));
        return this;
    }

    /**
     * Add an onClickListener to the right icon
     */
    @NotNull
    public final UacfProfileToolbar setSecondaryIconOnClickListener(@NotNull final View.OnClickListener listener) {
        getBinding().secondaryIcon.setOnClickListener(listener);
        return this;
    }

    /**
     * Set the tint for the secondary icon at runtime
     */
    @NotNull
    public final UacfProfileToolbar setSecondaryIconTint(@ColorInt final int color) {
        // Applies a tint list at runtime, separate from the colour filter set from XML in init.
        ImageViewCompat.setImageTintList(getBinding().secondaryIcon, ColorStateList.valueOf(color));
        return this;
    }

    /**
     * Set the username as a `String`
     */
    @NotNull
    public final UacfProfileToolbar setUserName(@NotNull final String name) {
        getBinding().userName.setText(name);
        return this;
    }

    /**
     * Set the username from a string resource
     */
    @NotNull
    public final UacfProfileToolbar setUsername(@StringRes final int res) {
        getBinding().userName.setText(res);
        return this;
    }

    /**
     * Set the username text color
     */
    @NotNull
    public final UacfProfileToolbar setUserNameTextColor(@ColorInt final int color) {
        getBinding().userName.setTextColor(color);
        return this;
    }
}
