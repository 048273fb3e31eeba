/*
 * Binds the fragment_premium_upsell_redesign layout to typed fields, using an inflate step that
 * hands the new root to bind. bind looks up five ids in order but treats only three as required:
 * the button include, the scroll frame and the perks list. The guideline and the pricing scroll
 * view are stored as found, so they may be null and callers must check them. A missing required
 * view ends the lookup and the resource name of that view is reported.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentPremiumUpsellRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores whatever the lookup returns without checking it, so this is null whenever the
   * inflated layout has no center_guideline.
   */
  @Nullable
  public final Guideline centerGuideline;

  @NonNull
  public final RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout;

  /**
   * Filled the same unchecked way as the guideline, so it is null when pricing_scroll_view is
   * absent.
   */
  @Nullable
  public final NestedScrollView pricingScrollView;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final RecyclerView upsellPerksList;

  private FragmentPremiumUpsellRedesignBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline centerGuideline,
      @NonNull RedesignedUpsellButtonLayoutBinding onboardingUpsellButtonLayout,
      @Nullable NestedScrollView pricingScrollView, @NonNull FrameLayout scrollView,
      @NonNull RecyclerView upsellPerksList) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.onboardingUpsellButtonLayout = onboardingUpsellButtonLayout;
    this.pricingScrollView = pricingScrollView;
    this.scrollView = scrollView;
    this.upsellPerksList = upsellPerksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumUpsellRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumUpsellRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root for bind; attaching, which needs a
    // non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_premium_upsell_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumUpsellRedesignBinding bind(@NonNull View rootView) {
    // Optional views may be null; id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_guideline;
      // No null check follows, so a missing guideline never reaches the error path; id is
      // overwritten on the next line before any break can read it.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      id = R.id.onboarding_upsell_button_layout;
      View onboardingUpsellButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUpsellButtonLayout == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the scroll frame and perks list are checked.
      RedesignedUpsellButtonLayoutBinding binding_onboardingUpsellButtonLayout = RedesignedUpsellButtonLayoutBinding.bind(onboardingUpsellButtonLayout);

      id = R.id.pricing_scroll_view;
      // Optional like the guideline: the next line reassigns id, so a null here is simply stored.
      NestedScrollView pricingScrollView = ViewBindings.findChildViewById(rootView, id);
      id = R.id.scroll_view;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upsell_perks_list;
      RecyclerView upsellPerksList = ViewBindings.findChildViewById(rootView, id);
      if (upsellPerksList == null) {
        break missingId;
      }

      // Reached only after the three required lookups succeed; the two optional fields may still
      // be null, and the root must be a ConstraintLayout for the cast.
      return new FragmentPremiumUpsellRedesignBinding((ConstraintLayout) rootView, centerGuideline,
          binding_onboardingUpsellButtonLayout, pricingScrollView, scrollView, upsellPerksList);
    }
    // Since id is reassigned before each required lookup, it can only name
    // onboarding_upsell_button_layout, scroll_view or upsell_perks_list here, never an optional
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
