/*
 * Binds the horizontal_scrolling_photo_picker layout: a FrameLayout root whose required children
 * include an add-photo ImageView, an empty state with a floating add button and two text lines,
 * mainContent, a photo container, a photo count and a limit-reached text. inflate produces the
 * tree and passes it to bind. bind checks nine children in a fixed order and constructs the
 * binding only if every one is present. It resolves the same six ids as
 * HorizontalPhotoPickerBinding, plus main_content, photo_count and photo_limit_reached.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class HorizontalScrollingPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addPhotoButton;

  @NonNull
  public final FloatingActionButton emptyStateAddPhotoButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView emptyViewText2;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final TextView photoLimitReached;

  /**
   * Takes the nine resolved children in the order bind finds them. Only bind calls this
   * constructor, so no instance exists with a missing view.
   */
  private HorizontalScrollingPhotoPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addPhotoButton, @NonNull FloatingActionButton emptyStateAddPhotoButton,
      @NonNull LinearLayout emptyView, @NonNull TextView emptyViewText,
      @NonNull TextView emptyViewText2, @NonNull LinearLayout mainContent,
      @NonNull LinearLayout photoContainer, @NonNull TextView photoCount,
      @NonNull TextView photoLimitReached) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.emptyStateAddPhotoButton = emptyStateAddPhotoButton;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.emptyViewText2 = emptyViewText2;
    this.mainContent = mainContent;
    this.photoContainer = photoContainer;
    this.photoCount = photoCount;
    this.photoLimitReached = photoLimitReached;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalScrollingPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalScrollingPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.horizontal_scrolling_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalScrollingPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups in sequence, the first absent child ends the block. If photo_count and
    // photo_limit_reached are both missing, the break happens at photo_count and the message names
    // it.
    missingId: {
      id = R.id.addPhotoButton;
      // An ImageView here, whereas HorizontalPhotoPickerBinding expects a SquareFrameLayout at the
      // same id. A view of another class at this id fails with ClassCastException rather than
      // returning null.
      ImageView addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.emptyStateAddPhotoButton;
      FloatingActionButton emptyStateAddPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateAddPhotoButton == null) {
        break missingId;
      }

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

      // main_content, photo_count and photo_limit_reached are the lookups not made by
      // HorizontalPhotoPickerBinding, so this layout must define all three.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.photo_container;
      LinearLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.photo_limit_reached;
      TextView photoLimitReached = ViewBindings.findChildViewById(rootView, id);
      if (photoLimitReached == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all nine lookups succeed.
      return new HorizontalScrollingPhotoPickerBinding((FrameLayout) rootView, addPhotoButton,
          emptyStateAddPhotoButton, emptyView, emptyViewText, emptyViewText2, mainContent,
          photoContainer, photoCount, photoLimitReached);
    }
    // The message uses getResourceName on the id left by the failed lookup, so it names the
    // missing view rather than printing a number.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
