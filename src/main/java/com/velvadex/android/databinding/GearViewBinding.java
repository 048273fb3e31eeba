/*
 * Binds the gear_view layout: bind takes the LinearLayout root as gearContent and finds the
 * gearHeader text and the gearListItem row by ID. Both children are required; a missing one makes
 * bind throw NullPointerException with its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItemStartImage;

public final class GearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under another name; it is never searched for by ID.
   */
  @NonNull
  public final LinearLayout gearContent;

  @NonNull
  public final TextView gearHeader;

  @NonNull
  public final ListItemStartImage gearListItem;

  private GearViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gearContent,
      @NonNull TextView gearHeader, @NonNull ListItemStartImage gearListItem) {
    this.rootView = rootView;
    this.gearContent = gearContent;
    this.gearHeader = gearHeader;
    this.gearListItem = gearListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to parent before bind checks its children, so a bind failure with
    // attachToParent true leaves the view attached.
    View root = inflater.inflate(R.layout.gear_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view error.
      LinearLayout gearContent = (LinearLayout) rootView;

      id = R.id.gearHeader;
      TextView gearHeader = ViewBindings.findChildViewById(rootView, id);
      if (gearHeader == null) {
        break missingId;
      }

      id = R.id.gearListItem;
      ListItemStartImage gearListItem = ViewBindings.findChildViewById(rootView, id);
      if (gearListItem == null) {
        break missingId;
      }

      return new GearViewBinding((LinearLayout) rootView, gearContent, gearHeader, gearListItem);
    }
    // Reached only by a break; id then holds whichever of gearHeader or gearListItem failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
