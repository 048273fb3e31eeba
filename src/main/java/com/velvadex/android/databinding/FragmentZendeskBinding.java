/*
 * Binds this layout, whose LinearLayout root holds one required RecyclerView exposed as sections.
 * inflate builds the tree and passes the root to bind, which finds the list by id and builds the
 * binding. If the list is absent, bind puts the id's resource name into an error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentZendeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sections;

  private FragmentZendeskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sections) {
    this.rootView = rootView;
    this.sections = sections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZendeskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZendeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own root; attaching by hand then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_zendesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZendeskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentZendeskBinding((LinearLayout) rootView, sections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if raise returns, giving the caller null.
    return null;
  }
}
