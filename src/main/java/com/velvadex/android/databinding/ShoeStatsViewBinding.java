/*
 * Gives typed access to one small stat of the shoe lifetime stats card: a FrameLayout root with a
 * container holding a label and a value text view. inflate creates the layout and passes it to
 * bind, which finds container, label and value in that order. The holder is built only when all
 * three are found; otherwise the first id not found is named in the message passed on.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Holds the views of shoe_stats_view, one small stat (value over label) of the lifetime stats card.
 */
public final class ShoeStatsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout shoeStatsContainer;

  @NonNull
  public final TextView statLabel;

  @NonNull
  public final TextView statValue;

  private ShoeStatsViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout shoeStatsContainer,
      @NonNull TextView statLabel,
      @NonNull TextView statValue) {
    this.rootView = rootView;
    this.shoeStatsContainer = shoeStatsContainer;
    this.statLabel = statLabel;
    this.statValue = statValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoeStatsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoeStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the returned root stays this view; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.shoe_stats_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoeStatsViewBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the error below.
    int id;
    missingId: {
      // The id is recorded before each lookup so the break keeps the failing one.
      id = R.id.shoe_stats_container;
      LinearLayout shoeStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoeStatsContainer == null) {
        break missingId;
      }

      id = R.id.stat_label;
      TextView statLabel = ViewBindings.findChildViewById(rootView, id);
      if (statLabel == null) {
        break missingId;
      }

      id = R.id.stat_value;
      TextView statValue = ViewBindings.findChildViewById(rootView, id);
      if (statValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ShoeStatsViewBinding((FrameLayout) rootView, shoeStatsContainer, statLabel,
          statValue);
    }
    // Example: if stat_label is absent, the container is found, the label lookup breaks out and id
    // names stat_label here.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
