/*
 * Finds and holds the three required views of the reward locker layout, a join button, a terms
 * text view and a progress bar, under a ConstraintLayout root. bind checks them in that order and
 * reports the first missing one by its resource name. inflate always ends in bind, so both paths
 * fail alike.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of fragment_loyalty_u_a_reward_locker: the terms text, the join button and the
 * progress shown while joining.
 */
public final class FragmentLoyaltyUARewardLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button joinRewardsButton;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final ProgressBar uaRewardProgress;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private FragmentLoyaltyUARewardLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button joinRewardsButton,
      @NonNull TextView termsAndConditionsTextView,
      @NonNull ProgressBar uaRewardProgress) {
    this.rootView = rootView;
    this.joinRewardsButton = joinRewardsButton;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.uaRewardProgress = uaRewardProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyUARewardLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyUARewardLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root for bind; with
    // attachToParent true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_loyalty_u_a_reward_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyUARewardLockerBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    // Lookups run join button, terms text, progress bar; if both the button and the bar are
    // missing, the error names the button.
    missingId: {
      id = R.id.join_rewards_button;
      Button joinRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (joinRewardsButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.ua_reward_progress;
      ProgressBar uaRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (uaRewardProgress == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new FragmentLoyaltyUARewardLockerBinding((ConstraintLayout) rootView,
          joinRewardsButton, termsAndConditionsTextView, uaRewardProgress);
    }
    // The message carries the full resource name, in package:id/name form, of the id that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
