/*
 * Inflates or wraps privacy_list_view, a LinearLayout holding a ListItem description and an
 * ImageView indicator, and exposes both children as public final fields. The inflate overloads
 * build the root view and pass it to bind, which looks up each child by id in a fixed order. The
 * private constructor is reached only from bind, and only after both lookups succeed, so neither
 * field is ever null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.listitem.ListItem;

public final class PrivacyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem privacyDescription;

  @NonNull
  public final ImageView privacyIndicator;

  private PrivacyListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem privacyDescription, @NonNull ImageView privacyIndicator) {
    this.rootView = rootView;
    this.privacyDescription = privacyDescription;
    this.privacyIndicator = privacyIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyListViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The description is looked up before the indicator, so if both are absent the reported id
      // is privacy_description and the indicator is never searched.
      id = R.id.privacy_description;
      ListItem privacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescription == null) {
        break missingId;
      }

      id = R.id.privacy_indicator;
      ImageView privacyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (privacyIndicator == null) {
        break missingId;
      }

      return new PrivacyListViewBinding((LinearLayout) rootView, privacyDescription,
          privacyIndicator);
    }
    // getResourceName returns the package:type/entry form, so a missing indicator yields a message
    // ending in id/privacy_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
