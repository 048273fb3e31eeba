/*
 * Wraps the plan_section_header layout and keeps typed references to its root ConstraintLayout and
 * nine child views, so callers skip repeated id lookups. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order and builds
 * the holder only when every one is found. If a child is absent, binding stops at the first
 * missing id, and that id's resource name goes into the message passed to
 * NullPointerStringThrower.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class PlanSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerDividers;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView sectionInstructions;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView sectionRounds;

  @NonNull
  public final LinearLayout sectionRoundsLayout;

  @NonNull
  public final View whiteHeader;

  private PlanSectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout headerDividers, @NonNull ConstraintLayout headerLayout,
      @NonNull View headerLine, @NonNull TextView sectionInstructions,
      @NonNull TextView sectionName, @NonNull TextView sectionRounds,
      @NonNull LinearLayout sectionRoundsLayout, @NonNull View whiteHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerDividers = headerDividers;
    this.headerLayout = headerLayout;
    this.headerLine = headerLine;
    this.sectionInstructions = sectionInstructions;
    this.sectionName = sectionName;
    this.sectionRounds = sectionRounds;
    this.sectionRoundsLayout = sectionRoundsLayout;
    this.whiteHeader = whiteHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. Inflating with true would return parent instead of the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.plan_section_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSectionHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Every lookup breaks out of this labeled block on null, so reaching the return means all nine
    // children exist. For example, if sectionName is absent, the break leaves id equal to
    // R.id.sectionName, and the message names that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerDividers;
      ConstraintLayout headerDividers = ViewBindings.findChildViewById(rootView, id);
      if (headerDividers == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerLine;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.sectionInstructions;
      TextView sectionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sectionInstructions == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.sectionRounds;
      TextView sectionRounds = ViewBindings.findChildViewById(rootView, id);
      if (sectionRounds == null) {
        break missingId;
      }

      id = R.id.sectionRoundsLayout;
      LinearLayout sectionRoundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionRoundsLayout == null) {
        break missingId;
      }

      id = R.id.whiteHeader;
      View whiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (whiteHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PlanSectionHeaderBinding((ConstraintLayout) rootView, divider, headerDividers,
          headerLayout, headerLine, sectionInstructions, sectionName, sectionRounds,
          sectionRoundsLayout, whiteHeader);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The null
    // return below runs only if this call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
