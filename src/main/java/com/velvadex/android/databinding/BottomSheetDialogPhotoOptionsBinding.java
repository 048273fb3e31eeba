/*
 * Binds the photo options bottom sheet: a LinearLayout root with three TextView actions for
 * deleting a photo, replacing it, and setting it as the cover. inflate builds the tree and defers
 * to bind, which casts the root and then requires each action by id before constructing the
 * object. The root is stored both as rootView and as bottomSheetAttachmentLayout.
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

/**
 * A view binding object bound to R.layout.bottom_sheet_dialog_photo_options.
 */
public final class BottomSheetDialogPhotoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheetAttachmentLayout;

  @NonNull
  public final TextView optionDelete;

  @NonNull
  public final TextView optionReplace;

  @NonNull
  public final TextView optionSetCoverPhoto;

  private BottomSheetDialogPhotoOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetAttachmentLayout, @NonNull TextView optionDelete,
      @NonNull TextView optionReplace, @NonNull TextView optionSetCoverPhoto) {
    this.rootView = rootView;
    this.bottomSheetAttachmentLayout = bottomSheetAttachmentLayout;
    this.optionDelete = optionDelete;
    this.optionReplace = optionReplace;
    this.optionSetCoverPhoto = optionSetCoverPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPhotoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's top view. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_photo_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPhotoOptionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Cast first, so a non-LinearLayout root throws ClassCastException before any child is
      // searched.
      LinearLayout bottomSheetAttachmentLayout = (LinearLayout) rootView;

      // Checked in the order delete, replace, set cover. The first absent action ends the block,
      // so later actions are not searched.
      id = R.id.option_delete;
      TextView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.option_replace;
      TextView optionReplace = ViewBindings.findChildViewById(rootView, id);
      if (optionReplace == null) {
        break missingId;
      }

      id = R.id.option_set_cover_photo;
      TextView optionSetCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (optionSetCoverPhoto == null) {
        break missingId;
      }

      // rootView is cast a second time here and is the same object as bottomSheetAttachmentLayout,
      // so both fields point at one LinearLayout.
      return new BottomSheetDialogPhotoOptionsBinding((LinearLayout) rootView,
          bottomSheetAttachmentLayout, optionDelete, optionReplace, optionSetCoverPhoto);
    }
    // id still holds the failed lookup, so the message names that action's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
