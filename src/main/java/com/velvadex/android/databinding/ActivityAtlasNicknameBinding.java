/*
 * Binds the nickname screen: an edit field, its input layout, a loading frame, and an included
 * toolbar that gets its own AtlasConnectedToolbarBinding. Both inflate overloads lead to bind.
 * bind checks the four IDs in order and returns a complete binding, or throws with the resource
 * name of the first missing one.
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

/**
 * A view-binding class for the layout named activity_atlas_nickname.
 * The binding class comprises variables used to access the defined user interface elements
 * in the layout (e.g. text fields and the toolbar).
 * It also contains static methods to inflate the layout and to bind an already inflated view.
 */
public final class ActivityAtlasNicknameBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText atlasNicknameEdit;

  @NonNull
  public final TextInputLayout atlasNicknameLayout;

  @NonNull
  public final FrameLayout atlasNicknameLoadingView;

  /**
   * Holds a nested binding, not a View. bind finds the included toolbar root by ID and passes it
   * to AtlasConnectedToolbarBinding.bind, and the toolbar's children are reached through this
   * field.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding atlasNicknameToolbar;

  private ActivityAtlasNicknameBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAtlasNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated top view is returned and added below only on
    // request.
    View root = inflater.inflate(R.layout.activity_atlas_nickname, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this labelled block, and any break falls through to the throw.
    // id keeps the last ID assigned, which is the missing one.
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
      // Kept as a plain View because it is only passed on to the nested binding's bind.
      View atlasNicknameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atlasNicknameToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null. Anything that nested
      // bind throws leaves this method from here, before any binding is built.
      AtlasConnectedToolbarBinding binding_atlasNicknameToolbar = AtlasConnectedToolbarBinding.bind(atlasNicknameToolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAtlasNicknameBinding((ConstraintLayout) rootView, atlasNicknameEdit,
          atlasNicknameLayout, atlasNicknameLoadingView, binding_atlasNicknameToolbar);
    }
    // Example: if only the loading view is absent, id is R.id.atlas_nickname_loading_view, and its
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
