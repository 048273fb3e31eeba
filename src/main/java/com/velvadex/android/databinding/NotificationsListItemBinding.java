/*
 * Binds one notification list row, whose root is a ConstraintLayout. inflate builds the tree from
 * R.layout.notifications_list_item and passes the root to bind. bind stores the root as the item
 * container and finds the description text, the main image, the secondary image and the time text
 * by id. If any is absent, binding stops at the first one missing and reports its resource name.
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

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class NotificationsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind uses the cast root for this field rather than a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout notificationsListItem;

    @NonNull
    public final TextView notificationsListItemDesc;

    @NonNull
    public final ImageView notificationsListItemImage;

    @NonNull
    public final ImageView notificationsListItemSecondaryImage;

    @NonNull
    public final TextView notificationsListItemTime;

    private NotificationsListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout notificationsListItem,
            @NonNull TextView notificationsListItemDesc,
            @NonNull ImageView notificationsListItemImage,
            @NonNull ImageView notificationsListItemSecondaryImage,
            @NonNull TextView notificationsListItemTime) {
        this.rootView = rootView;
        this.notificationsListItem = notificationsListItem;
        this.notificationsListItemDesc = notificationsListItemDesc;
        this.notificationsListItemImage = notificationsListItemImage;
        this.notificationsListItemSecondaryImage = notificationsListItemSecondaryImage;
        this.notificationsListItemTime = notificationsListItemTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's own root as the result, which bind needs, while parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; the row is attached before it
            // is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsListItemBinding bind(@NonNull View rootView) {
        // After a break this holds the id whose lookup returned null.
        int id;
        missingId: {
            // The cast is done first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any child is searched.
            ConstraintLayout notificationsListItem = (ConstraintLayout) rootView;

            // Checks go description, image, secondary image, time; when several are missing, only
            // the first in this order is named.
            id = R.id.notifications_list_item_desc;
            TextView notificationsListItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (notificationsListItemDesc == null) {
                break missingId;
            }

            id = R.id.notifications_list_item_image;
            ImageView notificationsListItemImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationsListItemImage == null) {
                break missingId;
            }

            id = R.id.notifications_list_item_secondary_image;
            ImageView notificationsListItemSecondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationsListItemSecondaryImage == null) {
                break missingId;
            }

            id = R.id.notifications_list_item_time;
            TextView notificationsListItemTime = ViewBindings.findChildViewById(rootView, id);
            if (notificationsListItemTime == null) {
                break missingId;
            }

            return new NotificationsListItemBinding((ConstraintLayout) rootView,
                    notificationsListItem, notificationsListItemDesc, notificationsListItemImage,
                    notificationsListItemSecondaryImage, notificationsListItemTime);
        }
        // Example: with only the time text missing, all earlier checks pass and the message ends
        // with the resource name of notifications_list_item_time.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
