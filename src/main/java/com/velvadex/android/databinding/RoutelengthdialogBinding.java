/*
 * Gives direct access to the two NumberPicker controls and three TextView labels of
 * R.layout.routelengthdialog, whose root is a ConstraintLayout. inflate expands the layout and
 * always ends in bind. bind resolves each child by id and builds the immutable holder only when
 * all five exist. A missing child raises a NullPointerException naming its resource. No picker
 * values are read or written here.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.NumberPicker;
import com.velvadex.android.ui.widget.TextView;

public final class RoutelengthdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npLower;

  @NonNull
  public final NumberPicker npUpper;

  @NonNull
  public final TextView tvLowerUnits;

  @NonNull
  public final TextView tvToWord;

  @NonNull
  public final TextView tvUpperUnits;

  /**
   * Private so that instances exist only after bind has found all five children.
   */
  private RoutelengthdialogBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker npLower,
      @NonNull NumberPicker npUpper, @NonNull TextView tvLowerUnits, @NonNull TextView tvToWord,
      @NonNull TextView tvUpperUnits) {
    this.rootView = rootView;
    this.npLower = npLower;
    this.npUpper = npUpper;
    this.tvLowerUnits = tvLowerUnits;
    this.tvToWord = tvToWord;
    this.tvUpperUnits = tvUpperUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutelengthdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutelengthdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.routelengthdialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup. If npUpper is absent, id still equals R.id.npUpper when
   * the break runs, and the three later lookups never happen.
   */
  @NonNull
  public static RoutelengthdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.npLower;
      NumberPicker npLower = ViewBindings.findChildViewById(rootView, id);
      if (npLower == null) {
        break missingId;
      }

      id = R.id.npUpper;
      NumberPicker npUpper = ViewBindings.findChildViewById(rootView, id);
      if (npUpper == null) {
        break missingId;
      }

      id = R.id.tvLowerUnits;
      TextView tvLowerUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerUnits == null) {
        break missingId;
      }

      id = R.id.tvToWord;
      TextView tvToWord = ViewBindings.findChildViewById(rootView, id);
      if (tvToWord == null) {
        break missingId;
      }

      id = R.id.tvUpperUnits;
      TextView tvUpperUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperUnits == null) {
        break missingId;
      }

      // Succeeds only if rootView itself is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RoutelengthdialogBinding((ConstraintLayout) rootView, npLower, npUpper,
          tvLowerUnits, tvToWord, tvUpperUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
