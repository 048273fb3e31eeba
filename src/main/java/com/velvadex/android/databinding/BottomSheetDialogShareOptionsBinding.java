/*
 * Binds the share options bottom sheet: a LinearLayout root with two TextView choices, one for
 * sharing an image and one for sharing a link. inflate creates the views and calls bind, which
 * casts the root and requires both choices by id. The root serves as both getRoot's result and
 * bottomSheetAttachmentLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * A view binding object bound to R.layout.bottom_sheet_dialog_share_options.
 */
public final class BottomSheetDialogShareOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetAttachmentLayout;

  @NonNull
  public final TextView optionShareImage;

  @NonNull
  public final TextView optionShareLink;

  private BottomSheetDialogShareOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetAttachmentLayout, @NonNull TextView optionShareImage,
      @NonNull TextView optionShareLink) {
    this.rootView = rootView;
    this.bottomSheetAttachmentLayout = bottomSheetAttachmentLayout;
    this.optionShareImage = optionShareImage;
    this.optionShareLink = optionShareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShareOptionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type throws ClassCastException before the
      // option lookups.
      LinearLayout bottomSheetAttachmentLayout = (LinearLayout) rootView;

      // The image option is checked before the link option, and a missing image option is reported
      // even if the link option is also missing.
      id = R.id.option_share_image;
      TextView optionShareImage = ViewBindings.findChildViewById(rootView, id);
      if (optionShareImage == null) {
        break missingId;
      }

      id = R.id.option_share_link;
      TextView optionShareLink = ViewBindings.findChildViewById(rootView, id);
      if (optionShareLink == null) {
        break missingId;
      }

      return new BottomSheetDialogShareOptionsBinding((LinearLayout) rootView,
          bottomSheetAttachmentLayout, optionShareImage, optionShareLink);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
