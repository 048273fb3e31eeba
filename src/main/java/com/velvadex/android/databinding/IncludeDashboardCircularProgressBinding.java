/*
 * Holds typed references to the views of the dashboard circular-progress card, whose root is a
 * CardView. Callers get an instance from an inflate overload, which inflates
 * R.layout.include_dashboard_circular_progress and hands the result to bind, or from bind directly
 * on a view that is already inflated. bind looks up eight child ids in a fixed order and builds
 * the instance only when all of them are present. The fields are final and are never reassigned
 * afterwards.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Instances are created only by bind through the private constructor, so every public view field
 * is non-null once a caller holds one.
 */
public final class IncludeDashboardCircularProgressBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView dashboardCardTitle;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ImageView progressFull;

    @NonNull
    public final MaterialButton setGoal;

    @NonNull
    public final LinearLayoutCompat workoutsContainer;

    @NonNull
    public final AppCompatTextView workoutsNumberHeader;

    @NonNull
    public final AppCompatTextView workoutsNumberSubheader;

    private IncludeDashboardCircularProgressBinding(@NonNull final CardView rootView,
            @NonNull final TextView dashboardCardTitle,
            @NonNull final CircularProgressIndicator progress,
            @NonNull final FrameLayout progressContainer, @NonNull final ImageView progressFull,
            @NonNull final MaterialButton setGoal,
            @NonNull final LinearLayoutCompat workoutsContainer,
            @NonNull final AppCompatTextView workoutsNumberHeader,
            @NonNull final AppCompatTextView workoutsNumberSubheader) {
        this.rootView = rootView;
        this.dashboardCardTitle = dashboardCardTitle;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.progressFull = progressFull;
        this.setGoal = setGoal;
        this.workoutsContainer = workoutsContainer;
        this.workoutsNumberHeader = workoutsNumberHeader;
        this.workoutsNumberSubheader = workoutsNumberSubheader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDashboardCircularProgressBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDashboardCircularProgressBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive the root's layout params from
        // parent, while still returning the inflated view rather than parent. When attachToParent
        // is true, parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.include_dashboard_circular_progress, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDashboardCircularProgressBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the failure
        // path, with id still holding the id that was not found.
        missingId: {
            id = R.id.dashboard_card_title;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when no view has the id.
            final TextView dashboardCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (dashboardCardTitle == null) {
                break missingId;
            }

            id = R.id.progress;
            final CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_container;
            final FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progress_full;
            final ImageView progressFull = ViewBindings.findChildViewById(rootView, id);
            if (progressFull == null) {
                break missingId;
            }

            id = R.id.set_goal;
            final MaterialButton setGoal = ViewBindings.findChildViewById(rootView, id);
            if (setGoal == null) {
                break missingId;
            }

            id = R.id.workouts_container;
            final LinearLayoutCompat workoutsContainer = ViewBindings.findChildViewById(rootView, id);
            if (workoutsContainer == null) {
                break missingId;
            }

            id = R.id.workouts_number_header;
            final AppCompatTextView workoutsNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (workoutsNumberHeader == null) {
                break missingId;
            }

            id = R.id.workouts_number_subheader;
            final AppCompatTextView workoutsNumberSubheader = ViewBindings.findChildViewById(rootView, id);
            if (workoutsNumberSubheader == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout root to
            // be a CardView.
            return new IncludeDashboardCircularProgressBinding((CardView) rootView, dashboardCardTitle, progress, progressContainer, progressFull, setGoal, workoutsContainer, workoutsNumberHeader, workoutsNumberSubheader);
        }
        // For example, if progress_full is absent, the checks for dashboard_card_title, progress
        // and progress_container pass, id holds R.id.progress_full, and the message ends with its
        // full resource name, com.velvadex.android:id/progress_full.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if the reporting call above returns normally.
        return null;
    }
}
