/*
 * Binds the gym_workouts_privacy_dialog layout, a ConstraintLayout holding a title, a description
 * and three included items, to typed fields. Each item is bound by its own
 * GymWorkoutsPrivacyDialogItemBinding, so this binding nests three item bindings that expose each
 * item's icon, title and description. bind finds each child by id in a fixed order and binds
 * included items as soon as they are found. It then either returns the full binding or reports the
 * first id it could not resolve.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; its getRoot is the included item's root, and the
   * item's children are reached through it.
   */
  @NonNull
  public final GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemFriends;

  @NonNull
  public final GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPrivate;

  @NonNull
  public final GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPublic;

  @NonNull
  public final TextView gymWorkoutsDialogDescription;

  @NonNull
  public final TextView gymWorkoutsDialogTitle;

  private GymWorkoutsPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemFriends,
      @NonNull GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPrivate,
      @NonNull GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPublic,
      @NonNull TextView gymWorkoutsDialogDescription, @NonNull TextView gymWorkoutsDialogTitle) {
    this.rootView = rootView;
    this.gymWkosDialogItemFriends = gymWkosDialogItemFriends;
    this.gymWkosDialogItemPrivate = gymWkosDialogItemPrivate;
    this.gymWkosDialogItemPublic = gymWkosDialogItemPublic;
    this.gymWorkoutsDialogDescription = gymWorkoutsDialogDescription;
    this.gymWorkoutsDialogTitle = gymWorkoutsDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root so bind can work on it, and the parent
    // only supplies layout params. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the report after the block, with id still set to the lookup that failed.
    missingId: {
      id = R.id.gymWkosDialogItemFriends;
      View gymWkosDialogItemFriends = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosDialogItemFriends == null) {
        break missingId;
      }
      // The item's bind checks the item's own children. If one is missing, the error comes from
      // inside that call and names the child id, such as privacyItemTitle, rather than
      // gymWkosDialogItemFriends.
      GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemFriendsBinding = GymWorkoutsPrivacyDialogItemBinding.bind(gymWkosDialogItemFriends);

      // The three items share child ids, but each bind call searches only inside the item view it
      // was given, so their children never get mixed up.
      id = R.id.gymWkosDialogItemPrivate;
      View gymWkosDialogItemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosDialogItemPrivate == null) {
        break missingId;
      }
      GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPrivateBinding = GymWorkoutsPrivacyDialogItemBinding.bind(gymWkosDialogItemPrivate);

      id = R.id.gymWkosDialogItemPublic;
      View gymWkosDialogItemPublic = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosDialogItemPublic == null) {
        break missingId;
      }
      GymWorkoutsPrivacyDialogItemBinding gymWkosDialogItemPublicBinding = GymWorkoutsPrivacyDialogItemBinding.bind(gymWkosDialogItemPublic);

      id = R.id.gym_workouts_dialog_description;
      TextView gymWorkoutsDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsDialogDescription == null) {
        break missingId;
      }

      id = R.id.gym_workouts_dialog_title;
      TextView gymWorkoutsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root fails only
      // after every child was found.
      return new GymWorkoutsPrivacyDialogBinding((ConstraintLayout) rootView,
          gymWkosDialogItemFriendsBinding, gymWkosDialogItemPrivateBinding,
          gymWkosDialogItemPublicBinding, gymWorkoutsDialogDescription, gymWorkoutsDialogTitle);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
