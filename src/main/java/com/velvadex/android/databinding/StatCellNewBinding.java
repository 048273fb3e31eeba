/*
 * Binds stat_cell_new, a LinearLayout root with a label TextView and a value TextView. inflate
 * builds the tree and calls bind. bind treats the root itself as statCell and then requires
 * statLabel and statValue, in that order. When either is missing, it reports that ID by resource
 * name instead of returning a holder.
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

public final class StatCellNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view under a second name, so getRoot() and statCell return the same object.
   */
  @NonNull
  public final LinearLayout statCell;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  /**
   * bind passes rootView twice, once as the private root and once as statCell.
   */
  private StatCellNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout statCell,
      @NonNull TextView statLabel, @NonNull TextView statValue) {
    this.rootView = rootView;
    this.statCell = statCell;
    this.statLabel = statLabel;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root. When attachToParent is true, the next lines add it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.stat_cell_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatCellNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID is assigned. A non-LinearLayout root therefore fails with
      // ClassCastException before any missing-view check runs.
      LinearLayout statCell = (LinearLayout) rootView;

      id = R.id.statLabel;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      // If statLabel is present but this view is absent, id now names statValue, and that name
      // appears in the message.
      id = R.id.statValue;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      return new StatCellNewBinding((LinearLayout) rootView, statCell, statLabel, statValue);
    }
    // The missing view's resource name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
