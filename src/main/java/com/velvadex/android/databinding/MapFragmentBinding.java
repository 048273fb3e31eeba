/*
 * Holds direct references to the views of the map_fragment layout: the expand and find-me buttons,
 * the mapDisableContent and mapEnabledContent containers, the mapViewLayout frame, the
 * non-trackable title and description, and a progress bar. Either inflate overload creates the
 * RelativeLayout root and hands it to bind. bind looks up the eight child ids in declaration order
 * and constructs the binding only if each one resolves. No field holds the root itself, which is
 * reachable only through getRoot(), and a failed lookup ends in a message built from that id's
 * resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button expandButton;

  @NonNull
  public final ImageButton findMeButton;

  @NonNull
  public final LinearLayout mapDisableContent;

  @NonNull
  public final RelativeLayout mapEnabledContent;

  @NonNull
  public final FrameLayout mapViewLayout;

  @NonNull
  public final TextView nonTrackableDescription;

  @NonNull
  public final TextView nonTrackableTitle;

  @NonNull
  public final ProgressBar progressBar;

  private MapFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button expandButton,
      @NonNull ImageButton findMeButton, @NonNull LinearLayout mapDisableContent,
      @NonNull RelativeLayout mapEnabledContent, @NonNull FrameLayout mapViewLayout,
      @NonNull TextView nonTrackableDescription, @NonNull TextView nonTrackableTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.findMeButton = findMeButton;
    this.mapDisableContent = mapDisableContent;
    this.mapEnabledContent = mapEnabledContent;
    this.mapViewLayout = mapViewLayout;
    this.nonTrackableDescription = nonTrackableDescription;
    this.nonTrackableTitle = nonTrackableTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root into
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the LayoutParams for the root here; attaching happens
    // solely through addView. Because addView is called on parent, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Button here is the app's ui.widget Button, not android.widget.Button. The generic result
      // is cast at this assignment, so a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.expandButton;
      Button expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.findMeButton;
      ImageButton findMeButton = ViewBindings.findChildViewById(rootView, id);
      if (findMeButton == null) {
        break missingId;
      }

      id = R.id.mapDisableContent;
      LinearLayout mapDisableContent = ViewBindings.findChildViewById(rootView, id);
      if (mapDisableContent == null) {
        break missingId;
      }

      id = R.id.mapEnabledContent;
      // mapEnabledContent has the same type as the root but is found as a child, so it is a
      // separate view from the one getRoot() returns.
      RelativeLayout mapEnabledContent = ViewBindings.findChildViewById(rootView, id);
      if (mapEnabledContent == null) {
        break missingId;
      }

      id = R.id.mapViewLayout;
      FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.nonTrackableDescription;
      TextView nonTrackableDescription = ViewBindings.findChildViewById(rootView, id);
      if (nonTrackableDescription == null) {
        break missingId;
      }

      id = R.id.nonTrackableTitle;
      TextView nonTrackableTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonTrackableTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups. Because findChildViewById searched below the
      // root, a root of another type can pass every lookup and then fail with ClassCastException
      // only at this cast.
      return new MapFragmentBinding((RelativeLayout) rootView, expandButton, findMeButton,
          mapDisableContent, mapEnabledContent, mapViewLayout, nonTrackableDescription,
          nonTrackableTitle, progressBar);
    }
    // Example: if only progressBar is missing, the seven earlier views are found and then
    // discarded. id is left as R.id.progressBar, and the message names that single entry.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
