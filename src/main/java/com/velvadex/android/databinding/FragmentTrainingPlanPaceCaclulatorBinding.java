/*
 * Binds the fragment_training_plan_pace_caclulator layout's root and four of its descendant views
 * to typed fields. inflate creates the view tree and hands its root to bind, which either finds
 * every view or throws naming the first one it could not find. getRoot returns the same root that
 * was given to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentTrainingPlanPaceCaclulatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView trainingPlanPaceCalculatorHeader;

  private FragmentTrainingPlanPaceCaclulatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distance, @NonNull Button nextButton, @NonNull TextView time,
      @NonNull TextView trainingPlanPaceCalculatorHeader) {
    this.rootView = rootView;
    this.distance = distance;
    this.nextButton = nextButton;
    this.time = time;
    this.trainingPlanPaceCalculatorHeader = trainingPlanPaceCalculatorHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingPlanPaceCaclulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingPlanPaceCaclulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view is inflated against parent only for its LayoutParams; attaching waits
    // for the check below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_training_plan_pace_caclulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingPlanPaceCaclulatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four ids are checked one after another: distance, next_button, time, then the header. A miss
    // at any step skips the later lookups and leaves id pointing at the view that was missing.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.training_plan_pace_calculator_header;
      TextView trainingPlanPaceCalculatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanPaceCalculatorHeader == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout's top view is a
      // RelativeLayout.
      return new FragmentTrainingPlanPaceCaclulatorBinding((RelativeLayout) rootView, distance,
          nextButton, time, trainingPlanPaceCalculatorHeader);
    }
    // Example: with only time absent, id still holds R.id.time here, so the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
