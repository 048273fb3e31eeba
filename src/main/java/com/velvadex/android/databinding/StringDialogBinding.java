/*
 * Binds the string_dialog layout, whose LinearLayout root holds a single EditText, tvInput.
 * inflate builds the tree and calls bind, which looks up that one id and keeps the field alongside
 * the root.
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

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EditText;

import unnamed.NullPointerStringThrower;

public final class StringDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvInput;

  private StringDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText tvInput) {
    this.rootView = rootView;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout parameters only. The root is added to it afterwards if attachToParent
   * is true, which needs parent to be non-null.
   */
  @NonNull
  public static StringDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.string_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringDialogBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the failure path sits in the if below instead of a labeled
    // block. The root must be a LinearLayout for the cast at the end to succeed.
    int id = R.id.tvInput;
    EditText tvInput = ViewBindings.findChildViewById(rootView, id);
    if (tvInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }

    return new StringDialogBinding((LinearLayout) rootView, tvInput);
  }
}
