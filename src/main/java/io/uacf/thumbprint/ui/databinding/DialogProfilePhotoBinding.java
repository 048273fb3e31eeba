/*
 * Wraps the dialog_profile_photo layout, a FrameLayout root with a title TextView and two
 * LinearLayout option rows. inflate builds the tree and calls bind, which looks up the three
 * children by id in a fixed order and throws on the first one that is absent. The private
 * constructor is reached only when all three were found.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

public final class DialogProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout choosePhotoOption;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout takePhotoOption;

  @NonNull
  public static DialogProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilePhotoBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the error.
    int id;
    // Each failed lookup breaks out of this block to the error path, and a full run returns from
    // inside it.
    missingId: {
      id = R.id.choose_photo_option;
      LinearLayout choosePhotoOption = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoOption == null) {
        break missingId;
      }

      // Example: if choose_photo_option exists but dialog_title does not, id is left as
      // R.id.dialog_title and the message names it; take_photo_option is then never searched.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.take_photo_option;
      LinearLayout takePhotoOption = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoOption == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException.
      return new DialogProfilePhotoBinding((FrameLayout) rootView, choosePhotoOption, dialogTitle,
          takePhotoOption);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogProfilePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout choosePhotoOption, @NonNull TextView dialogTitle,
      @NonNull LinearLayout takePhotoOption) {
    this.rootView = rootView;
    this.choosePhotoOption = choosePhotoOption;
    this.dialogTitle = dialogTitle;
    this.takePhotoOption = takePhotoOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
