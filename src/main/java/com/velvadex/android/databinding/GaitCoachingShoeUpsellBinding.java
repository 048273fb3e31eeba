/*
 * Binds a CardView-rooted upsell card to an image, a title, a learn-more TextView and the card
 * itself. inflate creates the layout and calls bind. bind requires the three children and reports
 * the first missing ID's resource name through NullPointerStringThrower.throwNullPointer.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingShoeUpsellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fcUpsellImage;

  @NonNull
  public final TextView fcUpsellTitle;

  @NonNull
  public final TextView learnMore;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object as getRoot.
   */
  @NonNull
  public final CardView progressGraphCard;

  private GaitCoachingShoeUpsellBinding(@NonNull CardView rootView,
      @NonNull ImageView fcUpsellImage, @NonNull TextView fcUpsellTitle,
      @NonNull TextView learnMore, @NonNull CardView progressGraphCard) {
    this.rootView = rootView;
    this.fcUpsellImage = fcUpsellImage;
    this.fcUpsellTitle = fcUpsellTitle;
    this.learnMore = learnMore;
    this.progressGraphCard = progressGraphCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingShoeUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingShoeUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is done by the addView below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.gait_coaching_shoe_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingShoeUpsellBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block.
    int id;
    // A missing child breaks out with id holding its ID, so only the first of several missing
    // views is reported.
    missingId: {
      id = R.id.fc_upsell_image;
      ImageView fcUpsellImage = ViewBindings.findChildViewById(rootView, id);
      if (fcUpsellImage == null) {
        break missingId;
      }

      id = R.id.fc_upsell_title;
      TextView fcUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcUpsellTitle == null) {
        break missingId;
      }

      id = R.id.learn_more;
      // learnMore is a TextView, not a Button, so the view under learn_more must be of that text
      // class for this assignment to hold.
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Uses the root directly, so this step cannot fail a lookup. A root that is not a CardView
      // throws ClassCastException here.
      CardView progressGraphCard = (CardView) rootView;

      return new GaitCoachingShoeUpsellBinding((CardView) rootView, fcUpsellImage, fcUpsellTitle,
          learnMore, progressGraphCard);
    }
    // Example: if fc_upsell_title is absent, the image lookup has already succeeded, and id holds
    // R.id.fc_upsell_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
