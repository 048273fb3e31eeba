/*
 * Caches the name and supplemental text views of the list_item_analytics layout, whose root is a
 * LinearLayout. bind finds both children by ID, name first, and reports the first absent one by
 * resource name through NullPointerStringThrower. The inflate overloads create the tree and
 * delegate to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ListItemAnalyticsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView supplemental;

  private ListItemAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView supplemental) {
    this.rootView = rootView;
    this.name = name;
    this.supplemental = supplemental;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, so attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.supplemental;
      TextView supplemental = ViewBindings.findChildViewById(rootView, id);
      if (supplemental == null) {
        break missingId;
      }

      return new ListItemAnalyticsBinding((LinearLayout) rootView, name, supplemental);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if the error call returns.
    return null;
  }
}
