/*
 * Binds the image_setting_line layout: a single app TextView with the ID title, under a
 * RelativeLayout root. inflate inflates the layout without attaching it, optionally adds it to the
 * given parent, and calls bind. bind looks up the title child and builds the holder only if it is
 * found; otherwise it reports that ID's resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ImageSettingLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app's own TextView from com.velvadex.android.ui.widget. A view with the title ID but of
   * another class fails the cast in bind.
   */
  @NonNull
  public final TextView title;

  private ImageSettingLineBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSettingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSettingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without
    // attaching it. Attaching follows below if requested.
    View root = inflater.inflate(R.layout.image_setting_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSettingLineBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.title when the error path runs.
    int id;
    missingId: {
      id = R.id.title;
      // Searches the views below rootView, not rootView itself. A root carrying the title ID would
      // therefore not satisfy this lookup.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ImageSettingLineBinding((RelativeLayout) rootView, title);
    }
    // Converts R.id.title to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
