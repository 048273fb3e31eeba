/*
 * Binds the empty_view tree, a RelativeLayout holding an action button, an image and two texts.
 * inflate creates the tree and hands its root to bind, which fetches the four children by ID in
 * the order button, empty_image, info_text, main_text and builds the holder only when all are
 * found. The first absent ID is turned into a readable resource name for the error message. Button
 * and TextView are the app's widget classes.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView mainText;

  private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView emptyImage, @NonNull TextView infoText, @NonNull TextView mainText) {
    this.rootView = rootView;
    this.button = button;
    this.emptyImage = emptyImage;
    this.infoText = infoText;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so on a break it names the view that was missing.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class makes this cast throw
      // ClassCastException.
      return new EmptyViewBinding((RelativeLayout) rootView, button, emptyImage, infoText,
          mainText);
    }
    // If only main_text were missing, id would hold R.id.main_text and the message would report
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
