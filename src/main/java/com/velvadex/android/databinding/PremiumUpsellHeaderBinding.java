/*
 * Binds the upsell header, a FrameLayout with a background image, an icon and two text views. It
 * matches the promo header binding except that it has no subText child. Both inflate methods end
 * in bind, which checks background_image, header, mvp_icon and text in that order and reports the
 * first missing one by resource name.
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
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class PremiumUpsellHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView mvpIcon;

  @NonNull
  public final TextView text;

  private PremiumUpsellHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView header, @NonNull ImageView mvpIcon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.header = header;
    this.mvpIcon = mvpIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumUpsellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumUpsellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root rather than the parent.
    // Attaching happens below and fails if parent is null.
    View root = inflater.inflate(R.layout.premium_upsell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUpsellHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched for, so a break leaves it on the first missing ID.
    // For example, if mvp_icon is absent, id holds R.id.mvp_icon.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mvp_icon;
      ImageView mvpIcon = ViewBindings.findChildViewById(rootView, id);
      if (mvpIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only a FrameLayout root is accepted; any other type makes this cast throw a
      // ClassCastException.
      return new PremiumUpsellHeaderBinding((FrameLayout) rootView, backgroundImage, header,
          mvpIcon, text);
    }
    // Converts the failing ID to its resource name for the message given to
    // NullPointerStringThrower. The null return runs only if that call returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
