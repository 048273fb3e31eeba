/*
 * Binds the activity_shoe_product_upsell layout, a RelativeLayout root exposing a connect button,
 * dismiss and logo images, promo images and texts, a learn-more text, a debug-tool text and a QR
 * scan tool view. inflate builds the tree and passes it to bind. bind checks the required children
 * one by one in declaration order and builds the binding only when every lookup succeeds. The
 * first missing id stops the search and is reported by its resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TopCropImageView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class ActivityShoeProductUpsellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root and passes it to both constructor
   * parameters, so no child lookup is done for it.
   */
  @NonNull
  public final RelativeLayout atlasProductUpsellLayout;

  /**
   * Button here is the component class from com.fennora.baselayer, not the framework widget, so
   * the view under connect_button must be that class or a subclass.
   */
  @NonNull
  public final Button connectButton;

  /**
   * The TextView fields use the app's own widget class from com.velvadex.android.ui.widget, so the
   * views under those ids must be that class or a subclass.
   */
  @NonNull
  public final TextView devicesDebugToolEnabledTextView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView hovrConversionDescription;

  @NonNull
  public final TopCropImageView hovrConversionPromoImage;

  @NonNull
  public final ImageView hovrConversionPromoImageCropCenter;

  @NonNull
  public final TextView hovrConversionTitle;

  @NonNull
  public final LinearLayout hovrText;

  @NonNull
  public final TextView learnMore;

  /**
   * Declared as plain View, so a view of any class under qr_scan_tool_view satisfies the lookup.
   */
  @NonNull
  public final View qrScanToolView;

  @NonNull
  public final ImageView uaLogoImageView;

  private ActivityShoeProductUpsellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout atlasProductUpsellLayout, @NonNull Button connectButton,
      @NonNull TextView devicesDebugToolEnabledTextView, @NonNull ImageView dismissButton,
      @NonNull TextView hovrConversionDescription, @NonNull TopCropImageView hovrConversionPromoImage,
      @NonNull ImageView hovrConversionPromoImageCropCenter, @NonNull TextView hovrConversionTitle,
      @NonNull LinearLayout hovrText, @NonNull TextView learnMore, @NonNull View qrScanToolView,
      @NonNull ImageView uaLogoImageView) {
    this.rootView = rootView;
    this.atlasProductUpsellLayout = atlasProductUpsellLayout;
    this.connectButton = connectButton;
    this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
    this.dismissButton = dismissButton;
    this.hovrConversionDescription = hovrConversionDescription;
    this.hovrConversionPromoImage = hovrConversionPromoImage;
    this.hovrConversionPromoImageCropCenter = hovrConversionPromoImageCropCenter;
    this.hovrConversionTitle = hovrConversionTitle;
    this.hovrText = hovrText;
    this.learnMore = learnMore;
    this.qrScanToolView = qrScanToolView;
    this.uaLogoImageView = uaLogoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoeProductUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoeProductUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself while parent still supplies layout params.
    // The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shoe_product_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoeProductUpsellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // Taken from the root before any lookup, with no null check of its own. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout atlasProductUpsellLayout = (RelativeLayout) rootView;

      // Each lookup sets id before searching, so after a break id names the view that was missing.
      // findChildViewById returns null when no child has the id.
      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.devices_debug_tool_enabled_text_view;
      TextView devicesDebugToolEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesDebugToolEnabledTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_description;
      TextView hovrConversionDescription = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionDescription == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_promo_image;
      // Requires TopCropImageView or a subclass, unlike the crop-center image, which only needs to
      // be an ImageView.
      TopCropImageView hovrConversionPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionPromoImage == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_promo_image_crop_center;
      ImageView hovrConversionPromoImageCropCenter = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionPromoImageCropCenter == null) {
        break missingId;
      }

      id = R.id.hovr_conversion_title;
      TextView hovrConversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (hovrConversionTitle == null) {
        break missingId;
      }

      id = R.id.hovr_text;
      LinearLayout hovrText = ViewBindings.findChildViewById(rootView, id);
      if (hovrText == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.qr_scan_tool_view;
      View qrScanToolView = ViewBindings.findChildViewById(rootView, id);
      if (qrScanToolView == null) {
        break missingId;
      }

      id = R.id.uaLogoImageView;
      ImageView uaLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (uaLogoImageView == null) {
        break missingId;
      }

      return new ActivityShoeProductUpsellBinding((RelativeLayout) rootView,
          atlasProductUpsellLayout, connectButton, devicesDebugToolEnabledTextView, dismissButton,
          hovrConversionDescription, hovrConversionPromoImage, hovrConversionPromoImageCropCenter,
          hovrConversionTitle, hovrText, learnMore, qrScanToolView, uaLogoImageView);
    }
    // For example, with connect_button present but dismiss_button absent, the search stops at the
    // third lookup and id holds R.id.dismiss_button, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
