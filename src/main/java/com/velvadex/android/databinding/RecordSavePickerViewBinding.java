/*
 * Binds the save-picker privacy row: a LinearLayout root holding a privacy icon and a privacy
 * label. inflate builds the row, optionally attaches it to a parent, and hands the root to bind.
 * bind finds the icon and then the text by id, and fails on the first one that is absent.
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

public final class RecordSavePickerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView privacyIcon;

    @NonNull
    public final TextView privacyText;

    private RecordSavePickerViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView privacyIcon, @NonNull TextView privacyText) {
        this.rootView = rootView;
        this.privacyIcon = privacyIcon;
        this.privacyText = privacyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordSavePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordSavePickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the row's root. The parent only lends layout params, so
        // attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.record_save_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordSavePickerViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.privacy_icon;
            // The icon is looked up before the text, so when both are missing the message names
            // privacy_icon.
            ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
            if (privacyIcon == null) {
                break missingId;
            }

            id = R.id.privacy_text;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // children were found.
            return new RecordSavePickerViewBinding((LinearLayout) rootView, privacyIcon,
                    privacyText);
        }
        // getResourceName turns the failed id into its resource name for the message.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
