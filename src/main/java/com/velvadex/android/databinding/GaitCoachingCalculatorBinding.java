/*
 * Binds the gait coaching calculator card: inflate creates R.layout.gait_coaching_calculator, and
 * bind resolves the card's children by id. These are the description, header, title and target
 * range text views, the pace and target range pills, the pace text, and the minus and plus image
 * buttons. The calculator field is not looked up; it is the root CardView itself, so it and
 * getRoot return the same object. Any absent id ends the lookups and produces a message naming the
 * first missing resource.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingCalculatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView averagePaceDescription;

  /**
   * Same instance as rootView; bind assigns both from casts of the one root view.
   */
  @NonNull
  public final CardView calculator;

  @NonNull
  public final TextView calculatorCardDescription;

  @NonNull
  public final TextView calculatorCardHeader;

  @NonNull
  public final TextView calculatorCardTitle;

  @NonNull
  public final TextView calculatorTargetRangeText;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final LinearLayout pacePill;

  @NonNull
  public final TextView paceText;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView targetRangeDescription;

  @NonNull
  public final LinearLayout targetRangePill;

  /**
   * Private; instances come only from bind, once every lookup has returned non-null.
   */
  private GaitCoachingCalculatorBinding(@NonNull CardView rootView,
      @NonNull TextView averagePaceDescription, @NonNull CardView calculator,
      @NonNull TextView calculatorCardDescription, @NonNull TextView calculatorCardHeader,
      @NonNull TextView calculatorCardTitle, @NonNull TextView calculatorTargetRangeText,
      @NonNull ImageView minusButton, @NonNull LinearLayout pacePill, @NonNull TextView paceText,
      @NonNull ImageView plusButton, @NonNull TextView targetRangeDescription,
      @NonNull LinearLayout targetRangePill) {
    this.rootView = rootView;
    this.averagePaceDescription = averagePaceDescription;
    this.calculator = calculator;
    this.calculatorCardDescription = calculatorCardDescription;
    this.calculatorCardHeader = calculatorCardHeader;
    this.calculatorCardTitle = calculatorCardTitle;
    this.calculatorTargetRangeText = calculatorTargetRangeText;
    this.minusButton = minusButton;
    this.pacePill = pacePill;
    this.paceText = paceText;
    this.plusButton = plusButton;
    this.targetRangeDescription = targetRangeDescription;
    this.targetRangePill = targetRangePill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the root to the parent is a separate
    // step, so bind receives the layout root itself either way.
    View root = inflater.inflate(R.layout.gait_coaching_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingCalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.average_pace_description;
      TextView averagePaceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averagePaceDescription == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root, so the root cannot be
      // reached through a lookup and is cast directly. This cast has no null check and throws
      // ClassCastException if the layout root is not a CardView.
      CardView calculator = (CardView) rootView;

      id = R.id.calculator_card_description;
      TextView calculatorCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorCardDescription == null) {
        break missingId;
      }

      id = R.id.calculator_card_header;
      TextView calculatorCardHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorCardHeader == null) {
        break missingId;
      }

      id = R.id.calculator_card_title;
      TextView calculatorCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorCardTitle == null) {
        break missingId;
      }

      id = R.id.calculator_target_range_text;
      TextView calculatorTargetRangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calculatorTargetRangeText == null) {
        break missingId;
      }

      // minus_button and plus_button resolve to ImageView, so a layout that declares them as
      // another view type fails on the cast, not on the null check.
      id = R.id.minus_button;
      ImageView minusButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.pace_pill;
      LinearLayout pacePill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pacePill == null) {
        break missingId;
      }

      id = R.id.pace_text;
      TextView paceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageView plusButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.target_range_description;
      TextView targetRangeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeDescription == null) {
        break missingId;
      }

      id = R.id.target_range_pill;
      LinearLayout targetRangePill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetRangePill == null) {
        break missingId;
      }

      // The same CardView is passed as both the root and calculator, so the private root and the
      // public field are both set.
      return new GaitCoachingCalculatorBinding((CardView) rootView, averagePaceDescription,
          calculator, calculatorCardDescription, calculatorCardHeader, calculatorCardTitle,
          calculatorTargetRangeText, minusButton, pacePill, paceText, plusButton,
          targetRangeDescription, targetRangePill);
    }
    // For example, if target_range_pill is the only absent view, every earlier lookup succeeds and
    // id is R.id.target_range_pill at the break. Its package-qualified name is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
