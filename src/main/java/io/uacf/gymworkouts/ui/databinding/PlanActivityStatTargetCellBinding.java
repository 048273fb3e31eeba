/*
 * Binds the stat target cell, a LinearLayout holding two TextViews, activityStatTarget and
 * activityStatTargetSetCount. bind fetches them in that order and builds the object only when both
 * exist; inflate creates the cell from plan_activity_stat_target_cell and optionally adds it to a
 * parent first.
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

import unnamed.NullPointerStringThrower;

public final class PlanActivityStatTargetCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityStatTarget;

  @NonNull
  public final TextView activityStatTargetSetCount;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanActivityStatTargetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both text views share a type, so the argument order in bind alone decides which field gets
   * which view.
   */
  private PlanActivityStatTargetCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityStatTarget, @NonNull TextView activityStatTargetSetCount) {
    this.rootView = rootView;
    this.activityStatTarget = activityStatTarget;
    this.activityStatTargetSetCount = activityStatTargetSetCount;
  }

  @NonNull
  public static PlanActivityStatTargetCellBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.activityStatTarget;
      TextView activityStatTarget = ViewBindings.findChildViewById(view, id);
      if (activityStatTarget == null) {
        break missingId;
      }

      // Only reached when the first text view was found; if this one is absent, id now names
      // activityStatTargetSetCount for the error below.
      id = R.id.activityStatTargetSetCount;
      TextView activityStatTargetSetCount = ViewBindings.findChildViewById(view, id);
      if (activityStatTargetSetCount == null) {
        break missingId;
      }

      return new PlanActivityStatTargetCellBinding((LinearLayout) view, activityStatTarget,
          activityStatTargetSetCount);
    }
    // Concatenates the fixed prefix with the resource name of id and passes the result to
    // NullPointerStringThrower; the null below follows only if that call returns.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static PlanActivityStatTargetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the cell's LinearLayout, not the parent, so the cast in
    // bind holds; attaching happens afterwards only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.plan_activity_stat_target_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
