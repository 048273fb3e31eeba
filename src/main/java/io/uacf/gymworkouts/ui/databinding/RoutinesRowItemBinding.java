/*
 * Binds the routines_row_item layout, a CardView root holding a ConstraintLayout with guidelines,
 * an options ImageButton and eight TextViews. The inflate overloads build the tree and pass its
 * root to bind. bind looks up twelve children by id in a fixed order, and takes
 * routineItemCardView from the root itself rather than by lookup. The first child that is not
 * found stops binding, and its resource name is reported through NullPointerStringThrower.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class RoutinesRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Guidelines are views too, so they must be present and are looked up like the other children.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageButton optionsButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CardView routineItemCardView;

  @NonNull
  public final TextView txtRoutineRowItemCalories;

  @NonNull
  public final TextView txtRoutineRowItemCaloriesLabel;

  @NonNull
  public final TextView txtRoutineRowItemDuration;

  @NonNull
  public final TextView txtRoutineRowItemDurationLabel;

  @NonNull
  public final TextView txtRoutineRowItemSubTitle;

  @NonNull
  public final TextView txtRoutineRowItemTitle;

  @NonNull
  public final TextView txtRoutineRowItemVolume;

  @NonNull
  public final TextView txtRoutineRowItemVolumeLabel;

  private RoutinesRowItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull Guideline leftGuideline,
      @NonNull ImageButton optionsButton, @NonNull Guideline rightGuideline,
      @NonNull CardView routineItemCardView, @NonNull TextView txtRoutineRowItemCalories,
      @NonNull TextView txtRoutineRowItemCaloriesLabel,
      @NonNull TextView txtRoutineRowItemDuration,
      @NonNull TextView txtRoutineRowItemDurationLabel,
      @NonNull TextView txtRoutineRowItemSubTitle, @NonNull TextView txtRoutineRowItemTitle,
      @NonNull TextView txtRoutineRowItemVolume, @NonNull TextView txtRoutineRowItemVolumeLabel) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.leftGuideline = leftGuideline;
    this.optionsButton = optionsButton;
    this.rightGuideline = rightGuideline;
    this.routineItemCardView = routineItemCardView;
    this.txtRoutineRowItemCalories = txtRoutineRowItemCalories;
    this.txtRoutineRowItemCaloriesLabel = txtRoutineRowItemCaloriesLabel;
    this.txtRoutineRowItemDuration = txtRoutineRowItemDuration;
    this.txtRoutineRowItemDurationLabel = txtRoutineRowItemDurationLabel;
    this.txtRoutineRowItemSubTitle = txtRoutineRowItemSubTitle;
    this.txtRoutineRowItemTitle = txtRoutineRowItemTitle;
    this.txtRoutineRowItemVolume = txtRoutineRowItemVolume;
    this.txtRoutineRowItemVolumeLabel = txtRoutineRowItemVolumeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutinesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutinesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card rather than parent. Attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.routines_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutinesRowItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    int id;
    // Each null result breaks out of this block, skipping the constructor. Lookups run top to
    // bottom, so if both optionsButton and txtRoutineRowItemTitle are absent, only optionsButton
    // is reported.
    missingId: {
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root card is obtained by cast.
      // A root that is not a CardView throws ClassCastException here, before the remaining lookups
      // run.
      CardView routineItemCardView = (CardView) rootView;

      id = R.id.txtRoutineRowItemCalories;
      TextView txtRoutineRowItemCalories = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemCalories == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemCaloriesLabel;
      TextView txtRoutineRowItemCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemDuration;
      TextView txtRoutineRowItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemDuration == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemDurationLabel;
      TextView txtRoutineRowItemDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemDurationLabel == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemSubTitle;
      TextView txtRoutineRowItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemSubTitle == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemTitle;
      TextView txtRoutineRowItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemTitle == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemVolume;
      TextView txtRoutineRowItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemVolume == null) {
        break missingId;
      }

      id = R.id.txtRoutineRowItemVolumeLabel;
      TextView txtRoutineRowItemVolumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineRowItemVolumeLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root appears twice, as rootView
      // and as routineItemCardView.
      return new RoutinesRowItemBinding((CardView) rootView, cardContainer, leftGuideline,
          optionsButton, rightGuideline, routineItemCardView, txtRoutineRowItemCalories,
          txtRoutineRowItemCaloriesLabel, txtRoutineRowItemDuration,
          txtRoutineRowItemDurationLabel, txtRoutineRowItemSubTitle, txtRoutineRowItemTitle,
          txtRoutineRowItemVolume, txtRoutineRowItemVolumeLabel);
    }
    // The message appends the full resource name of the failing id. The null return runs only if
    // this call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
