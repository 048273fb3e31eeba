/*
 * Gives typed access to the views of the fragment_voice_feedback layout under a ScrollView root:
 * twelve list-item switches, two list-item dropdowns, a plain list item, a headline text view and
 * the settings container. Callers create it with an inflate overload or pass an already inflated
 * view to bind. bind finds each child by resource id in a fixed order and builds the binding only
 * when every one is present. The fields are final and set once, so a binding keeps referring to
 * the views it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemDropdown;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerStringThrower;

public final class FragmentVoiceFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is non-null once the binding exists, since the constructor is reached only
   * after bind has found every view.
   */
  @NonNull
  public final ListItemSwitch cadenceCurrentSwitch;

  @NonNull
  public final ListItemSwitch caloriesSwitch;

  @NonNull
  public final ListItem deviceVoiceFeedback;

  @NonNull
  public final ListItemSwitch heartRateCurrentSwitch;

  @NonNull
  public final TextView intervalHeadline;

  @NonNull
  public final ListItemDropdown intervalPeriodSelect;

  @NonNull
  public final ListItemDropdown intervalTypeSelect;

  @NonNull
  public final ListItemSwitch paceSpeedAvgSwitch;

  @NonNull
  public final ListItemSwitch paceSpeedCurrentSwitch;

  @NonNull
  public final ListItemSwitch recordPauseFeedbackSwitch;

  @NonNull
  public final ListItemSwitch splitsSwitch;

  @NonNull
  public final ListItemSwitch strideLengthCurrentSwitch;

  @NonNull
  public final ListItemSwitch timeOfDaySwitch;

  @NonNull
  public final ListItemSwitch totalDistanceSwitch;

  @NonNull
  public final ListItemSwitch totalTimeSwitch;

  @NonNull
  public final ListItemSwitch voiceFeedbackEnabled;

  /**
   * Found among the root's descendants and typed LinearLayout, so it is a different object from
   * the ScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout voiceFeedbackSettings;

  /**
   * Private, so bind is the only caller; it copies the found views into the fields in parameter
   * order without checking them.
   */
  private FragmentVoiceFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull ListItemSwitch cadenceCurrentSwitch, @NonNull ListItemSwitch caloriesSwitch,
      @NonNull ListItem deviceVoiceFeedback, @NonNull ListItemSwitch heartRateCurrentSwitch,
      @NonNull TextView intervalHeadline, @NonNull ListItemDropdown intervalPeriodSelect,
      @NonNull ListItemDropdown intervalTypeSelect, @NonNull ListItemSwitch paceSpeedAvgSwitch,
      @NonNull ListItemSwitch paceSpeedCurrentSwitch,
      @NonNull ListItemSwitch recordPauseFeedbackSwitch, @NonNull ListItemSwitch splitsSwitch,
      @NonNull ListItemSwitch strideLengthCurrentSwitch, @NonNull ListItemSwitch timeOfDaySwitch,
      @NonNull ListItemSwitch totalDistanceSwitch, @NonNull ListItemSwitch totalTimeSwitch,
      @NonNull ListItemSwitch voiceFeedbackEnabled, @NonNull LinearLayout voiceFeedbackSettings) {
    this.rootView = rootView;
    this.cadenceCurrentSwitch = cadenceCurrentSwitch;
    this.caloriesSwitch = caloriesSwitch;
    this.deviceVoiceFeedback = deviceVoiceFeedback;
    this.heartRateCurrentSwitch = heartRateCurrentSwitch;
    this.intervalHeadline = intervalHeadline;
    this.intervalPeriodSelect = intervalPeriodSelect;
    this.intervalTypeSelect = intervalTypeSelect;
    this.paceSpeedAvgSwitch = paceSpeedAvgSwitch;
    this.paceSpeedCurrentSwitch = paceSpeedCurrentSwitch;
    this.recordPauseFeedbackSwitch = recordPauseFeedbackSwitch;
    this.splitsSwitch = splitsSwitch;
    this.strideLengthCurrentSwitch = strideLengthCurrentSwitch;
    this.timeOfDaySwitch = timeOfDaySwitch;
    this.totalDistanceSwitch = totalDistanceSwitch;
    this.totalTimeSwitch = totalTimeSwitch;
    this.voiceFeedbackEnabled = voiceFeedbackEnabled;
    this.voiceFeedbackSettings = voiceFeedbackSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that was passed to bind, the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seventeen lookups one exit: a break skips the return and falls
    // to the error code below. id is overwritten before each lookup, so after a break it holds the
    // first missing id in this order; if both splits_switch and total_time_switch are absent, the
    // message names splits_switch.
    missingId: {
      id = R.id.cadence_current_switch;
      ListItemSwitch cadenceCurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cadenceCurrentSwitch == null) {
        break missingId;
      }

      id = R.id.calories_switch;
      ListItemSwitch caloriesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (caloriesSwitch == null) {
        break missingId;
      }

      id = R.id.device_voice_feedback;
      // findChildViewById is generic, so the declared local type fixes the cast: a view with this
      // id that is not a ListItem raises ClassCastException here instead of yielding null.
      ListItem deviceVoiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceFeedback == null) {
        break missingId;
      }

      id = R.id.heart_rate_current_switch;
      ListItemSwitch heartRateCurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCurrentSwitch == null) {
        break missingId;
      }

      id = R.id.interval_headline;
      TextView intervalHeadline = ViewBindings.findChildViewById(rootView, id);
      if (intervalHeadline == null) {
        break missingId;
      }

      id = R.id.interval_period_select;
      ListItemDropdown intervalPeriodSelect = ViewBindings.findChildViewById(rootView, id);
      if (intervalPeriodSelect == null) {
        break missingId;
      }

      id = R.id.interval_type_select;
      ListItemDropdown intervalTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (intervalTypeSelect == null) {
        break missingId;
      }

      id = R.id.pace_speed_avg_switch;
      ListItemSwitch paceSpeedAvgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paceSpeedAvgSwitch == null) {
        break missingId;
      }

      id = R.id.pace_speed_current_switch;
      ListItemSwitch paceSpeedCurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paceSpeedCurrentSwitch == null) {
        break missingId;
      }

      id = R.id.record_pause_feedback_switch;
      ListItemSwitch recordPauseFeedbackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recordPauseFeedbackSwitch == null) {
        break missingId;
      }

      id = R.id.splits_switch;
      ListItemSwitch splitsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitsSwitch == null) {
        break missingId;
      }

      id = R.id.stride_length_current_switch;
      ListItemSwitch strideLengthCurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (strideLengthCurrentSwitch == null) {
        break missingId;
      }

      id = R.id.time_of_day_switch;
      ListItemSwitch timeOfDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDaySwitch == null) {
        break missingId;
      }

      id = R.id.total_distance_switch;
      ListItemSwitch totalDistanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceSwitch == null) {
        break missingId;
      }

      id = R.id.total_time_switch;
      ListItemSwitch totalTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeSwitch == null) {
        break missingId;
      }

      id = R.id.voice_feedback_enabled;
      ListItemSwitch voiceFeedbackEnabled = ViewBindings.findChildViewById(rootView, id);
      if (voiceFeedbackEnabled == null) {
        break missingId;
      }

      id = R.id.voice_feedback_settings;
      LinearLayout voiceFeedbackSettings = ViewBindings.findChildViewById(rootView, id);
      if (voiceFeedbackSettings == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; it comes after the lookups, so a missing child is
      // reported before a wrong root type.
      return new FragmentVoiceFeedbackBinding((ScrollView) rootView, cadenceCurrentSwitch,
          caloriesSwitch, deviceVoiceFeedback, heartRateCurrentSwitch, intervalHeadline,
          intervalPeriodSelect, intervalTypeSelect, paceSpeedAvgSwitch, paceSpeedCurrentSwitch,
          recordPauseFeedbackSwitch, splitsSwitch, strideLengthCurrentSwitch, timeOfDaySwitch,
          totalDistanceSwitch, totalTimeSwitch, voiceFeedbackEnabled, voiceFeedbackSettings);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentVoiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, while parent still
    // supplies layout params; attaching is done by addView instead, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
