/*
 * Binds the edit_row_layout view tree: its root LinearLayout, a TextInputLayout and the app's own
 * TextInputEditText widget. Both inflate overloads build the tree and pass its root to bind, which
 * finds each child by ID and keeps all three views in final fields. bind can also be called on a
 * tree inflated elsewhere, and getRoot returns the same root it was given.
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

import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextInputEditText;

import unnamed.NullPointerStringThrower;

public final class EditRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputEditText inputName;

  private EditRowLayoutBinding(@NonNull LinearLayout rootView,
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
  public static EditRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and uses parent only
    // for layout parameters; attaching by hand below keeps bind working on that root.
    View root = inflater.inflate(R.layout.edit_row_layout, parent, false);
    // Passing true needs a non-null parent; the one-argument overload passes false and never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the
    // first ID that was not found.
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

      return new EditRowLayoutBinding((LinearLayout) rootView, inputLayoutName, inputName);
    }
    // For example, if input_layout_name is found but input_name is not, getResourceName turns
    // R.id.input_name into a name of the form package:id/input_name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
