/*
 * Looks up the one required button of the loyalty failure interstitial layout, whose root must be
 * a ConstraintLayout, and holds it together with the root. inflate always goes through bind, so a
 * missing button id fails the same way whether the layout is inflated here or bound from an
 * existing view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of fragment_loyalty_failure_interstitial, the loyalty waiting list screen.
 */
public final class FragmentLoyaltyFailureInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loyaltyLpWaitingListViewChallengesButton;

  private FragmentLoyaltyFailureInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loyaltyLpWaitingListViewChallengesButton) {
    this.rootView = rootView;
    this.loyaltyLpWaitingListViewChallengesButton = loyaltyLpWaitingListViewChallengesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyFailureInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyFailureInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply; the view is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_failure_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyFailureInterstitialBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    missingId: {
      id = R.id.loyalty_lp_waiting_list_view_challenges_button;
      // The declared Button type becomes the cast, so a view with this id that is not a Button
      // throws ClassCastException.
      Button loyaltyLpWaitingListViewChallengesButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpWaitingListViewChallengesButton == null) {
        break missingId;
      }

      return new FragmentLoyaltyFailureInterstitialBinding((ConstraintLayout) rootView,
          loyaltyLpWaitingListViewChallengesButton);
    }
    // getResourceName renders the id as package:id/name, and that text is passed to
    // NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
