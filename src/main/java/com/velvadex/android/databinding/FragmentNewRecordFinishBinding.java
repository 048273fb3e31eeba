/*
 * Holds typed references to the views of the new-record finish layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view already inflated from that
 * layout. bind looks up each of the sixteen required children in a fixed order and builds an
 * instance only when all of them are found. Otherwise it reports the first missing id by its
 * resource name. The fields are final and all point into the one view tree that getRoot returns.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EditPhotoView;
import com.velvadex.android.ui.widget.EditTextBackEvent;
import com.velvadex.android.ui.widget.MmfCircularProgressBar;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentNewRecordFinishBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own TextView widget rather than android.widget.TextView, so the view
   * under this id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView activityType;

  @NonNull
  public final LinearLayout activityTypeRow;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView checkButtonTop;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditPhotoView editPhotoView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final EditTextBackEvent notes;

  @NonNull
  public final MmfCircularProgressBar pendingWorkoutSpinner;

  @NonNull
  public final ConstraintLayout recordFinishEditToolbar;

  @NonNull
  public final ConstraintLayout recordFinishToolbar;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View recordSaveSocialDivider;

  @NonNull
  public final TextView saveButtonTop;

  @NonNull
  public final EditTextBackEvent workoutName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentNewRecordFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityType, @NonNull LinearLayout activityTypeRow,
      @NonNull ImageView backButton, @NonNull ImageView checkButtonTop,
      @NonNull ImageView closeButton, @NonNull EditPhotoView editPhotoView,
      @NonNull FrameLayout footer, @NonNull FrameLayout header,
      @NonNull ConstraintLayout mainContent, @NonNull EditTextBackEvent notes,
      @NonNull MmfCircularProgressBar pendingWorkoutSpinner,
      @NonNull ConstraintLayout recordFinishEditToolbar,
      @NonNull ConstraintLayout recordFinishToolbar, @NonNull View recordSaveSocialDivider,
      @NonNull TextView saveButtonTop, @NonNull EditTextBackEvent workoutName) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.activityTypeRow = activityTypeRow;
    this.backButton = backButton;
    this.checkButtonTop = checkButtonTop;
    this.closeButton = closeButton;
    this.editPhotoView = editPhotoView;
    this.footer = footer;
    this.header = header;
    this.mainContent = mainContent;
    this.notes = notes;
    this.pendingWorkoutSpinner = pendingWorkoutSpinner;
    this.recordFinishEditToolbar = recordFinishEditToolbar;
    this.recordFinishToolbar = recordFinishToolbar;
    this.recordSaveSocialDivider = recordSaveSocialDivider;
    this.saveButtonTop = saveButtonTop;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNewRecordFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRecordFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is still used to build the root's layout
    // params, and attaching is left to addView, so the inflater returns the layout root instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_new_record_finish, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRecordFinishBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found. For example, if header is absent, id is R.id.header when control reaches the error
    // path.
    int id;
    // Each lookup breaks out of this labeled block on null, so lookups stop at the first missing
    // view and the later ones are never tried.
    missingId: {
      id = R.id.activityType;
      // findChildViewById searches rootView's descendants and returns null when none has the id. A
      // non-null result is cast to the declared type at this assignment.
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.activityTypeRow;
      LinearLayout activityTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeRow == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkButtonTop;
      ImageView checkButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonTop == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_photo_view;
      EditPhotoView editPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoView == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.notes;
      EditTextBackEvent notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.pendingWorkoutSpinner;
      MmfCircularProgressBar pendingWorkoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pendingWorkoutSpinner == null) {
        break missingId;
      }

      id = R.id.record_finish_edit_toolbar;
      ConstraintLayout recordFinishEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordFinishEditToolbar == null) {
        break missingId;
      }

      id = R.id.record_finish_toolbar;
      ConstraintLayout recordFinishToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordFinishToolbar == null) {
        break missingId;
      }

      id = R.id.record_save_social_divider;
      View recordSaveSocialDivider = ViewBindings.findChildViewById(rootView, id);
      if (recordSaveSocialDivider == null) {
        break missingId;
      }

      id = R.id.saveButtonTop;
      TextView saveButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonTop == null) {
        break missingId;
      }

      id = R.id.workoutName;
      EditTextBackEvent workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // Requires the passed view itself to be a ConstraintLayout. A different root class fails
      // here even when all sixteen children were found.
      return new FragmentNewRecordFinishBinding((ConstraintLayout) rootView, activityType,
          activityTypeRow, backButton, checkButtonTop, closeButton, editPhotoView, footer, header,
          mainContent, notes, pendingWorkoutSpinner, recordFinishEditToolbar, recordFinishToolbar,
          recordSaveSocialDivider, saveButtonTop, workoutName);
    }
    // Reached only through a break; the failing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view, so a layout edit that drops or renames one of
    // these ids surfaces here rather than as a null field.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
