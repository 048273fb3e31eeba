/*
 * Binds the navigation_notification_button layout directly into a caller's parent. inflate adds
 * the layout's views to parent and then binds against parent itself, so the binding's root is that
 * parent rather than a new view. bind needs a navigation button and a notification text below the
 * root and names the first one missing.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class NavigationNotificationButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView navigationButton;

  @NonNull
  public final TextView notificationText;

  private NavigationNotificationButtonBinding(@NonNull View rootView,
      @NonNull TextView navigationButton, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationNotificationButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_button;
      TextView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new NavigationNotificationButtonBinding(rootView, navigationButton, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static NavigationNotificationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the inflated views are added straight into it. A null parent
    // is reported by name through NullPointerStringThrower.raise.
    if (parent == null) {
      NullPointerStringThrower.raise("parent");
      return null;
    }
    // The two-argument inflate attaches the result to parent, so the lookups in bind(parent)
    // search parent's children.
    inflater.inflate(R.layout.navigation_notification_button, parent);
    return bind(parent);
  }
}
