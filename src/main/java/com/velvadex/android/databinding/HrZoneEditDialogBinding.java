/*
 * Binds the hr_zone_edit_dialog layout: a TextView for the zone description and a ListView for the
 * zone values, under a ConstraintLayout root. inflate inflates the layout detached, optionally
 * adds it to the parent, then calls bind. bind looks up both children in order and, on the first
 * missing one, reports its resource name instead of building the holder.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class HrZoneEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zoneDescription;

  /**
   * A plain android.widget.ListView. This binding sets no adapter, so the caller has to supply
   * one.
   */
  @NonNull
  public final ListView zoneValueList;

  private HrZoneEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zoneDescription, @NonNull ListView zoneValueList) {
    this.rootView = rootView;
    this.zoneDescription = zoneDescription;
    this.zoneValueList = zoneValueList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrZoneEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrZoneEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is handled below according to
    // attachToParent.
    View root = inflater.inflate(R.layout.hr_zone_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrZoneEditDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the missing child.
    int id;
    // Leaving this block early skips construction and goes to the error path. If zoneDescription
    // is missing, zoneValueList is never looked up.
    missingId: {
      id = R.id.zoneDescription;
      TextView zoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (zoneDescription == null) {
        break missingId;
      }

      id = R.id.zoneValueList;
      ListView zoneValueList = ViewBindings.findChildViewById(rootView, id);
      if (zoneValueList == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast throws if the root is not a
      // ConstraintLayout.
      return new HrZoneEditDialogBinding((ConstraintLayout) rootView, zoneDescription,
          zoneValueList);
    }
    // Resolves the remembered ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
