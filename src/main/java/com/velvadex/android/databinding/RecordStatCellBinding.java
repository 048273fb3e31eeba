/*
 * Binds a single stat cell: a LinearLayout root, also exposed as shoeStatsContainer, holding an
 * AppCompatTextView label and value. inflate creates the cell, optionally attaches it, and calls
 * bind. bind takes the container from the root and then looks up the label and the value by id in
 * that order.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class RecordStatCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout shoeStatsContainer;

    @NonNull
    public final AppCompatTextView statLabel;

    @NonNull
    public final AppCompatTextView statValue;

    private RecordStatCellBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout shoeStatsContainer, @NonNull AppCompatTextView statLabel,
            @NonNull AppCompatTextView statValue) {
        this.rootView = rootView;
        this.shoeStatsContainer = shoeStatsContainer;
        this.statLabel = statLabel;
        this.statValue = statValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordStatCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordStatCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.record_stat_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordStatCellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The container is the root itself, which findChildViewById would not search, so it
            // comes from a cast. The cast runs before any lookup, so a non-LinearLayout root
            // throws ClassCastException before a missing child could be reported.
            LinearLayout shoeStatsContainer = (LinearLayout) rootView;

            // statLabel and statValue are typed as AppCompatTextView. A view of another class
            // under either id throws ClassCastException on assignment instead of breaking out.
            id = R.id.statLabel;
            AppCompatTextView statLabel = ViewBindings.findChildViewById(rootView, id);
            if (statLabel == null) {
                break missingId;
            }

            id = R.id.statValue;
            AppCompatTextView statValue = ViewBindings.findChildViewById(rootView, id);
            if (statValue == null) {
                break missingId;
            }

            // rootView and shoeStatsContainer are the same object, passed twice.
            return new RecordStatCellBinding((LinearLayout) rootView, shoeStatsContainer, statLabel,
                    statValue);
        }
        // When both are missing, the label is reported first, for example as statLabel.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
