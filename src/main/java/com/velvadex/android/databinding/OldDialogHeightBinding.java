/*
 * Binds the height picker dialog layout, whose root is a LinearLayout and which holds one
 * NumberPicker at R.id.npHeight. inflate builds the tree from R.layout.old_dialog_height and
 * passes the root to bind. bind stores the picker, or reports the missing id's resource name.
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

public final class OldDialogHeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding tracks.
     */
    @NonNull
    public final NumberPicker npHeight;

    private OldDialogHeightBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npHeight) {
        this.rootView = rootView;
        this.npHeight = npHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OldDialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OldDialogHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's root as the returned view, which bind needs, while parent still
        // sets its layout params.
        View root = inflater.inflate(R.layout.old_dialog_height, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OldDialogHeightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.npHeight;
            NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
            if (npHeight == null) {
                break missingId;
            }

            // The LinearLayout cast happens after the picker was found, so a wrong root type fails
            // here with ClassCastException.
            return new OldDialogHeightBinding((LinearLayout) rootView, npHeight);
        }
        // Reached only when npHeight was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
