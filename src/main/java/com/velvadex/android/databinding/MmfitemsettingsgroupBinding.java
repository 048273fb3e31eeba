/*
 * Binds the mmfitemsettingsgroup layout, whose LinearLayout root holds one required text view.
 * inflate creates the tree and passes it to bind, which casts the root, finds tvMmfItem beneath it
 * and stores both. getRoot() and lMmfItemWrapper return the same LinearLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class MmfitemsettingsgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lMmfItemWrapper;

  @NonNull
  public final TextView tvMmfItem;

  private MmfitemsettingsgroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lMmfItemWrapper, @NonNull TextView tvMmfItem) {
    this.rootView = rootView;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.tvMmfItem = tvMmfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitemsettingsgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitemsettingsgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. The parent only supplies layout params
    // to the inflater, and the addView below does the single attachment.
    View root = inflater.inflate(R.layout.mmfitemsettingsgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitemsettingsgroupBinding bind(@NonNull View rootView) {
    int id;
    // There is one required child, so when the block is left by break, id can only hold
    // R.id.tvMmfItem.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the id check.
      LinearLayout lMmfItemWrapper = (LinearLayout) rootView;

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      return new MmfitemsettingsgroupBinding((LinearLayout) rootView, lMmfItemWrapper, tvMmfItem);
    }
    // The name has the package:type/entry form, for example ending in id/tvMmfItem, so the message
    // names the view and not its number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
