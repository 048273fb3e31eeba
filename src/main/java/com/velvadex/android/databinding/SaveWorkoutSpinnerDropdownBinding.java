/*
 * Binds save_workout_spinner_dropdown, a layout whose root is itself a CheckedTextView, so no
 * child lookup is needed. bind checks that the view is non-null, casts it, and stores it both as
 * the root and as text1. The inflate overloads build that view and pass it to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.CheckedTextView;

import unnamed.NullPointerStringThrower;

public final class SaveWorkoutSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SaveWorkoutSpinnerDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveWorkoutSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveWorkoutSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.save_workout_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveWorkoutSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Guards against a null rootView even though the parameter is annotated @NonNull, because
    // annotations are not enforced at run time.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // text1 and rootView are the same object. A root that is not a CheckedTextView fails this cast
    // with a ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SaveWorkoutSpinnerDropdownBinding((CheckedTextView) rootView, text1);
  }
}
