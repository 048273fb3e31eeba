/*
 * Inflates the onboarding_upsell_list_footer layout and wraps its root view in a binding that
 * exposes only that root, with no child views. Both inflate overloads end in bind, which is also
 * the entry point for a view inflated elsewhere.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class OnboardingUpsellListFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OnboardingUpsellListFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingUpsellListFooterBinding bind(@NonNull View rootView) {
    // A null root is reported through NullPointerStringThrower with the parameter name, and the
    // return null runs only if that call comes back.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    return new OnboardingUpsellListFooterBinding(rootView);
  }

  @NonNull
  public static OnboardingUpsellListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingUpsellListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_upsell_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
