/*
 * Binds the calorie_dialog layout, a LinearLayout root holding a NumberPicker with id
 * calorieNumberPicker, to typed fields. inflate builds the view tree and hands its root to bind.
 * bind looks the picker up by id and either returns the finished binding or reports the missing
 * id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class CalorieDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker calorieNumberPicker;

  private CalorieDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker calorieNumberPicker) {
    this.rootView = rootView;
    this.calorieNumberPicker = calorieNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalorieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalorieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calorie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalorieDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the error path below.
    missingId: {
      id = R.id.calorieNumberPicker;
      NumberPicker calorieNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (calorieNumberPicker == null) {
        break missingId;
      }

      return new CalorieDialogBinding((LinearLayout) rootView, calorieNumberPicker);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the picker is
    // absent, that entry is calorieNumberPicker, and it is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
