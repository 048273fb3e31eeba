/*
 * Binds the create-training-plan layout, whose LinearLayout root holds one required
 * TrainingPlanRecyclerView. Both inflate forms end in bind, which looks the list up by id. bind
 * either returns the binding or reports the missing view by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanRecyclerView;

import unnamed.NullPointerStringThrower;

public final class FragmentCreateTrainingPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrainingPlanRecyclerView trainingPlanRecyclerView;

  private FragmentCreateTrainingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TrainingPlanRecyclerView trainingPlanRecyclerView) {
    this.rootView = rootView;
    this.trainingPlanRecyclerView = trainingPlanRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added manually afterwards. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_training_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTrainingPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still names the view that was not
    // found.
    missingId: {
      id = R.id.training_plan_recycler_view;
      TrainingPlanRecyclerView trainingPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCreateTrainingPlanBinding((LinearLayout) rootView, trainingPlanRecyclerView);
    }
    // The message carries the resource name rather than the numeric id, and is passed to
    // NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
