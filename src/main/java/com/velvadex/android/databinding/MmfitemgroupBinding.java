/*
 * Binds the mmfitemgroup layout, a LinearLayout root exposed again as lMmfItemWrapper, with one
 * required TextView child, tvMmfItem. inflate passes the root to bind. bind casts the root, looks
 * up tvMmfItem and builds the binding, or reports tvMmfItem's resource name when it is absent.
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

public final class MmfitemgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lMmfItemWrapper;

  @NonNull
  public final TextView tvMmfItem;

  private MmfitemgroupBinding(@NonNull LinearLayout rootView,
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
  public static MmfitemgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitemgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams. The root is attached through addView
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mmfitemgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitemgroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tvMmfItem is checked.
      LinearLayout lMmfItemWrapper = (LinearLayout) rootView;

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      return new MmfitemgroupBinding((LinearLayout) rootView, lMmfItemWrapper, tvMmfItem);
    }
    // tvMmfItem is the only lookup that can leave the block, so the message here always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
