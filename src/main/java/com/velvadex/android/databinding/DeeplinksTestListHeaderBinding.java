/*
 * Wraps deeplinks_test_list_header, a LinearLayout whose children are eight editable fields, each
 * paired with a label-like TextView, plus one extra text view. inflate builds the tree and bind
 * resolves all seventeen children by ID in a fixed order, constructing the binding only when every
 * one of them is found. The fields are public and final, so callers read or edit view contents
 * through them but cannot swap the views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EditText;

import unnamed.NullPointerStringThrower;

public final class DeeplinksTestListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable fields use the app's own EditText widget, while their companion views whose IDs
   * end in _text are plain android.widget.TextView; a layout that declares other classes for these
   * IDs fails at runtime.
   */
  @NonNull
  public final EditText editChallengeId;

  @NonNull
  public final TextView editChallengeIdText;

  @NonNull
  public final EditText editCourseId;

  @NonNull
  public final TextView editCourseIdText;

  @NonNull
  public final EditText editRouteId;

  @NonNull
  public final TextView editRouteIdText;

  @NonNull
  public final EditText editStoryId;

  @NonNull
  public final TextView editStoryIdText;

  @NonNull
  public final EditText editTrainingPlanId;

  @NonNull
  public final TextView editTrainingPlanIdText;

  @NonNull
  public final EditText editUserId;

  @NonNull
  public final TextView editUserIdText;

  @NonNull
  public final EditText editUserLiveTrackingId;

  @NonNull
  public final TextView editUserLiveTrackingIdText;

  @NonNull
  public final EditText editWorkoutId;

  @NonNull
  public final TextView editWorkoutIdText;

  /**
   * This field is fully qualified because the simple name TextView already refers to the imported
   * android.widget.TextView; it is the app's own widget class.
   */
  @NonNull
  public final com.velvadex.android.ui.widget.TextView inboundOutboundText;

  /**
   * The argument order mirrors the field order, and the call in bind must pass the views in
   * exactly this sequence because many arguments share a type.
   */
  private DeeplinksTestListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editChallengeId, @NonNull TextView editChallengeIdText,
      @NonNull EditText editCourseId, @NonNull TextView editCourseIdText,
      @NonNull EditText editRouteId, @NonNull TextView editRouteIdText,
      @NonNull EditText editStoryId, @NonNull TextView editStoryIdText,
      @NonNull EditText editTrainingPlanId, @NonNull TextView editTrainingPlanIdText,
      @NonNull EditText editUserId, @NonNull TextView editUserIdText,
      @NonNull EditText editUserLiveTrackingId, @NonNull TextView editUserLiveTrackingIdText,
      @NonNull EditText editWorkoutId, @NonNull TextView editWorkoutIdText,
      @NonNull com.velvadex.android.ui.widget.TextView inboundOutboundText) {
    this.rootView = rootView;
    this.editChallengeId = editChallengeId;
    this.editChallengeIdText = editChallengeIdText;
    this.editCourseId = editCourseId;
    this.editCourseIdText = editCourseIdText;
    this.editRouteId = editRouteId;
    this.editRouteIdText = editRouteIdText;
    this.editStoryId = editStoryId;
    this.editStoryIdText = editStoryIdText;
    this.editTrainingPlanId = editTrainingPlanId;
    this.editTrainingPlanIdText = editTrainingPlanIdText;
    this.editUserId = editUserId;
    this.editUserIdText = editUserIdText;
    this.editUserLiveTrackingId = editUserLiveTrackingId;
    this.editUserLiveTrackingIdText = editUserLiveTrackingIdText;
    this.editWorkoutId = editWorkoutId;
    this.editWorkoutIdText = editWorkoutIdText;
    this.inboundOutboundText = inboundOutboundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeeplinksTestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeeplinksTestListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it; the attach happens below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.deeplinks_test_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeeplinksTestListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in the order of the fields. The first null breaks out with id still
    // set to that view's ID, so later views are not searched for and only one missing view is ever
    // reported.
    missingId: {
      // findChildViewById looks only below the root, so an ID placed on the LinearLayout itself
      // would not satisfy any of these checks.
      id = R.id.edit_challenge_id;
      EditText editChallengeId = ViewBindings.findChildViewById(rootView, id);
      if (editChallengeId == null) {
        break missingId;
      }

      id = R.id.edit_challenge_id_text;
      TextView editChallengeIdText = ViewBindings.findChildViewById(rootView, id);
      if (editChallengeIdText == null) {
        break missingId;
      }

      id = R.id.edit_course_id;
      EditText editCourseId = ViewBindings.findChildViewById(rootView, id);
      if (editCourseId == null) {
        break missingId;
      }

      id = R.id.edit_course_id_text;
      TextView editCourseIdText = ViewBindings.findChildViewById(rootView, id);
      if (editCourseIdText == null) {
        break missingId;
      }

      id = R.id.edit_route_id;
      EditText editRouteId = ViewBindings.findChildViewById(rootView, id);
      if (editRouteId == null) {
        break missingId;
      }

      id = R.id.edit_route_id_text;
      TextView editRouteIdText = ViewBindings.findChildViewById(rootView, id);
      if (editRouteIdText == null) {
        break missingId;
      }

      id = R.id.edit_story_id;
      EditText editStoryId = ViewBindings.findChildViewById(rootView, id);
      if (editStoryId == null) {
        break missingId;
      }

      id = R.id.edit_story_id_text;
      TextView editStoryIdText = ViewBindings.findChildViewById(rootView, id);
      if (editStoryIdText == null) {
        break missingId;
      }

      // Resource names here mix camelCase into underscored IDs, such as edit_trainingPlan_id, and
      // the R field must match the layout exactly; the Java field name is a separate camelCase
      // form.
      id = R.id.edit_trainingPlan_id;
      EditText editTrainingPlanId = ViewBindings.findChildViewById(rootView, id);
      if (editTrainingPlanId == null) {
        break missingId;
      }

      id = R.id.edit_trainingPlan_id_text;
      TextView editTrainingPlanIdText = ViewBindings.findChildViewById(rootView, id);
      if (editTrainingPlanIdText == null) {
        break missingId;
      }

      id = R.id.edit_user_id;
      EditText editUserId = ViewBindings.findChildViewById(rootView, id);
      if (editUserId == null) {
        break missingId;
      }

      id = R.id.edit_user_id_text;
      TextView editUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (editUserIdText == null) {
        break missingId;
      }

      // For example, if the layout has every view except edit_user_liveTracking_id_text, the
      // thirteen checks before it pass, this lookup succeeds, and the next one breaks out naming
      // that entry.
      id = R.id.edit_user_liveTracking_id;
      EditText editUserLiveTrackingId = ViewBindings.findChildViewById(rootView, id);
      if (editUserLiveTrackingId == null) {
        break missingId;
      }

      id = R.id.edit_user_liveTracking_id_text;
      TextView editUserLiveTrackingIdText = ViewBindings.findChildViewById(rootView, id);
      if (editUserLiveTrackingIdText == null) {
        break missingId;
      }

      id = R.id.edit_workout_id;
      EditText editWorkoutId = ViewBindings.findChildViewById(rootView, id);
      if (editWorkoutId == null) {
        break missingId;
      }

      id = R.id.edit_workout_id_text;
      TextView editWorkoutIdText = ViewBindings.findChildViewById(rootView, id);
      if (editWorkoutIdText == null) {
        break missingId;
      }

      // This is the only child without an editable partner, and it is checked last, so it is
      // reported only when all sixteen other views are present.
      id = R.id.inboundOutboundText;
      com.velvadex.android.ui.widget.TextView inboundOutboundText =
          ViewBindings.findChildViewById(rootView, id);
      if (inboundOutboundText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new DeeplinksTestListHeaderBinding((LinearLayout) rootView, editChallengeId,
          editChallengeIdText, editCourseId, editCourseIdText, editRouteId, editRouteIdText,
          editStoryId, editStoryIdText, editTrainingPlanId, editTrainingPlanIdText, editUserId,
          editUserIdText, editUserLiveTrackingId, editUserLiveTrackingIdText, editWorkoutId,
          editWorkoutIdText, inboundOutboundText);
    }
    // getResourceName maps the failing id to its package:type/entry name, for instance
    // "<package>:id/edit_course_id", so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
