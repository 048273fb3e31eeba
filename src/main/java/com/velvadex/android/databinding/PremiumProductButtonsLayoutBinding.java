/*
 * Wraps the premium product buttons layout so callers get typed references to its views instead of
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind. Both routes end in bind, which looks up every required child
 * ID in a fixed order and builds the object only when all of them are present. The first absent ID
 * stops the lookups and is reported by its resource name through NullPointerStringThrower. Each
 * field is final and set once by the private constructor, so a binding always describes the tree
 * it was built from.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class PremiumProductButtonsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is a LinearLayout because bind casts the given view to that type,
   * and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView croatiaDisclaimerSubText;

  @NonNull
  public final TextView croatiaDisclaimerTitle;

  @NonNull
  public final LinearLayout customButtonLayout;

  @NonNull
  public final TextView customDescription;

  @NonNull
  public final TextView customFooterText;

  @NonNull
  public final Button customUpgrade;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout linksLayout;

  @NonNull
  public final Button majorUpgrade;

  @NonNull
  public final Button minorUpgrade;

  @NonNull
  public final LinearLayout newButtonLayout;

  @NonNull
  public final CoordinatorLayout newComplianceButtonLayout;

  @NonNull
  public final TextView newDescription;

  /**
   * Declared as a LinearLayout, unlike the upgrade fields typed as Button, so code using it gets
   * LinearLayout methods rather than button ones.
   */
  @NonNull
  public final LinearLayout newMajorUpgradeButton;

  @NonNull
  public final Button newMinorUpgrade;

  @NonNull
  public final Button newMinorUpgradeButton;

  @NonNull
  public final TextView newSubdescription;

  @NonNull
  public final TextView percentSaved;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills both from the one root view
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout premiumProductButtonsLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView subdescription;

  @NonNull
  public final TextView subscriptionTermsDescription;

  @NonNull
  public final TextView subscriptionTermsTitle;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View textFadeMask;

  @NonNull
  public final TextView yearMainText;

  @NonNull
  public final TextView yearSubText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PremiumProductButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout buttonLayout,
      @NonNull TextView croatiaDisclaimerSubText, @NonNull TextView croatiaDisclaimerTitle,
      @NonNull LinearLayout customButtonLayout, @NonNull TextView customDescription,
      @NonNull TextView customFooterText, @NonNull Button customUpgrade,
      @NonNull TextView description, @NonNull TextView error, @NonNull LinearLayout linksLayout,
      @NonNull Button majorUpgrade, @NonNull Button minorUpgrade,
      @NonNull LinearLayout newButtonLayout,
      @NonNull CoordinatorLayout newComplianceButtonLayout, @NonNull TextView newDescription,
      @NonNull LinearLayout newMajorUpgradeButton, @NonNull Button newMinorUpgrade,
      @NonNull Button newMinorUpgradeButton, @NonNull TextView newSubdescription,
      @NonNull TextView percentSaved, @NonNull LinearLayout premiumProductButtonsLayout,
      @NonNull TextView privacyPolicy, @NonNull TextView subdescription,
      @NonNull TextView subscriptionTermsDescription, @NonNull TextView subscriptionTermsTitle,
      @NonNull TextView termsOfUse, @NonNull View textFadeMask, @NonNull TextView yearMainText,
      @NonNull TextView yearSubText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonLayout = buttonLayout;
    this.croatiaDisclaimerSubText = croatiaDisclaimerSubText;
    this.croatiaDisclaimerTitle = croatiaDisclaimerTitle;
    this.customButtonLayout = customButtonLayout;
    this.customDescription = customDescription;
    this.customFooterText = customFooterText;
    this.customUpgrade = customUpgrade;
    this.description = description;
    this.error = error;
    this.linksLayout = linksLayout;
    this.majorUpgrade = majorUpgrade;
    this.minorUpgrade = minorUpgrade;
    this.newButtonLayout = newButtonLayout;
    this.newComplianceButtonLayout = newComplianceButtonLayout;
    this.newDescription = newDescription;
    this.newMajorUpgradeButton = newMajorUpgradeButton;
    this.newMinorUpgrade = newMinorUpgrade;
    this.newMinorUpgradeButton = newMinorUpgradeButton;
    this.newSubdescription = newSubdescription;
    this.percentSaved = percentSaved;
    this.premiumProductButtonsLayout = premiumProductButtonsLayout;
    this.privacyPolicy = privacyPolicy;
    this.subdescription = subdescription;
    this.subscriptionTermsDescription = subscriptionTermsDescription;
    this.subscriptionTermsTitle = subscriptionTermsTitle;
    this.termsOfUse = termsOfUse;
    this.textFadeMask = textFadeMask;
    this.yearMainText = yearMainText;
    this.yearSubText = yearSubText;
  }

  /**
   * Returns the LinearLayout held in rootView. The narrowed return type spares callers a cast from
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching. The root's layout_ attributes
   * are therefore not turned into layout parameters.
   */
  @NonNull
  public static PremiumProductButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates premium_product_buttons_layout and binds it. The parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static PremiumProductButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always left to the step below. Passing true here would make inflate return the parent
    // instead of the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.premium_product_buttons_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView with ViewBindings.findChildViewById, which searches
   * below the root and returns null when no view has the ID. The binding is built only if every
   * lookup succeeds. A found view of the wrong class fails with a ClassCastException when it is
   * assigned to its typed local.
   */
  @NonNull
  public static PremiumProductButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID into id before searching, so a break out of this labeled
    // block leaves id holding exactly the ID that was absent. For example, if button_layout is
    // missing, bottom_sheet has already been found and id names button_layout when control reaches
    // the error path.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, because
      // only the first absent one is named.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.croatia_disclaimer_sub_text;
      TextView croatiaDisclaimerSubText = ViewBindings.findChildViewById(rootView, id);
      if (croatiaDisclaimerSubText == null) {
        break missingId;
      }

      id = R.id.croatia_disclaimer_title;
      TextView croatiaDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (croatiaDisclaimerTitle == null) {
        break missingId;
      }

      id = R.id.custom_button_layout;
      LinearLayout customButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayout == null) {
        break missingId;
      }

      id = R.id.custom_description;
      TextView customDescription = ViewBindings.findChildViewById(rootView, id);
      if (customDescription == null) {
        break missingId;
      }

      id = R.id.custom_footer_text;
      TextView customFooterText = ViewBindings.findChildViewById(rootView, id);
      if (customFooterText == null) {
        break missingId;
      }

      id = R.id.custom_upgrade;
      Button customUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (customUpgrade == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.links_layout;
      LinearLayout linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.major_upgrade;
      Button majorUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (majorUpgrade == null) {
        break missingId;
      }

      id = R.id.minor_upgrade;
      Button minorUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (minorUpgrade == null) {
        break missingId;
      }

      id = R.id.new_button_layout;
      LinearLayout newButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newButtonLayout == null) {
        break missingId;
      }

      id = R.id.new_compliance_button_layout;
      CoordinatorLayout newComplianceButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (newComplianceButtonLayout == null) {
        break missingId;
      }

      id = R.id.new_description;
      TextView newDescription = ViewBindings.findChildViewById(rootView, id);
      if (newDescription == null) {
        break missingId;
      }

      id = R.id.new_major_upgrade_button;
      LinearLayout newMajorUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (newMajorUpgradeButton == null) {
        break missingId;
      }

      id = R.id.new_minor_upgrade;
      Button newMinorUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (newMinorUpgrade == null) {
        break missingId;
      }

      id = R.id.new_minor_upgrade_button;
      Button newMinorUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (newMinorUpgradeButton == null) {
        break missingId;
      }

      id = R.id.new_subdescription;
      TextView newSubdescription = ViewBindings.findChildViewById(rootView, id);
      if (newSubdescription == null) {
        break missingId;
      }

      id = R.id.percent_saved;
      TextView percentSaved = ViewBindings.findChildViewById(rootView, id);
      if (percentSaved == null) {
        break missingId;
      }

      // This view is not looked up; the root itself serves as it, so it cannot be missing. The
      // cast throws a ClassCastException if the root is not a LinearLayout. In that case the
      // lookups after it, from privacy_policy on, are never reached.
      LinearLayout premiumProductButtonsLayout = (LinearLayout) rootView;

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.subdescription;
      TextView subdescription = ViewBindings.findChildViewById(rootView, id);
      if (subdescription == null) {
        break missingId;
      }

      id = R.id.subscription_terms_description;
      TextView subscriptionTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsDescription == null) {
        break missingId;
      }

      id = R.id.subscription_terms_title;
      TextView subscriptionTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsTitle == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.text_fade_mask;
      View textFadeMask = ViewBindings.findChildViewById(rootView, id);
      if (textFadeMask == null) {
        break missingId;
      }

      id = R.id.year_main_text;
      TextView yearMainText = ViewBindings.findChildViewById(rootView, id);
      if (yearMainText == null) {
        break missingId;
      }

      id = R.id.year_sub_text;
      TextView yearSubText = ViewBindings.findChildViewById(rootView, id);
      if (yearSubText == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast again for rootView, and the
      // same object is passed for premiumProductButtonsLayout.
      return new PremiumProductButtonsLayoutBinding((LinearLayout) rootView, bottomSheet,
          buttonLayout, croatiaDisclaimerSubText, croatiaDisclaimerTitle, customButtonLayout,
          customDescription, customFooterText, customUpgrade, description, error, linksLayout,
          majorUpgrade, minorUpgrade, newButtonLayout, newComplianceButtonLayout, newDescription,
          newMajorUpgradeButton, newMinorUpgrade, newMinorUpgradeButton, newSubdescription,
          percentSaved, premiumProductButtonsLayout, privacyPolicy, subdescription,
          subscriptionTermsDescription, subscriptionTermsTitle, termsOfUse, textFadeMask,
          yearMainText, yearSubText);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the message
    // says which view the layout lacks rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to NullPointerStringThrower.throwNullPointer. Java needs a return statement
    // on this path; the null after the call is reached only if that call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
