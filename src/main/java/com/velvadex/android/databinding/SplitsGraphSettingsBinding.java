/*
 * Binds splits_graph_settings: a FrameLayout root, exposed as settingsSplits, containing an icon
 * ImageView and a TextView. inflate builds and optionally attaches the tree, then calls bind. bind
 * looks up settingIcon and then splitsText, and it reuses the root itself for settingsSplits. A
 * missing child ends binding with a message naming the first absent ID.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SplitsGraphSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView settingIcon;

  /**
   * This is the same object as rootView and getRoot(), so changing it changes the root of the
   * layout.
   */
  @NonNull
  public final FrameLayout settingsSplits;

  @NonNull
  public final TextView splitsText;

  private SplitsGraphSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView settingIcon, @NonNull FrameLayout settingsSplits,
      @NonNull TextView splitsText) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
    this.settingsSplits = settingsSplits;
    this.splitsText = splitsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitsGraphSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitsGraphSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root-level layout_ attributes take effect only when parent is non-null.
    View root = inflater.inflate(R.layout.splits_graph_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitsGraphSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup sets id, so a failure here reports settingIcon.
      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // This is cast from rootView without a lookup. If the root is not a FrameLayout, it throws
      // before splitsText is checked.
      FrameLayout settingsSplits = (FrameLayout) rootView;

      id = R.id.splitsText;
      TextView splitsText = ViewBindings.findChildViewById(rootView, id);
      if (splitsText == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. Both references point to the
      // same view.
      return new SplitsGraphSettingsBinding((FrameLayout) rootView, settingIcon, settingsSplits,
          splitsText);
    }
    // Collects the full resource name of the missing view for the message passed on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
