/*
 * Wraps the views of the main_stats_page layout in one object, so callers reach the two stat rows,
 * the five RecordStatView cells and the guideline through final fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which resolves each child id below the given root
 * in a fixed order and builds the binding only when every one is found. The root is cast and
 * stored as content, so content and getRoot() hold the same ConstraintLayout. When a lookup fails,
 * the resource name of that id becomes the message handed to NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.stats.record.RecordStatView;

import unnamed.NullPointerStringThrower;

public final class MainStatsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat statRow1;

  @NonNull
  public final LinearLayoutCompat statRow2;

  @NonNull
  public final RecordStatView statView1;

  @NonNull
  public final RecordStatView statView2;

  @NonNull
  public final RecordStatView statView3;

  @NonNull
  public final RecordStatView statView4;

  @NonNull
  public final RecordStatView statView5;

  private MainStatsPageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull Guideline guideline, @NonNull LinearLayoutCompat statRow1,
      @NonNull LinearLayoutCompat statRow2, @NonNull RecordStatView statView1,
      @NonNull RecordStatView statView2, @NonNull RecordStatView statView3,
      @NonNull RecordStatView statView4, @NonNull RecordStatView statView5) {
    // Every field is final and assigned only here, so a binding stays tied to the views of the one
    // inflation or bind call that produced it.
    this.rootView = rootView;
    this.content = content;
    this.guideline = guideline;
    this.statRow1 = statRow1;
    this.statRow2 = statRow2;
    this.statView1 = statView1;
    this.statView2 = statView2;
    this.statView3 = statView3;
    this.statView4 = statView4;
    this.statView5 = statView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build LayoutParams for the
    // root, so the root's XML layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's LayoutParams
    // from that parent, and attaching is left to the addView call below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.main_stats_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatsPageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // content needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before any child id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.stat_row_1;
      LinearLayoutCompat statRow1 = ViewBindings.findChildViewById(rootView, id);
      if (statRow1 == null) {
        break missingId;
      }

      // The lookups run in this order, so only the first missing id is reported. If stat_row_1 is
      // present but stat_row_2 and stat_view_3 are both absent, the block is left here with id =
      // R.id.stat_row_2, and stat_view_3 is never searched.
      id = R.id.stat_row_2;
      LinearLayoutCompat statRow2 = ViewBindings.findChildViewById(rootView, id);
      if (statRow2 == null) {
        break missingId;
      }

      id = R.id.stat_view_1;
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

      id = R.id.stat_view_4;
      RecordStatView statView4 = ViewBindings.findChildViewById(rootView, id);
      if (statView4 == null) {
        break missingId;
      }

      id = R.id.stat_view_5;
      RecordStatView statView5 = ViewBindings.findChildViewById(rootView, id);
      if (statView5 == null) {
        break missingId;
      }

      return new MainStatsPageBinding((ConstraintLayout) rootView, content, guideline, statRow1,
          statRow2, statView1, statView2, statView3, statView4, statView5);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry form, such
    // as com.velvadex.android:id/stat_row_2. The message therefore names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
