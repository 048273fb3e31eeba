/*
 * Binds the list_item_atlas_mock_device row, a ConstraintLayout holding an arrow image and a name
 * label, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the arrow first, then the name, and sends the resource name of the first missing one to
 * NullPointerStringThrower.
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

public final class ListItemAtlasMockDeviceBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasMockDeviceItemArrow;

  @NonNull
  public final TextView atlasMockDeviceItemName;

  private ListItemAtlasMockDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasMockDeviceItemArrow, @NonNull TextView atlasMockDeviceItemName) {
    this.rootView = rootView;
    this.atlasMockDeviceItemArrow = atlasMockDeviceItemArrow;
    this.atlasMockDeviceItemName = atlasMockDeviceItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtlasMockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtlasMockDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; the optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_atlas_mock_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtlasMockDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at exactly the
    // view that was absent.
    missingId: {
      id = R.id.atlas_mock_device_item_arrow;
      ImageView atlasMockDeviceItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceItemArrow == null) {
        break missingId;
      }

      id = R.id.atlas_mock_device_item_name;
      TextView atlasMockDeviceItemName = ViewBindings.findChildViewById(rootView, id);
      if (atlasMockDeviceItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ListItemAtlasMockDeviceBinding((ConstraintLayout) rootView,
          atlasMockDeviceItemArrow, atlasMockDeviceItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if the error call returns instead of throwing.
    return null;
  }
}
