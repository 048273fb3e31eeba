/*
 * Binds the status_post_cell layout. inflate builds the tree, and bind collects two images, a
 * status text and a nested source section, then keeps them with the LinearLayout root. The source
 * section is not stored as a plain view but wrapped in its own SourceViewBinding. Lookups run in a
 * fixed order and stop at the first id that is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class StatusPostCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView photosCountIcon;

  /**
   * Holds the binding built from the view found under R.id.source, not that view itself.
   */
  @NonNull
  public final SourceViewBinding source;

  @NonNull
  public final TextView statusText;

  private StatusPostCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView photosCountIcon, @NonNull SourceViewBinding source,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.image = image;
    this.photosCountIcon = photosCountIcon;
    this.source = source;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPostCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Adding the root to it happens
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static StatusPostCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_post_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPostCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.photos_count_icon;
      ImageView photosCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosCountIcon == null) {
        break missingId;
      }

      id = R.id.source;
      View source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      // The nested bind runs before statusText is checked, so any error it raises comes ahead of a
      // missing statusText report.
      SourceViewBinding sourceBinding = SourceViewBinding.bind(source);

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new StatusPostCellBinding((LinearLayout) rootView, image, photosCountIcon,
          sourceBinding, statusText);
    }
    // Turns the numeric id into its resource name for the message, which
    // NullPointerStringThrower.throwNullPointer receives. null is returned only if that call comes
    // back normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
