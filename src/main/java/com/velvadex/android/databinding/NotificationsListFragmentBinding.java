/*
 * Binds the notifications list screen layout, whose root is a ConstraintLayout. inflate builds the
 * tree from R.layout.notifications_list_fragment, and bind then finds a recycler, a swipe refresh
 * layout and a message view by id. It also finds two included layouts, each turned into its own
 * binding object right away. Lookups go in a fixed order, and the first missing id ends binding
 * with a "Missing required view" message. Callers reach included children through the nested
 * binding fields, not through this class.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.ui.widget.UAMessageView;

import unnamed.NullPointerStringThrower;

/**
 * Only bind creates instances, and it does so after every lookup has succeeded.
 */
public final class NotificationsListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding made from the view at R.id.notification_banner_layout, not the raw view.
     */
    @NonNull
    public final NotificationBannerLayoutBinding notificationBannerLayout;

    @NonNull
    public final RecyclerView notificationRecycler;

    @NonNull
    public final SwipeRefreshLayout notificationRefreshLayout;

    /**
     * The binding made from the view at R.id.notification_update_view.
     */
    @NonNull
    public final NotificationUpdateViewBinding notificationUpdateView;

    @NonNull
    public final UAMessageView notificationsEmptyView;

    private NotificationsListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull NotificationBannerLayoutBinding notificationBannerLayout,
            @NonNull RecyclerView notificationRecycler,
            @NonNull SwipeRefreshLayout notificationRefreshLayout,
            @NonNull NotificationUpdateViewBinding notificationUpdateView,
            @NonNull UAMessageView notificationsEmptyView) {
        this.rootView = rootView;
        this.notificationBannerLayout = notificationBannerLayout;
        this.notificationRecycler = notificationRecycler;
        this.notificationRefreshLayout = notificationRefreshLayout;
        this.notificationUpdateView = notificationUpdateView;
        this.notificationsEmptyView = notificationsEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns this layout's root, not parent, so bind gets the
        // view it expects.
        View root = inflater.inflate(R.layout.notifications_list_fragment, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notification_banner_layout;
            // Found as a plain View because it is passed straight to the banner layout's own bind.
            View notificationBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationBannerLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the banner's own bind runs even if a later
            // child here is missing. A failure inside it comes from that class, not from this
            // block's message.
            NotificationBannerLayoutBinding binding_notificationBannerLayout = NotificationBannerLayoutBinding.bind(notificationBannerLayout);

            id = R.id.notification_recycler;
            RecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (notificationRecycler == null) {
                break missingId;
            }

            id = R.id.notification_refresh_layout;
            SwipeRefreshLayout notificationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationRefreshLayout == null) {
                break missingId;
            }

            id = R.id.notification_update_view;
            View notificationUpdateView = ViewBindings.findChildViewById(rootView, id);
            if (notificationUpdateView == null) {
                break missingId;
            }
            // The update view is bound here, after the recycler and refresh layout were found.
            NotificationUpdateViewBinding binding_notificationUpdateView = NotificationUpdateViewBinding.bind(notificationUpdateView);

            id = R.id.notifications_empty_view;
            UAMessageView notificationsEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (notificationsEmptyView == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a non-ConstraintLayout root fails
            // with ClassCastException only once every child was found.
            return new NotificationsListFragmentBinding((ConstraintLayout) rootView,
                    binding_notificationBannerLayout, notificationRecycler, notificationRefreshLayout,
                    binding_notificationUpdateView, notificationsEmptyView);
        }
        // Example: if the recycler is missing, id is R.id.notification_recycler and its resource
        // name, such as package:id/notification_recycler, ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
