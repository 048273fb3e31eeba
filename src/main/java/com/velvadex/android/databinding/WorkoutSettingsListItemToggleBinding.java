/*
 * Gives typed access to the switch, icon and two text views of an inflated toggle row. The inflate
 * overloads build the view tree and pass its root to bind, which finds each child by id and either
 * builds the binding or throws naming the first missing id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class WorkoutSettingsListItemToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingValue;

  private WorkoutSettingsListItemToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat enabledSwitch, @NonNull ImageView settingIcon,
      @NonNull TextView settingTitle, @NonNull TextView settingValue) {
    this.rootView = rootView;
    this.enabledSwitch = enabledSwitch;
    this.settingIcon = settingIcon;
    this.settingTitle = settingTitle;
    this.settingValue = settingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutSettingsListItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutSettingsListItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container; attaching by hand
    // below means bind receives the inflated row, not the parent.
    View root = inflater.inflate(R.layout.workout_settings_list_item_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutSettingsListItemToggleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with that view's id still
    // set; checks run switch, icon, title, value.
    missingId: {
      id = R.id.enabled_switch;
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_value;
      TextView settingValue = ViewBindings.findChildViewById(rootView, id);
      if (settingValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view error.
      return new WorkoutSettingsListItemToggleBinding((ConstraintLayout) rootView, enabledSwitch,
          settingIcon, settingTitle, settingValue);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
