/*
 * Binds the dashboard entry point into gym workouts, a LinearLayout root holding a ViewPager, an
 * explore-all button and title and subtitle text views. inflate builds the tree from
 * R.layout.gym_workouts_entry_point_from_dashboard and passes it to bind. bind finds the four
 * views by ID, pager first, then button, subtitle and title, and keeps them in final public
 * fields. If any lookup returns null, bind stops and reports that view's resource name instead of
 * constructing the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsEntryPointFromDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the pager found under entry_point_view_pager; this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager entryPointViewPager;

  @NonNull
  public final Button exploreAllBtn;

  @NonNull
  public final TextView gwEntryPointItemSubtitle;

  @NonNull
  public final TextView gwEntryPointItemTitle;

  private GymWorkoutsEntryPointFromDashboardBinding(@NonNull final LinearLayout rootView,
      @NonNull final ViewPager entryPointViewPager, @NonNull final Button exploreAllBtn,
      @NonNull final TextView gwEntryPointItemSubtitle,
      @NonNull final TextView gwEntryPointItemTitle) {
    this.rootView = rootView;
    this.entryPointViewPager = entryPointViewPager;
    this.exploreAllBtn = exploreAllBtn;
    this.gwEntryPointItemSubtitle = gwEntryPointItemSubtitle;
    this.gwEntryPointItemTitle = gwEntryPointItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsEntryPointFromDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsEntryPointFromDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent.
    // Attaching is left to the check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.gym_workouts_entry_point_from_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsEntryPointFromDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing.
      id = R.id.entry_point_view_pager;
      ViewPager entryPointViewPager = ViewBindings.findChildViewById(rootView, id);
      if (entryPointViewPager == null) {
        break missingId;
      }

      id = R.id.explore_all_btn;
      Button exploreAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (exploreAllBtn == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, so a layout missing both reports
      // gw_entry_point_item_subtitle.
      id = R.id.gw_entry_point_item_subtitle;
      TextView gwEntryPointItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gwEntryPointItemSubtitle == null) {
        break missingId;
      }

      id = R.id.gw_entry_point_item_title;
      TextView gwEntryPointItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gwEntryPointItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new GymWorkoutsEntryPointFromDashboardBinding((LinearLayout) rootView,
          entryPointViewPager, exploreAllBtn, gwEntryPointItemSubtitle, gwEntryPointItemTitle);
    }
    // Turns the ID saved before the failing break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
