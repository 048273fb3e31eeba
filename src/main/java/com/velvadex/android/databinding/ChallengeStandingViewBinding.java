/*
 * Binds the challenge_standing_view layout, a LinearLayout root with two ImageViews and five
 * TextViews, to one typed field per view. inflate builds the tree and hands its root to bind. bind
 * resolves the seven children by id in field order and constructs the binding only when all are
 * present. The first missing id ends the search and becomes a named error message. A root that is
 * not a LinearLayout makes the final cast throw.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ChallengeStandingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomLeftValue;

  @NonNull
  public final TextView bottomRightValue;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView standingType;

  @NonNull
  public final TextView topLeftValue;

  @NonNull
  public final TextView topRightValue;

  /**
   * Only bind calls this private constructor, so every instance holds views already found under
   * the same root.
   */
  private ChallengeStandingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomLeftValue, @NonNull TextView bottomRightValue,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView standingType,
      @NonNull TextView topLeftValue, @NonNull TextView topRightValue) {
    this.rootView = rootView;
    this.bottomLeftValue = bottomLeftValue;
    this.bottomRightValue = bottomRightValue;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.standingType = standingType;
    this.topLeftValue = topLeftValue;
    this.topRightValue = topRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeStandingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeStandingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToRoot false, the call returns the
    // inflated root itself, which bind requires, and attaching is done separately below.
    View root = inflater.inflate(R.layout.challenge_standing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeStandingViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Because id is assigned before each search, a break leaves it on the view that failed. For
    // example, if leftIcon exists but rightIcon does not, the error names rightIcon.
    missingId: {
      id = R.id.bottomLeftValue;
      TextView bottomLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftValue == null) {
        break missingId;
      }
      id = R.id.bottomRightValue;
      TextView bottomRightValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightValue == null) {
        break missingId;
      }
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.standingType;
      TextView standingType = ViewBindings.findChildViewById(rootView, id);
      if (standingType == null) {
        break missingId;
      }
      id = R.id.topLeftValue;
      TextView topLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (topLeftValue == null) {
        break missingId;
      }
      id = R.id.topRightValue;
      TextView topRightValue = ViewBindings.findChildViewById(rootView, id);
      if (topRightValue == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ChallengeStandingViewBinding((LinearLayout) rootView, bottomLeftValue,
          bottomRightValue, leftIcon, rightIcon, standingType, topLeftValue, topRightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
