/*
 * Binds the views of the mmfitemseekbar layout: inflate builds the view tree and hands it to bind.
 * bind looks up the seek bar and two text views by id under the root and keeps them in final
 * fields for callers. The root is a RelativeLayout and serves both as getRoot() and as
 * lMmfItemWrapper, so both refer to one object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class MmfitemseekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  @NonNull
  public final SeekBar sbMmfItemSeekBar;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvMmfItem;

  private MmfitemseekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lMmfItemWrapper, @NonNull SeekBar sbMmfItemSeekBar,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvMmfItem) {
    this.rootView = rootView;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.sbMmfItemSeekBar = sbMmfItemSeekBar;
    this.tvCurrentValue = tvCurrentValue;
    this.tvMmfItem = tvMmfItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitemseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitemseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to the addView below, so the root is added at most once. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mmfitemseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitemseekbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of this labelled block leaves id
    // naming the first view that was not found. The checks run seek bar, then current value, then
    // item text.
    missingId: {
      // The root is cast, not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException before any id is checked.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      id = R.id.sbMmfItemSeekBar;
      SeekBar sbMmfItemSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sbMmfItemSeekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      return new MmfitemseekbarBinding((RelativeLayout) rootView, lMmfItemWrapper, sbMmfItemSeekBar,
          tvCurrentValue, tvMmfItem);
    }
    // getResourceName returns the full package:type/entry name. A missing tvCurrentValue is
    // therefore reported with a name ending in id/tvCurrentValue, not as the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
