/*
 * Binds the mmfitemtext layout: a RelativeLayout root with two required text views, tvMmfItem and
 * tvMmfItemTextExtra. inflate builds the tree and defers to bind. bind casts the root, searches
 * under it for both views in that order and keeps them as final fields. The root is exposed twice,
 * as getRoot() and as lMmfItemWrapper.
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

public final class MmfitemtextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  @NonNull
  public final TextView tvMmfItem;

  @NonNull
  public final TextView tvMmfItemTextExtra;

  private MmfitemtextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lMmfItemWrapper, @NonNull TextView tvMmfItem,
      @NonNull TextView tvMmfItemTextExtra) {
    this.rootView = rootView;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.tvMmfItem = tvMmfItem;
    this.tvMmfItemTextExtra = tvMmfItemTextExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitemtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitemtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The root is attached by
    // addView and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mmfitemtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitemtextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that breaking out reports the first missing view. If both
    // views are missing, only tvMmfItem is named because it is checked first.
    missingId: {
      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException before either lookup.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      id = R.id.tvMmfItemTextExtra;
      // findChildViewById looks only beneath rootView, so a view with this id outside the inflated
      // tree does not satisfy the check.
      TextView tvMmfItemTextExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItemTextExtra == null) {
        break missingId;
      }

      return new MmfitemtextBinding((RelativeLayout) rootView, lMmfItemWrapper, tvMmfItem,
          tvMmfItemTextExtra);
    }
    // The resolved name, ending for example in id/tvMmfItemTextExtra, is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
