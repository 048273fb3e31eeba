/*
 * Binds the mmfitemtogglebutton layout: a RelativeLayout root holding a SwitchCompat, a
 * ProgressBar, an inner RelativeLayout named switchLayout and two text views. inflate creates the
 * tree and passes it to bind, which finds the five children by id under the root. The binding is
 * built only when all five are present. The root cast comes after the switch lookup, and getRoot()
 * and lMmfItemWrapper hold that same root object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class MmfitemtogglebuttonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat btnMmfToggle;

  @NonNull
  public final RelativeLayout lMmfItemWrapper;

  @NonNull
  public final ProgressBar pbMmfProgressBar;

  /**
   * switchLayout is a child found by id and is a different object from the root, even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextView tvMmfItem;

  @NonNull
  public final TextView tvMmfItemExtra;

  private MmfitemtogglebuttonBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat btnMmfToggle, @NonNull RelativeLayout lMmfItemWrapper,
      @NonNull ProgressBar pbMmfProgressBar, @NonNull RelativeLayout switchLayout,
      @NonNull TextView tvMmfItem, @NonNull TextView tvMmfItemExtra) {
    this.rootView = rootView;
    this.btnMmfToggle = btnMmfToggle;
    this.lMmfItemWrapper = lMmfItemWrapper;
    this.pbMmfProgressBar = pbMmfProgressBar;
    this.switchLayout = switchLayout;
    this.tvMmfItem = tvMmfItem;
    this.tvMmfItemExtra = tvMmfItemExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmfitemtogglebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmfitemtogglebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens once, through addView, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mmfitemtogglebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmfitemtogglebuttonBinding bind(@NonNull View rootView) {
    int id;
    // Checks run switch, progress bar, switchLayout, item text, then extra text, and the first
    // missing view stops the block. For example, a layout lacking both pbMmfProgressBar and
    // tvMmfItemExtra is reported only as missing pbMmfProgressBar.
    missingId: {
      id = R.id.btnMmfToggle;
      SwitchCompat btnMmfToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnMmfToggle == null) {
        break missingId;
      }

      // This cast comes after the first lookup. If the root has no btnMmfToggle, including a root
      // that is not a view group, the missing id is reported before any ClassCastException can
      // occur.
      RelativeLayout lMmfItemWrapper = (RelativeLayout) rootView;

      id = R.id.pbMmfProgressBar;
      ProgressBar pbMmfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbMmfProgressBar == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      // The result type is inferred from the local variable. A view with this id that is not a
      // RelativeLayout therefore throws ClassCastException here instead of taking the missing-id
      // path.
      RelativeLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tvMmfItem;
      TextView tvMmfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItem == null) {
        break missingId;
      }

      id = R.id.tvMmfItemExtra;
      TextView tvMmfItemExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfItemExtra == null) {
        break missingId;
      }

      return new MmfitemtogglebuttonBinding((RelativeLayout) rootView, btnMmfToggle,
          lMmfItemWrapper, pbMmfProgressBar, switchLayout, tvMmfItem, tvMmfItemExtra);
    }
    // The package:type/entry name of the failing id, for example ending in id/switchLayout,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
