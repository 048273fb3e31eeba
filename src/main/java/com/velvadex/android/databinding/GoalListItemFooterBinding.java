/*
 * Wraps the goal_list_item_footer layout, whose root is a plain View with no children exposed;
 * goalListItemFooter and getRoot both return that root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

public final class GoalListItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View goalListItemFooter;

  private GoalListItemFooterBinding(@NonNull View rootView, @NonNull View goalListItemFooter) {
    this.rootView = rootView;
    this.goalListItemFooter = goalListItemFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalListItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.goal_list_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalListItemFooterBinding bind(@NonNull View rootView) {
    // The only failure path: a null rootView throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to View cannot fail, so any non-null root yields a binding whatever its layout type.
    View goalListItemFooter = (View) rootView;

    return new GoalListItemFooterBinding(rootView, goalListItemFooter);
  }
}
