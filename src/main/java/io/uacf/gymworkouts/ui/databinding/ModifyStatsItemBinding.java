/*
 * Binds one row of the modify_stats_item layout, a ConstraintLayout root carrying a platform
 * Switch. bind finds the switch by ID and builds the object or reports the missing ID; the inflate
 * overloads create the row first and optionally add it to a parent.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class ModifyStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch modifyStatsItemToggle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ModifyStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch modifyStatsItemToggle) {
    this.rootView = rootView;
    this.modifyStatsItemToggle = modifyStatsItemToggle;
  }

  @NonNull
  public static ModifyStatsItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.modifyStatsItemToggle;
      // findChildViewById is generic, so assigning to Switch casts the found view; a view of
      // another class under this ID throws ClassCastException here instead of taking the null
      // path.
      Switch modifyStatsItemToggle = ViewBindings.findChildViewById(view, id);
      if (modifyStatsItemToggle == null) {
        break missingId;
      }

      return new ModifyStatsItemBinding((ConstraintLayout) view, modifyStatsItemToggle);
    }
    // Reached only through the break above, when no child with modifyStatsItemToggle was found.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static ModifyStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row's ConstraintLayout for the cast in bind.
    View root = inflater.inflate(R.layout.modify_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
