/*
 * Binds a CardView-rooted card whose single required child is a learn-more Button. inflate creates
 * the layout and calls bind. bind builds the binding when the button is found, and otherwise
 * passes a message with the button ID's resource name to
 * NullPointerStringThrower.throwNullPointer.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingLearnMoreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button learnMoreButton;

  private GaitCoachingLearnMoreCardBinding(@NonNull CardView rootView,
      @NonNull Button learnMoreButton) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingLearnMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingLearnMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, and attachment is left to the
    // addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gait_coaching_learn_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingLearnMoreCardBinding bind(@NonNull View rootView) {
    // Look up the required child; a missing one ends the block.
    int id;
    // Only one lookup can fail, so on the error path id always holds R.id.learn_more_button.
    missingId: {
      id = R.id.learn_more_button;
      // The view under learn_more_button must be the app's own Button widget class, or this
      // assignment throws ClassCastException.
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new GaitCoachingLearnMoreCardBinding((CardView) rootView, learnMoreButton);
    }
    // The resource name of learn_more_button is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
