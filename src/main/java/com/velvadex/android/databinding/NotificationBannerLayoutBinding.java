/*
 * Wraps the notification_banner_layout tree so callers reach its divider, restore button and
 * restoreMvpButton text view through typed fields rather than repeated lookups. Either inflate
 * overload creates the tree and hands it to bind. bind looks up each required child by id in a
 * fixed order and builds the instance only when all of them are found. The fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class NotificationBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Button restoreButton;

  @NonNull
  public final TextView restoreMvpButton;

  private NotificationBannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull Button restoreButton, @NonNull TextView restoreMvpButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.restoreButton = restoreButton;
    this.restoreMvpButton = restoreMvpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's layout params from
    // parent without attaching it; attaching happens on the next line, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.restore_button;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.restore_mvp_button;
      TextView restoreMvpButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreMvpButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three children are found, so a root of
      // another type fails here rather than reporting a missing id.
      return new NotificationBannerLayoutBinding((RelativeLayout) rootView, divider, restoreButton,
          restoreMvpButton);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
