/*
 * Binds the shoe home screen: a loading frame, a ViewPager2, a tab layout, and an included toolbar
 * wrapped as ToolbarShoeHomeBinding. Both inflate overloads lead to bind, which checks the IDs in
 * a fixed order. bind returns a full binding or throws, naming the first missing ID. The root is a
 * RelativeLayout, and getRoot returns it as that type.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;

/**
 * A view-binding class for the layout named activity_atlas_shoe_home.
 * The binding class comprises variables used to access the defined user interface elements
 * in the layout (e.g. the view pager and tabs).
 * It also contains static methods to inflate the layout and to bind an already inflated view.
 */
public final class ActivityAtlasShoeHomeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout atlasShoeHomeLoadingView;

  @NonNull
  public final ViewPager2 atlasShoeHomeViewPager;

  /**
   * A nested binding built from the view under R.id.shoe_home_toolbar. The toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarShoeHomeBinding shoeHomeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityAtlasShoeHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout atlasShoeHomeLoadingView, @NonNull ViewPager2 atlasShoeHomeViewPager,
      @NonNull ToolbarShoeHomeBinding shoeHomeToolbar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.atlasShoeHomeLoadingView = atlasShoeHomeLoadingView;
    this.atlasShoeHomeViewPager = atlasShoeHomeViewPager;
    this.shoeHomeToolbar = shoeHomeToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's top view is returned. parent only supplies layout
    // parameters until addView below.
    View root = inflater.inflate(R.layout.activity_atlas_shoe_home, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasShoeHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labelled block for the throw, and id then holds the ID that failed.
    missingId: {
      id = R.id.atlas_shoe_home_loading_view;
      FrameLayout atlasShoeHomeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeLoadingView == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_view_pager;
      ViewPager2 atlasShoeHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeViewPager == null) {
        break missingId;
      }

      id = R.id.shoe_home_toolbar;
      // A plain View, since it is only passed to the nested binding's bind.
      View shoeHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoeHomeToolbar == null) {
        break missingId;
      }
      // Runs before the tab layout check. If the tab layout is missing, this nested binding is
      // already built and then dropped when the method throws.
      ToolbarShoeHomeBinding binding_shoeHomeToolbar = ToolbarShoeHomeBinding.bind(shoeHomeToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ActivityAtlasShoeHomeBinding((RelativeLayout) rootView, atlasShoeHomeLoadingView,
          atlasShoeHomeViewPager, binding_shoeHomeToolbar, tabLayout);
    }
    // Example: with every other view present and the tab layout missing, id is R.id.tabLayout and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
