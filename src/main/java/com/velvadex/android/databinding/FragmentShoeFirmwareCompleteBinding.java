/*
 * Gives typed access to the two TextViews of R.layout.fragment_shoe_firmware_complete, one held as
 * a title and one as body text, under a LinearLayout root. The inflate overloads inflate that
 * layout and hand its root to bind, which looks up both ids in turn and throws with the resource
 * name of the first one it cannot find, so an instance always has both fields set.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class FragmentShoeFirmwareCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atlasFirmwareCompleteText;

  @NonNull
  public final TextView atlasFirmwareCompleteTitle;

  private FragmentShoeFirmwareCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atlasFirmwareCompleteText, @NonNull TextView atlasFirmwareCompleteTitle) {
    this.rootView = rootView;
    this.atlasFirmwareCompleteText = atlasFirmwareCompleteText;
    this.atlasFirmwareCompleteTitle = atlasFirmwareCompleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeFirmwareCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeFirmwareCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so it returns the layout root, which bind
    // needs; a true flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_shoe_firmware_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeFirmwareCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run text first, then title; if both were absent, the message names only
    // atlas_firmware_complete_text, since the first break ends the search.
    missingId: {
      id = R.id.atlas_firmware_complete_text;
      TextView atlasFirmwareCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (atlasFirmwareCompleteText == null) {
        break missingId;
      }

      id = R.id.atlas_firmware_complete_title;
      TextView atlasFirmwareCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasFirmwareCompleteTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentShoeFirmwareCompleteBinding((LinearLayout) rootView,
          atlasFirmwareCompleteText, atlasFirmwareCompleteTitle);
    }
    // id holds the id of the lookup that failed, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
