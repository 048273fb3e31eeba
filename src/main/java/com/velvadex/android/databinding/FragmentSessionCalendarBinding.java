/*
 * Gives typed access to the views of the fragment_session_calendar layout: seven day-label text
 * views, a MonthView and the root LinearLayout. inflate builds the view tree and passes its root
 * to bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * each required child once, and the private constructor stores them in final fields, so later
 * access needs no further lookups.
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
import com.velvadex.android.activity.trainingplan.calendar.view.MonthView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentSessionCalendarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object as calendarRoot, because bind passes the
   * cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDay1Text;

  @NonNull
  public final TextView calendarDay2Text;

  @NonNull
  public final TextView calendarDay3Text;

  @NonNull
  public final TextView calendarDay4Text;

  @NonNull
  public final TextView calendarDay5Text;

  @NonNull
  public final TextView calendarDay6Text;

  @NonNull
  public final TextView calendarDay7Text;

  @NonNull
  public final MonthView calendarMonthView;

  @NonNull
  public final LinearLayout calendarRoot;

  /**
   * Private, so instances only come from bind, which has already checked that every view exists.
   */
  private FragmentSessionCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDay1Text, @NonNull TextView calendarDay2Text,
      @NonNull TextView calendarDay3Text, @NonNull TextView calendarDay4Text,
      @NonNull TextView calendarDay5Text, @NonNull TextView calendarDay6Text,
      @NonNull TextView calendarDay7Text, @NonNull MonthView calendarMonthView,
      @NonNull LinearLayout calendarRoot) {
    this.rootView = rootView;
    this.calendarDay1Text = calendarDay1Text;
    this.calendarDay2Text = calendarDay2Text;
    this.calendarDay3Text = calendarDay3Text;
    this.calendarDay4Text = calendarDay4Text;
    this.calendarDay5Text = calendarDay5Text;
    this.calendarDay6Text = calendarDay6Text;
    this.calendarDay7Text = calendarDay7Text;
    this.calendarMonthView = calendarMonthView;
    this.calendarRoot = calendarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind therefore receives the layout root. Attaching, when asked for, is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_session_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the ID of the
    // first child that was not found.
    int id;
    missingId: {
      id = R.id.calendar_day_1_text;
      // findChildViewById searches the descendants of rootView. A null result breaks out at once
      // and skips all later lookups.
      TextView calendarDay1Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay1Text == null) {
        break missingId;
      }

      id = R.id.calendar_day_2_text;
      TextView calendarDay2Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay2Text == null) {
        break missingId;
      }

      id = R.id.calendar_day_3_text;
      TextView calendarDay3Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay3Text == null) {
        break missingId;
      }

      id = R.id.calendar_day_4_text;
      TextView calendarDay4Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay4Text == null) {
        break missingId;
      }

      id = R.id.calendar_day_5_text;
      TextView calendarDay5Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay5Text == null) {
        break missingId;
      }

      id = R.id.calendar_day_6_text;
      TextView calendarDay6Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay6Text == null) {
        break missingId;
      }

      id = R.id.calendar_day_7_text;
      TextView calendarDay7Text = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay7Text == null) {
        break missingId;
      }

      id = R.id.calendar_month_view;
      MonthView calendarMonthView = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view tree is not a LinearLayout.
      LinearLayout calendarRoot = (LinearLayout) rootView;

      return new FragmentSessionCalendarBinding((LinearLayout) rootView, calendarDay1Text,
          calendarDay2Text, calendarDay3Text, calendarDay4Text, calendarDay5Text, calendarDay6Text,
          calendarDay7Text, calendarMonthView, calendarRoot);
    }
    // Example: if calendar_day_3_text is absent, days 1 and 2 were found and id still equals
    // R.id.calendar_day_3_text. getResourceName then gives a package:type/entry name that ends in
    // id/calendar_day_3_text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally instead of leaving the method.
    return null;
  }
}
