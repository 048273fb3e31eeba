/*
 * Binds the training plan card layout: a LinearLayout root holding a CardView, three ui.widget
 * TextViews, three ImageViews and a plain View named filler. inflate builds the view tree from
 * R.layout.training_plan_card_view and passes its root to bind. bind looks up all eight children
 * by ID and keeps them in public final fields for callers to fill in. If any child is missing,
 * bind throws instead of returning a partial binding, so code holding an instance can use every
 * field without null checks.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * A view binding class for the layout: R.layout.training_plan_card_view
 */
public final class TrainingPlanCardViewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView durationText;

  /**
   * Typed only as View, so the layout may use any widget class under this ID and bind still
   * accepts it.
   */
  @NonNull
  public final View filler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trainingPlanBadge;

  @NonNull
  public final ImageView trainingPlanImage;

  @NonNull
  public final ImageView trainingPlanMvpOverlay;

  private TrainingPlanCardViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView detailText, @NonNull TextView durationText, @NonNull View filler,
      @NonNull TextView titleText, @NonNull ImageView trainingPlanBadge,
      @NonNull ImageView trainingPlanImage, @NonNull ImageView trainingPlanMvpOverlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailText = detailText;
    this.durationText = durationText;
    this.filler = filler;
    this.titleText = titleText;
    this.trainingPlanBadge = trainingPlanBadge;
    this.trainingPlanImage = trainingPlanImage;
    this.trainingPlanMvpOverlay = trainingPlanMvpOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.training_plan_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the field order below and stop at the first null. id is updated before each
    // lookup, so the error path after the block reports exactly that view; if the badge and both
    // images after it are missing, the message names training_plan_badge.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.filler;
      View filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.training_plan_badge;
      ImageView trainingPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanBadge == null) {
        break missingId;
      }

      id = R.id.training_plan_image;
      ImageView trainingPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanImage == null) {
        break missingId;
      }

      id = R.id.training_plan_mvp_overlay;
      ImageView trainingPlanMvpOverlay = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanMvpOverlay == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so no field of the new binding is
      // null.
      return new TrainingPlanCardViewBinding((LinearLayout) rootView, cardView, detailText,
          durationText, filler, titleText, trainingPlanBadge, trainingPlanImage,
          trainingPlanMvpOverlay);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this line
    // is reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
