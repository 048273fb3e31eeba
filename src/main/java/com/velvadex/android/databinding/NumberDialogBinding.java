/*
 * Binds the number dialog layout, whose root is a ConstraintLayout and which holds a single
 * SingleLineInputField at R.id.input. inflate builds the tree and passes its root to bind. bind
 * finds the field, or reports the id's resource name in a "Missing required view" message if it is
 * absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.edittext.SingleLineInputField;

import unnamed.NullPointerStringThrower;

public final class NumberDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child this binding tracks.
     */
    @NonNull
    public final SingleLineInputField input;

    private NumberDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull SingleLineInputField input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the dialog's own root for bind; parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.number_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input;
            SingleLineInputField input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The root is cast only after the input was found, so a wrong root type shows up as
            // ClassCastException here.
            return new NumberDialogBinding((ConstraintLayout) rootView, input);
        }
        // Reached only when R.id.input was not found; its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
