/*
 * View binding for the gear-creation layout. inflate loads the layout resource and optionally
 * attaches it to a parent, then hands the root to bind. bind finds the countdown ring and top
 * guideline by id and wraps them with the root, which also serves as oobeGearRootLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.UaCountDownRing;

public final class FragmentShoobeGearCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final ConstraintLayout oobeGearRootLayout;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentShoobeGearCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UaCountDownRing countdownRing, @NonNull ConstraintLayout oobeGearRootLayout,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.countdownRing = countdownRing;
    this.oobeGearRootLayout = oobeGearRootLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoobeGearCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoobeGearCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done separately below, so attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_shoobe_gear_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoobeGearCreationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break skips the return and falls through to the exception, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout oobeGearRootLayout = (ConstraintLayout) rootView;

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new FragmentShoobeGearCreationBinding((ConstraintLayout) rootView, countdownRing,
          oobeGearRootLayout, topGuideline);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
