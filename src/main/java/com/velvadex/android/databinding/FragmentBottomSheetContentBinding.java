/*
 * Holds typed references to the bottom-sheet content views: a MaterialButton, an image and two
 * TextViews under a ConstraintLayout root. Inflation always goes through
 * R.layout.fragment_bottom_sheet_content and ends in bind. bind resolves the children by ID in the
 * order button, image, subtitle, title. It builds the holder only when all four are found;
 * otherwise it reports the first absent view by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContent;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView subtitleTextContent;

  @NonNull
  public final TextView titleTextContent;

  private FragmentBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContent, @NonNull ImageView imageContent,
      @NonNull TextView subtitleTextContent, @NonNull TextView titleTextContent) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.imageContent = imageContent;
    this.subtitleTextContent = subtitleTextContent;
    this.titleTextContent = titleTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a detached inflation: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root pointing at the layout's top view; addView happens separately only
    // when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the failing view's ID; for example,
    // if image_content is absent, the message names it, and the subtitle and title are never
    // searched.
    int id;
    missingId: {
      id = R.id.button_content;
      MaterialButton buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.subtitle_text_content;
      TextView subtitleTextContent = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextContent == null) {
        break missingId;
      }

      id = R.id.title_text_content;
      TextView titleTextContent = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentBottomSheetContentBinding((ConstraintLayout) rootView, buttonContent,
          imageContent, subtitleTextContent, titleTextContent);
    }
    // Turns the numeric ID into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
