/*
 * Binds the highlight_cell layout: a FrameLayout root holding an icon, an image, and a
 * highlightStat group with label, value and unit texts. inflate creates the tree and delegates to
 * bind. bind resolves all six children by id in a fixed order and only then constructs the
 * binding, so every public field is set on any instance that exists.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class HighlightCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView highlightIcon;

  @NonNull
  public final ImageView highlightImage;

  @NonNull
  public final TextView highlightLabel;

  @NonNull
  public final RelativeLayout highlightStat;

  @NonNull
  public final TextView highlightUnit;

  @NonNull
  public final TextView highlightValue;

  private HighlightCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView highlightIcon,
      @NonNull ImageView highlightImage, @NonNull TextView highlightLabel,
      @NonNull RelativeLayout highlightStat, @NonNull TextView highlightUnit,
      @NonNull TextView highlightValue) {
    this.rootView = rootView;
    this.highlightIcon = highlightIcon;
    this.highlightImage = highlightImage;
    this.highlightLabel = highlightLabel;
    this.highlightStat = highlightStat;
    this.highlightUnit = highlightUnit;
    this.highlightValue = highlightValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it receives the view through addView just
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.highlight_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightCellBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. With highlightIcon
    // and highlightImage present but highlightLabel and highlightUnit both absent, the break
    // happens at highlightLabel.
    missingId: {
      id = R.id.highlightIcon;
      ImageView highlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (highlightIcon == null) {
        break missingId;
      }

      id = R.id.highlightImage;
      ImageView highlightImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightImage == null) {
        break missingId;
      }

      id = R.id.highlightLabel;
      // The lookup's type is inferred from this project's TextView, so a view of another class at
      // this id fails with ClassCastException rather than returning null.
      TextView highlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (highlightLabel == null) {
        break missingId;
      }

      id = R.id.highlightStat;
      RelativeLayout highlightStat = ViewBindings.findChildViewById(rootView, id);
      if (highlightStat == null) {
        break missingId;
      }

      id = R.id.highlightUnit;
      TextView highlightUnit = ViewBindings.findChildViewById(rootView, id);
      if (highlightUnit == null) {
        break missingId;
      }

      id = R.id.highlightValue;
      TextView highlightValue = ViewBindings.findChildViewById(rootView, id);
      if (highlightValue == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed; a root that is not a
      // FrameLayout fails with ClassCastException.
      return new HighlightCellBinding((FrameLayout) rootView, highlightIcon, highlightImage,
          highlightLabel, highlightStat, highlightUnit, highlightValue);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the message.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
