/*
 * Binds the story_header layout, a ConstraintLayout holding texts, images, spacers, barriers and a
 * chiclet row, to fifteen public fields. inflate creates the tree and hands its root to bind. bind
 * looks up each id in turn and builds the binding only when all are found. Space and Barrier
 * entries are required in the same way as the other views, so removing a spacer or barrier from
 * the layout makes bind fail. The fields are final and set once in the private constructor.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ChicletRowView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class StoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ChicletRowView chicletRow;

  /**
   * Barrier fields hold ConstraintLayout helpers. They are looked up and null-checked like any
   * other view, so each must exist in the layout under its id.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView feedDetail;

  @NonNull
  public final Barrier feedHeaderBarrier;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TextView location;

  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView privacyButton;

  @NonNull
  public final TextView storySource;

  @NonNull
  public final TextView workoutTitle;

  /**
   * Takes every view already found. Several parameters share a type, such as the TextViews and the
   * Barriers, so a swapped argument in bind's final call would still compile. The argument order
   * there must therefore match this list exactly.
   */
  private StoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull ChicletRowView chicletRow, @NonNull Barrier contentBarrier,
      @NonNull TextView feedDetail, @NonNull Barrier feedHeaderBarrier,
      @NonNull ImageView feedImage, @NonNull TextView feedText, @NonNull Space headerSpace,
      @NonNull TextView location, @NonNull Barrier locationBarrier,
      @NonNull ImageView locationPin, @NonNull TextView note, @NonNull ImageView privacyButton,
      @NonNull TextView storySource, @NonNull TextView workoutTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.chicletRow = chicletRow;
    this.contentBarrier = contentBarrier;
    this.feedDetail = feedDetail;
    this.feedHeaderBarrier = feedHeaderBarrier;
    this.feedImage = feedImage;
    this.feedText = feedText;
    this.headerSpace = headerSpace;
    this.location = location;
    this.locationBarrier = locationBarrier;
    this.locationPin = locationPin;
    this.note = note;
    this.privacyButton = privacyButton;
    this.storySource = storySource;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so its layout parameters apply, but attaches the root only when
   * attachToParent is true. A null parent in that case fails at addView.
   */
  @NonNull
  public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // The fifteen lookups run in declaration order, so when several views are absent only the
    // first is reported. For example, with chiclet_row and note both missing, the block is left
    // with id equal to R.id.chiclet_row and note is never searched.
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.chiclet_row;
      ChicletRowView chicletRow = ViewBindings.findChildViewById(rootView, id);
      if (chicletRow == null) {
        break missingId;
      }

      id = R.id.content_barrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.feedDetail;
      TextView feedDetail = ViewBindings.findChildViewById(rootView, id);
      if (feedDetail == null) {
        break missingId;
      }

      id = R.id.feed_header_barrier;
      Barrier feedHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feedHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.feedImage;
      ImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feedText;
      TextView feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.header_space;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_barrier;
      Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationBarrier == null) {
        break missingId;
      }

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      ImageView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.story_source;
      TextView storySource = ViewBindings.findChildViewById(rootView, id);
      if (storySource == null) {
        break missingId;
      }

      id = R.id.workout_title;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root is cast to ConstraintLayout, which fails with
      // ClassCastException if the layout's root is another type.
      return new StoryHeaderBinding((ConstraintLayout) rootView, bottomSpace, chicletRow,
          contentBarrier, feedDetail, feedHeaderBarrier, feedImage, feedText, headerSpace, location,
          locationBarrier, locationPin, note, privacyButton, storySource, workoutTitle);
    }
    // Only reached through a break, so id is the missing view's id. Its resource name goes into
    // the message passed to the thrower, and null is returned only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
