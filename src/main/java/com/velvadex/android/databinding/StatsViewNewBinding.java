/*
 * Connects the stats_view_new layout to typed fields. inflate creates the view tree from the
 * layout and passes its root to bind. bind looks up a button, a RecyclerView, a title text and a
 * list item by id, and stores them with the root. bind can also be called directly on a tree
 * inflated elsewhere. Every stored reference is final, so a binding describes one view tree for
 * its whole life.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItemIcon;

import unnamed.NullPointerStringThrower;

/**
 * Instances exist only through inflate or bind, since the constructor is private.
 */
public final class StatsViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final RecyclerView stats;

  @NonNull
  public final TextView title;

  @NonNull
  public final ListItemIcon viewAnalysisLink;

  private StatsViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button learnMoreButton,
      @NonNull RecyclerView stats, @NonNull TextView title,
      @NonNull ListItemIcon viewAnalysisLink) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.stats = stats;
    this.title = title;
    this.viewAnalysisLink = viewAnalysisLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but not attached, so parent's layout parameters still
   * apply. The root is added separately only if attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static StatsViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    // Views are checked in field order, so the reported id is the first one absent. For example,
    // with learn_more_button and stats present and title missing, id holds R.id.title when the
    // block is left and view_analysis_link is never searched.
    missingId: {
      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.stats;
      RecyclerView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_analysis_link;
      ListItemIcon viewAnalysisLink = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalysisLink == null) {
        break missingId;
      }

      // All four lookups succeeded here. The cast requires the layout's root to be a
      // ConstraintLayout; a root of another type fails here with a ClassCastException.
      return new StatsViewNewBinding((ConstraintLayout) rootView, learnMoreButton, stats, title,
          viewAnalysisLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
