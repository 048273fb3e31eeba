/*
 * Binds the notification_pre12_normal layout, which has the same views as notification_normal plus
 * an extra image: seven children under a RelativeLayout root. inflate reads that layout and defers
 * to bind, and bind can also wrap a tree that was inflated elsewhere. Lookups run in field order
 * and stop at the first absent id, so nothing is constructed until all seven views exist.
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

public final class NotificationPre12NormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final ImageView pauseResumeImage;

  @NonNull
  public final LinearLayout statLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so the only way to get an instance is through bind, which passes only lookups that
   * returned non-null.
   */
  private NotificationPre12NormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distanceText, @NonNull TextView durationText, @NonNull ImageView image,
      @NonNull LinearLayout labels, @NonNull ImageView pauseResumeImage,
      @NonNull LinearLayout statLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.image = image;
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
  public static NotificationPre12NormalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root element's layout_ attributes get no parent
    // to resolve against and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPre12NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_pre12_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPre12NormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.distanceText;
      // Each local is declared inside the labelled block, so it goes out of scope at any break;
      // after the block only id survives to name the failure.
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // image is checked third; in a tree holding the other six views but no image, the block
      // breaks here and the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast assumes the inflated root is a RelativeLayout; it runs last, after every lookup
      // has succeeded.
      return new NotificationPre12NormalBinding((RelativeLayout) rootView, distanceText, durationText,
          image, labels, pauseResumeImage, statLayout, textView3);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
