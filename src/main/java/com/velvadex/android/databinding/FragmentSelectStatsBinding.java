/*
 * Binds the fragment_select_stats layout, whose ConstraintLayout root holds a GridView and a
 * PhotoComposer. Both inflate overloads inflate the layout and hand its root to bind, which finds
 * both children by ID before building the binding. If either child is missing, bind reports that
 * child's resource name instead of returning a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.PhotoComposer;

import unnamed.NullPointerStringThrower;

public final class FragmentSelectStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView horizontalStatViewer;

  @NonNull
  public final PhotoComposer photoComposer;

  private FragmentSelectStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView horizontalStatViewer, @NonNull PhotoComposer photoComposer) {
    this.rootView = rootView;
    this.horizontalStatViewer = horizontalStatViewer;
    this.photoComposer = photoComposer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The grid is checked before the composer, so if both are missing the error names
      // horizontal_stat_viewer.
      id = R.id.horizontal_stat_viewer;
      GridView horizontalStatViewer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStatViewer == null) {
        break missingId;
      }

      id = R.id.photo_composer;
      PhotoComposer photoComposer = ViewBindings.findChildViewById(rootView, id);
      if (photoComposer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectStatsBinding((ConstraintLayout) rootView, horizontalStatViewer,
          photoComposer);
    }
    // Turns the failing int ID into its '<package>:id/entry' name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
