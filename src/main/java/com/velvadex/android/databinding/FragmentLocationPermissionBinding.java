/*
 * Gives typed access to the views of the fragment_location_permission layout, whose root is a
 * ConstraintLayout. The inflate overloads produce a detached or attached root and hand it to bind.
 * bind checks six children by id in a fixed order and takes the seventh reference from the root
 * itself, then calls the private constructor. The first absent id ends the lookups, and its
 * resource name goes into the error message.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * The type is fully qualified because the imported TextView name means the app's widget class,
   * which descriptionText and promptText use. This field is the platform TextView.
   */
  @NonNull
  public final android.widget.TextView devicesDebugToolEnabledTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView promptText;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  private FragmentLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText,
      @NonNull android.widget.TextView devicesDebugToolEnabledTextView,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView mapImage,
      @NonNull Button nextButton, @NonNull TextView promptText,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
    this.loadingIndicator = loadingIndicator;
    this.mapImage = mapImage;
    this.nextButton = nextButton;
    this.promptText = promptText;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself, so bind always receives the layout root.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.devices_debug_tool_enabled_text_view;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a platform TextView fails here with a ClassCastException rather than giving null.
      android.widget.TextView devicesDebugToolEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesDebugToolEnabledTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // No null check is needed because the root always exists. It is cast to ConstraintLayout
      // here and again in the constructor call.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      return new FragmentLocationPermissionBinding((ConstraintLayout) rootView, descriptionText,
          devicesDebugToolEnabledTextView, loadingIndicator, mapImage, nextButton, promptText,
          relativeLayout2);
    }
    // The id left in id is the first one not found, for example description_text when the layout
    // has none of these views. Its package:id/entry name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
