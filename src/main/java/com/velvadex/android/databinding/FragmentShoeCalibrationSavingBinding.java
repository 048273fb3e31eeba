/*
 * Gives typed access to the single text view of R.layout.fragment_shoe_calibration_saving, whose
 * root is a LinearLayout. The inflate methods pass the new tree to bind. bind finds the view by
 * R.id.shoe_calibration_loading_text and returns a binding only when it is present; otherwise it
 * sends that ID's resource name to NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeCalibrationSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shoeCalibrationLoadingText;

  private FragmentShoeCalibrationSavingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shoeCalibrationLoadingText) {
    this.rootView = rootView;
    this.shoeCalibrationLoadingText = shoeCalibrationLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeCalibrationSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_saving, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationSavingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same ID as the loading layout's binding, which is why the field is named for
      // loading here too; if the view is missing, this ID goes to the error path below.
      id = R.id.shoe_calibration_loading_text;
      TextView shoeCalibrationLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationLoadingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the text view is found, so a missing view is
      // reported before a wrong root type.
      return new FragmentShoeCalibrationSavingBinding((LinearLayout) rootView,
          shoeCalibrationLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
