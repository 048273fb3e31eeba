/*
 * Binds the view_divider_bar_vertical layout, exposing just its LinearLayout root with no child
 * views. inflate creates it, optionally attaches it to parent, and calls bind, which null-checks
 * and casts the root.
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

public final class ViewDividerBarVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDividerBarVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the divider root itself rather than parent, so bind
    // can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_divider_bar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBarVerticalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // Casting null would succeed, which is why the null check above runs first. A root that is not
    // a LinearLayout throws ClassCastException.
    return new ViewDividerBarVerticalBinding((LinearLayout) rootView);
  }
}
