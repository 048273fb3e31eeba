/*
 * Gives typed access to the views of the fragment_brand_routines layout: inflate builds the layout
 * and hands its root to bind, which finds five required child views by id and stores them, with
 * the root as a FrameLayout, in one immutable holder. The offline area is exposed as a nested
 * LayoutOfflineBinding rather than a plain view.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentBrandRoutinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView brandRoutineRecyclerView;

  @NonNull
  public final NestedScrollView brandRoutinesNestedScroll;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LayoutOfflineBinding offlineView;

  private FragmentBrandRoutinesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView brandRoutineRecyclerView,
      @NonNull NestedScrollView brandRoutinesNestedScroll,
      @NonNull RelativeLayout contentFrame, @NonNull ProgressBar loadingIndicator,
      @NonNull LayoutOfflineBinding offlineView) {
    this.rootView = rootView;
    this.brandRoutineRecyclerView = brandRoutineRecyclerView;
    this.brandRoutinesNestedScroll = brandRoutinesNestedScroll;
    this.contentFrame = contentFrame;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; with attach
    // false the call returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_brand_routines, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandRoutinesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so after the block id names the
    // first missing view; if brand_routines_nested_scroll is absent, the later ids are never tried
    // and the message names that one.
    missingId: {
      id = R.id.brandRoutineRecyclerView;
      RecyclerView brandRoutineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRoutineRecyclerView == null) {
        break missingId;
      }

      id = R.id.brand_routines_nested_scroll;
      NestedScrollView brandRoutinesNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (brandRoutinesNestedScroll == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The included offline layout's own child views are resolved here, so they are reached
      // through this nested binding.
      LayoutOfflineBinding binding_offlineView = LayoutOfflineBinding.bind(offlineView);

      return new FragmentBrandRoutinesBinding((FrameLayout) rootView, brandRoutineRecyclerView,
          brandRoutinesNestedScroll, contentFrame, loadingIndicator, binding_offlineView);
    }
    // getResourceName turns the failing id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
