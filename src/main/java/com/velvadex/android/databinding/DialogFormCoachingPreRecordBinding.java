/*
 * Wraps the dialog_form_coaching_pre_record layout in thirteen typed child views: text views,
 * image views, and one plain View for estimated_pace_layout. Each inflate overload inflates the
 * layout detached, attaches it to parent only when asked, and passes the root to bind. bind
 * resolves the IDs in alphabetical field order and creates the binding only if all of them are
 * found, so every public field is non-null after construction. The root must be a
 * ConstraintLayout. The first ID that cannot be found is named in the message given to
 * NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class DialogFormCoachingPreRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cadenceText;

  @NonNull
  public final TextView calculatorDescriptionText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView estimatedPace;

  @NonNull
  public final View estimatedPaceLayout;

  @NonNull
  public final ImageView gauge;

  @NonNull
  public final ImageView paceMinusButton;

  @NonNull
  public final ImageView pacePlusButton;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final TextView projectedTargetRange;

  @NonNull
  public final ImageView shoeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the same order as the lookups in bind; because several share a type,
   * such as the two ImageView pace buttons, swapping two arguments would still compile but bind
   * the wrong views.
   */
  private DialogFormCoachingPreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cadenceText, @NonNull TextView calculatorDescriptionText,
      @NonNull ImageView close, @NonNull TextView estimatedPace, @NonNull View estimatedPaceLayout,
      @NonNull ImageView gauge, @NonNull ImageView paceMinusButton,
      @NonNull ImageView pacePlusButton, @NonNull TextView paceText,
      @NonNull TextView projectedTargetRange, @NonNull ImageView shoeIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cadenceText = cadenceText;
    this.calculatorDescriptionText = calculatorDescriptionText;
    this.close = close;
    this.estimatedPace = estimatedPace;
    this.estimatedPaceLayout = estimatedPaceLayout;
    this.gauge = gauge;
    this.paceMinusButton = paceMinusButton;
    this.pacePlusButton = pacePlusButton;
    this.paceText = paceText;
    this.projectedTargetRange = projectedTargetRange;
    this.shoeIcon = shoeIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormCoachingPreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormCoachingPreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent can be null when attachToParent is false;
    // with true, the addView below needs a real parent.
    View root = inflater.inflate(R.layout.dialog_form_coaching_pre_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormCoachingPreRecordBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run from cadence_text to title. id is overwritten before each one, so
    // after a break it holds the first unresolved ID. For example, if pace_text and title are both
    // missing, pace_text is reported and title is never searched.
    missingId: {
      id = R.id.cadence_text;
      TextView cadenceText = ViewBindings.findChildViewById(rootView, id);
      if (cadenceText == null) {
        break missingId;
      }

      id = R.id.calculator_description_text;
      TextView calculatorDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorDescriptionText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.estimated_pace;
      TextView estimatedPace = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPace == null) {
        break missingId;
      }

      // Bound as a plain View, so callers get only View methods on estimatedPaceLayout, whatever
      // its class in the layout.
      id = R.id.estimated_pace_layout;
      View estimatedPaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPaceLayout == null) {
        break missingId;
      }

      id = R.id.gauge;
      ImageView gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.pace_minus_button;
      ImageView paceMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (paceMinusButton == null) {
        break missingId;
      }

      id = R.id.pace_plus_button;
      ImageView pacePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (pacePlusButton == null) {
        break missingId;
      }

      id = R.id.pace_text;
      TextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.projected_target_range;
      TextView projectedTargetRange = ViewBindings.findChildViewById(rootView, id);
      if (projectedTargetRange == null) {
        break missingId;
      }

      id = R.id.shoe_icon;
      ImageView shoeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new DialogFormCoachingPreRecordBinding((ConstraintLayout) rootView, cadenceText,
          calculatorDescriptionText, close, estimatedPace, estimatedPaceLayout, gauge,
          paceMinusButton, pacePlusButton, paceText, projectedTargetRange, shoeIcon, subtitle,
          title);
    }
    // The resource name, not the integer ID, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Executes only if NullPointerStringThrower returns without throwing.
    return null;
  }
}
