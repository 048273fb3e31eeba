/*
 * Binds one row of the exercise list: a ConstraintLayout root with title, subtitle and
 * related-title text, a radio button and a video icon. inflate inflates the row layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds the five children by ID and, on the
 * first missing one, passes its resource name to NullPointerStringThrower instead of building a
 * binding.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class ExercisesRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exerciseVideoIcon;

  @NonNull
  public final RadioButton searchItemRadioButton;

  @NonNull
  public final TextView txtExercisesRowItemRelatedTitle;

  @NonNull
  public final TextView txtExercisesRowItemSubTitle;

  @NonNull
  public final TextView txtExercisesRowItemTitle;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; the three-argument overload with a parent and false lets the inflater
    // resolve the row's layout params without attaching it.
    return inflate(inflater, null, false);
  }

  private ExercisesRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exerciseVideoIcon, @NonNull RadioButton searchItemRadioButton,
      @NonNull TextView txtExercisesRowItemRelatedTitle,
      @NonNull TextView txtExercisesRowItemSubTitle,
      @NonNull TextView txtExercisesRowItemTitle) {
    this.rootView = rootView;
    this.exerciseVideoIcon = exerciseVideoIcon;
    this.searchItemRadioButton = searchItemRadioButton;
    this.txtExercisesRowItemRelatedTitle = txtExercisesRowItemRelatedTitle;
    this.txtExercisesRowItemSubTitle = txtExercisesRowItemSubTitle;
    this.txtExercisesRowItemTitle = txtExercisesRowItemTitle;
  }

  @NonNull
  public static ExercisesRowItemBinding bind(@NonNull View view) {
    // Holds the ID of the current lookup so the failure path after the block can name the missing
    // view.
    int id;
    missingId: {
      // Checked in this order: video icon, radio button, related title, subtitle, title. The first
      // null breaks out, so a row lacking both the icon and the title reports only the icon.
      id = R.id.exerciseVideoIcon;
      ImageView exerciseVideoIcon = ViewBindings.findChildViewById(view, id);
      if (exerciseVideoIcon == null) {
        break missingId;
      }

      id = R.id.searchItemRadioButton;
      RadioButton searchItemRadioButton = ViewBindings.findChildViewById(view, id);
      if (searchItemRadioButton == null) {
        break missingId;
      }

      id = R.id.txtExercisesRowItemRelatedTitle;
      TextView txtExercisesRowItemRelatedTitle = ViewBindings.findChildViewById(view, id);
      if (txtExercisesRowItemRelatedTitle == null) {
        break missingId;
      }

      id = R.id.txtExercisesRowItemSubTitle;
      TextView txtExercisesRowItemSubTitle = ViewBindings.findChildViewById(view, id);
      if (txtExercisesRowItemSubTitle == null) {
        break missingId;
      }

      id = R.id.txtExercisesRowItemTitle;
      TextView txtExercisesRowItemTitle = ViewBindings.findChildViewById(view, id);
      if (txtExercisesRowItemTitle == null) {
        break missingId;
      }

      // All five children were found; the cast requires the row layout's top view to be a
      // ConstraintLayout.
      return new ExercisesRowItemBinding((ConstraintLayout) view, exerciseVideoIcon,
          searchItemRadioButton, txtExercisesRowItemRelatedTitle, txtExercisesRowItemSubTitle,
          txtExercisesRowItemTitle);
    }
    // Converts the failing int ID into its package:id/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ExercisesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false keeps the inflater from adding
    // the row, so it is attached at most once, by addView below.
    View root = inflater.inflate(R.layout.exercises_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
