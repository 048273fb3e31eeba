/*
 * Binds the notifications empty-state layout. inflate builds the tree from
 * R.layout.notifications_empty_view and hands the root to bind. bind treats the root as the empty
 * view container, then finds the image, body text, header text and tracker container by id. The
 * first one missing stops binding, and its resource name goes into a "Missing required view"
 * message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Every field is set once in the private constructor, which only bind calls.
 */
public final class NotificationsEmptyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView; bind assigns the cast root here instead of a looked-up child.
     */
    @NonNull
    public final RelativeLayout notificationsEmptyView;

    @NonNull
    public final ImageView notificationsEmptyViewImage;

    @NonNull
    public final TextView notificationsEmptyViewText;

    @NonNull
    public final TextView notificationsEmptyViewTextHeader;

    /**
     * A child RelativeLayout found by R.id.tracker_container, separate from the root.
     */
    @NonNull
    public final RelativeLayout trackerContainer;

    private NotificationsEmptyViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout notificationsEmptyView,
            @NonNull ImageView notificationsEmptyViewImage,
            @NonNull TextView notificationsEmptyViewText,
            @NonNull TextView notificationsEmptyViewTextHeader,
            @NonNull RelativeLayout trackerContainer) {
        this.rootView = rootView;
        this.notificationsEmptyView = notificationsEmptyView;
        this.notificationsEmptyViewImage = notificationsEmptyViewImage;
        this.notificationsEmptyViewText = notificationsEmptyViewText;
        this.notificationsEmptyViewTextHeader = notificationsEmptyViewTextHeader;
        this.trackerContainer = trackerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind must receive,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.notifications_empty_view, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsEmptyViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id that failed.
        int id;
        missingId: {
            // This cast comes first, so a root of another type fails with ClassCastException
            // before any child lookup.
            RelativeLayout notificationsEmptyView = (RelativeLayout) rootView;

            // Lookup order decides which id is reported when several are missing: the image is
            // checked before both text views, and the tracker container is checked last.
            id = R.id.notifications_empty_view_image;
            ImageView notificationsEmptyViewImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationsEmptyViewImage == null) {
                break missingId;
            }

            id = R.id.notifications_empty_view_text;
            TextView notificationsEmptyViewText = ViewBindings.findChildViewById(rootView, id);
            if (notificationsEmptyViewText == null) {
                break missingId;
            }

            id = R.id.notifications_empty_view_text_header;
            TextView notificationsEmptyViewTextHeader = ViewBindings.findChildViewById(rootView, id);
            if (notificationsEmptyViewTextHeader == null) {
                break missingId;
            }

            id = R.id.tracker_container;
            RelativeLayout trackerContainer = ViewBindings.findChildViewById(rootView, id);
            if (trackerContainer == null) {
                break missingId;
            }

            return new NotificationsEmptyViewBinding((RelativeLayout) rootView,
                    notificationsEmptyView, notificationsEmptyViewImage, notificationsEmptyViewText,
                    notificationsEmptyViewTextHeader, trackerContainer);
        }
        // Example: with only the header missing, the break happens at the third check and the
        // message ends with the resource name of notifications_empty_view_text_header.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
