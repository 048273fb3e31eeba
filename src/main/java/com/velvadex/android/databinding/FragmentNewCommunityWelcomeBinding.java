/*
 * Gives typed access to the views of the fragment_new_community_welcome layout, whose root is a
 * RelativeLayout. inflate passes the inflated root to bind. bind looks up four children by id and
 * takes newCommunityRootView from the root itself before calling the private constructor. The
 * first missing child's resource name goes into the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentNewCommunityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counter;

  /**
   * This refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout newCommunityRootView;

  @NonNull
  public final ImageView uALogo;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeTextFooter;

  private FragmentNewCommunityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counter, @NonNull RelativeLayout newCommunityRootView,
      @NonNull ImageView uALogo, @NonNull TextView welcomeText, @NonNull TextView welcomeTextFooter) {
    this.rootView = rootView;
    this.counter = counter;
    this.newCommunityRootView = newCommunityRootView;
    this.uALogo = uALogo;
    this.welcomeText = welcomeText;
    this.welcomeTextFooter = welcomeTextFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCommunityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCommunityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the layout root reaches bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_new_community_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommunityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // This value comes from casting the root rather than from a lookup, so it has no null check.
      // A root that is not a RelativeLayout throws ClassCastException here, before the logo is
      // looked up.
      RelativeLayout newCommunityRootView = (RelativeLayout) rootView;

      id = R.id.u_a_logo;
      ImageView uALogo = ViewBindings.findChildViewById(rootView, id);
      if (uALogo == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.welcome_text_footer;
      TextView welcomeTextFooter = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextFooter == null) {
        break missingId;
      }

      return new FragmentNewCommunityWelcomeBinding((RelativeLayout) rootView, counter,
          newCommunityRootView, uALogo, welcomeText, welcomeTextFooter);
    }
    // The first missing id, for example welcome_text_footer when only the footer is absent,
    // becomes a package:id/entry name in the message passed to
    // NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
