/*
 * Holds typed references to the eleven child views of the fragment_shoe_found layout and to its
 * RelativeLayout root, so callers reach buttons, labels and images without repeated lookups. Both
 * inflate overloads build the view tree and then pass it to bind, which finds each child by id and
 * constructs the object only when all eleven are present. When a child is absent, binding stops
 * and the message names that child's resource. All fields are final and are set once in the
 * private constructor.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeFoundBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button atlasContinueButton;

  @NonNull
  public final Button atlasDismissButton;

  @NonNull
  public final ImageView atlasFoundCancelButton;

  @NonNull
  public final LinearLayout atlasPairingButtonBox;

  @NonNull
  public final TextView connectShoesInstructionText;

  @NonNull
  public final TextView connectShoesLabel;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView shoeColorText;

  @NonNull
  public final ImageView shoeImage;

  @NonNull
  public final ImageView shoeLogo;

  @NonNull
  public final TextView shoeModelText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentShoeFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button atlasContinueButton, @NonNull Button atlasDismissButton,
      @NonNull ImageView atlasFoundCancelButton, @NonNull LinearLayout atlasPairingButtonBox,
      @NonNull TextView connectShoesInstructionText, @NonNull TextView connectShoesLabel,
      @NonNull ImageView rootBg, @NonNull TextView shoeColorText, @NonNull ImageView shoeImage,
      @NonNull ImageView shoeLogo, @NonNull TextView shoeModelText) {
    this.rootView = rootView;
    this.atlasContinueButton = atlasContinueButton;
    this.atlasDismissButton = atlasDismissButton;
    this.atlasFoundCancelButton = atlasFoundCancelButton;
    this.atlasPairingButtonBox = atlasPairingButtonBox;
    this.connectShoesInstructionText = connectShoesInstructionText;
    this.connectShoesLabel = connectShoesLabel;
    this.rootBg = rootBg;
    this.shoeColorText = shoeColorText;
    this.shoeImage = shoeImage;
    this.shoeLogo = shoeLogo;
    this.shoeModelText = shoeModelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no container to apply
   * to and the root is attached nowhere.
   */
  @NonNull
  public static FragmentShoeFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; passing parent still lets the root get layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_shoe_found, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeFoundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still holding the id just tried. For example, if shoe_logo is absent, the nine earlier
    // lookups succeed, id is left at R.id.shoe_logo, shoe_model_text is never looked up, and the
    // message names shoe_logo.
    missingId: {
      id = R.id.atlas_continue_button;
      Button atlasContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasContinueButton == null) {
        break missingId;
      }

      id = R.id.atlas_dismiss_button;
      Button atlasDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasDismissButton == null) {
        break missingId;
      }

      id = R.id.atlas_found_cancel_button;
      ImageView atlasFoundCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasFoundCancelButton == null) {
        break missingId;
      }

      id = R.id.atlas_pairing_button_box;
      LinearLayout atlasPairingButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (atlasPairingButtonBox == null) {
        break missingId;
      }

      id = R.id.connect_shoes_instruction_text;
      TextView connectShoesInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (connectShoesInstructionText == null) {
        break missingId;
      }

      id = R.id.connect_shoes_label;
      TextView connectShoesLabel = ViewBindings.findChildViewById(rootView, id);
      if (connectShoesLabel == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.shoe_color_text;
      TextView shoeColorText = ViewBindings.findChildViewById(rootView, id);
      if (shoeColorText == null) {
        break missingId;
      }

      id = R.id.shoe_image;
      ImageView shoeImage = ViewBindings.findChildViewById(rootView, id);
      if (shoeImage == null) {
        break missingId;
      }

      id = R.id.shoe_logo;
      ImageView shoeLogo = ViewBindings.findChildViewById(rootView, id);
      if (shoeLogo == null) {
        break missingId;
      }

      id = R.id.shoe_model_text;
      TextView shoeModelText = ViewBindings.findChildViewById(rootView, id);
      if (shoeModelText == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentShoeFoundBinding((RelativeLayout) rootView, atlasContinueButton,
          atlasDismissButton, atlasFoundCancelButton, atlasPairingButtonBox,
          connectShoesInstructionText, connectShoesLabel, rootBg, shoeColorText, shoeImage, shoeLogo,
          shoeModelText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
