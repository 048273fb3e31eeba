/*
 * Binds one calendar day cell: a FrameLayout root containing a LinearLayout, a day text view of
 * the app's widget class, and an ImageView session indicator. inflate builds the tree and calls
 * bind, which finds all three by id below the root and keeps them in final fields. Callers can
 * then update the cell without repeated lookups, and a missing child stops construction with a
 * NullPointerException naming its id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * A view binding object bound to R.layout.calendar_day_view.
 */
public final class CalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDay;

  /**
   * A descendant found by id, separate from rootView. getRoot returns the FrameLayout, not this
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout calendarDayRoot;

  @NonNull
  public final ImageView calendarSessionIndicator;

  private CalendarDayViewBinding(@NonNull FrameLayout rootView, @NonNull TextView calendarDay,
      @NonNull LinearLayout calendarDayRoot, @NonNull ImageView calendarSessionIndicator) {
    this.rootView = rootView;
    this.calendarDay = calendarDay;
    this.calendarDayRoot = calendarDayRoot;
    this.calendarSessionIndicator = calendarSessionIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the FrameLayout. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.calendar_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Lookups run day text, day root, then indicator. Only the first missing one is reported.
      id = R.id.calendar_day;
      TextView calendarDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay == null) {
        break missingId;
      }

      id = R.id.calendar_day_root;
      LinearLayout calendarDayRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayRoot == null) {
        break missingId;
      }

      id = R.id.calendar_session_indicator;
      ImageView calendarSessionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (calendarSessionIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after every child lookup has succeeded.
      return new CalendarDayViewBinding((FrameLayout) rootView, calendarDay, calendarDayRoot,
          calendarSessionIndicator);
    }
    // Reached only by a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
