/*
 * Binds the goal stat item layout, a LinearLayout root holding a label and a value text view.
 * inflate builds the tree from R.layout.goal_stat_item and hands it to bind. bind finds both text
 * views by ID, label first, and keeps them in final public fields next to the root. If either view
 * is absent, bind reports the first missing ID by resource name instead of building a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class GoalStatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView goalStatLabel;

  @NonNull
  public final AppCompatTextView goalStatValue;

  private GoalStatItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatTextView goalStatLabel,
      @NonNull final AppCompatTextView goalStatValue) {
    this.rootView = rootView;
    this.goalStatLabel = goalStatLabel;
    this.goalStatValue = goalStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent controls attaching separately,
    // and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.goal_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalStatItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set, so the error path below knows which view
    // was absent.
    missingId: {
      id = R.id.goalStatLabel;
      AppCompatTextView goalStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalStatLabel == null) {
        break missingId;
      }

      id = R.id.goalStatValue;
      AppCompatTextView goalStatValue = ViewBindings.findChildViewById(rootView, id);
      if (goalStatValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new GoalStatItemBinding((LinearLayout) rootView, goalStatLabel, goalStatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
