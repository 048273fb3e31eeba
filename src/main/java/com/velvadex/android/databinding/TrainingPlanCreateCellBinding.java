/*
 * Binds the training plan create cell, a LinearLayout whose children are an arrow ImageView,
 * header and description TextViews, and a separator View. bind finds those four by ID and uses the
 * root itself as cellContainer, so getRoot() and cellContainer return the same object. If any
 * child is missing, bind throws with that child's resource name rather than return a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

/**
 * A view binding class for the layout: R.layout.training_plan_create_cell
 */
public final class TrainingPlanCreateCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionArrow;

  /**
   * Not a separate child: bind assigns the root view here, so padding, listeners or visibility set
   * on cellContainer act on the whole cell.
   */
  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View separator;

  private TrainingPlanCreateCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionArrow, @NonNull LinearLayout cellContainer,
      @NonNull TextView descriptionText, @NonNull TextView headerText, @NonNull View separator) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.cellContainer = cellContainer;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPlanCreateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingPlanCreateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout parameters; the optional attach below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.training_plan_create_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPlanCreateCellBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order action_arrow, description_text, header_text, separator, and the
    // first missing one is the one reported.
    missingId: {
      id = R.id.action_arrow;
      ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout cellContainer = (LinearLayout) rootView;

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cellContainer.
      return new TrainingPlanCreateCellBinding((LinearLayout) rootView, actionArrow, cellContainer,
          descriptionText, headerText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID of the lookup that failed, so the message names that view, for example
    // separator if only it is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
