/*
 * Binds select_photo_item, a LinearLayout root containing a CardView, an ImageView and a nested
 * LinearLayout. bind finds the three by id in that order and fails on the first absent one,
 * reporting its resource name. Otherwise the private constructor stores them, together with the
 * root, in final fields. Both inflate overloads produce the view tree and pass it to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class SelectPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  /**
   * Found by id below the root, so it is a different object from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout photoContainer;

  private SelectPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView image, @NonNull LinearLayout photoContainer) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply LayoutParams. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.select_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned just before each lookup. If several views are missing, the first in the
      // order cardview, image, photo_container is reported.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.photo_container;
      LinearLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws a ClassCastException.
      return new SelectPhotoItemBinding((LinearLayout) rootView, cardview, image, photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // The return only completes the method; no binding exists on this path.
    return null;
  }
}
