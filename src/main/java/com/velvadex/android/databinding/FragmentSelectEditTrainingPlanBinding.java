/*
 * Binds R.layout.fragment_select_edit_training_plan, a LinearLayout root holding a TextView under
 * add_custom_plan and a RecyclerView under training_plan_list, to typed fields. inflate builds the
 * tree and calls bind. bind looks up both children, stops at the first one missing and reports it
 * by resource name, or else builds the binding through the private constructor.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentSelectEditTrainingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCustomPlan;

  @NonNull
  public final RecyclerView trainingPlanList;

  private FragmentSelectEditTrainingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCustomPlan, @NonNull RecyclerView trainingPlanList) {
    this.rootView = rootView;
    this.addCustomPlan = addCustomPlan;
    this.trainingPlanList = trainingPlanList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEditTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEditTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that inflate returns the layout root; addView below attaches it
    // only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_edit_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEditTrainingPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // add_custom_plan is checked first, so if both views are missing the message names
    // add_custom_plan.
    missingId: {
      id = R.id.add_custom_plan;
      // TextView here is the app's com.velvadex.android.ui.widget class; a view of another class
      // under this id fails the cast on assignment.
      TextView addCustomPlan = ViewBindings.findChildViewById(rootView, id);
      if (addCustomPlan == null) {
        break missingId;
      }

      id = R.id.training_plan_list;
      RecyclerView trainingPlanList = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentSelectEditTrainingPlanBinding((LinearLayout) rootView, addCustomPlan,
          trainingPlanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
