/*
 * Gives typed access to the views of the fragment_coaching_setup layout, so callers avoid repeated
 * ID lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up eleven
 * child views by resource ID and builds the binding through the private constructor only if every
 * one is found. The first view that is absent stops the lookups, and its resource name goes into
 * the message passed to NullPointerStringThrower.raise. Every reference is final, so a binding
 * always points at the tree it was created from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerStringThrower;

public final class FragmentCoachingSetupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it is given, so the layout's
   * top-level element must be a ScrollView or the cast throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem audio;

  @NonNull
  public final ListItem calibrateHrZones;

  @NonNull
  public final ListItem deviceVoiceFeedback;

  @NonNull
  public final TextView feedbackOptionsGroup;

  @NonNull
  public final ListItem frequency;

  @NonNull
  public final Button sample;

  @NonNull
  public final ListItemSwitch settingSwitch;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ListItem target;

  @NonNull
  public final ListItem type;

  @NonNull
  public final ListItem voiceFeedback;

  private FragmentCoachingSetupBinding(@NonNull ScrollView rootView, @NonNull ListItem audio,
      @NonNull ListItem calibrateHrZones, @NonNull ListItem deviceVoiceFeedback,
      @NonNull TextView feedbackOptionsGroup, @NonNull ListItem frequency, @NonNull Button sample,
      @NonNull ListItemSwitch settingSwitch, @NonNull ConstraintLayout settings,
      @NonNull ListItem target, @NonNull ListItem type, @NonNull ListItem voiceFeedback) {
    this.rootView = rootView;
    this.audio = audio;
    this.calibrateHrZones = calibrateHrZones;
    this.deviceVoiceFeedback = deviceVoiceFeedback;
    this.feedbackOptionsGroup = feedbackOptionsGroup;
    this.frequency = frequency;
    this.sample = sample;
    this.settingSwitch = settingSwitch;
    this.settings = settings;
    this.target = target;
    this.type = type;
    this.voiceFeedback = voiceFeedback;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, so bind receives the
    // ScrollView; a non-null parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_coaching_setup, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view the layout root; parent has to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so when a null result breaks out of this
    // labeled block, id still holds the ID that failed. Lookups run in this fixed order: if both
    // audio and target are absent, audio is the one reported.
    missingId: {
      id = R.id.audio;
      // findChildViewById searches the root's descendants, not the root view itself, and returns
      // null when nothing matches.
      ListItem audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.calibrateHrZones;
      ListItem calibrateHrZones = ViewBindings.findChildViewById(rootView, id);
      if (calibrateHrZones == null) {
        break missingId;
      }

      id = R.id.device_voice_feedback;
      ListItem deviceVoiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (deviceVoiceFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_options_group;
      TextView feedbackOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOptionsGroup == null) {
        break missingId;
      }

      id = R.id.frequency;
      ListItem frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.sample;
      Button sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      ListItemSwitch settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.target;
      ListItem target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.type;
      ListItem type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.voice_feedback;
      ListItem voiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (voiceFeedback == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new FragmentCoachingSetupBinding((ScrollView) rootView, audio, calibrateHrZones,
          deviceVoiceFeedback, feedbackOptionsGroup, frequency, sample, settingSwitch, settings,
          target, type, voiceFeedback);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a failed audio
    // lookup yields a message ending in id/audio.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
