/*
 * Binds the thumbprint_appbar_client_theme layout, whose root must be an AppBarLayout, to that
 * root, its Toolbar and a title TextView. inflate builds the layout unattached, attaches it only
 * when asked, and hands it to bind. bind casts the root and then finds the toolbar and the title,
 * in that order.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

public final class ThumbprintAppbarClientThemeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Always the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar thumbprintToolbar;

  @NonNull
  public final TextView thumbprintToolbarTitle;

  private ThumbprintAppbarClientThemeBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar thumbprintToolbar,
      @NonNull TextView thumbprintToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.thumbprintToolbar = thumbprintToolbar;
    this.thumbprintToolbarTitle = thumbprintToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbprintAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbprintAppbarClientThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent is used here only to build layout parameters.
    View root = inflater.inflate(R.layout.thumbprint_appbar_client_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbprintAppbarClientThemeBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException even
    // when both children are present.
    AppBarLayout appbarLayout = (AppBarLayout) rootView;
    int id;
    missingId: {
      id = R.id.thumbprint_toolbar;
      // Only children are searched, so the toolbar must sit below the root, not be the root.
      Toolbar thumbprintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (thumbprintToolbar == null) {
        break missingId;
      }

      id = R.id.thumbprint_toolbar_title;
      TextView thumbprintToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbprintToolbarTitle == null) {
        break missingId;
      }

      return new ThumbprintAppbarClientThemeBinding(appbarLayout, appbarLayout,
          thumbprintToolbar, thumbprintToolbarTitle);
    }
    // Names whichever of the two IDs failed. If only the title is missing, id equals
    // R.id.thumbprint_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
