/*
 * Binds the view_atlas_troubleshooting layout, whose ConstraintLayout root holds an icon and two
 * platform TextViews for title and subtext. inflate creates the view tree and passes it to bind.
 * bind searches for icon, subtext and title in that order and returns a binding only when all
 * three are present. The first absent ID ends the search, and its resource name is sent in a
 * message to NullPointerStringThrower.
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

public final class ViewAtlasTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasTroubleshootingIcon;

  @NonNull
  public final TextView atlasTroubleshootingSubtext;

  @NonNull
  public final TextView atlasTroubleshootingTitle;

  private ViewAtlasTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasTroubleshootingIcon,
      @NonNull TextView atlasTroubleshootingSubtext,
      @NonNull TextView atlasTroubleshootingTitle) {
    this.rootView = rootView;
    this.atlasTroubleshootingIcon = atlasTroubleshootingIcon;
    this.atlasTroubleshootingSubtext = atlasTroubleshootingSubtext;
    this.atlasTroubleshootingTitle = atlasTroubleshootingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the troubleshooting root itself. When
    // attachToParent is true, the root is added to parent afterwards, and bind always receives the
    // root.
    View root = inflater.inflate(R.layout.view_atlas_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtlasTroubleshootingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: subtext is searched before title, so a layout missing both
    // reports atlas_troubleshooting_subtext.
    missingId: {
      id = R.id.atlas_troubleshooting_icon;
      ImageView atlasTroubleshootingIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingIcon == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_subtext;
      TextView atlasTroubleshootingSubtext = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingSubtext == null) {
        break missingId;
      }

      id = R.id.atlas_troubleshooting_title;
      TextView atlasTroubleshootingTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasTroubleshootingTitle == null) {
        break missingId;
      }

      // All three children were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewAtlasTroubleshootingBinding((ConstraintLayout) rootView,
          atlasTroubleshootingIcon, atlasTroubleshootingSubtext, atlasTroubleshootingTitle);
    }
    // id still holds the ID of the lookup that broke out, so the message is the prefix followed by
    // a name such as package:id/atlas_troubleshooting_title.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
