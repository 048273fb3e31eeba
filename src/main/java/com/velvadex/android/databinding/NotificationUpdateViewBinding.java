/*
 * Binds the notification_update_view layout, whose ConstraintLayout root holds a button, an icon
 * and a text view. inflate and bind follow the same lookup pattern, with one difference:
 * notificationUpdateView is not looked up but is the root itself, so getRoot and that field return
 * the same object. Only the three children can cause a missing-id failure.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class NotificationUpdateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notificationUpdateButton;

  @NonNull
  public final ImageView notificationUpdateIcon;

  @NonNull
  public final TextView notificationUpdateText;

  /**
   * Same reference as rootView; it gives callers a named field for the root.
   */
  @NonNull
  public final ConstraintLayout notificationUpdateView;

  private NotificationUpdateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notificationUpdateButton, @NonNull ImageView notificationUpdateIcon,
      @NonNull TextView notificationUpdateText,
      @NonNull ConstraintLayout notificationUpdateView) {
    this.rootView = rootView;
    this.notificationUpdateButton = notificationUpdateButton;
    this.notificationUpdateIcon = notificationUpdateIcon;
    this.notificationUpdateText = notificationUpdateText;
    this.notificationUpdateView = notificationUpdateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUpdateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notification_update_button;
      Button notificationUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationUpdateButton == null) {
        break missingId;
      }

      id = R.id.notification_update_icon;
      ImageView notificationUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationUpdateIcon == null) {
        break missingId;
      }

      id = R.id.notification_update_text;
      TextView notificationUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (notificationUpdateText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById does not match the view it is given, so the root's own id
      // cannot be found by lookup. The root is cast directly instead, which throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout notificationUpdateView = (ConstraintLayout) rootView;

      // The first and last arguments are the same root, so the binding holds it twice under
      // different names.
      return new NotificationUpdateViewBinding((ConstraintLayout) rootView,
          notificationUpdateButton, notificationUpdateIcon, notificationUpdateText,
          notificationUpdateView);
    }
    // Only the button, icon or text id can reach here, since the root is never looked up; the
    // first of the three to be missing, in that order, is named.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
