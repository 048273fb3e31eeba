/*
 * Binds the fragment_workout_settings layout, whose FrameLayout root holds one required
 * RecyclerView. inflate builds the tree and passes the root to bind, which looks up the list by id
 * and builds the instance. If the list is absent, bind puts the id's resource name into a message.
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

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentWorkoutSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView workoutSettingsRecycler;

  private FragmentWorkoutSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView workoutSettingsRecycler) {
    this.rootView = rootView;
    this.workoutSettingsRecycler = workoutSettingsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own root; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.workout_settings_recycler;
      RecyclerView workoutSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutSettingsRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentWorkoutSettingsBinding((FrameLayout) rootView, workoutSettingsRecycler);
    }
    // With only one lookup, id can only be R.id.workout_settings_recycler here.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
