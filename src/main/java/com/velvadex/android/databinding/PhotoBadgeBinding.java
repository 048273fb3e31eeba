/*
 * Inflates photo_badge and binds its FrameLayout root and the single photo_badge_number TextView.
 * bind either returns a binding holding both views or reports the missing TextView by resource
 * name, so no partly filled binding is built.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class PhotoBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView photoBadgeNumber;

  private PhotoBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView photoBadgeNumber) {
    this.rootView = rootView;
    this.photoBadgeNumber = photoBadgeNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.photo_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_badge_number;
      TextView photoBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (photoBadgeNumber == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, so a different root type throws ClassCastException
      // even after the TextView was found.
      return new PhotoBadgeBinding((FrameLayout) rootView, photoBadgeNumber);
    }
    // Reached only through the break, so id is always R.id.photo_badge_number at this point.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
