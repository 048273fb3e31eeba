/*
 * Wraps the view tree inflated from fragment_atlas_auto_detect and hands out typed references to
 * its children, so callers avoid repeated findViewById calls. Either inflate overload creates the
 * tree and passes its root to bind, which looks up seven required children by ID and builds the
 * binding only if every one is present. The root CoordinatorLayout is held twice: privately for
 * getRoot and as the public atlasAutoDetectBottomSheetDialog field, so both refer to the same
 * view. All fields are final and fixed at construction.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentAtlasAutoDetectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout atlasAutoDetectBottomSheetDialog;

  @NonNull
  public final Button atlasAutoDetectConnectButton;

  @NonNull
  public final TextView atlasAutoDetectConnectedShoeText;

  @NonNull
  public final ImageView atlasAutoDetectShoeImage;

  @NonNull
  public final ImageView atlasAutoDetectUaRecordIcon;

  @NonNull
  public final ImageView autoDetectDismiss;

  @NonNull
  public final ImageView autoDetectRipple;

  /**
   * Declared as a plain View, so bind does no cast on it and any widget type with this ID is
   * accepted.
   */
  @NonNull
  public final View autoDetectTopographyView;

  private FragmentAtlasAutoDetectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout atlasAutoDetectBottomSheetDialog,
      @NonNull Button atlasAutoDetectConnectButton,
      @NonNull TextView atlasAutoDetectConnectedShoeText,
      @NonNull ImageView atlasAutoDetectShoeImage, @NonNull ImageView atlasAutoDetectUaRecordIcon,
      @NonNull ImageView autoDetectDismiss, @NonNull ImageView autoDetectRipple,
      @NonNull View autoDetectTopographyView) {
    this.rootView = rootView;
    this.atlasAutoDetectBottomSheetDialog = atlasAutoDetectBottomSheetDialog;
    this.atlasAutoDetectConnectButton = atlasAutoDetectConnectButton;
    this.atlasAutoDetectConnectedShoeText = atlasAutoDetectConnectedShoeText;
    this.atlasAutoDetectShoeImage = atlasAutoDetectShoeImage;
    this.atlasAutoDetectUaRecordIcon = atlasAutoDetectUaRecordIcon;
    this.autoDetectDismiss = autoDetectDismiss;
    this.autoDetectRipple = autoDetectRipple;
    this.autoDetectTopographyView = autoDetectTopographyView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasAutoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root without adding it; the explicit addView below then attaches it. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_atlas_auto_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasAutoDetectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root itself fills this field and is cast before any child lookup, so a root that is
      // not a CoordinatorLayout fails with a ClassCastException ahead of the missing-view check.
      CoordinatorLayout atlasAutoDetectBottomSheetDialog = (CoordinatorLayout) rootView;
      id = R.id.atlas_auto_detect_connect_button;
      Button atlasAutoDetectConnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectConnectButton == null) {
        // Leaving the labeled block skips the constructor call and lands on the error path, with
        // id still holding the lookup that failed.
        break missingId;
      }

      id = R.id.atlas_auto_detect_connected_shoe_text;
      TextView atlasAutoDetectConnectedShoeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectConnectedShoeText == null) {
        break missingId;
      }

      id = R.id.atlas_auto_detect_shoe_image;
      ImageView atlasAutoDetectShoeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectShoeImage == null) {
        break missingId;
      }

      id = R.id.atlas_auto_detect_ua_record_icon;
      ImageView atlasAutoDetectUaRecordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atlasAutoDetectUaRecordIcon == null) {
        break missingId;
      }

      id = R.id.auto_detect_dismiss;
      ImageView autoDetectDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoDetectDismiss == null) {
        break missingId;
      }

      id = R.id.auto_detect_ripple;
      ImageView autoDetectRipple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoDetectRipple == null) {
        break missingId;
      }

      id = R.id.auto_detect_topography_view;
      View autoDetectTopographyView = ViewBindings.findChildViewById(rootView, id);
      if (autoDetectTopographyView == null) {
        break missingId;
      }

      return new FragmentAtlasAutoDetectBinding((CoordinatorLayout) rootView,
          atlasAutoDetectBottomSheetDialog, atlasAutoDetectConnectButton,
          atlasAutoDetectConnectedShoeText, atlasAutoDetectShoeImage, atlasAutoDetectUaRecordIcon,
          autoDetectDismiss, autoDetectRipple, autoDetectTopographyView);
    }
    // For example, if the button is found but the shoe text is not, id holds
    // R.id.atlas_auto_detect_connected_shoe_text and the name comes back in the form
    // package:id/atlas_auto_detect_connected_shoe_text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
