/*
 * Wraps the activity_photo_flow layout: inflate builds the tree, bind checks and casts its root,
 * and getRoot returns it. The root FrameLayout is the layout's only named view, so
 * photoFlowRootLayout and rootView are one object.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

public final class ActivityPhotoFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout photoFlowRootLayout;

  @NonNull
  public static ActivityPhotoFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false yields the layout root for bind. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_photo_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoFlowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout photoFlowRootLayout = (FrameLayout) rootView;

    return new ActivityPhotoFlowBinding((FrameLayout) rootView, photoFlowRootLayout);
  }

  /**
   * Private so every instance comes from bind.
   */
  private ActivityPhotoFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout photoFlowRootLayout) {
    this.rootView = rootView;
    this.photoFlowRootLayout = photoFlowRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
