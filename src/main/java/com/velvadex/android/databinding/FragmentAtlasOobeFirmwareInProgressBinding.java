/*
 * Binds the fragment_atlas_oobe_firmware_in_progress layout to typed fields for its image, two
 * text views and a ProgressBar under a RelativeLayout root. Callers get an instance from either
 * inflate overload, which inflates the layout and delegates to bind, or call bind directly on a
 * tree they already inflated. bind checks the four children in a fixed order and builds the
 * binding only after all of them are found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentAtlasOobeFirmwareInProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView atlasOobeFirmwareInProgressImage;

  @NonNull
  public final TextView atlasOobeFirmwareInProgressInstalling;

  /**
   * Typed as ProgressBar, so bind casts the found view and a widget of another class under this ID
   * raises a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ProgressBar atlasOobeFirmwareInProgressProgress;

  @NonNull
  public final TextView atlasOobeFirmwareInProgressTitle;

  private FragmentAtlasOobeFirmwareInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView atlasOobeFirmwareInProgressImage,
      @NonNull TextView atlasOobeFirmwareInProgressInstalling,
      @NonNull ProgressBar atlasOobeFirmwareInProgressProgress,
      @NonNull TextView atlasOobeFirmwareInProgressTitle) {
    this.rootView = rootView;
    this.atlasOobeFirmwareInProgressImage = atlasOobeFirmwareInProgressImage;
    this.atlasOobeFirmwareInProgressInstalling = atlasOobeFirmwareInProgressInstalling;
    this.atlasOobeFirmwareInProgressProgress = atlasOobeFirmwareInProgressProgress;
    this.atlasOobeFirmwareInProgressTitle = atlasOobeFirmwareInProgressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch in the other overload is
    // never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attachment happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareInProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.atlas_oobe_firmware_in_progress_image;
      ImageView atlasOobeFirmwareInProgressImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressImage == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_installing;
      TextView atlasOobeFirmwareInProgressInstalling = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressInstalling == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_progress;
      ProgressBar atlasOobeFirmwareInProgressProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressProgress == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_in_progress_title;
      TextView atlasOobeFirmwareInProgressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareInProgressTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all four lookups succeed, so a wrong root type surfaces
      // only when every child exists.
      return new FragmentAtlasOobeFirmwareInProgressBinding((RelativeLayout) rootView,
          atlasOobeFirmwareInProgressImage, atlasOobeFirmwareInProgressInstalling,
          atlasOobeFirmwareInProgressProgress, atlasOobeFirmwareInProgressTitle);
    }
    // Builds the message from the resource name of the failing ID, for example the progress bar's
    // ID if the image and installing text were found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
