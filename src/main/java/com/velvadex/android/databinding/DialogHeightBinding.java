/*
 * Wraps the dialog_height layout in a separator image and two NumberPicker fields named
 * npHeightFeetCentimeters and npHeightInches. Both inflate overloads inflate detached and then
 * pass the root to bind. bind finds the three IDs in order and builds the binding only when all
 * are present. The root must be a LinearLayout. The first missing ID's resource name is passed to
 * NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.NumberPicker;

import unnamed.NullPointerStringThrower;

public final class DialogHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView heightDialogSeparationImageView;

  @NonNull
  public final NumberPicker npHeightFeetCentimeters;

  @NonNull
  public final NumberPicker npHeightInches;

  private DialogHeightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView heightDialogSeparationImageView,
      @NonNull NumberPicker npHeightFeetCentimeters, @NonNull NumberPicker npHeightInches) {
    this.rootView = rootView;
    this.heightDialogSeparationImageView = heightDialogSeparationImageView;
    this.npHeightFeetCentimeters = npHeightFeetCentimeters;
    this.npHeightInches = npHeightInches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and only when attachToParent is true,
    // so a null parent is fine only with false.
    View root = inflater.inflate(R.layout.dialog_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeightBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is separator, npHeightFeetCentimeters, npHeightInches; a break leaves id on
    // whichever of them was not found first.
    missingId: {
      id = R.id.heightDialogSeparationImageView;
      ImageView heightDialogSeparationImageView = ViewBindings.findChildViewById(rootView, id);
      if (heightDialogSeparationImageView == null) {
        break missingId;
      }

      id = R.id.npHeightFeetCentimeters;
      NumberPicker npHeightFeetCentimeters = ViewBindings.findChildViewById(rootView, id);
      if (npHeightFeetCentimeters == null) {
        break missingId;
      }

      id = R.id.npHeightInches;
      NumberPicker npHeightInches = ViewBindings.findChildViewById(rootView, id);
      if (npHeightInches == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogHeightBinding((LinearLayout) rootView, heightDialogSeparationImageView,
          npHeightFeetCentimeters, npHeightInches);
    }
    // Converts the unresolved ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Only reached if NullPointerStringThrower returns normally.
    return null;
  }
}
