/*
 * Binds the pick-your-path layout: a LinearLayout root containing an options-list LinearLayout and
 * a skip TextView. bind finds the two views in order, options list first, and wraps them with the
 * root. If either one is missing, its resource name is reported instead.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentPickYourPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout container, not an adapter-backed list, so it holds whatever child views
   * are placed in it.
   */
  @NonNull
  public final LinearLayout optionsList;

  @NonNull
  public final TextView skipButton;

  private FragmentPickYourPathBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsList, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickYourPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickYourPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root itself, which bind needs for
    // the LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_pick_your_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickYourPathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If options_list is absent, skip_button is never looked up and id stays R.id.options_list for
    // the message.
    missingId: {
      id = R.id.options_list;
      LinearLayout optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Both fields are non-null here, and the root cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentPickYourPathBinding((LinearLayout) rootView, optionsList, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
