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
import com.velvadex.android.activity.feed.list.item.view.FeedFitnessSessionView;
import com.velvadex.android.activity.feed.list.item.view.FeedHighlightsView;
import com.velvadex.android.ui.widget.PhotoComposer;

import unnamed.NullPointerStringThrower;

/**
 * A view binding class for the layout workout_story_comp_cell.xml.
 */
public final class WorkoutStoryCompCellBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'fitnessSessionView' view binding field mapping to the {@code fitness_session_view} view ID.
   */
  @NonNull
  public final FeedFitnessSessionView fitnessSessionView;

  /**
   * The 'fullHighlights' view binding field mapping to the {@code fullHighlights} view ID.
   */
  @NonNull
  public final FeedHighlightsView fullHighlights;

  /**
   * The 'image' view binding field mapping to the {@code image} view ID.
   */
  @NonNull
  public final PhotoComposer image;

  /**
   * The 'source' view binding field mapping to the {@code source} view ID.
   */
  @NonNull
  public final SourceViewBinding source;

  /**
   * source is a nested binding rather than a plain view, so its own children are already resolved
   * by the time this constructor runs.
   */
  private WorkoutStoryCompCellBinding(@NonNull LinearLayout rootView,
      @NonNull FeedFitnessSessionView fitnessSessionView,
      @NonNull FeedHighlightsView fullHighlights, @NonNull PhotoComposer image,
      @NonNull SourceViewBinding source) {
    this.rootView = rootView;
    this.fitnessSessionView = fitnessSessionView;
    this.fullHighlights = fullHighlights;
    this.image = image;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the workout_story_comp_cell layout without attaching it to a parent.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link WorkoutStoryCompCellBinding}
   */
  @NonNull
  public static WorkoutStoryCompCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the workout_story_comp_cell layout, adding it to {@code parent} when
   * {@code attachToParent} is set.
   * @param inflater LayoutInflater instance
   * @return the new instance of {@link com.velvadex.android.databinding.WorkoutStoryCompCellBinding}
   */
  @NonNull
  public static WorkoutStoryCompCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still provides layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.workout_story_comp_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root view by looking up its required child views.
   * @return the new instance of {@link WorkoutStoryCompCellBinding}
   */
  @NonNull
  public static WorkoutStoryCompCellBinding bind(@NonNull View rootView) {
    int id;
    // Once a break jumps out of this block, id still names the view whose lookup failed.
    missingId: {
      // The resource ID is fitness_session_view while the field is fitnessSessionView; the message
      // reports the resource name.
      id = R.id.fitness_session_view;
      FeedFitnessSessionView fitnessSessionView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessSessionView == null) {
        break missingId;
      }

      id = R.id.fullHighlights;
      FeedHighlightsView fullHighlights = ViewBindings.findChildViewById(rootView, id);
      if (fullHighlights == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoComposer image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.source;
      // Looked up as a plain View because it is an included layout; SourceViewBinding.bind below
      // resolves its children.
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // This nested bind checks the children of source on its own; a missing child there fails
      // inside that call, and its message names that child's ID rather than one from this layout.
      SourceViewBinding sourceBinding = SourceViewBinding.bind(source);

      return new WorkoutStoryCompCellBinding((LinearLayout) rootView, fitnessSessionView,
          fullHighlights, image, sourceBinding);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
