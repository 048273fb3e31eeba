/*
 * Wraps the goal_empty_listitem layout, whose root is itself the only view exposed, so bind needs
 * no child lookups and cannot fail for a missing view.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItem;

public final class GoalEmptyListitemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * The same ListItem as rootView.
   */
  @NonNull
  public final ListItem goalEmptyListitem;

  private GoalEmptyListitemBinding(@NonNull ListItem rootView, @NonNull ListItem goalEmptyListitem) {
    this.rootView = rootView;
    this.goalEmptyListitem = goalEmptyListitem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalEmptyListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalEmptyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.goal_empty_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalEmptyListitemBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and the binding would hold null fields;
    // instead it fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItem goalEmptyListitem = (ListItem) rootView;

    return new GoalEmptyListitemBinding((ListItem) rootView, goalEmptyListitem);
  }
}
