/*
 * Binds the views of the gym_workouts_privacy_coachmark_dialog layout, whose root is a
 * SpotlightView, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * casts the root, looks up four required children in order, and either constructs the binding or
 * reports the id of the first child it could not find.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.SpotlightView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsPrivacyCoachmarkDialogBinding implements ViewBinding {
  @NonNull
  private final SpotlightView rootView;

  /**
   * Same object as rootView; the layout root is exposed under its own name as well as through
   * getRoot.
   */
  @NonNull
  public final SpotlightView gymWorkoutsContainer;

  @NonNull
  public final LinearLayout gymWorkoutsPrivacyCoachmarkContainerView;

  @NonNull
  public final TextView gymWorkoutsPrivacyCoachmarkContinueButton;

  @NonNull
  public final TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton;

  @NonNull
  public final TextView gymWorkoutsPrivacyCoachmarkTitle;

  private GymWorkoutsPrivacyCoachmarkDialogBinding(@NonNull SpotlightView rootView,
      @NonNull SpotlightView gymWorkoutsContainer,
      @NonNull LinearLayout gymWorkoutsPrivacyCoachmarkContainerView,
      @NonNull TextView gymWorkoutsPrivacyCoachmarkContinueButton,
      @NonNull TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
      @NonNull TextView gymWorkoutsPrivacyCoachmarkTitle) {
    this.rootView = rootView;
    this.gymWorkoutsContainer = gymWorkoutsContainer;
    this.gymWorkoutsPrivacyCoachmarkContainerView = gymWorkoutsPrivacyCoachmarkContainerView;
    this.gymWorkoutsPrivacyCoachmarkContinueButton = gymWorkoutsPrivacyCoachmarkContinueButton;
    this.gymWorkoutsPrivacyCoachmarkEditPrivacyButton = gymWorkoutsPrivacyCoachmarkEditPrivacyButton;
    this.gymWorkoutsPrivacyCoachmarkTitle = gymWorkoutsPrivacyCoachmarkTitle;
  }

  @Override
  @NonNull
  public SpotlightView getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params and inflate returns the new
    // root, which bind needs. Attaching happens afterwards, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_coachmark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyCoachmarkDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup attempted, which is the missing one whenever the block is
    // exited by break.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a SpotlightView throws
      // ClassCastException even if all children are present.
      SpotlightView gymWorkoutsContainer = (SpotlightView) rootView;

      // Children are checked in this order. If the container view and continue button exist but
      // the edit privacy button does not, id is
      // R.id.gym_workouts_privacy_coachmark_edit_privacy_button when control reaches the report
      // below.
      id = R.id.gym_workouts_privacy_coachmark_container_view;
      LinearLayout gymWorkoutsPrivacyCoachmarkContainerView = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkContainerView == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_coachmark_continue_button;
      TextView gymWorkoutsPrivacyCoachmarkContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkContinueButton == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_coachmark_edit_privacy_button;
      TextView gymWorkoutsPrivacyCoachmarkEditPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkEditPrivacyButton == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_coachmark_title;
      TextView gymWorkoutsPrivacyCoachmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyCoachmarkTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, so every field of the new instance is
      // non-null.
      return new GymWorkoutsPrivacyCoachmarkDialogBinding((SpotlightView) rootView,
          gymWorkoutsContainer, gymWorkoutsPrivacyCoachmarkContainerView,
          gymWorkoutsPrivacyCoachmarkContinueButton, gymWorkoutsPrivacyCoachmarkEditPrivacyButton,
          gymWorkoutsPrivacyCoachmarkTitle);
    }
    // The message carries the full resource name of the id that failed, built from the root's
    // Resources.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
