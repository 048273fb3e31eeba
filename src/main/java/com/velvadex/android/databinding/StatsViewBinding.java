/*
 * Binds stats_view: a RelativeLayout root holding a secondary title, a RecyclerView with the ID
 * stats, and a title. inflate creates the tree, optionally attaches it, and calls bind. bind looks
 * up secondary_title, stats and title in that order, builds the holder only when all three are
 * found, and otherwise reports the first absent ID by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * Every field is final and non-null once construction succeeds, because bind checks each lookup
 * before calling the constructor.
 */
public final class StatsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final RecyclerView stats;

  @NonNull
  public final TextView title;

  private StatsViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView secondaryTitle,
      @NonNull RecyclerView stats, @NonNull TextView title) {
    this.rootView = rootView;
    this.secondaryTitle = secondaryTitle;
    this.stats = stats;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the stats_view root rather than parent, and that
    // root is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several views are missing, the message names the earliest in this sequence. For
      // example, with stats and title both absent, it names stats.
      id = R.id.secondary_title;
      TextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.stats;
      RecyclerView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // This is the same ID name as in SplitsGraphItemBinding. The search is limited to this
      // layout's tree, so each binding finds its own title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so an ID error takes precedence over a wrong root
      // type.
      return new StatsViewBinding((RelativeLayout) rootView, secondaryTitle, stats, title);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
