/*
 * Gives typed access to the settings screen's rows under a LinearLayout root: list items,
 * switches, an icon row, a units spinner, two frame containers, the logout button, a build version
 * text and a section header. bind looks up each of the seventeen ids in turn, stops at the first
 * one missing and names it by its resource name. It builds the binding only when all of them are
 * found. inflate always ends in bind. The Button and TextView fields use the app's own widget
 * classes rather than the android.widget ones, so the views in the layout must be of those
 * classes.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.header.SectionHeader;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemIcon;
import com.fennora.baselayer.component.listitem.ListItemSwitch;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import unnamed.NullPointerStringThrower;

/**
 * View binding for the app settings screen, rooted at a LinearLayout of setting rows.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionHeader accountSettingsGroup;

  @NonNull
  public final ListItem changePassword;

  @NonNull
  public final ListItem developerOptions;

  @NonNull
  public final FrameLayout email;

  @NonNull
  public final ListItemSwitch googleFit;

  @NonNull
  public final ListItemIcon hrZonesSettingItem;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ListItem privacy;

  @NonNull
  public final ListItem pushNotification;

  @NonNull
  public final ListItem recentlyDeletedWorkouts;

  @NonNull
  public final ListItemSwitch screenOn;

  @NonNull
  public final FrameLayout sensor;

  @NonNull
  public final TextView settingsBuildVersion;

  @NonNull
  public final ListItemSwitch speedOverride;

  @NonNull
  public final Spinner units;

  @NonNull
  public final ListItem unsyncedWorkouts;

  @NonNull
  public final ListItem voiceFeedback;

  /**
   * Private: bind is the only caller and passes each view after its null check.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull SectionHeader accountSettingsGroup, @NonNull ListItem changePassword, @NonNull ListItem developerOptions, @NonNull FrameLayout email, @NonNull ListItemSwitch googleFit, @NonNull ListItemIcon hrZonesSettingItem, @NonNull Button logoutButton, @NonNull ListItem privacy, @NonNull ListItem pushNotification, @NonNull ListItem recentlyDeletedWorkouts, @NonNull ListItemSwitch screenOn, @NonNull FrameLayout sensor, @NonNull TextView settingsBuildVersion, @NonNull ListItemSwitch speedOverride, @NonNull Spinner units, @NonNull ListItem unsyncedWorkouts, @NonNull ListItem voiceFeedback) {
    this.rootView = rootView;
    this.accountSettingsGroup = accountSettingsGroup;
    this.changePassword = changePassword;
    this.developerOptions = developerOptions;
    this.email = email;
    this.googleFit = googleFit;
    this.hrZonesSettingItem = hrZonesSettingItem;
    this.logoutButton = logoutButton;
    this.privacy = privacy;
    this.pushNotification = pushNotification;
    this.recentlyDeletedWorkouts = recentlyDeletedWorkouts;
    this.screenOn = screenOn;
    this.sensor = sensor;
    this.settingsBuildVersion = settingsBuildVersion;
    this.speedOverride = speedOverride;
    this.units = units;
    this.unsyncedWorkouts = unsyncedWorkouts;
    this.voiceFeedback = voiceFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root for bind; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.accountSettingsGroup;
      // The declared type is the cast applied to the found view, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view path.
      SectionHeader accountSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGroup == null) {
        break missingId;
      }

      id = R.id.changePassword;
      ListItem changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.developerOptions;
      ListItem developerOptions = ViewBindings.findChildViewById(rootView, id);
      if (developerOptions == null) {
        break missingId;
      }

      // email and sensor are taken as bare FrameLayout containers; nothing inside them is looked
      // up here.
      id = R.id.email;
      FrameLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.googleFit;
      ListItemSwitch googleFit = ViewBindings.findChildViewById(rootView, id);
      if (googleFit == null) {
        break missingId;
      }

      id = R.id.hrZonesSettingItem;
      ListItemIcon hrZonesSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (hrZonesSettingItem == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      // This Button is the app's widget class; an android.widget.Button under this id would fail
      // the cast.
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.privacy;
      ListItem privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.pushNotification;
      ListItem pushNotification = ViewBindings.findChildViewById(rootView, id);
      if (pushNotification == null) {
        break missingId;
      }

      // The only snake-case id here; the lookup works the same, and a miss would be reported as
      // package:id/recently_deleted_workouts.
      id = R.id.recently_deleted_workouts;
      ListItem recentlyDeletedWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (recentlyDeletedWorkouts == null) {
        break missingId;
      }

      id = R.id.screenOn;
      ListItemSwitch screenOn = ViewBindings.findChildViewById(rootView, id);
      if (screenOn == null) {
        break missingId;
      }

      id = R.id.sensor;
      FrameLayout sensor = ViewBindings.findChildViewById(rootView, id);
      if (sensor == null) {
        break missingId;
      }

      id = R.id.settingsBuildVersion;
      TextView settingsBuildVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsBuildVersion == null) {
        break missingId;
      }

      id = R.id.speedOverride;
      ListItemSwitch speedOverride = ViewBindings.findChildViewById(rootView, id);
      if (speedOverride == null) {
        break missingId;
      }

      id = R.id.units;
      // units is a plain android.widget.Spinner, unlike the list item types around it.
      Spinner units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.unsyncedWorkouts;
      ListItem unsyncedWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (unsyncedWorkouts == null) {
        break missingId;
      }

      id = R.id.voiceFeedback;
      ListItem voiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (voiceFeedback == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast needs the root to be a
      // LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, accountSettingsGroup, changePassword, developerOptions, email, googleFit, hrZonesSettingItem, logoutButton, privacy, pushNotification, recentlyDeletedWorkouts, screenOn, sensor, settingsBuildVersion, speedOverride, units, unsyncedWorkouts, voiceFeedback);
    }
    // getResourceName gives the package:id/name form; for a missing logout button the message ends
    // with id/logoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
