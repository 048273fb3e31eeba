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

import unnamed.NullPointerStringThrower;

/**
 * A view binding class for the layout workout_three_stat_view.xml.
 */
public final class WorkoutThreeStatViewBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'stat1' view binding field mapping to the {@code stat1} view ID.
   */
  @NonNull
  public final WorkoutStatCell1Binding stat1;

  /**
   * The 'stat2' view binding field mapping to the {@code stat2} view ID.
   */
  @NonNull
  public final WorkoutStatCell1Binding stat2;

  /**
   * The 'stat3' view binding field mapping to the {@code stat3} view ID.
   */
  @NonNull
  public final WorkoutStatCell1Binding stat3;

  private WorkoutThreeStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull WorkoutStatCell1Binding stat1, @NonNull WorkoutStatCell1Binding stat2,
      @NonNull WorkoutStatCell1Binding stat3) {
    this.rootView = rootView;
    this.stat1 = stat1;
    this.stat2 = stat2;
    this.stat3 = stat3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the workout_three_stat_view layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutThreeStatViewBinding}
   */
  @NonNull
  public static WorkoutThreeStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_three_stat_view layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutThreeStatViewBinding}
   */
  @NonNull
  public static WorkoutThreeStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.workout_three_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutThreeStatViewBinding}
   */
  @NonNull
  public static WorkoutThreeStatViewBinding bind(@NonNull View rootView) {
    int id;
    // The three stat cells are all bound with WorkoutStatCell1Binding, so each included view must
    // match that layout's structure.
    missingId: {
      id = R.id.stat1;
      View stat1 = ViewBindings.findChildViewById(rootView, id);
      if (stat1 == null) {
        break missingId;
      }
      // stat1's children are checked before stat2 is looked up, so a defect inside stat1 is
      // reported ahead of a missing stat2.
      WorkoutStatCell1Binding stat1Binding = WorkoutStatCell1Binding.bind(stat1);

      id = R.id.stat2;
      View stat2 = ViewBindings.findChildViewById(rootView, id);
      if (stat2 == null) {
        break missingId;
      }
      WorkoutStatCell1Binding stat2Binding = WorkoutStatCell1Binding.bind(stat2);

      id = R.id.stat3;
      View stat3 = ViewBindings.findChildViewById(rootView, id);
      if (stat3 == null) {
        break missingId;
      }
      WorkoutStatCell1Binding stat3Binding = WorkoutStatCell1Binding.bind(stat3);

      return new WorkoutThreeStatViewBinding((LinearLayout) rootView, stat1Binding, stat2Binding,
          stat3Binding);
    }
    // Only a missing stat1, stat2 or stat3 root reaches this point; failures inside a cell are
    // raised by that cell's own bind.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
