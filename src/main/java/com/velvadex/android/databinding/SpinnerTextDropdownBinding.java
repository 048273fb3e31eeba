/*
 * Gives typed access to the spinner_text_dropdown layout, whose root is a CheckedTextView and has
 * no children. The inflate methods inflate the layout and call bind, which rejects a null root and
 * then casts it. The same view backs both getRoot and text1.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.CheckedTextView;

import unnamed.NullPointerStringThrower;

public final class SpinnerTextDropdownBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerTextDropdownBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_text_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextDropdownBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so a null root is caught here. It is passed
    // to the helper with the parameter name as the message, and null is returned only if the
    // helper returns.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // The root itself is the bound widget; a root that is not a CheckedTextView throws
    // ClassCastException at this cast.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerTextDropdownBinding((CheckedTextView) rootView, text1);
  }
}
