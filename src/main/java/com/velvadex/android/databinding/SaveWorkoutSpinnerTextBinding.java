/*
 * Binds save_workout_spinner_text, whose root is a single TextView of the app's own widget class.
 * bind null-checks the view, casts it, and keeps it as both the root and spinnerText. The inflate
 * overloads create that view and end in bind, so no child lookup is involved.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SaveWorkoutSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SaveWorkoutSpinnerTextBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveWorkoutSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveWorkoutSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.save_workout_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveWorkoutSpinnerTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence this explicit check before the cast.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // spinnerText is the root itself. The cast requires the layout's root to be the app's TextView
    // class, not the platform one.
    TextView spinnerText = (TextView) rootView;

    return new SaveWorkoutSpinnerTextBinding((TextView) rootView, spinnerText);
  }
}
