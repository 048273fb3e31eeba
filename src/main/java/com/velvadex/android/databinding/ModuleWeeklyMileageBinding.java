/*
 * Binds the module_weekly_mileage layout to typed fields for its header, the max-value label, the
 * daily progress container, the empty and loading views and the summary card with its stats view.
 * Either inflate overload inflates the layout, optionally adds it to parent, then calls bind. bind
 * checks eight ids in a fixed order and stops at the first missing one, whose resource name it
 * passes to the error helper, so a constructed binding always has every field set.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.stats.workout.WorkoutDetailStatsView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ModuleWeeklyMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barMaxValue;

  @NonNull
  public final LinearLayout dailyProgressContainer;

  /**
   * A plain View, so only View behaviour such as visibility is available through this field
   * without a cast.
   */
  @NonNull
  public final View dottedView;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Also a plain View; it is required by bind even though it is presumably shown only in some
   * states.
   */
  @NonNull
  public final View mileageEmptyView;

  @NonNull
  public final TextView mileageHeader;

  @NonNull
  public final CardView summaryContent;

  @NonNull
  public final WorkoutDetailStatsView summaryStatsView;

  /**
   * Private so that only bind, after all eight lookups pass, can create an instance.
   */
  private ModuleWeeklyMileageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barMaxValue, @NonNull LinearLayout dailyProgressContainer,
      @NonNull View dottedView, @NonNull LinearLayout loadingLayout,
      @NonNull View mileageEmptyView, @NonNull TextView mileageHeader,
      @NonNull CardView summaryContent, @NonNull WorkoutDetailStatsView summaryStatsView) {
    this.rootView = rootView;
    this.barMaxValue = barMaxValue;
    this.dailyProgressContainer = dailyProgressContainer;
    this.dottedView = dottedView;
    this.loadingLayout = loadingLayout;
    this.mileageEmptyView = mileageEmptyView;
    this.mileageHeader = mileageHeader;
    this.summaryContent = summaryContent;
    this.summaryStatsView = summaryStatsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWeeklyMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWeeklyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below so bind
    // always sees the unattached root.
    View root = inflater.inflate(R.layout.module_weekly_mileage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWeeklyMileageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bar_max_value;
      TextView barMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (barMaxValue == null) {
        break missingId;
      }

      // This id is camelCase unlike its neighbours, so the layout must use exactly that name or
      // the lookup reports it missing.
      id = R.id.dailyProgressContainer;
      LinearLayout dailyProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyProgressContainer == null) {
        break missingId;
      }

      id = R.id.dotted_view;
      View dottedView = ViewBindings.findChildViewById(rootView, id);
      if (dottedView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mileage_empty_view;
      View mileageEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mileageEmptyView == null) {
        break missingId;
      }

      id = R.id.mileage_header;
      TextView mileageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mileageHeader == null) {
        break missingId;
      }

      id = R.id.summary_content;
      CardView summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      // summary_stats_view is found from the root, not from summaryContent, so it only needs to be
      // somewhere under the root.
      id = R.id.summary_stats_view;
      WorkoutDetailStatsView summaryStatsView = ViewBindings.findChildViewById(rootView, id);
      if (summaryStatsView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top view has another class
      // fails with ClassCastException after all lookups succeed.
      return new ModuleWeeklyMileageBinding((ConstraintLayout) rootView, barMaxValue,
          dailyProgressContainer, dottedView, loadingLayout, mileageEmptyView, mileageHeader,
          summaryContent, summaryStatsView);
    }
    // Converts the id left by the failed lookup into its resource name; for example a missing
    // dotted_view is reported by that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
