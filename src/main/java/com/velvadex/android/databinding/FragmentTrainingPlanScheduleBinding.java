/*
 * Gives typed, final references to the nineteen required children of the
 * fragment_training_plan_schedule layout, whose root is a FrameLayout; two of these are view
 * bindings for nested layouts rather than views. An inflate overload builds the tree and passes
 * its root to bind, which looks up each id in a fixed order. Right after finding mvp_upsell_view
 * and weekday_view, bind wraps each of them by calling FragmentContextualUpsellButtonBinding.bind
 * or WeekdaySelectorViewBinding.bind with the found view as root. The object is constructed only
 * when every lookup succeeds, and the views inside the nested layouts are reached through those
 * two bindings.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentTrainingPlanScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateHeader;

  @NonNull
  public final TextView longDayText;

  @NonNull
  public final TextView longDayTitle;

  @NonNull
  public final ImageView longRunIcon;

  @NonNull
  public final View mvpUpsellPadding;

  /**
   * Holds a nested binding built from the view under mvp_upsell_view, not that view itself.
   */
  @NonNull
  public final FragmentContextualUpsellButtonBinding mvpUpsellView;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout reminderSectionContainer;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final View reminderTimeDivider;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateHeader;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView trainingPlanScheduleDescription;

  /**
   * Holds the nested binding built from the view under weekday_view; the weekday selector's own
   * children are reached through it.
   */
  @NonNull
  public final WeekdaySelectorViewBinding weekdayView;

  /**
   * Takes the two nested bindings in place of their root views. bind creates them before calling,
   * so the constructor only stores references.
   */
  private FragmentTrainingPlanScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull View dateDivider, @NonNull Button doneButton, @NonNull TextView endDate,
      @NonNull TextView endDateHeader, @NonNull TextView longDayText,
      @NonNull TextView longDayTitle, @NonNull ImageView longRunIcon,
      @NonNull View mvpUpsellPadding, @NonNull FragmentContextualUpsellButtonBinding mvpUpsellView,
      @NonNull View overlay, @NonNull LinearLayout reminderSectionContainer,
      @NonNull SwitchCompat reminderSwitch, @NonNull TextView reminderTime,
      @NonNull View reminderTimeDivider, @NonNull TextView startDate,
      @NonNull TextView startDateHeader, @NonNull TextView textView6,
      @NonNull TextView trainingPlanScheduleDescription,
      @NonNull WeekdaySelectorViewBinding weekdayView) {
    this.rootView = rootView;
    this.dateDivider = dateDivider;
    this.doneButton = doneButton;
    this.endDate = endDate;
    this.endDateHeader = endDateHeader;
    this.longDayText = longDayText;
    this.longDayTitle = longDayTitle;
    this.longRunIcon = longRunIcon;
    this.mvpUpsellPadding = mvpUpsellPadding;
    this.mvpUpsellView = mvpUpsellView;
    this.overlay = overlay;
    this.reminderSectionContainer = reminderSectionContainer;
    this.reminderSwitch = reminderSwitch;
    this.reminderTime = reminderTime;
    this.reminderTimeDivider = reminderTimeDivider;
    this.startDate = startDate;
    this.startDateHeader = startDateHeader;
    this.textView6 = textView6;
    this.trainingPlanScheduleDescription = trainingPlanScheduleDescription;
    this.weekdayView = weekdayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params and inflate returns
    // the FrameLayout root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_training_plan_schedule, parent, false);
    // parent must be non-null here, since the root is added to it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingPlanScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it on the view being searched for. A break at the
      // reminder_switch check, for example, leaves id equal to R.id.reminder_switch.
      id = R.id.date_divider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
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

      id = R.id.end_date_header;
      TextView endDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (endDateHeader == null) {
        break missingId;
      }

      id = R.id.long_day_text;
      TextView longDayText = ViewBindings.findChildViewById(rootView, id);
      if (longDayText == null) {
        break missingId;
      }

      id = R.id.long_day_title;
      TextView longDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (longDayTitle == null) {
        break missingId;
      }

      id = R.id.long_run_icon;
      ImageView longRunIcon = ViewBindings.findChildViewById(rootView, id);
      if (longRunIcon == null) {
        break missingId;
      }

      id = R.id.mvp_upsell_padding;
      View mvpUpsellPadding = ViewBindings.findChildViewById(rootView, id);
      if (mvpUpsellPadding == null) {
        break missingId;
      }

      id = R.id.mvp_upsell_view;
      // Found as a plain View because only its presence is checked here; the typed access to its
      // children comes from the nested bind on the next step.
      View mvpUpsellView = ViewBindings.findChildViewById(rootView, id);
      if (mvpUpsellView == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so this nested binding is built even when a later id
      // such as overlay is missing; in that case it is dropped when the block exits.
      FragmentContextualUpsellButtonBinding binding_mvpUpsellView = FragmentContextualUpsellButtonBinding.bind(mvpUpsellView);

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.reminder_section_container;
      LinearLayout reminderSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderSectionContainer == null) {
        break missingId;
      }

      id = R.id.reminder_switch;
      SwitchCompat reminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitch == null) {
        break missingId;
      }

      id = R.id.reminder_time;
      TextView reminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.reminder_time_divider;
      View reminderTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeDivider == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_header;
      TextView startDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (startDateHeader == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.training_plan_schedule_description;
      TextView trainingPlanScheduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanScheduleDescription == null) {
        break missingId;
      }

      id = R.id.weekday_view;
      View weekdayView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayView == null) {
        break missingId;
      }
      // Built only after every other id has been found, because weekday_view is the last lookup in
      // the sequence.
      WeekdaySelectorViewBinding binding_weekdayView = WeekdaySelectorViewBinding.bind(weekdayView);

      // Passes the two nested bindings, not the raw views found for them; the cast requires a
      // FrameLayout root and throws ClassCastException for any other type.
      return new FragmentTrainingPlanScheduleBinding((FrameLayout) rootView, dateDivider,
          doneButton, endDate, endDateHeader, longDayText, longDayTitle, longRunIcon,
          mvpUpsellPadding, binding_mvpUpsellView, overlay, reminderSectionContainer, reminderSwitch,
          reminderTime, reminderTimeDivider, startDate, startDateHeader, textView6,
          trainingPlanScheduleDescription, binding_weekdayView);
    }
    // Formats the resource name of the id from the failed lookup into the message for
    // NullPointerStringThrower.throwNullPointer. The null return is reached only if that call
    // returns.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
