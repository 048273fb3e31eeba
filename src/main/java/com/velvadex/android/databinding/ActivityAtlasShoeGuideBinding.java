/*
 * Binds the shoe guide screen: a connection-error group with copy, label and retry button, a
 * loading group, a WebView and its frame, and an included toolbar wrapped as
 * AtlasConnectedToolbarBinding. Every view is required. bind looks them up in a fixed order, stops
 * at the first missing ID and throws with its resource name, and otherwise builds the binding
 * through the private constructor. The root is typed as LinearLayout, so getRoot returns that type
 * directly.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * A view-binding class for the layout named activity_atlas_shoe_guide.
 * The binding class comprises variables used to access the defined user interface elements
 * in the layout (e.g. text views and buttons).
 * It also contains static methods to inflate the layout and to bind an already inflated view.
 */
public final class ActivityAtlasShoeGuideBinding implements ViewBinding {

  /**
   * Typed as LinearLayout. bind's cast therefore needs the layout's top view to be a LinearLayout,
   * and getRoot returns it with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout atlasShoeGuideConnectionErrorUi;

  @NonNull
  public final TextView atlasShoeGuideErrorCopy;

  @NonNull
  public final TextView atlasShoeGuideErrorLabel;

  @NonNull
  public final RelativeLayout atlasShoeGuideLoadingUi;

  @NonNull
  public final Button atlasShoeGuideRetryButton;

  @NonNull
  public final WebView atlasShoeGuideWebview;

  @NonNull
  public final FrameLayout atlasShoeGuideWebviewUi;

  /**
   * A nested binding built from the view found under R.id.shoe_toolbar. The toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final AtlasConnectedToolbarBinding shoeToolbar;

  /**
   * Private, so the only way in is bind, which has checked every argument against null before
   * calling.
   */
  private ActivityAtlasShoeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout atlasShoeGuideConnectionErrorUi, @NonNull TextView atlasShoeGuideErrorCopy,
      @NonNull TextView atlasShoeGuideErrorLabel, @NonNull RelativeLayout atlasShoeGuideLoadingUi,
      @NonNull Button atlasShoeGuideRetryButton, @NonNull WebView atlasShoeGuideWebview,
      @NonNull FrameLayout atlasShoeGuideWebviewUi,
      @NonNull AtlasConnectedToolbarBinding shoeToolbar) {
    this.rootView = rootView;
    this.atlasShoeGuideConnectionErrorUi = atlasShoeGuideConnectionErrorUi;
    this.atlasShoeGuideErrorCopy = atlasShoeGuideErrorCopy;
    this.atlasShoeGuideErrorLabel = atlasShoeGuideErrorLabel;
    this.atlasShoeGuideLoadingUi = atlasShoeGuideLoadingUi;
    this.atlasShoeGuideRetryButton = atlasShoeGuideRetryButton;
    this.atlasShoeGuideWebview = atlasShoeGuideWebview;
    this.atlasShoeGuideWebviewUi = atlasShoeGuideWebviewUi;
    this.shoeToolbar = shoeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's top view. Attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_atlas_shoe_guide, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasShoeGuideBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // A labelled block: every failed check breaks to the throw after it, and only a full pass
    // reaches the return inside.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. The error group's ID
      // is checked first.
      id = R.id.atlas_shoe_guide_connection_error_ui;
      LinearLayout atlasShoeGuideConnectionErrorUi = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideConnectionErrorUi == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_error_copy;
      TextView atlasShoeGuideErrorCopy = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideErrorCopy == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_error_label;
      TextView atlasShoeGuideErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideErrorLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_loading_ui;
      RelativeLayout atlasShoeGuideLoadingUi = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideLoadingUi == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_retry_button;
      Button atlasShoeGuideRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideRetryButton == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_webview;
      WebView atlasShoeGuideWebview = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideWebview == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_guide_webview_ui;
      FrameLayout atlasShoeGuideWebviewUi = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeGuideWebviewUi == null) {
        break missingId;
      }

      id = R.id.shoe_toolbar;
      // Fetched as a plain View because it only feeds the nested binding's bind.
      View shoeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shoeToolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view. An exception from the nested bind passes
      // through this method unchanged.
      AtlasConnectedToolbarBinding binding_shoeToolbar = AtlasConnectedToolbarBinding.bind(shoeToolbar);

      // The cast needs a LinearLayout root, or it throws ClassCastException in place of the
      // missing-view message.
      return new ActivityAtlasShoeGuideBinding((LinearLayout) rootView,
          atlasShoeGuideConnectionErrorUi, atlasShoeGuideErrorCopy, atlasShoeGuideErrorLabel,
          atlasShoeGuideLoadingUi, atlasShoeGuideRetryButton, atlasShoeGuideWebview,
          atlasShoeGuideWebviewUi, binding_shoeToolbar);
    }
    // Example: every view before the retry button is found and the button is not, so id is
    // R.id.atlas_shoe_guide_retry_button and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
