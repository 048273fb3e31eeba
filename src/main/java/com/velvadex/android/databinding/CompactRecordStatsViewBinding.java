package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.activity.components.LockableViewPager;
import com.torvano.android2.R;

/**
 * Binding for compact_record_stats_view. Here R refers to com.torvano.android2.R, while the
 * layout is taken from com.velvadex.android.R.
 */
public final class CompactRecordStatsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LockableViewPager pager;

  private CompactRecordStatsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LockableViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactRecordStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactRecordStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the com.velvadex.android R class, because the imported R
    // comes from another package.
    View root = inflater.inflate(com.velvadex.android.R.layout.compact_record_stats_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactRecordStatsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager id is read from the imported com.torvano.android2.R. It has to match the id
      // used inside the inflated layout, or bind throws.
      id = R.id.pager;
      LockableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new CompactRecordStatsViewBinding((RelativeLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
