/*
 * Binds the recently deleted workouts screen. It holds a RecyclerView list, an empty-state
 * TextView, a progress block made of a RelativeLayout, a ProgressBar and a text, a title, and a
 * restore Button from an outside component library. inflate builds the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind resolves all seven children by id in field
 * order and builds the binding only when every lookup succeeds.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class RecentlyDeletedWorkoutsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView deletedWorkoutList;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView recentlyDeletedWorkoutsTitle;

    @NonNull
    public final Button restoreButton;

    private RecentlyDeletedWorkoutsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView deletedWorkoutList, @NonNull TextView emptyView,
            @NonNull ProgressBar progressBar, @NonNull TextView progressBarText,
            @NonNull RelativeLayout progressLayout, @NonNull TextView recentlyDeletedWorkoutsTitle,
            @NonNull Button restoreButton) {
        this.rootView = rootView;
        this.deletedWorkoutList = deletedWorkoutList;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.progressLayout = progressLayout;
        this.recentlyDeletedWorkoutsTitle = recentlyDeletedWorkoutsTitle;
        this.restoreButton = restoreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentlyDeletedWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentlyDeletedWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, so bind always gets the screen's own root.
        // Attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.recently_deleted_workouts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentlyDeletedWorkoutsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step assigns id before its lookup, so a failure leaves the offending id in
            // place for the message at the end.
            id = R.id.deleted_workout_list;
            RecyclerView deletedWorkoutList = ViewBindings.findChildViewById(rootView, id);
            if (deletedWorkoutList == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_text;
            TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
            if (progressBarText == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            // progressLayout, progressBar and progressBarText are each searched from the root.
            // Each needs its own id somewhere under the root, wherever it sits in the hierarchy.
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recently_deleted_workouts_title;
            TextView recentlyDeletedWorkoutsTitle = ViewBindings.findChildViewById(rootView, id);
            if (recentlyDeletedWorkoutsTitle == null) {
                break missingId;
            }

            id = R.id.restore_button;
            // Button is the imported component class, not android.widget.Button. The generic
            // lookup casts on assignment, so a view of another class with this id throws
            // ClassCastException rather than returning null.
            Button restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout top element and throws ClassCastException
            // otherwise.
            return new RecentlyDeletedWorkoutsBinding((ConstraintLayout) rootView,
                    deletedWorkoutList, emptyView, progressBar, progressBarText, progressLayout,
                    recentlyDeletedWorkoutsTitle, restoreButton);
        }
        // Only the first missing child in lookup order is named. For example, if both empty_view
        // and restore_button are gone, the message reports empty_view.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
