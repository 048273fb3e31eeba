/*
 * Binds a loading footer layout whose LinearLayout root is its only exposed view. inflate creates
 * that root and bind wraps it after a null check, so no child ids are looked up.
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

public final class LoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the footer itself rather than parent.
    View root = inflater.inflate(R.layout.loading_footer, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFooterBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on rootView, and the message names the
    // parameter.
    if (rootView == null) {
      NullPointerStringThrower.throwWithMessage("rootView");
      return null;
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LoadingFooterBinding((LinearLayout) rootView);
  }
}
