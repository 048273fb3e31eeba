/*
 * Holds typed references to a dialog layout's LinearLayout root and its three NumberPicker
 * children. Both inflate overloads build the view tree and then pass it to bind, which is the only
 * place an instance is created, so every instance has all three pickers present.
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

public final class VisualRefreshDurationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npHours;

  @NonNull
  public final NumberPicker npMinuets;

  @NonNull
  public final NumberPicker npSeconds;

  private VisualRefreshDurationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npHours, @NonNull NumberPicker npMinuets,
      @NonNull NumberPicker npSeconds) {
    this.rootView = rootView;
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
  public static VisualRefreshDurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisualRefreshDurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Parent only supplies layout params, and addView
    // below does the attaching when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.visual_refresh_duration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisualRefreshDurationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null leaves the block with id still set to that view's id, so
    // the exception names the first missing view. With npMinuets absent, for example, npSeconds is
    // never searched.
    missingId: {
      id = R.id.npHours;
      NumberPicker npHours = ViewBindings.findChildViewById(rootView, id);
      if (npHours == null) {
        break missingId;
      }

      id = R.id.npMinuets;
      NumberPicker npMinuets = ViewBindings.findChildViewById(rootView, id);
      if (npMinuets == null) {
        break missingId;
      }

      id = R.id.npSeconds;
      NumberPicker npSeconds = ViewBindings.findChildViewById(rootView, id);
      if (npSeconds == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new VisualRefreshDurationDialogBinding((LinearLayout) rootView, npHours, npMinuets,
          npSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
