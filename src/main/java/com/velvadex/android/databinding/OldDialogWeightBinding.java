/*
 * Binds the weight picker dialog layout, whose root is a LinearLayout and which holds one
 * NumberPicker at R.id.npWeight. inflate builds the tree from R.layout.old_dialog_weight and
 * passes the root to bind. bind keeps the picker, or reports the missing id's resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.NumberPicker;

import unnamed.NullPointerStringThrower;

public final class OldDialogWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding tracks.
     */
    @NonNull
    public final NumberPicker npWeight;

    private OldDialogWeightBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npWeight) {
        this.rootView = rootView;
        this.npWeight = npWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OldDialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OldDialogWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root rather than parent, and parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.old_dialog_weight, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OldDialogWeightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.npWeight;
            NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
            if (npWeight == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the picker lookup succeeded; another
            // root type fails here with ClassCastException.
            return new OldDialogWeightBinding((LinearLayout) rootView, npWeight);
        }
        // Reached only when npWeight was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
