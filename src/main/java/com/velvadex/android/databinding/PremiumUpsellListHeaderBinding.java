/*
 * Wraps the premium_upsell_list_header layout, whose root view is itself the single TextView, so
 * the binding keeps no child references. Both inflate overloads end in bind, which casts the root
 * to that TextView type; a layout with any other root type fails there with a ClassCastException.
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

public final class PremiumUpsellListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PremiumUpsellListHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumUpsellListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumUpsellListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.premium_upsell_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUpsellListHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PremiumUpsellListHeaderBinding((TextView) rootView);
  }
}
