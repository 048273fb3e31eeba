/*
 * Finds nine required views in the naming screen by resource ID and keeps them as final fields, so
 * callers can reach them without searching again. Both inflate overloads end in bind. bind checks
 * each ID in a fixed order. It then either builds the binding through the private constructor or
 * throws, naming the first ID it could not find. The root view is stored twice, as rootView for
 * getRoot and as namingRootLayout, and both hold the same ConstraintLayout object.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

/**
 * A view-binding class for the layout named activity_atlas_model_naming.
 * The binding class comprises variables used to access the defined user interface elements
 * in the layout (e.g. image views and buttons).
 * It also contains static methods to inflate the layout and to bind an already inflated view.
 */
public final class ActivityAtlasModelNamingBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the same object as namingRootLayout, because bind passes one cast
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atlasModelNamingBackButton;

  @NonNull
  public final TextView atlasModelNamingDetail;

  @NonNull
  public final EditText atlasModelNamingEditField;

  @NonNull
  public final TextView atlasModelNamingFieldLabel;

  @NonNull
  public final Button atlasModelNamingNextButton;

  @NonNull
  public final TextView atlasModelNamingSkipButton;

  @NonNull
  public final TextView atlasModelNamingTitle;

  @NonNull
  public final ImageView modelNamingFieldBg;

  /**
   * Never looked up by ID: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout namingRootLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private ActivityAtlasModelNamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atlasModelNamingBackButton, @NonNull TextView atlasModelNamingDetail,
      @NonNull EditText atlasModelNamingEditField, @NonNull TextView atlasModelNamingFieldLabel,
      @NonNull Button atlasModelNamingNextButton, @NonNull TextView atlasModelNamingSkipButton,
      @NonNull TextView atlasModelNamingTitle, @NonNull ImageView modelNamingFieldBg,
      @NonNull ConstraintLayout namingRootLayout) {
    this.rootView = rootView;
    this.atlasModelNamingBackButton = atlasModelNamingBackButton;
    this.atlasModelNamingDetail = atlasModelNamingDetail;
    this.atlasModelNamingEditField = atlasModelNamingEditField;
    this.atlasModelNamingFieldLabel = atlasModelNamingFieldLabel;
    this.atlasModelNamingNextButton = atlasModelNamingNextButton;
    this.atlasModelNamingSkipButton = atlasModelNamingSkipButton;
    this.atlasModelNamingTitle = atlasModelNamingTitle;
    this.modelNamingFieldBg = modelNamingFieldBg;
    this.namingRootLayout = namingRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the returned View is the layout's own top
    // view and not the parent. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_atlas_model_naming, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasModelNamingBinding bind(@NonNull View rootView) {
    // Each step writes its ID into id before the lookup, so after a break id still holds the ID
    // that failed.
    int id;
    // Any missing view breaks out of this labelled block to the throw below, and success returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      // The checks run in this order, so when several views are missing, only the first one listed
      // here is reported.
      id = R.id.atlas_model_naming_back_button;
      ImageView atlasModelNamingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingBackButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_detail;
      TextView atlasModelNamingDetail = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingDetail == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_edit_field;
      EditText atlasModelNamingEditField = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingEditField == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_field_label;
      TextView atlasModelNamingFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingFieldLabel == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_next_button;
      Button atlasModelNamingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingNextButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_skip_button;
      TextView atlasModelNamingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingSkipButton == null) {
        break missingId;
      }

      id = R.id.atlas_model_naming_title;
      TextView atlasModelNamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasModelNamingTitle == null) {
        break missingId;
      }

      id = R.id.model_naming_field_bg;
      ImageView modelNamingFieldBg = ViewBindings.findChildViewById(rootView, id);
      if (modelNamingFieldBg == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout namingRootLayout = (ConstraintLayout) rootView;

      return new ActivityAtlasModelNamingBinding((ConstraintLayout) rootView,
          atlasModelNamingBackButton, atlasModelNamingDetail, atlasModelNamingEditField,
          atlasModelNamingFieldLabel, atlasModelNamingNextButton, atlasModelNamingSkipButton,
          atlasModelNamingTitle, modelNamingFieldBg, namingRootLayout);
    }
    // Example: the back button is found but the detail view is not, so id is
    // R.id.atlas_model_naming_detail and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
