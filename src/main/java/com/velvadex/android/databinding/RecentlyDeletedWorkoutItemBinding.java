/*
 * Binds a recently deleted workout row: an icon, TextViews for the title, details and delete date,
 * and the ConstraintLayout root, which is also exposed as lMmfItemWrapper. inflate builds the row,
 * detached or attached to a parent, and passes its root to bind. bind resolves the children by id
 * in order and reports the first missing one.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class RecentlyDeletedWorkoutItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityIcon;

    @NonNull
    public final ConstraintLayout lMmfItemWrapper;

    @NonNull
    public final TextView workoutDeleteDate;

    @NonNull
    public final TextView workoutDetails;

    @NonNull
    public final TextView workoutTitle;

    private RecentlyDeletedWorkoutItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activityIcon, @NonNull ConstraintLayout lMmfItemWrapper,
            @NonNull TextView workoutDeleteDate, @NonNull TextView workoutDetails,
            @NonNull TextView workoutTitle) {
        this.rootView = rootView;
        this.activityIcon = activityIcon;
        this.lMmfItemWrapper = lMmfItemWrapper;
        this.workoutDeleteDate = workoutDeleteDate;
        this.workoutDetails = workoutDetails;
        this.workoutTitle = workoutTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentlyDeletedWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentlyDeletedWorkoutItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the row's root, and the parent only supplies layout
        // params. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.recently_deleted_workout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentlyDeletedWorkoutItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.activity_icon;
            ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
            if (activityIcon == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the wrapper that is the
            // root itself is taken from rootView directly rather than looked up. It therefore can
            // never be reported missing, but a non-ConstraintLayout root throws ClassCastException
            // here.
            ConstraintLayout lMmfItemWrapper = (ConstraintLayout) rootView;

            id = R.id.workout_delete_date;
            TextView workoutDeleteDate = ViewBindings.findChildViewById(rootView, id);
            if (workoutDeleteDate == null) {
                break missingId;
            }

            id = R.id.workout_details;
            TextView workoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (workoutDetails == null) {
                break missingId;
            }

            id = R.id.workout_title;
            TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (workoutTitle == null) {
                break missingId;
            }

            // rootView and lMmfItemWrapper hold the same view object, so changes made through
            // either field affect the one root.
            return new RecentlyDeletedWorkoutItemBinding((ConstraintLayout) rootView, activityIcon,
                    lMmfItemWrapper, workoutDeleteDate, workoutDetails, workoutTitle);
        }
        // The icon is checked first, so a row missing both the icon and the title reports
        // activity_icon and not workout_title.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
