/*
 * Gives typed access to the four text views of the gym_workouts_privacy_message_dialog layout: a
 * title, a description and two views named as buttons. inflate creates the layout and passes its
 * root to bind, which looks up all four by ID in a fixed order. The binding is constructed only
 * when none is missing; otherwise the first missing ID is reported by its resource name. These
 * fields use the platform android.widget.TextView type.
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

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsPrivacyMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gymWorkoutsPrivacyMessageDescription;

  @NonNull
  public final TextView gymWorkoutsPrivacyMessageTitle;

  @NonNull
  public final TextView gymWorkoutsPrivacyPrivacyMessageNoThanksButton;

  @NonNull
  public final TextView gymWorkoutsPrivacyPrivacyMessageUpdateButton;

  /**
   * Only bind calls this, after confirming that every view argument is non-null.
   */
  private GymWorkoutsPrivacyMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gymWorkoutsPrivacyMessageDescription,
      @NonNull TextView gymWorkoutsPrivacyMessageTitle,
      @NonNull TextView gymWorkoutsPrivacyPrivacyMessageNoThanksButton,
      @NonNull TextView gymWorkoutsPrivacyPrivacyMessageUpdateButton) {
    this.rootView = rootView;
    this.gymWorkoutsPrivacyMessageDescription = gymWorkoutsPrivacyMessageDescription;
    this.gymWorkoutsPrivacyMessageTitle = gymWorkoutsPrivacyMessageTitle;
    this.gymWorkoutsPrivacyPrivacyMessageNoThanksButton = gymWorkoutsPrivacyPrivacyMessageNoThanksButton;
    this.gymWorkoutsPrivacyPrivacyMessageUpdateButton = gymWorkoutsPrivacyPrivacyMessageUpdateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsPrivacyMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWorkoutsPrivacyMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.gym_workouts_privacy_message_dialog, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWorkoutsPrivacyMessageDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being sought, so the failure path can name the view that was not
    // found.
    int id;
    // A null lookup breaks straight to the error path. For example, if the title is missing, the
    // description was found, and id is still R.id.gym_workouts_privacy_message_title when the
    // block exits.
    missingId: {
      id = R.id.gym_workouts_privacy_message_description;
      TextView gymWorkoutsPrivacyMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyMessageDescription == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_message_title;
      TextView gymWorkoutsPrivacyMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyMessageTitle == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_privacy_message_no_thanks_button;
      TextView gymWorkoutsPrivacyPrivacyMessageNoThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyPrivacyMessageNoThanksButton == null) {
        break missingId;
      }

      id = R.id.gym_workouts_privacy_privacy_message_update_button;
      TextView gymWorkoutsPrivacyPrivacyMessageUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (gymWorkoutsPrivacyPrivacyMessageUpdateButton == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new GymWorkoutsPrivacyMessageDialogBinding((LinearLayout) rootView,
          gymWorkoutsPrivacyMessageDescription, gymWorkoutsPrivacyMessageTitle,
          gymWorkoutsPrivacyPrivacyMessageNoThanksButton,
          gymWorkoutsPrivacyPrivacyMessageUpdateButton);
    }
    // Converts the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
