/*
 * Binds a stat view: a LinearLayout root, also exposed as statCell, holding label and value
 * TextViews of the app's own widget class. inflate builds it, optionally attaches it to a parent,
 * and calls bind. bind takes the cell from the root and then finds the label and the value by id
 * in that order.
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
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class RecordStatsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout statCell;

    @NonNull
    public final TextView statLabel;

    @NonNull
    public final TextView statValue;

    private RecordStatsViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout statCell, @NonNull TextView statLabel,
            @NonNull TextView statValue) {
        this.rootView = rootView;
        this.statCell = statCell;
        this.statLabel = statLabel;
        this.statValue = statValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordStatsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, so bind gets this layout's root. Attaching
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.record_stats_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordStatsViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cell is the root itself, taken by cast because child lookups never match the
            // root. A non-LinearLayout root throws ClassCastException before either lookup.
            LinearLayout statCell = (LinearLayout) rootView;

            id = R.id.statLabel;
            // The same statLabel and statValue ids are typed here as the app's TextView, so the
            // views under them in this layout must be of that class.
            TextView statLabel = ViewBindings.findChildViewById(rootView, id);
            if (statLabel == null) {
                break missingId;
            }

            id = R.id.statValue;
            TextView statValue = ViewBindings.findChildViewById(rootView, id);
            if (statValue == null) {
                break missingId;
            }

            // rootView and statCell refer to one view, so both fields name the same object.
            return new RecordStatsViewBinding((LinearLayout) rootView, statCell, statLabel,
                    statValue);
        }
        // If the label is missing, id is R.id.statLabel and the message names it, whether or not
        // the value exists.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
