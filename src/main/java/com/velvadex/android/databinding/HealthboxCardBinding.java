/*
 * Binds the healthbox_card layout, a FrameLayout root containing a plain View and an ImageView.
 * bind finds both by ID, the generic View first, and builds the binding only when both are
 * present. The inflate overloads inflate the layout and delegate to bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class HealthboxCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View cardViewSelector;

  @NonNull
  public final ImageView connectionImageview;

  private HealthboxCardBinding(@NonNull FrameLayout rootView, @NonNull View cardViewSelector,
      @NonNull ImageView connectionImageview) {
    this.rootView = rootView;
    this.cardViewSelector = cardViewSelector;
    this.connectionImageview = connectionImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root itself, which bind expects, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.healthbox_card, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthboxCardBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. For example, if card_view_selector is found but
    // connection_imageview is not, id holds R.id.connection_imageview when the block exits.
    missingId: {
      id = R.id.card_view_selector;
      View cardViewSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSelector == null) {
        break missingId;
      }

      id = R.id.connection_imageview;
      ImageView connectionImageview = ViewBindings.findChildViewById(rootView, id);
      if (connectionImageview == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a FrameLayout.
      return new HealthboxCardBinding((FrameLayout) rootView, cardViewSelector,
          connectionImageview);
    }
    // Resolves the failing ID to its resource name for the message passed on below.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
