/*
 * Binds the views of the host_content_layout resource to typed fields so callers can reach them
 * without their own lookups. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up fourteen child views by ID, in a fixed order, and takes the root itself as a
 * FrameLayout. If any lookup returns null, no binding is built and the resource name of that ID is
 * reported. A finished binding only holds the references it received and never changes them.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.record.shoehomebutton.ShoeConnectionStateDrawer;

import unnamed.NullPointerStringThrower;

/**
 * Each public field holds a view that bind found non-null. A binding can only be built through
 * bind, directly or via inflate, because the constructor is private.
 */
public final class HostContentLayoutBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. It is the same object that rootFrame
   * holds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blurOverlay;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout collapsingFooter;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final CoordinatorLayout contentWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView navigationMenu;

  @NonNull
  public final NestedScrollView nestedContentFrame;

  @NonNull
  public final RelativeLayout rootContentFrame;

  /**
   * Not looked up by ID: bind casts the root view itself to FrameLayout and stores it here, so it
   * always equals getRoot().
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ShoeConnectionStateDrawer shoeStatusDrawer;

  private HostContentLayoutBinding(@NonNull FrameLayout rootView, @NonNull View blurOverlay,
      @NonNull LinearLayout bottomContent, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout collapsingFooter, @NonNull RelativeLayout contentFrame,
      @NonNull CoordinatorLayout contentWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout footerContainer,
      @NonNull ProgressBar loadingSpinner, @NonNull RecyclerView navigationMenu,
      @NonNull NestedScrollView nestedContentFrame, @NonNull RelativeLayout rootContentFrame,
      @NonNull FrameLayout rootFrame, @NonNull ShoeConnectionStateDrawer shoeStatusDrawer) {
    // Stores the references as given, with no checks of its own; bind has already rejected every
    // null lookup before calling this.
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.bottomContent = bottomContent;
    this.bottomNavigation = bottomNavigation;
    this.collapsingFooter = collapsingFooter;
    this.contentFrame = contentFrame;
    this.contentWrapper = contentWrapper;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.footerContainer = footerContainer;
    this.loadingSpinner = loadingSpinner;
    this.navigationMenu = navigationMenu;
    this.nestedContentFrame = nestedContentFrame;
    this.rootContentFrame = rootContentFrame;
    this.rootFrame = rootFrame;
    this.shoeStatusDrawer = shoeStatusDrawer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false here lets the inflater use the parent for the root's
    // layout parameters without attaching it. Attaching, if wanted, is done in one place just
    // below.
    View root = inflater.inflate(R.layout.host_content_layout, parent, false);
    // When attachToParent is true the root is added as the parent's last child before binding.
    // When it is false the caller must add getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostContentLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names the first view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and landing on the
    // error path below. Lookups run in the order written, so only the first missing ID is
    // reported: if bottom_content is absent, blurOverlay has already been found and id is
    // R.id.bottom_content when the block is left.
    missingId: {
      id = R.id.blurOverlay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID. The typed assignment casts the result, so a view with the right
      // ID but the wrong class fails with a ClassCastException instead of a break.
      View blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.collapsing_footer;
      FrameLayout collapsingFooter = ViewBindings.findChildViewById(rootView, id);
      if (collapsingFooter == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      CoordinatorLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.navigationMenu;
      RecyclerView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.nested_content_frame;
      NestedScrollView nestedContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (nestedContentFrame == null) {
        break missingId;
      }

      id = R.id.root_content_frame;
      RelativeLayout rootContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootContentFrame == null) {
        break missingId;
      }

      // Java casts the root here, before the last lookup, so a root that is not a FrameLayout
      // throws a ClassCastException even when shoe_status_drawer is also missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.shoe_status_drawer;
      ShoeConnectionStateDrawer shoeStatusDrawer = ViewBindings.findChildViewById(rootView, id);
      if (shoeStatusDrawer == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once, already cast,
      // as the public rootFrame field.
      return new HostContentLayoutBinding((FrameLayout) rootView, blurOverlay, bottomContent,
          bottomNavigation, collapsingFooter, contentFrame, contentWrapper, drawerLayout, fab,
          footerContainer, loadingSpinner, navigationMenu, nestedContentFrame, rootContentFrame,
          rootFrame, shoeStatusDrawer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a return after the helper call because the compiler cannot tell that the helper
    // never returns. This line is only reached if that call does return.
    return null;
  }
}
