/*
 * Binds the training_plan_selection_card layout to typed fields, so callers reach its seven child
 * views without repeated lookups. Both inflate overloads lead into bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only once all seven are found. The
 * first missing ID stops the search, and its resource name goes into a message passed to
 * NullPointerStringThrower. The four text fields use the app's own TextView widget class, not the
 * platform one.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class TrainingPlanSelectionCardBinding implements ViewBinding {
  /**
   * The inflated root, cast to FrameLayout in bind and exposed to callers through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardBadge;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View filler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trainingPlanBadgeHeader;

  @NonNull
  public final LinearLayout trainingPlanCardContainer;

  private TrainingPlanSelectionCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cardBadge, @NonNull TextView detailText, @NonNull TextView durationText,
      @NonNull View filler, @NonNull TextView titleText,
      @NonNull ImageView trainingPlanBadgeHeader,
      @NonNull LinearLayout trainingPlanCardContainer) {
    this.rootView = rootView;
    this.cardBadge = cardBadge;
    this.detailText = detailText;
    this.durationText = durationText;
    this.filler = filler;
    this.titleText = titleText;
    this.trainingPlanBadgeHeader = trainingPlanBadgeHeader;
    this.trainingPlanCardContainer = trainingPlanCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanSelectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have nothing to resolve against, so a
    // caller adding this view elsewhere must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanSelectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, while true would return the
    // parent. Attaching afterwards with addView means bind always gets the card's own root, and
    // parent's layout params are still applied.
    View root = inflater.inflate(R.layout.training_plan_selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanSelectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before the null check, so a break leaves id naming the first
    // missing view. For example, if card_badge is found but detail_text is not, id is
    // R.id.detail_text and the later lookups never run.
    missingId: {
      id = R.id.card_badge;
      TextView cardBadge = ViewBindings.findChildViewById(rootView, id);
      if (cardBadge == null) {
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

      id = R.id.training_plan_badge_header;
      ImageView trainingPlanBadgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanBadgeHeader == null) {
        break missingId;
      }

      id = R.id.training_plan_card_container;
      LinearLayout trainingPlanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanCardContainer == null) {
        break missingId;
      }

      return new TrainingPlanSelectionCardBinding((FrameLayout) rootView, cardBadge, detailText,
          durationText, filler, titleText, trainingPlanBadgeHeader, trainingPlanCardContainer);
    }
    // getResourceName turns the int ID back into a readable name of the form package:type/entry,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
