/*
 * Binds the save-workout layout to typed fields. inflate turns R.layout.fragment_save_workout into
 * a view tree, bind looks up fourteen required child views by id and passes them to the private
 * constructor, and getRoot hands back the ConstraintLayout at the top. The three stat rows are
 * stored as RecordStatsViewBinding objects built from each found view, not as raw views. Every
 * field is final and set once, so a binding describes exactly one inflated tree. A missing child
 * stops bind at the first absent id, which is reported by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.edittext.MultiLineInputField;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemDropdown;

import unnamed.NullPointerStringThrower;

public final class FragmentSaveWorkoutBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is typed as ConstraintLayout because
   * bind casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItem activityTypePicker;

  /**
   * Holds a binding for the included stats row under id distanceStat, not the row's View itself;
   * durationStat and paceStat follow the same pattern.
   */
  @NonNull
  public final RecordStatsViewBinding distanceStat;

  @NonNull
  public final RecordStatsViewBinding durationStat;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View frameBackground;

  @NonNull
  public final RecyclerView horizontalPhotoView;

  @NonNull
  public final RecordStatsViewBinding paceStat;

  @NonNull
  public final PhotoComposer photoComposer;

  @NonNull
  public final ListItemDropdown privacyTypePicker;

  @NonNull
  public final Button saveWorkoutButton;

  @NonNull
  public final NestedScrollView saveWorkoutScroll;

  @NonNull
  public final Flow statsView;

  @NonNull
  public final SingleLineInputField workoutHeader;

  @NonNull
  public final MultiLineInputField workoutNotes;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSaveWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItem activityTypePicker, @NonNull RecordStatsViewBinding distanceStat,
      @NonNull RecordStatsViewBinding durationStat, @NonNull FrameLayout frame,
      @NonNull View frameBackground, @NonNull RecyclerView horizontalPhotoView,
      @NonNull RecordStatsViewBinding paceStat, @NonNull PhotoComposer photoComposer,
      @NonNull ListItemDropdown privacyTypePicker, @NonNull Button saveWorkoutButton,
      @NonNull NestedScrollView saveWorkoutScroll, @NonNull Flow statsView,
      @NonNull SingleLineInputField workoutHeader, @NonNull MultiLineInputField workoutNotes) {
    this.rootView = rootView;
    this.activityTypePicker = activityTypePicker;
    this.distanceStat = distanceStat;
    this.durationStat = durationStat;
    this.frame = frame;
    this.frameBackground = frameBackground;
    this.horizontalPhotoView = horizontalPhotoView;
    this.paceStat = paceStat;
    this.photoComposer = photoComposer;
    this.privacyTypePicker = privacyTypePicker;
    this.saveWorkoutButton = saveWorkoutButton;
    this.saveWorkoutScroll = saveWorkoutScroll;
    this.statsView = statsView;
    this.workoutHeader = workoutHeader;
    this.workoutNotes = workoutNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to root. Attachment stays false
    // here and is done by addView below, so that inflate returns the layout root rather than the
    // parent and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_save_workout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On success the block returns from inside. Control reaches the lines after the block only
    // through a break, with id still holding the id that was not found.
    missingId: {
      id = R.id.activity_type_picker;
      // findChildViewById is generic, so the result is cast to the variable's type here. A view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      ListItem activityTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (activityTypePicker == null) {
        break missingId;
      }

      id = R.id.distanceStat;
      View distanceStat = ViewBindings.findChildViewById(rootView, id);
      if (distanceStat == null) {
        break missingId;
      }
      // The row is found as a plain View and then wrapped, so the field exposes the included row's
      // own children through RecordStatsViewBinding.
      RecordStatsViewBinding binding_distanceStat = RecordStatsViewBinding.bind(distanceStat);

      id = R.id.durationStat;
      View durationStat = ViewBindings.findChildViewById(rootView, id);
      if (durationStat == null) {
        break missingId;
      }
      RecordStatsViewBinding binding_durationStat = RecordStatsViewBinding.bind(durationStat);

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_background;
      View frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.horizontal_photo_view;
      RecyclerView horizontalPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPhotoView == null) {
        break missingId;
      }

      id = R.id.paceStat;
      View paceStat = ViewBindings.findChildViewById(rootView, id);
      if (paceStat == null) {
        break missingId;
      }
      RecordStatsViewBinding binding_paceStat = RecordStatsViewBinding.bind(paceStat);

      id = R.id.photo_composer;
      PhotoComposer photoComposer = ViewBindings.findChildViewById(rootView, id);
      if (photoComposer == null) {
        break missingId;
      }

      id = R.id.privacy_type_picker;
      ListItemDropdown privacyTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (privacyTypePicker == null) {
        break missingId;
      }

      id = R.id.save_workout_button;
      Button saveWorkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutButton == null) {
        break missingId;
      }

      id = R.id.save_workout_scroll;
      NestedScrollView saveWorkoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutScroll == null) {
        break missingId;
      }

      id = R.id.statsView;
      // Flow is a ConstraintLayout helper, but it is looked up like any other child, so the layout
      // must give it the statsView id.
      Flow statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.workout_header;
      SingleLineInputField workoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (workoutHeader == null) {
        break missingId;
      }

      id = R.id.workout_notes;
      MultiLineInputField workoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (workoutNotes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other class fails
      // here even after every child was found.
      return new FragmentSaveWorkoutBinding((ConstraintLayout) rootView, activityTypePicker,
          binding_distanceStat, binding_durationStat, frame, frameBackground, horizontalPhotoView,
          binding_paceStat, photoComposer, privacyTypePicker, saveWorkoutButton, saveWorkoutScroll,
          statsView, workoutHeader, workoutNotes);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing
    // workout_notes view is reported with a name ending in id/workout_notes, which is easier to
    // trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally; no other path in bind yields null.
    return null;
  }
}
