/*
 * Gives typed access to the tp_in_progress_header layout: an ImageView and the app's own TextView
 * widget under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind
 * finds both children by ID in order and wraps them, or reports the first one it could not find.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class TpInProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editTrainingPlanIcon;

  @NonNull
  public final TextView trainingPlanTitle;

  private TpInProgressHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editTrainingPlanIcon, @NonNull TextView trainingPlanTitle) {
    this.rootView = rootView;
    this.editTrainingPlanIcon = editTrainingPlanIcon;
    this.trainingPlanTitle = trainingPlanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpInProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpInProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent only lends layout params before the optional addView
    // that follows.
    View root = inflater.inflate(R.layout.tp_in_progress_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpInProgressHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_training_plan_icon;
      ImageView editTrainingPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (editTrainingPlanIcon == null) {
        break missingId;
      }

      id = R.id.training_plan_title;
      // TextView here is com.velvadex.android.ui.widget.TextView, so a platform TextView carrying
      // this ID would throw ClassCastException at this assignment.
      TextView trainingPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanTitle == null) {
        break missingId;
      }

      return new TpInProgressHeaderBinding((RelativeLayout) rootView, editTrainingPlanIcon,
          trainingPlanTitle);
    }
    // Reached only after a break; if edit_training_plan_icon is found but training_plan_title is
    // not, id names training_plan_title.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
