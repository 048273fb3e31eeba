/*
 * Gives typed access to the views of the fragment_live_tracking_list layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and wraps the two included layouts in their own binding classes. Only then does it
 * build the object through the private constructor. If a child is absent, bind stops at the first
 * missing id and reports it by resource name, so no binding with null fields is built.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EmptyView;

import unnamed.NullPointerStringThrower;

public final class FragmentLiveTrackingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView liveTrackingEmptyView;

  @NonNull
  public final View liveTrackingOverlay;

  @NonNull
  public final ProgressBar liveTrackingProgressBar;

  @NonNull
  public final RecyclerView liveTrackingRecycler;

  @NonNull
  public final SwipeRefreshLayout liveTrackingRefreshLayout;

  /**
   * This holds the included layout's own binding, not the raw included view, so callers reach that
   * layout's children through this object.
   */
  @NonNull
  public final LiveTrackingEmptyStateUpdatedBinding liveTrackingUpdatedEmptyView;

  @NonNull
  public final FragmentContextualUpsellButtonBinding liveTrackingUpsellButton;

  private FragmentLiveTrackingListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView liveTrackingEmptyView, @NonNull View liveTrackingOverlay,
      @NonNull ProgressBar liveTrackingProgressBar, @NonNull RecyclerView liveTrackingRecycler,
      @NonNull SwipeRefreshLayout liveTrackingRefreshLayout,
      @NonNull LiveTrackingEmptyStateUpdatedBinding liveTrackingUpdatedEmptyView,
      @NonNull FragmentContextualUpsellButtonBinding liveTrackingUpsellButton) {
    this.rootView = rootView;
    this.liveTrackingEmptyView = liveTrackingEmptyView;
    this.liveTrackingOverlay = liveTrackingOverlay;
    this.liveTrackingProgressBar = liveTrackingProgressBar;
    this.liveTrackingRecycler = liveTrackingRecycler;
    this.liveTrackingRefreshLayout = liveTrackingRefreshLayout;
    this.liveTrackingUpdatedEmptyView = liveTrackingUpdatedEmptyView;
    this.liveTrackingUpsellButton = liveTrackingUpsellButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is not attached, so
    // the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. Attaching is done separately. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTrackingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.live_tracking_empty_view;
      // findChildViewById searches the root's descendants, not the root itself. Each lookup runs
      // only if all earlier ones succeeded. For example, if the overlay and the recycler are both
      // absent, the message names live_tracking_overlay.
      EmptyView liveTrackingEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingEmptyView == null) {
        break missingId;
      }

      id = R.id.live_tracking_overlay;
      View liveTrackingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingOverlay == null) {
        break missingId;
      }

      id = R.id.live_tracking_progress_bar;
      ProgressBar liveTrackingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingProgressBar == null) {
        break missingId;
      }

      id = R.id.live_tracking_recycler;
      RecyclerView liveTrackingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingRecycler == null) {
        break missingId;
      }

      id = R.id.live_tracking_refresh_layout;
      SwipeRefreshLayout liveTrackingRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingRefreshLayout == null) {
        break missingId;
      }

      id = R.id.live_tracking_updated_empty_view;
      View liveTrackingUpdatedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingUpdatedEmptyView == null) {
        break missingId;
      }
      // The included layout's bind runs before the upsell button is looked up, so whatever it does
      // on failure happens before the later id is checked.
      LiveTrackingEmptyStateUpdatedBinding binding_liveTrackingUpdatedEmptyView = LiveTrackingEmptyStateUpdatedBinding.bind(liveTrackingUpdatedEmptyView);

      id = R.id.live_tracking_upsell_button;
      View liveTrackingUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingUpsellButton == null) {
        break missingId;
      }
      FragmentContextualUpsellButtonBinding binding_liveTrackingUpsellButton = FragmentContextualUpsellButtonBinding.bind(liveTrackingUpsellButton);

      // rootView is cast here, after every lookup has passed, so a root that is not a FrameLayout
      // throws ClassCastException at this point.
      return new FragmentLiveTrackingListBinding((FrameLayout) rootView, liveTrackingEmptyView,
          liveTrackingOverlay, liveTrackingProgressBar, liveTrackingRecycler,
          liveTrackingRefreshLayout, binding_liveTrackingUpdatedEmptyView,
          binding_liveTrackingUpsellButton);
    }
    // Gets the full resource name, of the form package:id/entry, for the id the block stopped at.
    // The message is passed to NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
