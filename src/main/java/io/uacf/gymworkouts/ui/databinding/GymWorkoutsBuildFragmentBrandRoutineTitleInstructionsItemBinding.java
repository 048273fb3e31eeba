/*
 * Binds a RelativeLayout-rooted item to a title text, an ExpandableTextView description, duration
 * and equipment rows, an expand row made of a layout, an image and a text, and an included
 * instructions block. bind looks up ten children in order and stops at the first one missing. For
 * the included block, it wraps the found view in an
 * IncludePremiumBrandedRoutineInstructionsBinding instead of storing the raw view. That nested
 * bind runs before the last two lookups here.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ExpandableTextView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding implements
    ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final FrameLayout equipmentContainer;

  @NonNull
  public final TextView equipmentText;

  @NonNull
  public final ImageView expandCarrot;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandText;

  /**
   * A nested binding rather than a View, built from the view found under the
   * premiumRoutineInstructions id.
   */
  @NonNull
  public final IncludePremiumBrandedRoutineInstructionsBinding premiumRoutineInstructions;

  /**
   * If the view under routineDescription is of another class, the assignment in bind throws
   * ClassCastException instead of producing the missing-id message.
   */
  @NonNull
  public final ExpandableTextView routineDescription;

  @NonNull
  public final TextView routineTitle;

  private GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout durationLayout,
      @NonNull TextView durationText, @NonNull FrameLayout equipmentContainer,
      @NonNull TextView equipmentText, @NonNull ImageView expandCarrot,
      @NonNull LinearLayout expandLayout, @NonNull TextView expandText,
      @NonNull IncludePremiumBrandedRoutineInstructionsBinding premiumRoutineInstructions,
      @NonNull ExpandableTextView routineDescription, @NonNull TextView routineTitle) {
    this.rootView = rootView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.equipmentContainer = equipmentContainer;
    this.equipmentText = equipmentText;
    this.expandCarrot = expandCarrot;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    this.premiumRoutineInstructions = premiumRoutineInstructions;
    this.routineDescription = routineDescription;
    this.routineTitle = routineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params, unless attachToParent adds the
    // root to it below.
    View root = inflater.inflate(R.layout.gym_workouts_build_fragment_brand_routine_title_instructions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix snake_case and camelCase entries, and each must match the layout's id exactly. The
      // order of these checks fixes which missing id is reported first.
      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.equipment_container;
      FrameLayout equipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentContainer == null) {
        break missingId;
      }

      id = R.id.equipmentText;
      TextView equipmentText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentText == null) {
        break missingId;
      }

      id = R.id.expandCarrot;
      ImageView expandCarrot = ViewBindings.findChildViewById(rootView, id);
      if (expandCarrot == null) {
        break missingId;
      }

      id = R.id.expandLayout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expandText;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.premiumRoutineInstructions;
      // Found as a plain View and checked only for presence; its children are resolved by the
      // nested bind on the next line.
      View premiumRoutineInstructions = ViewBindings.findChildViewById(rootView, id);
      if (premiumRoutineInstructions == null) {
        break missingId;
      }
      // This call sits inside the labeled block but cannot break out of it. Any exception it
      // raises therefore propagates directly, instead of going through the missing-id message
      // below.
      IncludePremiumBrandedRoutineInstructionsBinding binding_premiumRoutineInstructions = IncludePremiumBrandedRoutineInstructionsBinding.bind(premiumRoutineInstructions);

      id = R.id.routineDescription;
      ExpandableTextView routineDescription = ViewBindings.findChildViewById(rootView, id);
      if (routineDescription == null) {
        break missingId;
      }

      id = R.id.routineTitle;
      TextView routineTitle = ViewBindings.findChildViewById(rootView, id);
      if (routineTitle == null) {
        break missingId;
      }

      // All ten children were found. The root is cast to RelativeLayout only now, so a wrong root
      // type surfaces only after every lookup has passed.
      return new GymWorkoutsBuildFragmentBrandRoutineTitleInstructionsItemBinding((RelativeLayout) rootView, durationLayout, durationText, equipmentContainer, equipmentText, expandCarrot, expandLayout, expandText, binding_premiumRoutineInstructions, routineDescription, routineTitle);
    }
    // Example: if expandText is absent, the break at its check leaves id equal to R.id.expandText,
    // and that entry's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
