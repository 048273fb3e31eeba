/*
 * Wraps the plan_title_instructions_item layout and holds typed references to its root
 * ConstraintLayout and twelve views. The inflate overloads create the tree and pass its root to
 * bind. bind searches for eleven children by id in a fixed order, and takes the twelfth,
 * routineData, from the root itself. The first child that cannot be found ends binding, and that
 * id's resource name is reported through NullPointerStringThrower instead of returning a holder.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class PlanTitleInstructionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planDuration;

  @NonNull
  public final ImageView planDurationIcon;

  @NonNull
  public final View planDurationSeparator;

  @NonNull
  public final TextView planEquipment;

  @NonNull
  public final TextView planName;

  @NonNull
  public final View plansSpacer;

  @NonNull
  public final ConstraintLayout routineData;

  @NonNull
  public final TextView routineOverview;

  @NonNull
  public final View workoutDivider;

  @NonNull
  public final TextView workoutInstructions;

  private PlanTitleInstructionsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView planDescription, @NonNull TextView planDuration,
      @NonNull ImageView planDurationIcon, @NonNull View planDurationSeparator,
      @NonNull TextView planEquipment, @NonNull TextView planName, @NonNull View plansSpacer,
      @NonNull ConstraintLayout routineData, @NonNull TextView routineOverview,
      @NonNull View workoutDivider, @NonNull TextView workoutInstructions) {
    this.rootView = rootView;
    this.divider = divider;
    this.planDescription = planDescription;
    this.planDuration = planDuration;
    this.planDurationIcon = planDurationIcon;
    this.planDurationSeparator = planDurationSeparator;
    this.planEquipment = planEquipment;
    this.planName = planName;
    this.plansSpacer = plansSpacer;
    this.routineData = routineData;
    this.routineOverview = routineOverview;
    this.workoutDivider = workoutDivider;
    this.workoutInstructions = workoutInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTitleInstructionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTitleInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, while
    // parent still supplies layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.plan_title_instructions_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTitleInstructionsItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, which the error message
    // uses.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run in
    // this order, so if both planName and workoutDivider are absent, only planName is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.planDuration;
      TextView planDuration = ViewBindings.findChildViewById(rootView, id);
      if (planDuration == null) {
        break missingId;
      }

      id = R.id.planDurationIcon;
      ImageView planDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDurationIcon == null) {
        break missingId;
      }

      id = R.id.planDurationSeparator;
      View planDurationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (planDurationSeparator == null) {
        break missingId;
      }

      id = R.id.planEquipment;
      TextView planEquipment = ViewBindings.findChildViewById(rootView, id);
      if (planEquipment == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plansSpacer;
      View plansSpacer = ViewBindings.findChildViewById(rootView, id);
      if (plansSpacer == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and not the root, so routineData is taken
      // by casting rootView instead of by lookup. It has no null check and can never send control
      // to the missing-id path.
      ConstraintLayout routineData = (ConstraintLayout) rootView;

      id = R.id.routineOverview;
      TextView routineOverview = ViewBindings.findChildViewById(rootView, id);
      if (routineOverview == null) {
        break missingId;
      }

      id = R.id.workoutDivider;
      View workoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (workoutDivider == null) {
        break missingId;
      }

      id = R.id.workoutInstructions;
      TextView workoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (workoutInstructions == null) {
        break missingId;
      }

      // This cast and the one above throw ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new PlanTitleInstructionsItemBinding((ConstraintLayout) rootView, divider,
          planDescription, planDuration, planDurationIcon, planDurationSeparator, planEquipment,
          planName, plansSpacer, routineData, routineOverview, workoutDivider, workoutInstructions);
    }
    // The message carries the full resource name, such as package:id/entry. The null return is
    // reached only if this call comes back normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
