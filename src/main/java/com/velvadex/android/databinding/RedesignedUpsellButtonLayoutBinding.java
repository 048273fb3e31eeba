/*
 * Binds the redesigned_upsell_button_layout layout, a LinearLayout root with eighteen public view
 * fields covering buttons, labels, an error text, links and terms sections. bind looks up
 * seventeen of them by id in a fixed order, stops at the first missing one and reports its
 * resource name. The remaining field, onboardingPremiumButtonLayout, is the root itself. Both
 * inflate overloads end in bind, and the private constructor fills the final fields once, so each
 * binding stays tied to one view tree.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class RedesignedUpsellButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout linksLayout;

  @NonNull
  public final LinearLayout monthButton;

  @NonNull
  public final TextView monthlyText;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayout onboardingPremiumButtonLayout;

  @NonNull
  public final TextView popularLabel;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Typed as the app's own Button widget, so the view under start_trial_button must be of that
   * class, or the assignment in bind fails.
   */
  @NonNull
  public final Button startTrialButton;

  @NonNull
  public final TextView subscriptionTermsDescription;

  @NonNull
  public final TextView subscriptionTermsToggle;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final LinearLayout termsSection;

  @NonNull
  public final ConstraintLayout yearButton;

  @NonNull
  public final TextView yearlyLabel;

  @NonNull
  public final TextView yearlySubText;

  @NonNull
  public final TextView yearlyText;

  private RedesignedUpsellButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView error, @NonNull TextView footerText,
      @NonNull LinearLayout linksLayout, @NonNull LinearLayout monthButton,
      @NonNull TextView monthlyText, @NonNull LinearLayout onboardingPremiumButtonLayout,
      @NonNull TextView popularLabel, @NonNull TextView privacyPolicy,
      @NonNull Button startTrialButton, @NonNull TextView subscriptionTermsDescription,
      @NonNull TextView subscriptionTermsToggle, @NonNull TextView termsOfUse,
      @NonNull LinearLayout termsSection, @NonNull ConstraintLayout yearButton,
      @NonNull TextView yearlyLabel, @NonNull TextView yearlySubText,
      @NonNull TextView yearlyText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.error = error;
    this.footerText = footerText;
    this.linksLayout = linksLayout;
    this.monthButton = monthButton;
    this.monthlyText = monthlyText;
    this.onboardingPremiumButtonLayout = onboardingPremiumButtonLayout;
    this.popularLabel = popularLabel;
    this.privacyPolicy = privacyPolicy;
    this.startTrialButton = startTrialButton;
    this.subscriptionTermsDescription = subscriptionTermsDescription;
    this.subscriptionTermsToggle = subscriptionTermsToggle;
    this.termsOfUse = termsOfUse;
    this.termsSection = termsSection;
    this.yearButton = yearButton;
    this.yearlyLabel = yearlyLabel;
    this.yearlySubText = yearlySubText;
    this.yearlyText = yearlyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignedUpsellButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied and the caller attaches
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignedUpsellButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only shapes the LayoutParams. The addView call
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.redesigned_upsell_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignedUpsellButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both footer_text and yearly_text are absent, the
    // break at footer_text fires first and only that name is reported.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById scans below rootView only, which is why onboardingPremiumButtonLayout is
      // taken from the root by a cast rather than looked up.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.links_layout;
      LinearLayout linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.month_button;
      LinearLayout monthButton = ViewBindings.findChildViewById(rootView, id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.monthly_text;
      TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
        break missingId;
      }

      // The root view itself is the onboarding premium button layout
      LinearLayout onboardingPremiumButtonLayout = (LinearLayout) rootView;

      // id still holds monthly_text's value across the root assignment, which cannot break, so
      // this lookup simply overwrites it.
      id = R.id.popular_label;
      TextView popularLabel = ViewBindings.findChildViewById(rootView, id);
      if (popularLabel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.start_trial_button;
      // The generic lookup result is cast to the app Button here. A view of another class under
      // this id throws a ClassCastException rather than breaking to the error path.
      Button startTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startTrialButton == null) {
        break missingId;
      }

      id = R.id.subscription_terms_description;
      TextView subscriptionTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsDescription == null) {
        break missingId;
      }

      id = R.id.subscription_terms_toggle;
      TextView subscriptionTermsToggle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsToggle == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.terms_section;
      LinearLayout termsSection = ViewBindings.findChildViewById(rootView, id);
      if (termsSection == null) {
        break missingId;
      }

      id = R.id.year_button;
      ConstraintLayout yearButton = ViewBindings.findChildViewById(rootView, id);
      if (yearButton == null) {
        break missingId;
      }

      id = R.id.yearly_label;
      TextView yearlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLabel == null) {
        break missingId;
      }

      id = R.id.yearly_sub_text;
      TextView yearlySubText = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubText == null) {
        break missingId;
      }

      id = R.id.yearly_text;
      TextView yearlyText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as onboardingPremiumButtonLayout, so both
      // references name one LinearLayout. A root of another type fails the cast.
      return new RedesignedUpsellButtonLayoutBinding((LinearLayout) rootView, bottomSheet, error,
          footerText, linksLayout, monthButton, monthlyText, onboardingPremiumButtonLayout,
          popularLabel, privacyPolicy, startTrialButton, subscriptionTermsDescription,
          subscriptionTermsToggle, termsOfUse, termsSection, yearButton, yearlyLabel,
          yearlySubText, yearlyText);
    }
    // id is the first missing id in lookup order; getResourceName yields its full package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // No binding is built here; the return just ends the method.
    return null;
  }
}
