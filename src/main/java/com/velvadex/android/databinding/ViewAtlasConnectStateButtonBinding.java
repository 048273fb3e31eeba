/*
 * Binds the view_atlas_connect_state_button layout, a LinearLayout holding an icon ImageView and a
 * platform TextView. inflate creates the layout and calls bind, which looks up the icon first and
 * then the text. The binding is built only when both exist. If either is absent, its resource name
 * goes into the message passed to NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ViewAtlasConnectStateButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView atlasConnectStateButtonIcon;

  @NonNull
  public final TextView atlasConnectStateButtonText;

  private ViewAtlasConnectStateButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView atlasConnectStateButtonIcon,
      @NonNull TextView atlasConnectStateButtonText) {
    this.rootView = rootView;
    this.atlasConnectStateButtonIcon = atlasConnectStateButtonIcon;
    this.atlasConnectStateButtonText = atlasConnectStateButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent. The
    // call still returns the button's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.view_atlas_connect_state_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtlasConnectStateButtonBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the text, so if both were missing, the message would name
    // atlas_connect_state_button_icon only.
    missingId: {
      id = R.id.atlas_connect_state_button_icon;
      ImageView atlasConnectStateButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasConnectStateButtonIcon == null) {
        break missingId;
      }

      id = R.id.atlas_connect_state_button_text;
      TextView atlasConnectStateButtonText = ViewBindings.findChildViewById(rootView, id);
      if (atlasConnectStateButtonText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after both children are found.
      return new ViewAtlasConnectStateButtonBinding((LinearLayout) rootView,
          atlasConnectStateButtonIcon, atlasConnectStateButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
