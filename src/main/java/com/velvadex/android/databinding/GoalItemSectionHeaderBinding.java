/*
 * Wraps the goal_item_section_header layout, whose root is a SectionHeader exposed both by getRoot
 * and by goalItemSectionHeader. bind only checks for null and casts, without looking up children.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.fennora.baselayer.component.header.SectionHeader;

public final class GoalItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionHeader rootView;

  @NonNull
  public final SectionHeader goalItemSectionHeader;

  private GoalItemSectionHeaderBinding(@NonNull SectionHeader rootView,
      @NonNull SectionHeader goalItemSectionHeader) {
    this.rootView = rootView;
    this.goalItemSectionHeader = goalItemSectionHeader;
  }

  @Override
  @NonNull
  public SectionHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.goal_item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalItemSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SectionHeader or this cast throws ClassCastException; a null root never
    // reaches it because of the check above.
    SectionHeader goalItemSectionHeader = (SectionHeader) rootView;

    return new GoalItemSectionHeaderBinding((SectionHeader) rootView, goalItemSectionHeader);
  }
}
