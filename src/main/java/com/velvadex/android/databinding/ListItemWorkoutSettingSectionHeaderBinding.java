/*
 * Wraps a layout whose root is a single custom TextView, giving typed access to that root through
 * getRoot. Both inflate overloads end in bind, which checks the view and casts it. The
 * one-argument overload passes no parent and never attaches.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ListItemWorkoutSettingSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemWorkoutSettingSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWorkoutSettingSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWorkoutSettingSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so bind receives the layout root
    // and not the parent. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_workout_setting_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWorkoutSettingSectionHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced for Java callers, so null is checked here and the parameter name is
    // handed to the helper.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointerException("rootView");
      return null;
    }

    // Throws ClassCastException if the view's root is not this TextView type.
    return new ListItemWorkoutSettingSectionHeaderBinding((TextView) rootView);
  }
}
