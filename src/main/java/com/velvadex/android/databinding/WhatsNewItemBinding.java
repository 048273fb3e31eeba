/*
 * Binds one item layout: a LinearLayout root with an ImageView, two TextViews from the app's
 * ui.widget package, and a plain View. Both inflate overloads end in bind, which finds all four
 * children or throws, so callers get either a complete binding or an exception.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class WhatsNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted and the lookup for this field
   * cannot fail a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView sliderSubTitle;

  @NonNull
  public final TextView sliderTitle;

  private WhatsNewItemBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull ImageView sliderImage, @NonNull TextView sliderSubTitle,
      @NonNull TextView sliderTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.sliderImage = sliderImage;
    this.sliderSubTitle = sliderSubTitle;
    this.sliderTitle = sliderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only feeds layout params. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.whats_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null ends the block with id still naming that lookup. For example, a missing
    // slider_image leaves id at R.id.slider_image, and the two text lookups are skipped.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.slider_subTitle;
      TextView sliderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderSubTitle == null) {
        break missingId;
      }

      id = R.id.slider_title;
      TextView sliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new WhatsNewItemBinding((LinearLayout) rootView, separator, sliderImage, sliderSubTitle,
          sliderTitle);
    }
    // getResourceName yields the id's resource name for the message, and an id it cannot resolve
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
