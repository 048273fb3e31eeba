/*
 * Binds the mmfitembutton layout, a LinearLayout row holding an icon ImageView and two text views.
 * bind checks the child ids in declaration order. The wrapper field is simply the root cast to
 * LinearLayout, so lMmfItemWrapper and getRoot() return the same object. A missing child id
 * produces a message carrying its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class MmfitembuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMmfItemButton;

  @NonNull
  public final LinearLayout lMmfItemWrapper;

  @NonNull
  public final TextView tvMmfItem;

  @NonNull
  public final TextView tvMmfItemButtonExtra;

  private MmfitembuttonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMmfItemButton,
      @NonNull LinearLayout lMmfItemWrapper, @NonNull TextView tvMmfItem,
      @NonNull TextView tvMmfItemButtonExtra) {
    this.rootView = rootView;
    this.ivMmfItemButton = ivMmfItemButton;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.tvMmfItem = tvMmfItem;
    this.tvMmfItemButtonExtra = tvMmfItemButtonExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitembuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitembuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. The root is attached by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mmfitembutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitembuttonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMmfItemButton;
      ImageView ivMmfItemButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMmfItemButton == null) {
        break missingId;
      }

      // The wrapper takes no id lookup because it is the root itself. Its cast runs after the
      // ivMmfItemButton check, so a non-LinearLayout root that lacks that icon reports the missing
      // id rather than failing the cast.
      LinearLayout lMmfItemWrapper = (LinearLayout) rootView;

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      // Example: if only tvMmfItemButtonExtra is absent, id ends as R.id.tvMmfItemButtonExtra, and
      // the icon and tvMmfItem already found are dropped.
      id = R.id.tvMmfItemButtonExtra;
      TextView tvMmfItemButtonExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItemButtonExtra == null) {
        break missingId;
      }

      // The root is passed twice, once as the rootView behind getRoot() and once as
      // lMmfItemWrapper, so both fields refer to one view.
      return new MmfitembuttonBinding((LinearLayout) rootView, ivMmfItemButton, lMmfItemWrapper,
          tvMmfItem, tvMmfItemButtonExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
