/*
 * Binds the debug overlay layout: a LinearLayout root that contains a ScrollView and a logs
 * container. inflate builds R.layout.layout_debug_overlay and delegates to bind. bind looks up the
 * two child ids and exposes the root twice, through getRoot() and through the root field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class LayoutDebugOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout logs;

    @NonNull
    public final ScrollView overlayScrollView;

    /**
     * Same object as rootView; bind fills it by casting rather than by lookup.
     */
    @NonNull
    public final LinearLayout root;

    private LayoutDebugOverlayBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout logs, @NonNull final ScrollView overlayScrollView,
            @NonNull final LinearLayout root) {
        this.rootView = rootView;
        this.logs = logs;
        this.overlayScrollView = overlayScrollView;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDebugOverlayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDebugOverlayBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_debug_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDebugOverlayBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only the two child lookups can fail; the label exits to the failure path with id set to
        // the one that returned null.
        missingId: {
            id = R.id.logs;
            final LinearLayout logs = ViewBindings.findChildViewById(rootView, id);
            if (logs == null) {
                break missingId;
            }

            id = R.id.overlay_scroll_view;
            final ScrollView overlayScrollView = ViewBindings.findChildViewById(rootView, id);
            if (overlayScrollView == null) {
                break missingId;
            }

            // The root field's view is the layout root itself, which findChildViewById would not
            // find because it searches only descendants, so it is taken by casting.
            final LinearLayout root = (LinearLayout) rootView;

            return new LayoutDebugOverlayBinding((LinearLayout) rootView, logs, overlayScrollView, root);
        }
        // Reports the missing view by its resource name; for example, overlay_scroll_view when
        // logs was found but the scroll view was not.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
