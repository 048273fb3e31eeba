/*
 * Binds the notification_normal layout: a RelativeLayout root holding distance and duration text
 * views, two linear layouts, a pause/resume image and one more text view. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an already
 * inflated tree to bind directly. bind resolves the six children in the order the fields are
 * declared, so the first absent id is the one reported. With all six present it returns a binding
 * whose fields never change.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class NotificationNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final ImageView pauseResumeImage;

  @NonNull
  public final LinearLayout statLayout;

  @NonNull
  public final TextView textView3;

  private NotificationNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView distanceText,
      @NonNull TextView durationText, @NonNull LinearLayout labels,
      @NonNull ImageView pauseResumeImage, @NonNull LinearLayout statLayout,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.labels = labels;
    this.pauseResumeImage = pauseResumeImage;
    this.statLayout = statLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.notification_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.distanceText;
      // findChildViewById searches below rootView and does not match rootView itself, so each id
      // here must belong to a descendant.
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.pauseResumeImage;
      ImageView pauseResumeImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseResumeImage == null) {
        break missingId;
      }

      id = R.id.statLayout;
      LinearLayout statLayout = ViewBindings.findChildViewById(rootView, id);
      if (statLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new NotificationNormalBinding((RelativeLayout) rootView, distanceText, durationText,
          labels, pauseResumeImage, statLayout, textView3);
    }
    // getResourceName turns the id back into its full name, for example package:id/durationText
    // when distanceText was found but durationText is missing.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    // Gives the method a value to return after the call above; the non-null contract holds only on
    // the path that builds a binding.
    return null;
  }
}
