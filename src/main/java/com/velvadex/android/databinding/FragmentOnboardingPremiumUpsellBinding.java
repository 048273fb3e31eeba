/*
 * Binds the onboarding premium upsell layout, whose button area is an included layout wrapped in
 * its own RedesignedUpsellButtonLayoutBinding rather than held as a raw view. bind first finds
 * that included root and binds it through the nested binding. It then looks up the scroll
 * container, two text views and the perks RecyclerView. The first missing id ends binding and is
 * reported by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentOnboardingPremiumUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under onboarding_upsell_button_layout; the
   * included views are reached through this object.
   */
  @NonNull
  public final RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout;

  /**
   * Declared as FrameLayout, so the view under scroll_view must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView upsellPerksList;

  private FragmentOnboardingPremiumUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout,
      @NonNull FrameLayout scrollView, @NonNull TextView skipButton, @NonNull TextView titleText,
      @NonNull RecyclerView upsellPerksList) {
    this.rootView = rootView;
    this.onboardingUpsellButtonLayout = onboardingUpsellButtonLayout;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.upsellPerksList = upsellPerksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.fragment_onboarding_premium_upsell, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPremiumUpsellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_upsell_button_layout;
      // Looked up as plain View because it is only handed on to the nested bind.
      View onboardingUpsellButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUpsellButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises for its own
      // children happens before scroll_view is checked.
      RedesignedUpsellButtonLayoutBinding binding_onboardingUpsellButtonLayout = RedesignedUpsellButtonLayoutBinding.bind(onboardingUpsellButtonLayout);

      id = R.id.scroll_view;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upsell_perks_list;
      RecyclerView upsellPerksList = ViewBindings.findChildViewById(rootView, id);
      if (upsellPerksList == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the nested binding is passed in place of the
      // raw included view.
      return new FragmentOnboardingPremiumUpsellBinding((ConstraintLayout) rootView,
          binding_onboardingUpsellButtonLayout, scrollView, skipButton, titleText, upsellPerksList);
    }
    // id still holds the lookup that failed, for example R.id.skip_button if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
