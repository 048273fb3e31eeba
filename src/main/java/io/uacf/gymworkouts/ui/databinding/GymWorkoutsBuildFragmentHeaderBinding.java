/*
 * Inflates or wraps the build-screen header layout and exposes its LinearLayout root, header row,
 * header text and icon, options button, ShowMoreView and two instruction containers. The two
 * containers are not kept as raw views: bind finds each one and hands it to
 * LayoutEditInstructionsBinding.bind or LayoutViewInstructionsBinding.bind, keeping the nested
 * binding that comes back. The other children are stored as found. Lookups run in a fixed order,
 * and the first missing ID ends the search and goes into the error message.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.internal.routinedetails.adapter.ShowMoreView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsBuildFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the child with ID editInstructionsContainer; views inside that container
   * are reached through it rather than through fields here.
   */
  @NonNull
  public final LayoutEditInstructionsBinding editInstructionsContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerTextIcon;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final ShowMoreView showMore;

  /**
   * Nested binding for the child with ID viewInstructionsContainer, built the same way as
   * editInstructionsContainer.
   */
  @NonNull
  public final LayoutViewInstructionsBinding viewInstructionsContainer;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private GymWorkoutsBuildFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEditInstructionsBinding editInstructionsContainer,
      @NonNull ConstraintLayout headerContainer, @NonNull TextView headerText,
      @NonNull ImageView headerTextIcon, @NonNull ImageView optionsButton,
      @NonNull ShowMoreView showMore,
      @NonNull LayoutViewInstructionsBinding viewInstructionsContainer) {
    this.rootView = rootView;
    this.editInstructionsContainer = editInstructionsContainer;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.headerTextIcon = headerTextIcon;
    this.optionsButton = optionsButton;
    this.showMore = showMore;
    this.viewInstructionsContainer = viewInstructionsContainer;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editInstructionsContainer;
      View editInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editInstructionsContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing container is reported here
      // under its own ID; checks on the container's own children are left to
      // LayoutEditInstructionsBinding.bind.
      LayoutEditInstructionsBinding editInstructionsContainerBinding = LayoutEditInstructionsBinding.bind(editInstructionsContainer);

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_text_icon;
      ImageView headerTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerTextIcon == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.showMore;
      // findChildViewById is generic, so the result is cast to ShowMoreView at this assignment; a
      // view with this ID of another class fails here with ClassCastException rather than breaking
      // out.
      ShowMoreView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.viewInstructionsContainer;
      View viewInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewInstructionsContainer == null) {
        break missingId;
      }
      LayoutViewInstructionsBinding viewInstructionsContainerBinding = LayoutViewInstructionsBinding.bind(viewInstructionsContainer);

      // Arguments follow the constructor's parameter order; the root cast assumes the layout's
      // root is a LinearLayout.
      return new GymWorkoutsBuildFragmentHeaderBinding((LinearLayout) rootView,
          editInstructionsContainerBinding, headerContainer, headerText, headerTextIcon, optionsButton,
          showMore, viewInstructionsContainerBinding);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWorkoutsBuildFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attachment, when asked for, is the separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_build_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
