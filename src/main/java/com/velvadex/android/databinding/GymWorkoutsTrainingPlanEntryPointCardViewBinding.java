/*
 * Binds the gym_workouts_training_plan_entry_point_card_view layout, whose LinearLayout root holds
 * a ConstraintLayout card, two images and two text views. The inflate overloads produce the view
 * tree and pass its root to bind. bind resolves the five children by ID in order and builds the
 * binding only when all of them are found; otherwise it reports the first missing ID by resource
 * name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsTrainingPlanEntryPointCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like the other four views; they are all searched for from rootView, not from inside
   * this container.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView collectionPreview;

  @NonNull
  public final TextView collectionSize;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final ImageView gymWkosBubbleIcon;

  private GymWorkoutsTrainingPlanEntryPointCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView collectionPreview,
      @NonNull TextView collectionSize, @NonNull TextView collectionTitle,
      @NonNull ImageView gymWkosBubbleIcon) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.collectionPreview = collectionPreview;
    this.collectionSize = collectionSize;
    this.collectionTitle = collectionTitle;
    this.gymWkosBubbleIcon = gymWkosBubbleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsTrainingPlanEntryPointCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsTrainingPlanEntryPointCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.gym_workouts_training_plan_entry_point_card_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsTrainingPlanEntryPointCardViewBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    // For example, if collection_size is missing, card_container and collection_preview are found,
    // id holds R.id.collection_size at the break, and the error names that ID.
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.collection_preview;
      ImageView collectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (collectionPreview == null) {
        break missingId;
      }

      id = R.id.collection_size;
      TextView collectionSize = ViewBindings.findChildViewById(rootView, id);
      if (collectionSize == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.gym_wkos_bubble_icon;
      ImageView gymWkosBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosBubbleIcon == null) {
        break missingId;
      }

      // Casting the root means this layout must keep a LinearLayout at its top.
      return new GymWorkoutsTrainingPlanEntryPointCardViewBinding((LinearLayout) rootView,
          cardContainer, collectionPreview, collectionSize, collectionTitle, gymWkosBubbleIcon);
    }
    // The resource name, rather than the raw integer, goes into the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
