/*
 * Gives typed access to the photo section of the workout details screen: a LinearLayout root
 * holding a horizontal RecyclerView, its page indicator inside a frame, and a sync note. inflate
 * creates the layout and passes it to bind. bind finds the four children in order and either
 * builds the holder or throws a NullPointerException naming the first id it could not find.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * Holds the photo and map pager of the workout details screen with its page indicator and the
 * sync note above it.
 */
public final class WorkoutDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecycler;

  @NonNull
  public final LinearLayout recyclerIndicator;

  @NonNull
  public final FrameLayout recyclerIndicatorFrame;

  /**
   * Typed as a plain View, so callers get no view-specific methods for the note without a cast.
   */
  @NonNull
  public final View syncNote;

  private WorkoutDetailPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRecycler, @NonNull LinearLayout recyclerIndicator,
      @NonNull FrameLayout recyclerIndicatorFrame, @NonNull View syncNote) {
    this.rootView = rootView;
    this.horizontalRecycler = horizontalRecycler;
    this.recyclerIndicator = recyclerIndicator;
    this.recyclerIndicatorFrame = recyclerIndicatorFrame;
    this.syncNote = syncNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the result stays this root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler, indicator, indicator frame, sync note; each sets id
    // first, so a break leaves id on the first view not found.
    missingId: {
      id = R.id.horizontal_recycler;
      // findChildViewById searches the root's children by id and gives null when none matches.
      RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_indicator;
      LinearLayout recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_indicator_frame;
      FrameLayout recyclerIndicatorFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicatorFrame == null) {
        break missingId;
      }

      id = R.id.syncNote;
      View syncNote = ViewBindings.findChildViewById(rootView, id);
      if (syncNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WorkoutDetailPhotoBinding((LinearLayout) rootView, horizontalRecycler,
          recyclerIndicator, recyclerIndicatorFrame, syncNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only syncNote is absent, the first three lookups succeed and the exception names
    // syncNote. This bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
