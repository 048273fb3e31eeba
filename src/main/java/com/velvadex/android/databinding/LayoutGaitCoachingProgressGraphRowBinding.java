/*
 * Binds one row of the gait coaching progress graph: a RelativeLayout holding two dividers, a
 * GaitCoachingProgressGraphDataView and three text views. Rows come from inflate, which builds
 * R.layout.layout_gait_coaching_progress_graph_row and delegates to bind, or from bind on an
 * existing view. bind resolves six child ids in order and constructs the binding only if every one
 * exists, so holders of a binding can use any field without null checks.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.GaitCoachingProgressGraphDataView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class LayoutGaitCoachingProgressGraphRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The dividers are bound as plain View; no narrower type is assumed for them.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final GaitCoachingProgressGraphDataView progressGraphData;

    @NonNull
    public final TextView progressGraphDate;

    @NonNull
    public final TextView progressGraphDistance;

    @NonNull
    public final TextView progressGraphPace;

    @NonNull
    public final View secondDivider;

    private LayoutGaitCoachingProgressGraphRowBinding(@NonNull final RelativeLayout rootView,
            @NonNull final View firstDivider,
            @NonNull final GaitCoachingProgressGraphDataView progressGraphData,
            @NonNull final TextView progressGraphDate,
            @NonNull final TextView progressGraphDistance,
            @NonNull final TextView progressGraphPace, @NonNull final View secondDivider) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.progressGraphData = progressGraphData;
        this.progressGraphDate = progressGraphDate;
        this.progressGraphDistance = progressGraphDistance;
        this.progressGraphPace = progressGraphPace;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGaitCoachingProgressGraphRowBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGaitCoachingProgressGraphRowBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed for layout params only. Attaching happens afterwards through
        // addView, so the returned root is the row and not parent. A true attachToParent needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.layout_gait_coaching_progress_graph_row,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGaitCoachingProgressGraphRowBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in declaration order and the first null breaks out, so later ids are not
        // searched once one is missing.
        missingId: {
            id = R.id.first_divider;
            final View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.progress_graph_data;
            // The generic result is assigned without an explicit cast, so a view under this id of
            // another type would fail at this assignment with a ClassCastException.
            final GaitCoachingProgressGraphDataView progressGraphData = ViewBindings.findChildViewById(rootView, id);
            if (progressGraphData == null) {
                break missingId;
            }

            id = R.id.progress_graph_date;
            final TextView progressGraphDate = ViewBindings.findChildViewById(rootView, id);
            if (progressGraphDate == null) {
                break missingId;
            }

            id = R.id.progress_graph_distance;
            final TextView progressGraphDistance = ViewBindings.findChildViewById(rootView, id);
            if (progressGraphDistance == null) {
                break missingId;
            }

            id = R.id.progress_graph_pace;
            final TextView progressGraphPace = ViewBindings.findChildViewById(rootView, id);
            if (progressGraphPace == null) {
                break missingId;
            }

            id = R.id.second_divider;
            final View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // The RelativeLayout cast is the only check on the root; the root itself is never
            // looked up by id.
            return new LayoutGaitCoachingProgressGraphRowBinding((RelativeLayout) rootView, firstDivider, progressGraphData, progressGraphDate, progressGraphDistance, progressGraphPace, secondDivider);
        }
        // For example, with second_divider absent after the other five were found, id equals
        // R.id.second_divider and its resource name ends the message.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if the reporting call returns.
        return null;
    }
}
