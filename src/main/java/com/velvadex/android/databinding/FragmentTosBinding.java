/*
 * Binds the terms-of-service layout: an accept button, a WebView for the consent summary, two link
 * buttons and a progress bar. Either inflate overload ends in bind, which checks the five required
 * ids in order and builds the binding only when all are present. Otherwise it passes the resource
 * name of the first missing id to NullPointerStringThrower.raise.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.button.WrapWidthButton;

import unnamed.NullPointerStringThrower;

/**
 * Typed view references for the fragment_tos layout, whose root is a ConstraintLayout.
 */
public final class FragmentTosBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a ConstraintLayout for the cast in bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final WebView consentSummary;

  @NonNull
  public final WrapWidthButton privacyPolicy;

  @NonNull
  public final WrapWidthButton termsOfUse;

  @NonNull
  public final ProgressBar tosProgressBar;

  private FragmentTosBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton, @NonNull WebView consentSummary, @NonNull WrapWidthButton privacyPolicy, @NonNull WrapWidthButton termsOfUse, @NonNull ProgressBar tosProgressBar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.consentSummary = consentSummary;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
    this.tosProgressBar = tosProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done with addView when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.consent_summary;
      // The binding only holds this WebView reference and loads nothing into it.
      WebView consentSummary = ViewBindings.findChildViewById(rootView, id);
      if (consentSummary == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      WrapWidthButton privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      WrapWidthButton termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.tos_progress_bar;
      ProgressBar tosProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tosProgressBar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast assumes the type of the layout root.
      return new FragmentTosBinding((ConstraintLayout) rootView, acceptButton, consentSummary, privacyPolicy, termsOfUse, tosProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    // Java requires a return on this path, because the call above is not known to end the method.
    return null;
  }
}
