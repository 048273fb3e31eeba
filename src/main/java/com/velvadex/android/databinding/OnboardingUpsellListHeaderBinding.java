/*
 * Inflates the onboarding_upsell_list_header layout, whose root is taken to be the app's own
 * TextView, and wraps that root in a binding. The inflate overloads funnel into bind, so every
 * instance passes the same null check and cast.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class OnboardingUpsellListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OnboardingUpsellListHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingUpsellListHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The cast requires the layout's root element to be com.velvadex.android.ui.widget.TextView or
    // a subclass, and any other root type throws ClassCastException here.
    return new OnboardingUpsellListHeaderBinding((TextView) rootView);
  }

  @NonNull
  public static OnboardingUpsellListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingUpsellListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_upsell_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
