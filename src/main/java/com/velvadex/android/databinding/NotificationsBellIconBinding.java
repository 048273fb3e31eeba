/*
 * Binds the notifications bell icon layout. inflate builds the view tree from
 * R.layout.notifications_bell_icon and passes its root to bind. bind looks up each required child
 * by id and stores them, with the root, in the final fields of a new instance. Lookups run in a
 * fixed order inside a labeled block, and the first id not found ends the block and goes into a
 * "Missing required view" message. A binding is therefore built only when every listed child was
 * found.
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
 * Instances come only from bind through the private constructor, so all fields refer to views of
 * one inflated tree.
 */
public final class NotificationsBellIconBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView notificationsBadgeIcon10PlusImageview;

    @NonNull
    public final ImageView notificationsBadgeIconImageview;

    @NonNull
    public final ImageView notificationsBadgeIconUpdateImageview;

    @NonNull
    public final ImageView notificationsBellIconImageview;

    /**
     * The same object as rootView: bind casts the root itself for this field instead of searching
     * for a child.
     */
    @NonNull
    public final RelativeLayout notificationsBellIconRelativelayout;

    @NonNull
    public final TextView notificationsBellIconTextview;

    private NotificationsBellIconBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView notificationsBadgeIcon10PlusImageview,
            @NonNull ImageView notificationsBadgeIconImageview,
            @NonNull ImageView notificationsBadgeIconUpdateImageview,
            @NonNull ImageView notificationsBellIconImageview,
            @NonNull RelativeLayout notificationsBellIconRelativelayout,
            @NonNull TextView notificationsBellIconTextview) {
        this.rootView = rootView;
        this.notificationsBadgeIcon10PlusImageview = notificationsBadgeIcon10PlusImageview;
        this.notificationsBadgeIconImageview = notificationsBadgeIconImageview;
        this.notificationsBadgeIconUpdateImageview = notificationsBadgeIconUpdateImageview;
        this.notificationsBellIconImageview = notificationsBellIconImageview;
        this.notificationsBellIconRelativelayout = notificationsBellIconRelativelayout;
        this.notificationsBellIconTextview = notificationsBellIconTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsBellIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsBellIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs;
        // with true it would return parent instead. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.notifications_bell_icon, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; the root is added before binding, so
            // bind sees it already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsBellIconBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress; after a break it names the first child that was not
        // found.
        int id;
        missingId: {
            id = R.id.notifications_badge_icon_10_plus_imageview;
            ImageView notificationsBadgeIcon10PlusImageview = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBadgeIcon10PlusImageview == null) {
                break missingId;
            }

            id = R.id.notifications_badge_icon_imageview;
            ImageView notificationsBadgeIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBadgeIconImageview == null) {
                break missingId;
            }

            id = R.id.notifications_badge_icon_update_imageview;
            ImageView notificationsBadgeIconUpdateImageview = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBadgeIconUpdateImageview == null) {
                break missingId;
            }

            id = R.id.notifications_bell_icon_imageview;
            ImageView notificationsBellIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBellIconImageview == null) {
                break missingId;
            }

            // This cast runs before the text view lookup, so a root that is not a RelativeLayout
            // fails here with ClassCastException, not through the missing-id message.
            RelativeLayout notificationsBellIconRelativelayout = (RelativeLayout) rootView;

            id = R.id.notifications_bell_icon_textview;
            TextView notificationsBellIconTextview = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBellIconTextview == null) {
                break missingId;
            }

            return new NotificationsBellIconBinding((RelativeLayout) rootView,
                    notificationsBadgeIcon10PlusImageview, notificationsBadgeIconImageview,
                    notificationsBadgeIconUpdateImageview, notificationsBellIconImageview,
                    notificationsBellIconRelativelayout, notificationsBellIconTextview);
        }
        // Example: if the bell image view is absent, id is R.id.notifications_bell_icon_imageview
        // and getResourceName yields a name of the form
        // package:id/notifications_bell_icon_imageview, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
