/*
 * Binds the notification_settings layout: a LinearLayout root with four of the app's own TextView
 * widgets, a ListItemSwitch and a RecyclerView. Callers get typed references from inflate or bind.
 * bind checks the six ids in declaration order and either returns a complete binding or reports
 * the first id it could not find. Because the TextView here is the app's widget class, each text
 * lookup is typed to that class rather than android.widget.TextView.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerStringThrower;

public final class NotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListItemSwitch enabledSwitch;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView notificationSettingsRecyclerView;

  @NonNull
  public final TextView pushNotificationHeader;

  private NotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimerText, @NonNull TextView emptyText,
      @NonNull ListItemSwitch enabledSwitch, @NonNull TextView errorText,
      @NonNull RecyclerView notificationSettingsRecyclerView,
      @NonNull TextView pushNotificationHeader) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.emptyText = emptyText;
    this.enabledSwitch = enabledSwitch;
    this.errorText = errorText;
    this.notificationSettingsRecyclerView = notificationSettingsRecyclerView;
    this.pushNotificationHeader = pushNotificationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given, the same object the
    // caller inflated or passed in.
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false, then calling addView, gives both overloads one
    // attach path; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.enabledSwitch;
      // The lookup's result type comes from the variable, so a view with this id but of an
      // unrelated class fails with a ClassCastException here instead of producing the missing-id
      // message.
      ListItemSwitch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.notificationSettingsRecyclerView;
      RecyclerView notificationSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pushNotificationHeader;
      TextView pushNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationHeader == null) {
        break missingId;
      }

      return new NotificationSettingsBinding((LinearLayout) rootView, disclaimerText, emptyText,
          enabledSwitch, errorText, notificationSettingsRecyclerView, pushNotificationHeader);
    }
    // Runs only after a break. For example, if enabledSwitch is absent the message ends with the
    // resource name for enabledSwitch, and errorText and the later ids are never looked up.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
