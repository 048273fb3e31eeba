/*
 * Binds two child views, an image and a text, inside a container given by the caller. Unlike the
 * two-argument forms elsewhere, inflate here always adds the layout's views straight into parent
 * and binds against parent itself, so the binding's root is the caller's container.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class RaisedButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonText;

  private RaisedButtonBinding(@NonNull View rootView, @NonNull ImageView buttonImage,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. The null branch below builds no view and passes the message "parent" on.
   */
  @NonNull
  public static RaisedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent != null) {
      // The two-argument inflate with a non-null root attaches the inflated content to parent.
      // Binding against parent rather than the returned view then makes getRoot() return the
      // caller's container.
      inflater.inflate(R.layout.raised_button, parent);
      return bind(parent);
    }
    NullPointerStringThrower.throwNullPointer("parent");
    return null;
  }

  @NonNull
  public static RaisedButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // button_image is checked before button_text, so if both are absent the error names
      // button_image.
      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // No cast here, so any View root is accepted once both children are found.
      return new RaisedButtonBinding(rootView, buttonImage, buttonText);
    }
    // `id` is the first lookup that returned null. Its resource name, e.g.
    // "com.velvadex.android:id/button_text", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the shared prefix followed by the resource name of the failing id.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
