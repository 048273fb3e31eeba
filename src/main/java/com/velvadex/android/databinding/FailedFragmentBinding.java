/*
 * Binds the failed_fragment tree, which exposes no child views: the holder only wraps the
 * RelativeLayout root. inflate creates the layout and bind checks the root for null, then casts
 * it.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FailedFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FailedFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout parameters; it is attached below only when asked.
    View root = inflater.inflate(R.layout.failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case rejected before the cast.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new FailedFragmentBinding((RelativeLayout) rootView);
  }
}
