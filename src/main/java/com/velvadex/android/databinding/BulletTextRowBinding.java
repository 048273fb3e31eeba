/*
 * Binds a bullet row layout whose RelativeLayout root holds an icon plus title and subtitle text
 * views. The ids come from two R classes: the icon id from the imported R, and the layout and text
 * ids from com.velvadex.android.R written out in full. As elsewhere, inflate builds the tree and
 * bind looks up each child once, throwing if any is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.ui.widget.TextView;

import io.uacf.inbox.R;

/**
 * A view binding object bound to R.layout.bullet_text_row.
 */
public final class BulletTextRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private BulletTextRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified because the imported R in this file is a different
    // class.
    View root = inflater.inflate(com.velvadex.android.R.layout.bullet_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletTextRowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // This R is the imported class, not com.velvadex.android.R, so the icon is found by that
      // class's icon id.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Checks run icon, subtitle, title, and the first missing one ends the block.
      id = com.velvadex.android.R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = com.velvadex.android.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all three children were found.
      return new BulletTextRowBinding((RelativeLayout) rootView, icon, subTitleText, titleText);
    }
    // id holds whichever of the three lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
