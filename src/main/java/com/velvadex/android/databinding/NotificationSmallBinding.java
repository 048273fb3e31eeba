/*
 * Binds the notification_small layout: a LinearLayout root with four android.widget.TextView
 * children, distance, distanceValue, duration and durationValue. Both inflate overloads funnel
 * into bind, which checks the four ids in that order. It builds the binding only when every one is
 * found; otherwise it reports the first absent id.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationValue;

  /**
   * Stores the root and the four views as given; bind is the only caller and passes only non-null
   * lookups.
   */
  private NotificationSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull TextView distanceValue, @NonNull TextView duration,
      @NonNull TextView durationValue) {
    this.rootView = rootView;
    this.distance = distance;
    this.distanceValue = distanceValue;
    this.duration = duration;
    this.durationValue = durationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied, so a caller adding
    // the root to a container must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; if distanceValue were missing, the
      // block would break after the second lookup with id set to R.id.distanceValue.
      return new NotificationSmallBinding((LinearLayout) rootView, distance, distanceValue,
          duration, durationValue);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
