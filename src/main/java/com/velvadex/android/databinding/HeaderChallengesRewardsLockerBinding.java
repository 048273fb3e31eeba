/*
 * Gives typed access to the views of the header_challenges_rewards_locker layout: two point
 * labels, a call-to-action text, a banner container and a logo image. Unlike the other bindings
 * here, it declares no bindable variable, so the class only holds view references. Each inflate
 * overload finishes in ViewDataBinding.inflateInternal with this layout id, and each bind in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public abstract class HeaderChallengesRewardsLockerBinding extends ViewDataBinding {
  @NonNull
  public final TextView loyaltyPts;

  @NonNull
  public final AppCompatTextView loyaltyRewardPoints;

  @NonNull
  public final TextView rewardsLockerCta;

  /**
   * Typed as a ConstraintLayout container, so callers get layout methods here, not ImageView ones.
   */
  @NonNull
  public final ConstraintLayout uaRewardLockerTopBannerImageView;

  @NonNull
  public final ImageView uaRewardsLogo;

  protected HeaderChallengesRewardsLockerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loyaltyPts, AppCompatTextView loyaltyRewardPoints,
      TextView rewardsLockerCta, ConstraintLayout uaRewardLockerTopBannerImageView,
      ImageView uaRewardsLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyPts = loyaltyPts;
    this.loyaltyRewardPoints = loyaltyRewardPoints;
    this.rewardsLockerCta = rewardsLockerCta;
    this.uaRewardLockerTopBannerImageView = uaRewardLockerTopBannerImageView;
    this.uaRewardsLogo = uaRewardsLogo;
  }

  @NonNull
  public static HeaderChallengesRewardsLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set none get whatever DataBindingUtil has
    // registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderChallengesRewardsLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderChallengesRewardsLockerBinding>inflateInternal(inflater, R.layout.header_challenges_rewards_locker, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderChallengesRewardsLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderChallengesRewardsLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the header is returned detached for the caller to add.
    return ViewDataBinding.<HeaderChallengesRewardsLockerBinding>inflateInternal(inflater, R.layout.header_challenges_rewards_locker, null, false, component);
  }

  public static HeaderChallengesRewardsLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderChallengesRewardsLockerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from header_challenges_rewards_locker, because bind looks
    // the binding up by that layout id.
    return (HeaderChallengesRewardsLockerBinding)bind(component, view, R.layout.header_challenges_rewards_locker);
  }
}
