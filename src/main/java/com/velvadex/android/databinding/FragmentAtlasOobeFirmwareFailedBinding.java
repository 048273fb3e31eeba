/*
 * Binds the fragment_atlas_oobe_firmware_failed layout, a RelativeLayout root with a title, a
 * description and an image, to typed fields. The inflate overloads build the view tree and pass
 * its root to bind, which resolves each child by ID and returns a binding only when all three are
 * found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentAtlasOobeFirmwareFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atlasOobeFirmwareFailedDescription;

  @NonNull
  public final ImageView atlasOobeFirmwareFailedImage;

  @NonNull
  public final TextView atlasOobeFirmwareFailedTitle;

  /**
   * Private, so instances come only from bind, where every argument has already been found in the
   * tree.
   */
  private FragmentAtlasOobeFirmwareFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView atlasOobeFirmwareFailedDescription,
      @NonNull ImageView atlasOobeFirmwareFailedImage,
      @NonNull TextView atlasOobeFirmwareFailedTitle) {
    this.rootView = rootView;
    this.atlasOobeFirmwareFailedDescription = atlasOobeFirmwareFailedDescription;
    this.atlasOobeFirmwareFailedImage = atlasOobeFirmwareFailedImage;
    this.atlasOobeFirmwareFailedTitle = atlasOobeFirmwareFailedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; addView below does the attaching. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareFailedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run description, image, then title; when several are missing, the one reported is
      // the first in this order, not the first in the layout file.
      id = R.id.atlas_oobe_firmware_failed_description;
      TextView atlasOobeFirmwareFailedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFailedDescription == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_failed_image;
      ImageView atlasOobeFirmwareFailedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFailedImage == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_failed_title;
      TextView atlasOobeFirmwareFailedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareFailedTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type is
      // detected only once the ID checks pass.
      return new FragmentAtlasOobeFirmwareFailedBinding((RelativeLayout) rootView,
          atlasOobeFirmwareFailedDescription, atlasOobeFirmwareFailedImage,
          atlasOobeFirmwareFailedTitle);
    }
    // getResourceName turns the failing integer ID back into its package:type/entry name, for
    // example package:id/atlas_oobe_firmware_failed_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
