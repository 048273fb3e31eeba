/*
 * Gives typed access to the speed_dialog layout, a LinearLayout root holding two NumberPicker
 * widgets and a text view. Both inflate methods inflate the layout and call bind. bind finds the
 * three children by id in order, npFraction, then npWhole, then tvDecimal, and constructs the
 * binding only if all three are present; otherwise it reports the first missing id by resource
 * name.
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

import unnamed.NullPointerStringThrower;

public final class SpeedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npFraction;

  @NonNull
  public final NumberPicker npWhole;

  @NonNull
  public final TextView tvDecimal;

  private SpeedDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npFraction,
      @NonNull NumberPicker npWhole, @NonNull TextView tvDecimal) {
    this.rootView = rootView;
    this.npFraction = npFraction;
    this.npWhole = npWhole;
    this.tvDecimal = tvDecimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break carries id out of the block unchanged, so the error message names the lookup that
    // failed. With npFraction missing, npWhole and tvDecimal are never searched.
    missingId: {
      id = R.id.npFraction;
      NumberPicker npFraction = ViewBindings.findChildViewById(rootView, id);
      if (npFraction == null) {
        break missingId;
      }

      id = R.id.npWhole;
      NumberPicker npWhole = ViewBindings.findChildViewById(rootView, id);
      if (npWhole == null) {
        break missingId;
      }

      id = R.id.tvDecimal;
      TextView tvDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SpeedDialogBinding((LinearLayout) rootView, npFraction, npWhole, tvDecimal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if the helper above returns normally.
    return null;
  }
}
