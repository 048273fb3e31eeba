/*
 * Binds the navigation_menu_item layout: a RelativeLayout root with an icon, a right-hand image,
 * and main and sub text views. bind checks the four children in a fixed order and builds the
 * binding only when every one is present, naming the first one that is missing. Both inflate
 * overloads create the view detached, optionally add it to the parent, and then call bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class NavigationMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final RelativeLayout menuItemLayout;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final ImageView navMenuRightImage;

  @NonNull
  public final TextView navMenuSubText;

  @NonNull
  public final TextView navMenuText;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private NavigationMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout menuItemLayout, @NonNull ImageView navIcon,
      @NonNull ImageView navMenuRightImage, @NonNull TextView navMenuSubText,
      @NonNull TextView navMenuText) {
    this.rootView = rootView;
    this.menuItemLayout = menuItemLayout;
    this.navIcon = navIcon;
    this.navMenuRightImage = navMenuRightImage;
    this.navMenuSubText = navMenuSubText;
    this.navMenuText = navMenuText;
  }

  @NonNull
  public static NavigationMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the menu item layout, so it is taken by a cast rather than a lookup,
      // because findChildViewById searches only below the root. A root that is not a
      // RelativeLayout fails here with a ClassCastException before any child is checked.
      RelativeLayout menuItemLayout = (RelativeLayout) rootView;

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.nav_menu_right_image;
      ImageView navMenuRightImage = ViewBindings.findChildViewById(rootView, id);
      if (navMenuRightImage == null) {
        break missingId;
      }

      id = R.id.nav_menu_sub_text;
      TextView navMenuSubText = ViewBindings.findChildViewById(rootView, id);
      if (navMenuSubText == null) {
        break missingId;
      }

      id = R.id.nav_menu_text;
      TextView navMenuText = ViewBindings.findChildViewById(rootView, id);
      if (navMenuText == null) {
        break missingId;
      }

      return new NavigationMenuItemBinding((RelativeLayout) rootView, menuItemLayout, navIcon,
          navMenuRightImage, navMenuSubText, navMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching
    // the view. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.navigation_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
