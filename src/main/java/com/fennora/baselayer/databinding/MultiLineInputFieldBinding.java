/*
 * Holds typed references into one inflated multi_line_input_field tree, whose root is a
 * TextInputLayout containing the multiline_tet edit text. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the single child and then reuses the root as multilineTil.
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

public final class MultiLineInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText multilineTet;

  @NonNull
  public final TextInputLayout multilineTil;

  private MultiLineInputFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText multilineTet, @NonNull TextInputLayout multilineTil) {
    this.rootView = rootView;
    this.multilineTet = multilineTet;
    this.multilineTil = multilineTil;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLineInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLineInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_line_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // multiline_tet is the only id looked up, so it is the only id the failure message can
      // report.
      id = R.id.multiline_tet;
      TextInputEditText multilineTet = ViewBindings.findChildViewById(rootView, id);
      if (multilineTet == null) {
        break missingId;
      }

      // multilineTil is the root cast to TextInputLayout, so it and getRoot() return the same
      // object; a root of another type throws ClassCastException here, after the child was found.
      TextInputLayout multilineTil = (TextInputLayout) rootView;

      return new MultiLineInputFieldBinding((TextInputLayout) rootView, multilineTet, multilineTil);
    }
    // getResourceName turns the integer id into its package-qualified name for the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
