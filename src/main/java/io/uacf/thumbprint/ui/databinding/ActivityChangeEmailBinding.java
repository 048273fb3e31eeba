/*
 * Wraps the activity_change_email layout in a typed holder. inflate builds the view tree from the
 * layout and passes its root to bind, which checks and casts it, and getRoot later returns that
 * same view. The root is the only named view, so both fields point to one FrameLayout.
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

public final class ActivityChangeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout changeEmailRootLayout;

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of parent, which is what bind expects.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout changeEmailRootLayout = (FrameLayout) rootView;

    return new ActivityChangeEmailBinding((FrameLayout) rootView, changeEmailRootLayout);
  }

  private ActivityChangeEmailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout changeEmailRootLayout) {
    this.rootView = rootView;
    this.changeEmailRootLayout = changeEmailRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
