/*
 * Gives typed access to the three NumberPicker children of the time_dialog layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by ID in a
 * fixed order, then either wraps them all in a new instance or reports the first missing ID.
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
import com.velvadex.android.ui.widget.NumberPicker;

import unnamed.NullPointerStringThrower;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final NumberPicker npMeridian;

  @NonNull
  public final NumberPicker npMinuets;

  private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npHours,
      @NonNull NumberPicker npMeridian, @NonNull NumberPicker npMinuets) {
    this.rootView = rootView;
    this.npHours = npHours;
    this.npMeridian = npMeridian;
    this.npMinuets = npMinuets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a non-null parent still supplies
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.npHours;
      NumberPicker npHours = ViewBindings.findChildViewById(rootView, id);
      if (npHours == null) {
        break missingId;
      }

      id = R.id.npMeridian;
      NumberPicker npMeridian = ViewBindings.findChildViewById(rootView, id);
      if (npMeridian == null) {
        break missingId;
      }

      id = R.id.npMinuets;
      NumberPicker npMinuets = ViewBindings.findChildViewById(rootView, id);
      if (npMinuets == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else it throws ClassCastException.
      return new TimeDialogBinding((LinearLayout) rootView, npHours, npMeridian, npMinuets);
    }
    // For example, with npHours found but npMeridian absent, id still holds R.id.npMeridian, and
    // that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
