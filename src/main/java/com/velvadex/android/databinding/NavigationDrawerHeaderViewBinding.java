/*
 * Binds the navigation_drawer_header_view layout, which has a profile picture, a location text, a
 * name text and a profile button under a FrameLayout root. inflate builds the view tree detached,
 * adds it to the parent if asked, and then hands it to bind. bind looks up each required child and
 * builds the binding only when all four are found. The first missing child ends the lookup and is
 * reported by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class NavigationDrawerHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView navDrawerProfilePic;

  @NonNull
  public final TextView navDrawerUserLocation;

  @NonNull
  public final TextView navDrawerUserName;

  @NonNull
  public final LinearLayout profileButton;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private NavigationDrawerHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView navDrawerProfilePic, @NonNull TextView navDrawerUserLocation,
      @NonNull TextView navDrawerUserName, @NonNull LinearLayout profileButton) {
    this.rootView = rootView;
    this.navDrawerProfilePic = navDrawerProfilePic;
    this.navDrawerUserLocation = navDrawerUserLocation;
    this.navDrawerUserName = navDrawerUserName;
    this.profileButton = profileButton;
  }

  @NonNull
  public static NavigationDrawerHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call. id always
    // holds the last ID tried, so the code after the block knows which view was absent. For
    // example, if navDrawerUserLocation is missing, id is still R.id.navDrawerUserLocation and
    // navDrawerUserName is never searched.
    missingId: {
      id = R.id.navDrawerProfilePic;
      ImageView navDrawerProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerProfilePic == null) {
        break missingId;
      }

      id = R.id.navDrawerUserLocation;
      TextView navDrawerUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerUserLocation == null) {
        break missingId;
      }

      id = R.id.navDrawerUserName;
      TextView navDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerUserName == null) {
        break missingId;
      }

      id = R.id.profileButton;
      LinearLayout profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      return new NavigationDrawerHeaderViewBinding((FrameLayout) rootView, navDrawerProfilePic,
          navDrawerUserLocation, navDrawerUserName, profileButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static NavigationDrawerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_drawer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
