/*
 * Wraps the consent_item_old layout, whose root is a RelativeLayout, and exposes its checkbox and
 * three text views as final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID and builds the binding only when all four are found. Otherwise bind reports
 * the first ID it could not find.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class ConsentItemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView consentLearnMoreView;

  @NonNull
  public final TextView headerText;

  /**
   * The constructor is private, so bind is the only way in, and bind has already checked every
   * argument for null.
   */
  private ConsentItemOldBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyText,
      @NonNull CheckBox checkBox, @NonNull TextView consentLearnMoreView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.checkBox = checkBox;
    this.consentLearnMoreView = consentLearnMoreView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // attaching is left to the next step; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.consent_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentItemOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found;
    // for example, with body_text present but checkBox absent, the message names the checkBox
    // entry.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.consent_learn_more_view;
      TextView consentLearnMoreView = ViewBindings.findChildViewById(rootView, id);
      if (consentLearnMoreView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, which is the type getRoot
      // returns.
      return new ConsentItemOldBinding((RelativeLayout) rootView, bodyText, checkBox,
          consentLearnMoreView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
