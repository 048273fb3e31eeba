/*
 * Keeps typed references into one inflated single_line_input_field tree: the tet child and the
 * TextInputLayout root, exposed as til. The inflate overloads produce the tree and call bind,
 * which looks up tet and then reuses the root for til. Both fields are final and set once by the
 * private constructor.
 */
package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fennora.baselayer.R;

import unnamed.NullPointerStringThrower;

public final class SingleLineInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText tet;

  @NonNull
  public final TextInputLayout til;

  private SingleLineInputFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText tet, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.tet = tet;
    this.til = til;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_line_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tet is the single lookup and must sit below the root, because findChildViewById does not
      // match the root itself.
      id = R.id.tet;
      TextInputEditText tet = ViewBindings.findChildViewById(rootView, id);
      if (tet == null) {
        break missingId;
      }

      // til is the root cast, not a lookup, so til and getRoot() return the same object; a root of
      // another type throws ClassCastException here.
      TextInputLayout til = (TextInputLayout) rootView;

      return new SingleLineInputFieldBinding((TextInputLayout) rootView, tet, til);
    }
    // Only a missing tet reaches this line, so the message names tet.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
