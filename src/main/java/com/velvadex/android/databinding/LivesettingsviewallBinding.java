/*
 * Binds a layout whose only exposed view is its FrameLayout root, so bind looks up no children.
 * inflate creates the view and passes it to bind, which checks it for null and casts it.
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

public final class LivesettingsviewallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LivesettingsviewallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivesettingsviewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivesettingsviewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated view rather than parent.
    View root = inflater.inflate(R.layout.livesettingsviewall, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivesettingsviewallBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on rootView itself, and the message names the
    // parameter.
    if (rootView == null) {
      NullPointerStringThrower.throwWithMessage("rootView");
      return null;
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LivesettingsviewallBinding((FrameLayout) rootView);
  }
}
