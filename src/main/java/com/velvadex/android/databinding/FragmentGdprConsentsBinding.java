/*
 * Binds a ConstraintLayout-rooted layout to typed fields for buttons, header texts, a list
 * container, a progress bar, a scroll view and a border line. inflate builds the view tree and
 * passes it to bind. bind looks up each of the ten children by id in a fixed order and stops at
 * the first missing one, throwing a NullPointerException that names it. The binding is constructed
 * only when all ten are found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.button.WrapWidthButton;

public final class FragmentGdprConsentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final View borderLine;

  @NonNull
  public final LinearLayout consentsList;

  /**
   * This TextView is the app widget imported above, not android.widget.TextView, so the view found
   * for this id must be of that class.
   */
  @NonNull
  public final TextView gdprHeaderText;

  @NonNull
  public final TextView gdprHeaderText2;

  @NonNull
  public final TextView gdprSubHeaderText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final WrapWidthButton privacyPolicy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WrapWidthButton termsOfUse;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private FragmentGdprConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull View borderLine, @NonNull LinearLayout consentsList,
      @NonNull TextView gdprHeaderText, @NonNull TextView gdprHeaderText2,
      @NonNull TextView gdprSubHeaderText, @NonNull ProgressBar loadingIndicator,
      @NonNull WrapWidthButton privacyPolicy, @NonNull ScrollView scrollView,
      @NonNull WrapWidthButton termsOfUse) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.borderLine = borderLine;
    this.consentsList = consentsList;
    this.gdprHeaderText = gdprHeaderText;
    this.gdprHeaderText2 = gdprHeaderText2;
    this.gdprSubHeaderText = gdprSubHeaderText;
    this.loadingIndicator = loadingIndicator;
    this.privacyPolicy = privacyPolicy;
    this.scrollView = scrollView;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters while inflating; with attachToParent true it is
    // added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_gdpr_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprConsentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptButton;
      // The declared type on the left decides the cast, so a view of the wrong class fails with
      // ClassCastException rather than taking the missing-id path.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.border_line;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.consents_list;
      LinearLayout consentsList = ViewBindings.findChildViewById(rootView, id);
      if (consentsList == null) {
        break missingId;
      }

      id = R.id.gdpr_header_text;
      TextView gdprHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (gdprHeaderText == null) {
        break missingId;
      }

      id = R.id.gdpr_header_text_2;
      TextView gdprHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (gdprHeaderText2 == null) {
        break missingId;
      }

      id = R.id.gdpr_sub_header_text;
      TextView gdprSubHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (gdprSubHeaderText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      WrapWidthButton privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      WrapWidthButton termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. It is the same view that was
      // passed in and is what getRoot returns.
      return new FragmentGdprConsentsBinding((ConstraintLayout) rootView, acceptButton, borderLine,
          consentsList, gdprHeaderText, gdprHeaderText2, gdprSubHeaderText, loadingIndicator,
          privacyPolicy, scrollView, termsOfUse);
    }
    // id still holds the last lookup attempted, which is the missing one, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
