/*
 * Wraps the post_workout_form_coaching_tip_card layout, whose root is a CardView, exposing its
 * title and the LinearLayout with id bullet_text_container. inflate creates the tree and passes it
 * to bind, which resolves both children by id and throws naming the first one missing.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class PostWorkoutFormCoachingTipCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the container itself is bound; views placed inside it have no fields here.
   */
  @NonNull
  public final LinearLayout bulletTextContainer;

  @NonNull
  public final TextView cardTitle;

  private PostWorkoutFormCoachingTipCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bulletTextContainer, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.bulletTextContainer = bulletTextContainer;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWorkoutFormCoachingTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWorkoutFormCoachingTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only shapes the root's layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.post_workout_form_coaching_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWorkoutFormCoachingTipCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.bullet_text_container;
      LinearLayout bulletTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextContainer == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new PostWorkoutFormCoachingTipCardBinding((CardView) rootView, bulletTextContainer,
          cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
