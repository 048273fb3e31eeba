/*
 * Binds the upsell footer, whose layout is used only through its root. bind looks up no children
 * and only checks that a view was supplied, so a root view of any type is accepted.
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

public final class PremiumUpsellFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PremiumUpsellFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumUpsellFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumUpsellFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_upsell_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUpsellFooterBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is checked here and
    // reported under the name rootView before any binding is created.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    return new PremiumUpsellFooterBinding(rootView);
  }
}
