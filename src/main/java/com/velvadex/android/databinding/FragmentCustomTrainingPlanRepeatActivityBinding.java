/*
 * Binds the repeat-settings layout for a custom training plan. It holds headers, dividers, an
 * end-date row, a frequency RadioGroup with never, weekly and bi-weekly buttons, a done Button, a
 * container and an included weekday selector. inflate always defers to bind, which resolves
 * fifteen views in field order and stops at the first one that is absent, reporting it by resource
 * name. The weekday selector is found as a plain View and then wrapped by
 * WeekdaySelectorViewBinding.bind, so callers reach its children through weekdayView rather than
 * through fields here.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentCustomTrainingPlanRepeatActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customPlanDayHeader;

  @NonNull
  public final TextView customPlanRepeatHeader;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final View endDateDivider;

  @NonNull
  public final TextView endDateTitle;

  @NonNull
  public final RadioGroup frequencyRadioGroup;

  @NonNull
  public final RadioButton repeatBiWeekly;

  @NonNull
  public final View repeatDivider;

  @NonNull
  public final RadioButton repeatNever;

  @NonNull
  public final RadioButton repeatWeekly;

  @NonNull
  public final TextView trainingDaysHeader;

  @NonNull
  public final View trainingDaysHeaderDivider;

  @NonNull
  public final LinearLayout trainingPlanRepeatAttributesContainer;

  /**
   * Holds a nested binding, not a View; it is built from the view found under R.id.weekday_view.
   */
  @NonNull
  public final WeekdaySelectorViewBinding weekdayView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentCustomTrainingPlanRepeatActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customPlanDayHeader, @NonNull TextView customPlanRepeatHeader,
      @NonNull Button doneButton, @NonNull TextView endDate, @NonNull View endDateDivider,
      @NonNull TextView endDateTitle, @NonNull RadioGroup frequencyRadioGroup,
      @NonNull RadioButton repeatBiWeekly, @NonNull View repeatDivider,
      @NonNull RadioButton repeatNever, @NonNull RadioButton repeatWeekly,
      @NonNull TextView trainingDaysHeader, @NonNull View trainingDaysHeaderDivider,
      @NonNull LinearLayout trainingPlanRepeatAttributesContainer,
      @NonNull WeekdaySelectorViewBinding weekdayView) {
    this.rootView = rootView;
    this.customPlanDayHeader = customPlanDayHeader;
    this.customPlanRepeatHeader = customPlanRepeatHeader;
    this.doneButton = doneButton;
    this.endDate = endDate;
    this.endDateDivider = endDateDivider;
    this.endDateTitle = endDateTitle;
    this.frequencyRadioGroup = frequencyRadioGroup;
    this.repeatBiWeekly = repeatBiWeekly;
    this.repeatDivider = repeatDivider;
    this.repeatNever = repeatNever;
    this.repeatWeekly = repeatWeekly;
    this.trainingDaysHeader = trainingDaysHeader;
    this.trainingDaysHeaderDivider = trainingDaysHeaderDivider;
    this.trainingPlanRepeatAttributesContainer = trainingPlanRepeatAttributesContainer;
    this.weekdayView = weekdayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTrainingPlanRepeatActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTrainingPlanRepeatActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; addView below attaches the view and needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_training_plan_repeat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTrainingPlanRepeatActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing view's id.
    // For example, if done_button is absent, the two headers pass and the message names
    // done_button.
    missingId: {
      id = R.id.custom_plan_day_header;
      TextView customPlanDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (customPlanDayHeader == null) {
        break missingId;
      }

      id = R.id.custom_plan_repeat_header;
      TextView customPlanRepeatHeader = ViewBindings.findChildViewById(rootView, id);
      if (customPlanRepeatHeader == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_divider;
      // Dividers are looked up as plain Views, so a view of any class with this id passes the
      // lookup.
      View endDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDateDivider == null) {
        break missingId;
      }

      id = R.id.end_date_title;
      TextView endDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (endDateTitle == null) {
        break missingId;
      }

      id = R.id.frequency_radio_group;
      // RadioGroup and RadioButton lookups cast to those framework types; a view of another class
      // under these ids fails with ClassCastException instead of reaching the missing-view path.
      RadioGroup frequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.repeat_bi_weekly;
      RadioButton repeatBiWeekly = ViewBindings.findChildViewById(rootView, id);
      if (repeatBiWeekly == null) {
        break missingId;
      }

      id = R.id.repeat_divider;
      View repeatDivider = ViewBindings.findChildViewById(rootView, id);
      if (repeatDivider == null) {
        break missingId;
      }

      id = R.id.repeat_never;
      RadioButton repeatNever = ViewBindings.findChildViewById(rootView, id);
      if (repeatNever == null) {
        break missingId;
      }

      id = R.id.repeat_weekly;
      RadioButton repeatWeekly = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeekly == null) {
        break missingId;
      }

      id = R.id.training_days_header;
      TextView trainingDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingDaysHeader == null) {
        break missingId;
      }

      id = R.id.training_days_header_divider;
      View trainingDaysHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (trainingDaysHeaderDivider == null) {
        break missingId;
      }

      id = R.id.training_plan_repeat_attributes_container;
      LinearLayout trainingPlanRepeatAttributesContainer = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanRepeatAttributesContainer == null) {
        break missingId;
      }

      id = R.id.weekday_view;
      // The included layout's root is checked for presence like the other views before its own
      // binding is created.
      View weekdayView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayView == null) {
        break missingId;
      }
      // Wraps weekdayView in its own binding; the constructor stores this nested object, not the
      // raw View.
      WeekdaySelectorViewBinding binding_weekdayView = WeekdaySelectorViewBinding.bind(weekdayView);

      // The RelativeLayout cast requires the root passed to bind to be of that type.
      return new FragmentCustomTrainingPlanRepeatActivityBinding((RelativeLayout) rootView,
          customPlanDayHeader, customPlanRepeatHeader, doneButton, endDate, endDateDivider,
          endDateTitle, frequencyRadioGroup, repeatBiWeekly, repeatDivider, repeatNever,
          repeatWeekly, trainingDaysHeader, trainingDaysHeaderDivider,
          trainingPlanRepeatAttributesContainer, binding_weekdayView);
    }
    // Reached only through a break; the missing view's resource name is built into the message
    // passed to NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
