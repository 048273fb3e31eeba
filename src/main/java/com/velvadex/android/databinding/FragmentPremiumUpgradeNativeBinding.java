/*
 * Binds the native premium upgrade layout: a FrameLayout root holding a RecyclerView and an
 * included product-buttons layout. bind finds the included layout's root view by id and hands it
 * to PremiumProductButtonsLayoutBinding.bind, so the outer holder exposes a nested binding instead
 * of a raw view. The recycler is checked after that, and the first missing id is reported by
 * resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentPremiumUpgradeNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, built from the view carrying
   * R.id.premium_product_buttons_layout.
   */
  @NonNull
  public final PremiumProductButtonsLayoutBinding premiumProductButtonsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPremiumUpgradeNativeBinding(@NonNull FrameLayout rootView,
      @NonNull PremiumProductButtonsLayoutBinding premiumProductButtonsLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.premiumProductButtonsLayout = premiumProductButtonsLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumUpgradeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumUpgradeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_upgrade_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumUpgradeNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.premium_product_buttons_layout;
      // Typed as a plain View because its concrete type is handled by the included layout's own
      // binding, not by this class.
      View premiumProductButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductButtonsLayout == null) {
        break missingId;
      }
      // The nested binding is built before recyclerView is checked, so when the recycler is
      // missing, this nested binding is created and then dropped on the error path.
      PremiumProductButtonsLayoutBinding binding_premiumProductButtonsLayout = PremiumProductButtonsLayoutBinding.bind(premiumProductButtonsLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentPremiumUpgradeNativeBinding((FrameLayout) rootView,
          binding_premiumProductButtonsLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
