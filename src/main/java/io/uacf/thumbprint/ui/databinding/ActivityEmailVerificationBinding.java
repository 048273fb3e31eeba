/*
 * Wraps the activity_email_verification layout in a typed holder. inflate builds the tree and
 * passes its root to bind, which rejects null, casts the root to FrameLayout and stores it twice,
 * as rootView and as emailVerificationRootLayout.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final FrameLayout emailVerificationRootLayout;

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachment is left to the addView call just
    // below.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Explicit because the annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout emailVerificationRootLayout = (FrameLayout) rootView;

    return new ActivityEmailVerificationBinding((FrameLayout) rootView, emailVerificationRootLayout);
  }

  private ActivityEmailVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emailVerificationRootLayout) {
    this.rootView = rootView;
    this.emailVerificationRootLayout = emailVerificationRootLayout;
  }

  /**
   * Returns the layout root, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
