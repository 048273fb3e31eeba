/*
 * Binds the recent-activity picker module layout to typed fields: a ConstraintLayout root, a
 * LinearLayout container and two TextViews. Both inflate overloads go through bind, which looks
 * each child up by id in a fixed order and stops at the first one that is absent. The one-argument
 * inflate gives a detached view, and the three-argument form lets the caller choose whether the
 * root is added to a parent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class RecentActivityPickerModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout recentActivitiesContainer;

    @NonNull
    public final TextView recentActivitiesHeader;

    @NonNull
    public final TextView seeMoreActivities;

    private RecentActivityPickerModuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout recentActivitiesContainer,
            @NonNull TextView recentActivitiesHeader, @NonNull TextView seeMoreActivities) {
        this.rootView = rootView;
        this.recentActivitiesContainer = recentActivitiesContainer;
        this.recentActivitiesHeader = recentActivitiesHeader;
        this.seeMoreActivities = seeMoreActivities;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentActivityPickerModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentActivityPickerModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching is done by hand
        // below. This way bind gets the layout's own root instead of the parent that inflate would
        // return when attaching.
        View root = inflater.inflate(R.layout.recent_activity_picker_module, parent, false);
        // Asking to attach with a null parent fails at addView, so callers must pass a parent
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentActivityPickerModuleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recent_activities_container;
            LinearLayout recentActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
            if (recentActivitiesContainer == null) {
                break missingId;
            }

            id = R.id.recent_activities_header;
            TextView recentActivitiesHeader = ViewBindings.findChildViewById(rootView, id);
            if (recentActivitiesHeader == null) {
                break missingId;
            }

            id = R.id.see_more_activities;
            TextView seeMoreActivities = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreActivities == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
            // throws ClassCastException here, even after all three children were found.
            return new RecentActivityPickerModuleBinding((ConstraintLayout) rootView,
                    recentActivitiesContainer, recentActivitiesHeader, seeMoreActivities);
        }
        // id still holds the lookup that failed. For example, with the header absent, id is
        // R.id.recent_activities_header and getResourceName turns it into that entry's full name.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
