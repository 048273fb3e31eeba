/*
 * Binds the form_coaching_target_range_graph_legend layout. inflate creates the view tree and
 * passes its root to bind, which looks up twelve children by ID and passes them to the private
 * constructor. The children come in four groups, actual, in, mixed and out, each with a plain
 * View, a TextView and a ConstraintLayout. The root must be a ConstraintLayout and is kept only as
 * the root; it is cast once, at the constructor call, after every lookup has succeeded. The first
 * child not found ends the lookups and is reported by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FormCoachingTargetRangeGraphLegendBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; no lookup is done for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class placed under this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View formCoachingTargetRangeGraphLegendActualColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendActualText;

  /**
   * Found by ID under the root like the other children, unlike the root itself, which is never
   * looked up.
   */
  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendActualView;

  @NonNull
  public final View formCoachingTargetRangeGraphLegendInColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendInText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendInView;

  @NonNull
  public final View formCoachingTargetRangeGraphLegendMixedColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendMixedText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendMixedView;

  @NonNull
  public final View formCoachingTargetRangeGraphLegendOutColor;

  @NonNull
  public final TextView formCoachingTargetRangeGraphLegendOutText;

  @NonNull
  public final ConstraintLayout formCoachingTargetRangeGraphLegendOutView;

  /**
   * Private, so an instance is only made by bind once all twelve lookups have returned non-null
   * views.
   */
  private FormCoachingTargetRangeGraphLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View formCoachingTargetRangeGraphLegendActualColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendActualText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendActualView,
      @NonNull View formCoachingTargetRangeGraphLegendInColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendInText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendInView,
      @NonNull View formCoachingTargetRangeGraphLegendMixedColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendMixedText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendMixedView,
      @NonNull View formCoachingTargetRangeGraphLegendOutColor,
      @NonNull TextView formCoachingTargetRangeGraphLegendOutText,
      @NonNull ConstraintLayout formCoachingTargetRangeGraphLegendOutView) {
    this.rootView = rootView;
    this.formCoachingTargetRangeGraphLegendActualColor = formCoachingTargetRangeGraphLegendActualColor;
    this.formCoachingTargetRangeGraphLegendActualText = formCoachingTargetRangeGraphLegendActualText;
    this.formCoachingTargetRangeGraphLegendActualView = formCoachingTargetRangeGraphLegendActualView;
    this.formCoachingTargetRangeGraphLegendInColor = formCoachingTargetRangeGraphLegendInColor;
    this.formCoachingTargetRangeGraphLegendInText = formCoachingTargetRangeGraphLegendInText;
    this.formCoachingTargetRangeGraphLegendInView = formCoachingTargetRangeGraphLegendInView;
    this.formCoachingTargetRangeGraphLegendMixedColor = formCoachingTargetRangeGraphLegendMixedColor;
    this.formCoachingTargetRangeGraphLegendMixedText = formCoachingTargetRangeGraphLegendMixedText;
    this.formCoachingTargetRangeGraphLegendMixedView = formCoachingTargetRangeGraphLegendMixedView;
    this.formCoachingTargetRangeGraphLegendOutColor = formCoachingTargetRangeGraphLegendOutColor;
    this.formCoachingTargetRangeGraphLegendOutText = formCoachingTargetRangeGraphLegendOutText;
    this.formCoachingTargetRangeGraphLegendOutView = formCoachingTargetRangeGraphLegendOutView;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated root when bind was reached
   * through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the returned root has no parent
   * and no layout parameters from one.
   */
  @NonNull
  public static FormCoachingTargetRangeGraphLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCoachingTargetRangeGraphLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout parameters; false keeps the inflater
    // from attaching the view.
    View root = inflater.inflate(R.layout.form_coaching_target_range_graph_legend, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these twelve IDs, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static FormCoachingTargetRangeGraphLegendBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null result at any step breaks out with id naming the step that failed, skipping all later
    // lookups.
    missingId: {
      id = R.id.form_coaching_target_range_graph_legend_actual_color;
      // Since the local is a View, findChildViewById accepts whatever view class carries this ID.
      View formCoachingTargetRangeGraphLegendActualColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendActualColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_actual_text;
      // The generic result is cast to TextView on assignment, so a non-TextView under this ID
      // throws ClassCastException here instead of taking the missing-view path.
      TextView formCoachingTargetRangeGraphLegendActualText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendActualText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_actual_view;
      // The same assignment cast applies to each ConstraintLayout child.
      ConstraintLayout formCoachingTargetRangeGraphLegendActualView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendActualView == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_in_color;
      View formCoachingTargetRangeGraphLegendInColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendInColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_in_text;
      TextView formCoachingTargetRangeGraphLegendInText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendInText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_in_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendInView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendInView == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_mixed_color;
      View formCoachingTargetRangeGraphLegendMixedColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendMixedColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_mixed_text;
      TextView formCoachingTargetRangeGraphLegendMixedText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendMixedText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_mixed_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendMixedView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendMixedView == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_out_color;
      View formCoachingTargetRangeGraphLegendOutColor = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendOutColor == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_out_text;
      TextView formCoachingTargetRangeGraphLegendOutText = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendOutText == null) {
        break missingId;
      }

      id = R.id.form_coaching_target_range_graph_legend_out_view;
      ConstraintLayout formCoachingTargetRangeGraphLegendOutView = ViewBindings.findChildViewById(rootView, id);
      if (formCoachingTargetRangeGraphLegendOutView == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new FormCoachingTargetRangeGraphLegendBinding((ConstraintLayout) rootView,
          formCoachingTargetRangeGraphLegendActualColor, formCoachingTargetRangeGraphLegendActualText,
          formCoachingTargetRangeGraphLegendActualView, formCoachingTargetRangeGraphLegendInColor,
          formCoachingTargetRangeGraphLegendInText, formCoachingTargetRangeGraphLegendInView,
          formCoachingTargetRangeGraphLegendMixedColor, formCoachingTargetRangeGraphLegendMixedText,
          formCoachingTargetRangeGraphLegendMixedView, formCoachingTargetRangeGraphLegendOutColor,
          formCoachingTargetRangeGraphLegendOutText, formCoachingTargetRangeGraphLegendOutView);
    }
    // For example, if the in and out groups are both absent, the break happens at in_color, so
    // only that ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if throwNullPointer returns normally, in which case bind returns null.
    return null;
  }
}
