/*
 * Binds the full record stats layout to typed view references. inflate builds the tree from
 * R.layout.full_record_stats, optionally adds it to a parent, and passes the root to bind. bind
 * looks up six required children by id and casts each one to its widget type. The result keeps the
 * root RelativeLayout plus the pager, page indicator, compact row and the expand and collapse
 * buttons as final fields, so callers reach them without repeating the lookups.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.stats.record.CompactRecordStatsView;
import com.velvadex.android.ui.widget.CircularPageIndicator;

import unnamed.NullPointerStringThrower;

public final class FullRecordStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompactRecordStatsView bottomPagerRow;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final LinearLayoutCompat compactRow;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ViewPager fullStatsPager;

  @NonNull
  public final CircularPageIndicator indicator;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private FullRecordStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull CompactRecordStatsView bottomPagerRow, @NonNull ImageView collapseButton,
      @NonNull LinearLayoutCompat compactRow, @NonNull ImageView expandButton,
      @NonNull ViewPager fullStatsPager, @NonNull CircularPageIndicator indicator) {
    this.rootView = rootView;
    this.bottomPagerRow = bottomPagerRow;
    this.collapseButton = collapseButton;
    this.compactRow = compactRow;
    this.expandButton = expandButton;
    this.fullStatsPager = fullStatsPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullRecordStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullRecordStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the root
    // detached; attachment happens on the next line. If attachToParent is true and parent is null,
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.full_record_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullRecordStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view. For example, if compact_row is absent, the first two lookups succeed, id
    // equals R.id.compact_row, and control jumps past the return to the error path.
    missingId: {
      id = R.id.bottom_pager_row;
      CompactRecordStatsView bottomPagerRow = (CompactRecordStatsView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPagerRow == null) {
        break missingId;
      }

      id = R.id.collapse_button;
      ImageView collapseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.compact_row;
      LinearLayoutCompat compactRow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (compactRow == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.full_stats_pager;
      ViewPager fullStatsPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (fullStatsPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircularPageIndicator indicator = (CircularPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FullRecordStatsBinding((RelativeLayout) rootView, bottomPagerRow, collapseButton,
          compactRow, expandButton, fullStatsPager, indicator);
    }
    // getResourceName yields the package-qualified name, such as package:id/compact_row. That name
    // is appended to the message passed to NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
