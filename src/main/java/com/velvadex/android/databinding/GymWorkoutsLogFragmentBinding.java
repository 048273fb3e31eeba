/*
 * Holds typed references to the views of the gym_workouts_log_fragment layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each of the thirteen required child views by resource ID and constructs the
 * binding only when every one is present. All fields are final and set once in the private
 * constructor, so a binding always reflects the single view tree it was bound to, and getRoot
 * returns that tree's LinearLayout root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsLogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLl;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final LinearLayout additionalStatsLl;

  @NonNull
  public final TextView additionalStatsTv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout durationLl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final LinearLayout topSectionLl;

  @NonNull
  public final TextView totalCaloriesLabelTv;

  @NonNull
  public final RelativeLayout totalCaloriesRl;

  /**
   * Typed as the app's EditText widget, not a TextView, even though the name ends in Tv; bind
   * looks it up with that type.
   */
  @NonNull
  public final EditText totalCaloriesTv;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private GymWorkoutsLogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLl, @NonNull TextView activityTv,
      @NonNull LinearLayout additionalStatsLl, @NonNull TextView additionalStatsTv,
      @NonNull LinearLayout dateLl, @NonNull TextView dateTv, @NonNull LinearLayout durationLl,
      @NonNull TextView durationTv, @NonNull ImageView rightArrowIv,
      @NonNull LinearLayout topSectionLl, @NonNull TextView totalCaloriesLabelTv,
      @NonNull RelativeLayout totalCaloriesRl, @NonNull EditText totalCaloriesTv) {
    this.rootView = rootView;
    this.activityLl = activityLl;
    this.activityTv = activityTv;
    this.additionalStatsLl = additionalStatsLl;
    this.additionalStatsTv = additionalStatsTv;
    this.dateLl = dateLl;
    this.dateTv = dateTv;
    this.durationLl = durationLl;
    this.durationTv = durationTv;
    this.rightArrowIv = rightArrowIv;
    this.topSectionLl = topSectionLl;
    this.totalCaloriesLabelTv = totalCaloriesLabelTv;
    this.totalCaloriesRl = totalCaloriesRl;
    this.totalCaloriesTv = totalCaloriesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false because with true the inflater would return the parent, and bind needs the
    // layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.gym_workouts_log_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsLogFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up; after a break it still names the first
    // missing view, which the error path reports.
    int id;
    // Each lookup breaks out of this labelled block on its first null result, which skips the
    // remaining lookups and the construction. For example, if date_ll is missing, the four
    // activity and additional-stats views have already been found, id equals R.id.date_ll, and the
    // code after the block reports that ID.
    missingId: {
      id = R.id.activity_ll;
      LinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
      if (activityLl == null) {
        break missingId;
      }

      id = R.id.activity_tv;
      TextView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.additional_stats_ll;
      LinearLayout additionalStatsLl = ViewBindings.findChildViewById(rootView, id);
      if (additionalStatsLl == null) {
        break missingId;
      }

      id = R.id.additional_stats_tv;
      TextView additionalStatsTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalStatsTv == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.duration_ll;
      LinearLayout durationLl = ViewBindings.findChildViewById(rootView, id);
      if (durationLl == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.top_section_ll;
      LinearLayout topSectionLl = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLl == null) {
        break missingId;
      }

      id = R.id.total_calories_label_tv;
      TextView totalCaloriesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCaloriesLabelTv == null) {
        break missingId;
      }

      id = R.id.total_calories_rl;
      RelativeLayout totalCaloriesRl = ViewBindings.findChildViewById(rootView, id);
      if (totalCaloriesRl == null) {
        break missingId;
      }

      id = R.id.total_calories_tv;
      // The result is cast to the type of the local variable, so a view with this ID but of
      // another class raises a ClassCastException rather than returning null.
      EditText totalCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCaloriesTv == null) {
        break missingId;
      }

      // The cast means bind accepts only a view tree whose root is a LinearLayout.
      return new GymWorkoutsLogFragmentBinding((LinearLayout) rootView, activityLl, activityTv,
          additionalStatsLl, additionalStatsTv, dateLl, dateTv, durationLl, durationTv, rightArrowIv,
          topSectionLl, totalCaloriesLabelTv, totalCaloriesRl, totalCaloriesTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
