/*
 * Inflates or wraps the duration_dialog layout and holds its LinearLayout root, two separator text
 * views and three pickers: npHours, npMinuets and npSeconds. Both inflate overloads end in bind,
 * which looks the five children up one after another and throws for the first one that is missing.
 * The constructor is private, so instances come only from bind and always hold five found views.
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
import com.velvadex.android.ui.widget.TextView;

public final class DurationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourSeparator;

  @NonNull
  public final TextView minuteSeparator;

  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final NumberPicker npMinuets;

  @NonNull
  public final NumberPicker npSeconds;

  private DurationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView hourSeparator,
      @NonNull TextView minuteSeparator, @NonNull NumberPicker npHours,
      @NonNull NumberPicker npMinuets, @NonNull NumberPicker npSeconds) {
    this.rootView = rootView;
    this.hourSeparator = hourSeparator;
    this.minuteSeparator = minuteSeparator;
    this.npHours = npHours;
    this.npMinuets = npMinuets;
    this.npSeconds = npSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and unattached; the caller places getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is hourSeparator, minuteSeparator, npHours, npMinuets, npSeconds. If npMinuets
    // alone is missing, the first three lookups pass, id becomes R.id.npMinuets, the break skips
    // npSeconds, and the message ends in id/npMinuets.
    missingId: {
      id = R.id.hourSeparator;
      TextView hourSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hourSeparator == null) {
        break missingId;
      }

      id = R.id.minuteSeparator;
      TextView minuteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (minuteSeparator == null) {
        break missingId;
      }

      id = R.id.npHours;
      NumberPicker npHours = ViewBindings.findChildViewById(rootView, id);
      if (npHours == null) {
        break missingId;
      }

      id = R.id.npMinuets;
      // The result is cast to the app's own NumberPicker; a plain platform NumberPicker under this
      // id would fail with ClassCastException.
      NumberPicker npMinuets = ViewBindings.findChildViewById(rootView, id);
      if (npMinuets == null) {
        break missingId;
      }

      id = R.id.npSeconds;
      NumberPicker npSeconds = ViewBindings.findChildViewById(rootView, id);
      if (npSeconds == null) {
        break missingId;
      }

      return new DurationDialogBinding((LinearLayout) rootView, hourSeparator, minuteSeparator,
          npHours, npMinuets, npSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
