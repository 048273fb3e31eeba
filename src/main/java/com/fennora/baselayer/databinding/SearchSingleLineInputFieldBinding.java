/*
 * Gives typed access to one inflated search_single_line_input_field tree: the search_edit_text
 * child and the root TextInputLayout. Each inflate path hands the new root to bind. bind resolves
 * the one child by id and reuses the root for searchTextInputLayout, so only that child lookup can
 * send control to the missingId exit.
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

public final class SearchSingleLineInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private SearchSingleLineInputFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSingleLineInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are built for the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSingleLineInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below attaches it, and a
    // null parent there with attachToParent true fails.
    View root = inflater.inflate(R.layout.search_single_line_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSingleLineInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches under the root, so the edit text must be a descendant, not the
      // root itself.
      id = R.id.search_edit_text;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, making searchTextInputLayout and
      // getRoot() the same object; the cast fails with ClassCastException if the root is not a
      // TextInputLayout.
      TextInputLayout searchTextInputLayout = (TextInputLayout) rootView;

      return new SearchSingleLineInputFieldBinding((TextInputLayout) rootView, searchEditText,
          searchTextInputLayout);
    }
    // Reached only when search_edit_text is absent, so the message always names that id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
