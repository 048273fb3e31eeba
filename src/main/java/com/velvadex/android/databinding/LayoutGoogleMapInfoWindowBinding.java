/*
 * Binds the map info window layout: a LinearLayout root with title and description text views and
 * delete and report image views. inflate builds R.layout.layout_google_map_info_window and
 * delegates to bind. bind finds the four children in a fixed order and builds the binding only
 * when all of them exist.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class LayoutGoogleMapInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView report;

    @NonNull
    public final TextView title;

    private LayoutGoogleMapInfoWindowBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView delete, @NonNull final TextView description,
            @NonNull final ImageView report, @NonNull final TextView title) {
        this.rootView = rootView;
        this.delete = delete;
        this.description = description;
        this.report = report;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoogleMapInfoWindowBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout params come from the XML alone and nothing attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoogleMapInfoWindowBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_google_map_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoogleMapInfoWindowBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is overwritten before each lookup, so after a break it names exactly the view that
        // was not found.
        missingId: {
            id = R.id.delete;
            final ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.report;
            // report is checked only after delete and description were found; if delete is absent,
            // report is never searched.
            final ImageView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The LinearLayout cast assumes the layout's root element type.
            return new LayoutGoogleMapInfoWindowBinding((LinearLayout) rootView, delete, description, report, title);
        }
        // getResourceName turns the numeric id into package:type/name form, so the message names,
        // for example, id/title rather than a bare number.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
