/*
 * Binds the thumbprint_appbar_transparent layout to its AppBarLayout root, a Toolbar and a title
 * TextView. The no-parent inflate delegates to the three-argument form, which inflates unattached,
 * optionally adds the result to parent, and calls bind. bind requires the root to be an
 * AppBarLayout and both children to exist, checking the toolbar before the title.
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

public final class ThumbprintAppbarTransparentBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the same instance as rootView; the root itself is this app bar and is never looked up by
   * ID.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar thumbprintToolbar;

  @NonNull
  public final TextView thumbprintToolbarTitle;

  private ThumbprintAppbarTransparentBinding(@NonNull AppBarLayout rootView,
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
  public static ThumbprintAppbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbprintAppbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the following addView is the only place the view gets
    // attached.
    View root = inflater.inflate(R.layout.thumbprint_appbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbprintAppbarTransparentBinding bind(@NonNull View rootView) {
    // A ClassCastException is thrown here when the root is not an AppBarLayout, before either
    // lookup.
    AppBarLayout appbarLayout = (AppBarLayout) rootView;
    int id;
    missingId: {
      id = R.id.thumbprint_toolbar;
      Toolbar thumbprintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (thumbprintToolbar == null) {
        break missingId;
      }

      id = R.id.thumbprint_toolbar_title;
      TextView thumbprintToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbprintToolbarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast root is passed twice, as rootView and
      // as appbarLayout.
      return new ThumbprintAppbarTransparentBinding(appbarLayout,
          appbarLayout, thumbprintToolbar, thumbprintToolbarTitle);
    }
    // id is left at whichever lookup broke out of the block, and that ID is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
