/*
 * Binds a dialog layout with a RelativeLayout root, two TextView children and a NumberPicker, all
 * typed as classes from the app's ui.widget package rather than the platform widgets. Both inflate
 * overloads end in bind, which is the only caller of the constructor.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.NumberPicker;
import com.velvadex.android.ui.widget.TextView;

public final class WeekdaySelectorAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final NumberPicker weekdaySpinner;

  private WeekdaySelectorAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView okButton,
      @NonNull NumberPicker weekdaySpinner) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.weekdaySpinner = weekdaySpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdaySelectorAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdaySelectorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and the optional parent only provides layout params. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.weekday_selector_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdaySelectorAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel_button, ok_button, weekday_spinner in that order. On the first null, id
    // still holds that view's id, so with both buttons missing the message names cancel_button
    // only.
    missingId: {
      id = R.id.cancel_button;
      // The result is assigned to the ui.widget TextView type, so a view with this id of an
      // unrelated class fails with ClassCastException.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.weekday_spinner;
      NumberPicker weekdaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (weekdaySpinner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new WeekdaySelectorAlertDialogBinding((RelativeLayout) rootView, cancelButton,
          okButton, weekdaySpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
