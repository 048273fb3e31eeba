/*
 * Binds premium_upsell_rating_item, a layout made of one TextView at its root, and getRoot hands
 * back that same view typed as the imported TextView. Every inflate path finishes in bind, which
 * rejects a null root with a NullPointerException carrying "rootView" and casts anything else.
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

public final class PremiumUpsellRatingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PremiumUpsellRatingItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumUpsellRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumUpsellRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent generate layout params for
    // the root, while attachment follows the caller's flag.
    View root = inflater.inflate(R.layout.premium_upsell_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUpsellRatingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PremiumUpsellRatingItemBinding((TextView) rootView);
  }
}
