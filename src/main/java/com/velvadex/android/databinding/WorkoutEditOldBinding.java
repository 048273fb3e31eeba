/*
 * Binds R.layout.workout_edit_old, whose ScrollView root holds eight required children: four
 * LinearLayouts, two TextViews, a CollapsibleLayout and an included layout wrapped by
 * GymWkosEntryPointLegacyOldBinding. bind resolves them in field order inside a labeled block and
 * stores the nested binding in place of the included view. It then either returns a binding with
 * all eight or reports the first missing id. privacyRow and workoutInfo share field names with
 * WorkoutEditBinding, but here privacyRow is a LinearLayout rather than a ListItemDropdown, so the
 * two bindings are not interchangeable.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.CollapsibleLayout;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class WorkoutEditOldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout basicInfo;

  @NonNull
  public final TextView basicLabel;

  /**
   * A nested binding, so the included layout's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final GymWkosEntryPointLegacyOldBinding gymWkosEntryPointLegacyOld;

  @NonNull
  public final LinearLayout moreStats;

  @NonNull
  public final CollapsibleLayout moreStatsView;

  @NonNull
  public final LinearLayout privacyRow;

  @NonNull
  public final LinearLayout workoutInfo;

  @NonNull
  public final TextView workoutPrivacy;

  private WorkoutEditOldBinding(@NonNull ScrollView rootView, @NonNull LinearLayout basicInfo,
      @NonNull TextView basicLabel,
      @NonNull GymWkosEntryPointLegacyOldBinding gymWkosEntryPointLegacyOld,
      @NonNull LinearLayout moreStats, @NonNull CollapsibleLayout moreStatsView,
      @NonNull LinearLayout privacyRow, @NonNull LinearLayout workoutInfo,
      @NonNull TextView workoutPrivacy) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.basicLabel = basicLabel;
    this.gymWkosEntryPointLegacyOld = gymWkosEntryPointLegacyOld;
    this.moreStats = moreStats;
    this.moreStatsView = moreStatsView;
    this.privacyRow = privacyRow;
    this.workoutInfo = workoutInfo;
    this.workoutPrivacy = workoutPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutEditOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutEditOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens solely through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_edit_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutEditOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits at the first failure. For example, if both moreStats and workoutPrivacy are
    // missing, only R.id.moreStats is reported, because it is checked earlier.
    missingId: {
      id = R.id.basicInfo;
      LinearLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.basicLabel;
      TextView basicLabel = ViewBindings.findChildViewById(rootView, id);
      if (basicLabel == null) {
        break missingId;
      }

      id = R.id.gym_wkos_entry_point_legacy_old;
      View gymWkosEntryPointLegacyOld = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosEntryPointLegacyOld == null) {
        break missingId;
      }
      // Runs after the null check and before moreStats is looked up, so the included layout's
      // lookups precede the remaining ids.
      GymWkosEntryPointLegacyOldBinding bindgymWkosEntryPointLegacyOld = GymWkosEntryPointLegacyOldBinding.bind(gymWkosEntryPointLegacyOld);

      id = R.id.moreStats;
      LinearLayout moreStats = ViewBindings.findChildViewById(rootView, id);
      if (moreStats == null) {
        break missingId;
      }

      id = R.id.moreStatsView;
      CollapsibleLayout moreStatsView = ViewBindings.findChildViewById(rootView, id);
      if (moreStatsView == null) {
        break missingId;
      }

      id = R.id.privacyRow;
      LinearLayout privacyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyRow == null) {
        break missingId;
      }

      id = R.id.workoutInfo;
      LinearLayout workoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (workoutInfo == null) {
        break missingId;
      }

      id = R.id.workoutPrivacy;
      TextView workoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (workoutPrivacy == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException. The nested binding
      // is passed in place of the raw included view.
      return new WorkoutEditOldBinding((ScrollView) rootView, basicInfo, basicLabel,
          bindgymWkosEntryPointLegacyOld, moreStats, moreStatsView, privacyRow, workoutInfo,
          workoutPrivacy);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
