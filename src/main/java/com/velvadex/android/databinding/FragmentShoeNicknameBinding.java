/*
 * Binds the fragment_shoe_nickname layout: a ConstraintLayout root with a TextInputEditText, a
 * TextInputLayout, a FrameLayout and an included toolbar that is exposed as its own nested
 * binding. Both inflate overloads build the tree and pass it to bind, which checks the four
 * children in order and stops at the first one absent, reporting its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText atlasNicknameEdit;

  @NonNull
  public final TextInputLayout atlasNicknameLayout;

  @NonNull
  public final FrameLayout atlasNicknameLoadingView;

  /**
   * A nested binding for the included toolbar, not a raw view; the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasNicknameToolbar;

  private FragmentShoeNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText atlasNicknameEdit, @NonNull TextInputLayout atlasNicknameLayout,
      @NonNull FrameLayout atlasNicknameLoadingView,
      @NonNull AtlasConnectedToolbarBinding atlasNicknameToolbar) {
    this.rootView = rootView;
    this.atlasNicknameEdit = atlasNicknameEdit;
    this.atlasNicknameLayout = atlasNicknameLayout;
    this.atlasNicknameLoadingView = atlasNicknameLoadingView;
    this.atlasNicknameToolbar = atlasNicknameToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; attaching is done below on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_shoe_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and falls to the error path with id set to the lookup that failed,
    // for example R.id.atlas_nickname_loading_view when only the first two children exist.
    missingId: {
      id = R.id.atlas_nickname_edit;
      TextInputEditText atlasNicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameEdit == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_layout;
      TextInputLayout atlasNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameLayout == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_loading_view;
      FrameLayout atlasNicknameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameLoadingView == null) {
        break missingId;
      }

      id = R.id.atlas_nickname_toolbar;
      // The toolbar is found as a plain View and only then wrapped by
      // AtlasConnectedToolbarBinding.bind; anything that call throws propagates directly and does
      // not pass through the missing-id path below.
      View atlasNicknameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameToolbar == null) {
        break missingId;
      }
      AtlasConnectedToolbarBinding binding_atlasNicknameToolbar = AtlasConnectedToolbarBinding.bind(atlasNicknameToolbar);

      // The root cast to ConstraintLayout happens last, after every child has been found.
      return new FragmentShoeNicknameBinding((ConstraintLayout) rootView, atlasNicknameEdit,
          atlasNicknameLayout, atlasNicknameLoadingView, binding_atlasNicknameToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
