/*
 * Binds the gait coaching graph key layout, which exposes no child views, only its LinearLayout
 * root. inflate builds R.layout.layout_gait_coaching_graph_key and passes it to bind, which only
 * wraps the root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class LayoutGaitCoachingGraphKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutGaitCoachingGraphKeyBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGaitCoachingGraphKeyBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGaitCoachingGraphKeyBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_gait_coaching_graph_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGaitCoachingGraphKeyBinding bind(@NonNull final View rootView) {
        // With no children to look up, the only check is on the root itself; a null root is handed
        // to NullPointerStringThrower with the parameter name.
        if (rootView == null) {
            NullPointerStringThrower.throwNullPointer("rootView");
            return null;
        }

        // The cast requires the layout root to be a LinearLayout; a root of any other type fails
        // here with a ClassCastException.
        return new LayoutGaitCoachingGraphKeyBinding((LinearLayout) rootView);
    }
}
