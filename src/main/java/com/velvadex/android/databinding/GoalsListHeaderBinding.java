/*
 * Binds the goals list header, whose RelativeLayout root carries a single days-left text view of
 * the app's own TextView type. inflate builds the tree from R.layout.goals_list_header and calls
 * bind. bind finds that one view by ID and, if it is absent, reports the days_left resource name
 * instead of returning a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GoalsListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daysLeft;

  private GoalsListHeaderBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView daysLeft) {
    this.rootView = rootView;
    this.daysLeft = daysLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goals_list_header, parent, false);
    // addView is called on parent directly, so passing true together with a null parent raises a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalsListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.days_left;
      // Only descendants of the root are searched, so the root view itself can never match
      // days_left.
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new GoalsListHeaderBinding((RelativeLayout) rootView, daysLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
