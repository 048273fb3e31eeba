/*
 * Binds the horizontal_photo_picker layout: a FrameLayout root with a photo container, a square
 * add-photo tile, and an empty state with a floating add button and two text lines. inflate
 * creates the tree and passes its root to bind. bind resolves the six children by id in order and
 * builds the binding only when all are found, so every field can be used without null checks.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.SquareFrameLayout;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class HorizontalPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A SquareFrameLayout here, unlike the ImageView with the same id in
   * HorizontalScrollingPhotoPickerBinding. The view at R.id.addPhotoButton in each layout must
   * match its own binding's type.
   */
  @NonNull
  public final SquareFrameLayout addPhotoButton;

  @NonNull
  public final FloatingActionButton emptyStateAddPhotoButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView emptyViewText2;

  @NonNull
  public final LinearLayout photoContainer;

  private HorizontalPhotoPickerBinding(@NonNull FrameLayout rootView,
      @NonNull SquareFrameLayout addPhotoButton,
      @NonNull FloatingActionButton emptyStateAddPhotoButton, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText, @NonNull TextView emptyViewText2,
      @NonNull LinearLayout photoContainer) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.emptyStateAddPhotoButton = emptyStateAddPhotoButton;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.emptyViewText2 = emptyViewText2;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params but leaves attachment to the addView
    // call. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order addPhotoButton, emptyStateAddPhotoButton, empty_view,
    // empty_view_text, empty_view_text2, photo_container. If emptyView and photoContainer are both
    // absent, the break occurs at empty_view and that id is reported.
    missingId: {
      id = R.id.addPhotoButton;
      SquareFrameLayout addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.emptyStateAddPhotoButton;
      FloatingActionButton emptyStateAddPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAddPhotoButton == null) {
        break missingId;
      }

      // From here the resource ids are snake_case while the fields stay camelCase, so a rename in
      // the layout must be matched in these lookups.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.empty_view_text2;
      TextView emptyViewText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText2 == null) {
        break missingId;
      }

      id = R.id.photo_container;
      LinearLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed; a root of another
      // class fails with ClassCastException.
      return new HorizontalPhotoPickerBinding((FrameLayout) rootView, addPhotoButton,
          emptyStateAddPhotoButton, emptyView, emptyViewText, emptyViewText2, photoContainer);
    }
    // Reached only by a break. The message appends the resource name of the id held at that
    // moment.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
