/*
 * Wraps a LinearLayout-rooted footer layout that exposes no child views, so the binding holds only
 * its root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GaitCoachingFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but does not attach, and addView below does that when
    // asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gait_coaching_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is that the root exists. A null root sends the
    // message "rootView" to throwNullPointer.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new GaitCoachingFooterBinding((LinearLayout) rootView);
  }
}
