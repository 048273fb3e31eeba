/*
 * Wraps the calendar_week_view layout in a typed binding whose root LinearLayout is also exposed
 * as dayContainer, so both fields refer to one view. inflate builds the tree, and bind only
 * null-checks and casts its root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class CalendarWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayContainer;

  private CalendarWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayContainer) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, and casting null would succeed, so this
    // check is what keeps a binding with null fields from being built.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The root must itself be a LinearLayout, or this cast throws.
    LinearLayout dayContainer = (LinearLayout) rootView;

    return new CalendarWeekViewBinding((LinearLayout) rootView, dayContainer);
  }
}
