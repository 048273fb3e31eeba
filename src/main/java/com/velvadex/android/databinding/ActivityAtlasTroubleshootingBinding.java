/*
 * Binds the activity_atlas_troubleshooting layout. Its root is the only view it exposes. inflate
 * builds the view tree and hands it to bind, which wraps the root without searching for any
 * children. Both paths end in bind, so the root must be a FrameLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ActivityAtlasTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, because bind passes the one root into both
   * constructor parameters.
   */
  @NonNull
  public final FrameLayout atlasTroubleshootingRoot;

  private ActivityAtlasTroubleshootingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout atlasTroubleshootingRoot) {
    this.rootView = rootView;
    this.atlasTroubleshootingRoot = atlasTroubleshootingRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent still
    // supplies layout params. If attachToParent is true, parent must not be null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_atlas_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is reported here under the name rootView. The null return below is reached
      // only if this call returns.
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    FrameLayout atlasTroubleshootingRoot = (FrameLayout) rootView;

    return new ActivityAtlasTroubleshootingBinding((FrameLayout) rootView,
        atlasTroubleshootingRoot);
  }
}
