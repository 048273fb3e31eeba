/*
 * Binds a two-sided stat group: a LinearLayout root with a left and a right FrameLayout slot and a
 * separator view between them. inflate creates the group, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the left slot, the right slot and then the separator by
 * id, stopping at the first that is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class RecordStatGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout leftStatItem;

    @NonNull
    public final FrameLayout rightStatItem;

    @NonNull
    public final View separator;

    private RecordStatGroupBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout leftStatItem, @NonNull FrameLayout rightStatItem,
            @NonNull View separator) {
        this.rootView = rootView;
        this.leftStatItem = leftStatItem;
        this.rightStatItem = rightStatItem;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordStatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordStatGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the group's own root as the return value. A true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.record_stat_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordStatGroupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.leftStatItem;
            // The slots must be FrameLayouts; another class under these ids throws
            // ClassCastException on assignment rather than breaking out.
            FrameLayout leftStatItem = ViewBindings.findChildViewById(rootView, id);
            if (leftStatItem == null) {
                break missingId;
            }

            id = R.id.rightStatItem;
            FrameLayout rightStatItem = ViewBindings.findChildViewById(rootView, id);
            if (rightStatItem == null) {
                break missingId;
            }

            id = R.id.separator;
            // The separator is typed as plain View, so any view class under this id is accepted.
            // Only its absence makes bind fail.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout top element and throws ClassCastException
            // otherwise.
            return new RecordStatGroupBinding((LinearLayout) rootView, leftStatItem, rightStatItem,
                    separator);
        }
        // Lookup order decides the message. For example, with both slots missing, leftStatItem is
        // reported.
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
