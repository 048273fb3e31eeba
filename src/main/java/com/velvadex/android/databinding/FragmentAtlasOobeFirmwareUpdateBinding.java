/*
 * Binds the fragment_atlas_oobe_firmware_update layout, whose ConstraintLayout root holds an icon
 * and four text views, to final typed fields. inflate creates the tree and calls bind; bind looks
 * up the five children one by one, returning a new binding once all exist and otherwise building
 * an error message from the resource name of the ID that was not found. getRoot returns the root
 * view the binding was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentAtlasOobeFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasOobeFirmwareUpdateIcon;

  @NonNull
  public final TextView atlasOobeFirmwareUpdateSecondary;

  @NonNull
  public final TextView atlasOobeFirmwareUpdateTertiary;

  /**
   * A separate text view from atlasOobeFirmwareUpdateTertiary with its own ID; both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView atlasOobeFirmwareUpdateTertiarySecond;

  @NonNull
  public final TextView atlasOobeFirmwareUpdateTitle;

  /**
   * Private, so every instance comes from bind after all five children have been found.
   */
  private FragmentAtlasOobeFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasOobeFirmwareUpdateIcon,
      @NonNull TextView atlasOobeFirmwareUpdateSecondary,
      @NonNull TextView atlasOobeFirmwareUpdateTertiary,
      @NonNull TextView atlasOobeFirmwareUpdateTertiarySecond,
      @NonNull TextView atlasOobeFirmwareUpdateTitle) {
    this.rootView = rootView;
    this.atlasOobeFirmwareUpdateIcon = atlasOobeFirmwareUpdateIcon;
    this.atlasOobeFirmwareUpdateSecondary = atlasOobeFirmwareUpdateSecondary;
    this.atlasOobeFirmwareUpdateTertiary = atlasOobeFirmwareUpdateTertiary;
    this.atlasOobeFirmwareUpdateTertiarySecond = atlasOobeFirmwareUpdateTertiarySecond;
    this.atlasOobeFirmwareUpdateTitle = atlasOobeFirmwareUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atlas_oobe_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasOobeFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups go icon, secondary, tertiary, tertiary second, then title; if tertiary_second is
      // missing, id is R.id.atlas_oobe_firmware_update_tertiary_second at the break and the title
      // is never searched.
      id = R.id.atlas_oobe_firmware_update_icon;
      ImageView atlasOobeFirmwareUpdateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_secondary;
      TextView atlasOobeFirmwareUpdateSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateSecondary == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_tertiary;
      TextView atlasOobeFirmwareUpdateTertiary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateTertiary == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_tertiary_second;
      TextView atlasOobeFirmwareUpdateTertiarySecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateTertiarySecond == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_firmware_update_title;
      TextView atlasOobeFirmwareUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeFirmwareUpdateTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child lookup succeeds, so a root of
      // another type fails here with a ClassCastException.
      return new FragmentAtlasOobeFirmwareUpdateBinding((ConstraintLayout) rootView,
          atlasOobeFirmwareUpdateIcon, atlasOobeFirmwareUpdateSecondary,
          atlasOobeFirmwareUpdateTertiary, atlasOobeFirmwareUpdateTertiarySecond,
          atlasOobeFirmwareUpdateTitle);
    }
    // Because the search stops at the break, fixing one missing view can reveal the next missing
    // one on a later bind.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally.
    return null;
  }
}
