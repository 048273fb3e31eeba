/*
 * Binds the edit_row_layout_new view tree with the same two child IDs as the edit_row_layout
 * binding, but here the edit field is typed as the Material library's TextInputEditText. inflate
 * creates the tree and hands its root to bind, which checks that both children exist before
 * building the holder. A tree whose input_name view is of another class fails in the cast made by
 * the typed lookup, not in the missing-ID path.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class EditRowLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputEditText inputName;

  private EditRowLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputEditText inputName) {
    this.rootView = rootView;
    this.inputLayoutName = inputLayoutName;
    this.inputName = inputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRowLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens afterwards so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.edit_row_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one returning null jumps past the constructor call to
    // the error path.
    missingId: {
      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class raises
      // ClassCastException here.
      return new EditRowLayoutNewBinding((LinearLayout) rootView, inputLayoutName, inputName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the ID still held in id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
