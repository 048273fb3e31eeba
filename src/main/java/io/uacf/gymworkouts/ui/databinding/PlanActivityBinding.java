/*
 * Binds the plan_activity layout: name, instructions and rest TextViews, a thumbnail ImageView
 * with background and play-button images, a LinearLayout for stat targets, several plain Views and
 * a constraint Barrier. bind looks up the eleven child views in field order and jumps to the error
 * report at the first absent one, so an object is built only when every field can be filled. The
 * inflate overloads create the views and route through bind; the constructor just stores what bind
 * found.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class PlanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityInstructions;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final View activitySeparator;

  /**
   * Typed as LinearLayout; the assignment in bind casts whatever view carries this ID to that
   * class.
   */
  @NonNull
  public final LinearLayout activityStatTargetContainer;

  @NonNull
  public final ImageView activityThumbnail;

  @NonNull
  public final ImageView activityThumbnailBackground;

  @NonNull
  public final ImageView activityThumbnailPlayButton;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself, yet it is looked up like the
   * others and its absence stops binding too.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View imageviewSpacer;

  @NonNull
  public final TextView restText;

  @NonNull
  public final View roundBorder;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parameter order must match the call in bind; several parameters share the types TextView,
   * ImageView and View, so swapping two of them would still compile and assign the wrong views to
   * fields.
   */
  private PlanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityInstructions, @NonNull TextView activityName,
      @NonNull View activitySeparator, @NonNull LinearLayout activityStatTargetContainer,
      @NonNull ImageView activityThumbnail, @NonNull ImageView activityThumbnailBackground,
      @NonNull ImageView activityThumbnailPlayButton, @NonNull Barrier barrier,
      @NonNull View imageviewSpacer, @NonNull TextView restText, @NonNull View roundBorder) {
    this.rootView = rootView;
    this.activityInstructions = activityInstructions;
    this.activityName = activityName;
    this.activitySeparator = activitySeparator;
    this.activityStatTargetContainer = activityStatTargetContainer;
    this.activityThumbnail = activityThumbnail;
    this.activityThumbnailBackground = activityThumbnailBackground;
    this.activityThumbnailPlayButton = activityThumbnailPlayButton;
    this.barrier = barrier;
    this.imageviewSpacer = imageviewSpacer;
    this.restText = restText;
    this.roundBorder = roundBorder;
  }

  @NonNull
  public static PlanActivityBinding bind(@NonNull View view) {
    int id;
    // Each step sets id, searches, and breaks on null; a layout missing only restText passes nine
    // lookups, fails at the tenth, and the message names restText.
    missingId: {
      id = R.id.activityInstructions;
      TextView activityInstructions = ViewBindings.findChildViewById(view, id);
      if (activityInstructions == null) {
        break missingId;
      }

      id = R.id.activityName;
      TextView activityName = ViewBindings.findChildViewById(view, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activitySeparator;
      View activitySeparator = ViewBindings.findChildViewById(view, id);
      if (activitySeparator == null) {
        break missingId;
      }

      id = R.id.activityStatTargetContainer;
      LinearLayout activityStatTargetContainer = ViewBindings.findChildViewById(view, id);
      if (activityStatTargetContainer == null) {
        break missingId;
      }

      id = R.id.activityThumbnail;
      ImageView activityThumbnail = ViewBindings.findChildViewById(view, id);
      if (activityThumbnail == null) {
        break missingId;
      }

      id = R.id.activityThumbnailBackground;
      ImageView activityThumbnailBackground = ViewBindings.findChildViewById(view, id);
      if (activityThumbnailBackground == null) {
        break missingId;
      }

      id = R.id.activityThumbnailPlayButton;
      ImageView activityThumbnailPlayButton = ViewBindings.findChildViewById(view, id);
      if (activityThumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageviewSpacer;
      View imageviewSpacer = ViewBindings.findChildViewById(view, id);
      if (imageviewSpacer == null) {
        break missingId;
      }

      id = R.id.restText;
      TextView restText = ViewBindings.findChildViewById(view, id);
      if (restText == null) {
        break missingId;
      }

      id = R.id.roundBorder;
      View roundBorder = ViewBindings.findChildViewById(view, id);
      if (roundBorder == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires view to be the
      // ConstraintLayout at the top of plan_activity.
      return new PlanActivityBinding((ConstraintLayout) view, activityInstructions, activityName,
          activitySeparator, activityStatTargetContainer, activityThumbnail,
          activityThumbnailBackground, activityThumbnailPlayButton, barrier, imageviewSpacer,
          restText, roundBorder);
    }
    // Shared failure path for all eleven lookups; id names whichever one broke out of the block.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static PlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the plan_activity root itself, which is what bind expects;
    // attaching follows only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
