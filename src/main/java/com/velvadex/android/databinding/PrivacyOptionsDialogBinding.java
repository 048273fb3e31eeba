/*
 * Binds privacy_options_dialog, a ConstraintLayout root with a ListView and a TextView child, and
 * exposes both children as public final fields next to getRoot. Each inflate overload inflates
 * without attaching, optionally adds the root to the parent, then delegates to bind. bind resolves
 * privacy_listview before privacy_text and throws on the first one not found, so a binding exists
 * only when both views are present.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class PrivacyOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView privacyListview;

  @NonNull
  public final TextView privacyText;

  private PrivacyOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView privacyListview, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.privacyListview = privacyListview;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params sized for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.privacy_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyOptionsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // If the ListView is absent, the text view is never looked up, and the message names
      // privacy_listview even when both are missing.
      id = R.id.privacy_listview;
      ListView privacyListview = ViewBindings.findChildViewById(rootView, id);
      if (privacyListview == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root of another type throws
      // ClassCastException here.
      return new PrivacyOptionsDialogBinding((ConstraintLayout) rootView, privacyListview,
          privacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
