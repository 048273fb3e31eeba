/*
 * Inflates overflow_stats_page and resolves three RecordStatView descendants by id into public
 * fields, while the ConstraintLayout root stays private behind getRoot. bind looks the children up
 * in a fixed order inside a labeled block. The first lookup that finds nothing breaks out while id
 * still holds that view's id, so the error names exactly the missing view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.stats.record.RecordStatView;

import unnamed.NullPointerStringThrower;

public final class OverflowStatsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordStatView statView1;

  @NonNull
  public final RecordStatView statView2;

  @NonNull
  public final RecordStatView statView3;

  private OverflowStatsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordStatView statView1, @NonNull RecordStatView statView2,
      @NonNull RecordStatView statView3) {
    this.rootView = rootView;
    this.statView1 = statView1;
    this.statView2 = statView2;
    this.statView3 = statView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverflowStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverflowStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only derives layout
    // params from parent. Attaching is left to the branch below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.overflow_stats_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverflowStatsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stat_view_1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no match exists.
      RecordStatView statView1 = ViewBindings.findChildViewById(rootView, id);
      if (statView1 == null) {
        break missingId;
      }

      id = R.id.stat_view_2;
      RecordStatView statView2 = ViewBindings.findChildViewById(rootView, id);
      if (statView2 == null) {
        break missingId;
      }

      id = R.id.stat_view_3;
      RecordStatView statView3 = ViewBindings.findChildViewById(rootView, id);
      if (statView3 == null) {
        break missingId;
      }

      return new OverflowStatsPageBinding((ConstraintLayout) rootView, statView1, statView2,
          statView3);
    }
    // Example: if stat_view_2 is absent, id still equals R.id.stat_view_2, stat_view_3 is never
    // looked up, and getResourceName gives that id's full package:id/stat_view_2 name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
