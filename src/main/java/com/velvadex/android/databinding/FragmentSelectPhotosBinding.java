/*
 * Binds the views of the fragment_select_photos layout to final fields. The inflate overloads
 * inflate that layout and pass its root to bind, which looks up each required child by ID and only
 * then calls the private constructor. Every instance therefore comes from bind and holds the root
 * plus all eight views. A missing child ends bind with an error naming that child's resource ID,
 * so no partly filled binding is returned.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.record.finish.view.ActionIconView;
import com.velvadex.android.ui.widget.PhotoComposer;

import unnamed.NullPointerStringThrower;

public final class FragmentSelectPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBarContainer;

  @NonNull
  public final ActionIconView export;

  @NonNull
  public final GridView horizontalPhotoViewer;

  @NonNull
  public final ActionIconView makeCover;

  @NonNull
  public final PhotoComposer photoComposerImage;

  @NonNull
  public final ActionIconView remove;

  /**
   * Same object as rootView, exposed publicly; bind fills it by casting the root rather than
   * searching for it, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout selectPhotoContainer;

  @NonNull
  public final View statDivider;

  private FragmentSelectPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBarContainer, @NonNull ActionIconView export,
      @NonNull GridView horizontalPhotoViewer, @NonNull ActionIconView makeCover,
      @NonNull PhotoComposer photoComposerImage, @NonNull ActionIconView remove,
      @NonNull ConstraintLayout selectPhotoContainer, @NonNull View statDivider) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.export = export;
    this.horizontalPhotoViewer = horizontalPhotoViewer;
    this.makeCover = makeCover;
    this.photoComposerImage = photoComposerImage;
    this.remove = remove;
    this.selectPhotoContainer = selectPhotoContainer;
    this.statDivider = statDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so it can be attached explicitly below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPhotosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id is declared outside the labelled block so the code after it still knows which lookup
    // failed when a break skips the constructor.
    missingId: {
      id = R.id.action_bar_container;
      // findChildViewById searches rootView's descendants and infers its result type from the
      // variable, so a view with this ID but another class throws ClassCastException instead of
      // breaking out.
      LinearLayout actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }

      id = R.id.export;
      ActionIconView export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.horizontal_photo_viewer;
      GridView horizontalPhotoViewer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPhotoViewer == null) {
        break missingId;
      }

      id = R.id.make_cover;
      ActionIconView makeCover = ViewBindings.findChildViewById(rootView, id);
      if (makeCover == null) {
        break missingId;
      }

      id = R.id.photo_composer_image;
      PhotoComposer photoComposerImage = ViewBindings.findChildViewById(rootView, id);
      if (photoComposerImage == null) {
        break missingId;
      }

      id = R.id.remove;
      ActionIconView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout selectPhotoContainer = (ConstraintLayout) rootView;

      id = R.id.stat_divider;
      View statDivider = ViewBindings.findChildViewById(rootView, id);
      if (statDivider == null) {
        break missingId;
      }

      return new FragmentSelectPhotosBinding((ConstraintLayout) rootView, actionBarContainer,
          export, horizontalPhotoViewer, makeCover, photoComposerImage, remove,
          selectPhotoContainer, statDivider);
    }
    // getResourceName expands the int ID to its full name, for example '<package>:id/stat_divider'
    // when only the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
