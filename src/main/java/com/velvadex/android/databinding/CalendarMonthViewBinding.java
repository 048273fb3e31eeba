/*
 * Wraps the calendar_month_view layout in a typed binding whose root LinearLayout is also exposed
 * as weekContainer, so both fields hold the same view. Both inflate overloads pass the inflated
 * root to bind, which only null-checks and casts it, because no child is looked up by id.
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

public final class CalendarMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekContainer;

  private CalendarMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekContainer) {
    this.rootView = rootView;
    this.weekContainer = weekContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind. A non-null
    // parent still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    LinearLayout weekContainer = (LinearLayout) rootView;

    return new CalendarMonthViewBinding((LinearLayout) rootView, weekContainer);
  }
}
