/*
 * Binds the gym_workouts_privacy_dialog_item layout, an icon with a title and a description under
 * a ConstraintLayout root, to typed final fields. It is either inflated on its own through inflate
 * or bound to an included item by GymWorkoutsPrivacyDialogBinding.bind, which calls bind once per
 * item.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsPrivacyDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton privacyIcon;

  @NonNull
  public final TextView privacyItemDescription;

  @NonNull
  public final TextView privacyItemTitle;

  private GymWorkoutsPrivacyDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton privacyIcon, @NonNull TextView privacyItemDescription,
      @NonNull TextView privacyItemTitle) {
    this.rootView = rootView;
    this.privacyIcon = privacyIcon;
    this.privacyItemDescription = privacyItemDescription;
    this.privacyItemTitle = privacyItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyDialogItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the child that was missing.
    int id;
    missingId: {
      // Lookups are scoped to rootView, so when several items share these ids on one screen, each
      // binding still gets its own item's views.
      id = R.id.privacyIcon;
      ImageButton privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.privacyItemDescription;
      TextView privacyItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyItemDescription == null) {
        break missingId;
      }

      id = R.id.privacyItemTitle;
      TextView privacyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyItemTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all three children were found.
      return new GymWorkoutsPrivacyDialogItemBinding((ConstraintLayout) rootView, privacyIcon,
          privacyItemDescription, privacyItemTitle);
    }
    // The message names the missing child by its resource name; inside a nested item this is the
    // child's id, not the item's id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
