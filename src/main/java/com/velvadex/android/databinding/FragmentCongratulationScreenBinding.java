/*
 * Binds the single button of the congratulation layout to a typed field. Both inflate overloads
 * inflate the layout unattached and pass its root to bind. bind looks up the button's id and
 * builds the binding only if the button is found; otherwise it reports the id's resource name
 * through NullPointerStringThrower.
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
 * Holds the views of fragment_congratulation_screen, the loyalty pilot success screen.
 */
public final class FragmentCongratulationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loyaltyLpSuccessViewChallengesButton;

  private FragmentCongratulationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loyaltyLpSuccessViewChallengesButton) {
    this.rootView = rootView;
    this.loyaltyLpSuccessViewChallengesButton = loyaltyLpSuccessViewChallengesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the layout's own root
    // rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_congratulation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratulationScreenBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    missingId: {
      id = R.id.loyalty_lp_success_view_challenges_button;
      Button loyaltyLpSuccessViewChallengesButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLpSuccessViewChallengesButton == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentCongratulationScreenBinding((ConstraintLayout) rootView,
          loyaltyLpSuccessViewChallengesButton);
    }
    // id still holds the button's id, the only id looked up, so this message always names
    // loyalty_lp_success_view_challenges_button.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
