/*
 * Binds one onboarding perk row, whose root is a LinearLayout holding an icon image and a text
 * view found at R.id.icon and R.id.text. inflate builds the tree from
 * R.layout.onboarding_perk_list_item and passes the root to bind. bind looks up the icon first and
 * then the text. The first id not found ends binding with its resource name in a "Missing required
 * view" message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class OnboardingPerkListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * Private, so rows are built only through bind after both children were found.
     */
    private OnboardingPerkListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingPerkListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingPerkListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row's own root for bind, while parent still sets its
        // layout params.
        View root = inflater.inflate(R.layout.onboarding_perk_list_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingPerkListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is checked before the text, so if both are absent only the icon's id is
            // reported.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrong root type fails here with
            // ClassCastException only after both lookups succeed.
            return new OnboardingPerkListItemBinding((LinearLayout) rootView, icon, text);
        }
        // Example: with the text view missing, id is R.id.text and the message ends with a name of
        // the form package:id/text.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
