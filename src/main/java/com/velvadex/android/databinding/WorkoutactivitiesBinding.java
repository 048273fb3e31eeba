/*
 * Keeps typed references to a FrameLayout root and its two children, a ViewPager and a
 * RecyclerView, from R.layout.workoutactivities. inflate builds the tree and passes it to bind.
 * bind finds the pager first and then the list, and it constructs the binding only when both are
 * present.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class WorkoutactivitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView searchResultsList;

  private WorkoutactivitiesBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pager,
      @NonNull RecyclerView searchResultsList) {
    this.rootView = rootView;
    this.pager = pager;
    this.searchResultsList = searchResultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutactivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutactivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's root. The parent only supplies
    // layout params, and attaching it through addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.workoutactivities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutactivitiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // If the pager is missing, id stays R.id.pager and the list is never looked up. If only the
    // list is missing, id ends as R.id.search_results_list.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a FrameLayout.
      return new WorkoutactivitiesBinding((FrameLayout) rootView, pager, searchResultsList);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
