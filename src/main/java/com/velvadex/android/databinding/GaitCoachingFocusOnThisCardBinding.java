/*
 * Binds a CardView-rooted card layout to a bullet-text LinearLayout and a title TextView. inflate
 * creates the layout and calls bind. bind requires both children and reports the first missing
 * ID's resource name through NullPointerStringThrower.throwNullPointer.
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

import unnamed.NullPointerStringThrower;

public final class GaitCoachingFocusOnThisCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bulletTextContainer;

  @NonNull
  public final TextView cardTitle;

  private GaitCoachingFocusOnThisCardBinding(@NonNull CardView rootView,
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
  public static GaitCoachingFocusOnThisCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingFocusOnThisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding the view is done by hand below. This
    // means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.gait_coaching_focus_on_this_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingFocusOnThisCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block.
    int id;
    // Lookups run in order, so if both children are missing, only bullet_text_container is
    // reported, because the first break ends the block.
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

      // The root must be a CardView for this cast, so a root of another type throws
      // ClassCastException after both lookups succeed.
      return new GaitCoachingFocusOnThisCardBinding((CardView) rootView, bulletTextContainer,
          cardTitle);
    }
    // id holds whichever of the two IDs failed, and its resource name is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
